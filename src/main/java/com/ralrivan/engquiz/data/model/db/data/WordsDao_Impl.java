/*
 * Maps WordDbItem rows of a Room SQLite table to Kotlin-suspend data-access calls: inserts,
 * deletes and updates of whole items, a keyword-based translation update, several filtered reads
 * and two existence checks. Each call wraps its SQL in a Callable that CoroutinesRoom.execute runs
 * on Room's executor and then resumes the caller's Continuation. Writes run inside an explicit
 * transaction that commits only if setTransactionSuccessful was reached, so a throw rolls the
 * change back. List-valued fields travel through the table as strings produced and parsed by
 * paired methods of AppDatabase.Converters, so the column order bound on write must match the
 * order read back by every query's row mapping.
 */
package com.ralrivan.engquiz.data.model.db.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.ralrivan.engquiz.data.model.db.datanew.WordPosFormsDTO;
import com.ralrivan.engquiz.data.model.db.datanew.WordTopicDefinitionDTO;
import com.ralrivan.engquiz.data.model.db.datanew.small.WordTranslationDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every public method returns Object because the suspend signature ends in a Continuation: the
 * value is either the finished result or a suspension marker, and Room's coroutine helper resumes
 * the continuation later.
 */
public final class WordsDao_Impl implements WordsDao {
  /**
   * Shared database handle used by every adapter, every transaction and every query below; all
   * statements in this class are compiled against it.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter with REPLACE conflict handling; insertAll is the only method that reaches it,
   * so a batch overwrites rows whose key already exists instead of failing.
   */
  private final EntityInsertionAdapter<WordDbItem> __insertionAdapterOfWordDbItem;

  /**
   * Insert adapter with ABORT conflict handling, used by insert; a duplicate key makes the single
   * insert throw and its transaction roll back.
   */
  private final EntityInsertionAdapter<WordDbItem> __insertionAdapterOfWordDbItem_1;

  /**
   * Delete adapter keyed only on the item's id; every other field of the passed item is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<WordDbItem> __deletionAdapterOfWordDbItem;

  /**
   * Update adapter shared by updateItem, updateAll and updateAllAuto; it rewrites all fifteen
   * columns of the row whose id matches.
   */
  private final EntityDeletionOrUpdateAdapter<WordDbItem> __updateAdapterOfWordDbItem;

  /**
   * Reusable compiled statement for updateByKeyword; acquire hands out the cached statement, and
   * release must follow each use so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateByKeyword;

  /**
   * Builds all five statement helpers once against the given database; none of them runs SQL here,
   * they only compile their text on first acquire.
   */
  public WordsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The bind method below fills the fifteen placeholders in exactly the column order listed in
    // the INSERT text, so adding a column means changing both the text and every bind index after
    // it.
    this.__insertionAdapterOfWordDbItem = new EntityInsertionAdapter<WordDbItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it is stored, so a new item built with id
        // 0 does not keep 0 as its key; if id is the table's INTEGER PRIMARY KEY, SQLite then
        // assigns the next rowid, while any non-zero id is stored as given and may replace an
        // existing row.
        return "INSERT OR REPLACE INTO `WordDbItem` (`id`,`txt`,`lvl`,`ukS`,`usS`,`ukT`,`usT`,`frms`,`posFrms`,`tpcs`,`tpcsDef`,`tr`,`trs`,`ex`,`st`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement state, final WordDbItem value) {
        // The id is a primitive long and is always bound; the value 0 is the one the nullif in the
        // statement text rewrites.
        state.bindLong(1, value.getId());
        // Each nullable String column gets an explicit bindNull, since binding a null string
        // directly would throw rather than store SQL NULL.
        if (value.getText() == null) {
          state.bindNull(2);
        } else {
          state.bindString(2, value.getText());
        }
        if (value.getLevel() == null) {
          state.bindNull(3);
        } else {
          state.bindString(3, value.getLevel());
        }
        if (value.getUkSound() == null) {
          state.bindNull(4);
        } else {
          state.bindString(4, value.getUkSound());
        }
        if (value.getUsSound() == null) {
          state.bindNull(5);
        } else {
          state.bindString(5, value.getUsSound());
        }
        if (value.getUkTranscription() == null) {
          state.bindNull(6);
        } else {
          state.bindString(6, value.getUkTranscription());
        }
        if (value.getUsTranscription() == null) {
          state.bindNull(7);
        } else {
          state.bindString(7, value.getUsTranscription());
        }
        final String _tmp;
        // The forms list is serialized by the same converter used for topics and examples; reads
        // decode it with fromString, so these two must stay inverse of each other or lists will
        // not survive a round trip.
        _tmp = AppDatabase.Converters.INSTANCE.fromArrayList(value.getForms());
        if (_tmp == null) {
          state.bindNull(8);
        } else {
          state.bindString(8, _tmp);
        }
        final String _tmp_1;
        // Part-of-speech forms use their own converter pair, decoded on read by
        // fromStringToPosList.
        _tmp_1 = AppDatabase.Converters.INSTANCE.fromPosListToString(value.getPosForms());
        if (_tmp_1 == null) {
          state.bindNull(9);
        } else {
          state.bindString(9, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = AppDatabase.Converters.INSTANCE.fromArrayList(value.getTopics());
        if (_tmp_2 == null) {
          state.bindNull(10);
        } else {
          state.bindString(10, _tmp_2);
        }
        final String _tmp_3;
        // Topic definitions are serialized here and decoded on read by fromStringToTopicDefList; a
        // converter that returns null stores SQL NULL in tpcsDef.
        _tmp_3 = AppDatabase.Converters.INSTANCE.fromTopicDefListToString(value.getTopicDefinitions());
        if (_tmp_3 == null) {
          state.bindNull(11);
        } else {
          state.bindString(11, _tmp_3);
        }
        // tr holds a single plain string, separate from the serialized translation list bound at
        // position 13.
        if (value.getTranslation() == null) {
          state.bindNull(12);
        } else {
          state.bindString(12, value.getTranslation());
        }
        final String _tmp_4;
        // The translation list goes into trs; updateByKeyword also writes trs, but with a raw
        // string the caller supplies, which must be in the format fromStringToTranslationList can
        // parse.
        _tmp_4 = AppDatabase.Converters.INSTANCE.fromTranslationListToString(value.getTranslations());
        if (_tmp_4 == null) {
          state.bindNull(13);
        } else {
          state.bindString(13, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = AppDatabase.Converters.INSTANCE.fromArrayList(value.getExamples());
        if (_tmp_5 == null) {
          state.bindNull(14);
        } else {
          state.bindString(14, _tmp_5);
        }
        // Status is a primitive int, bound as a long, so st is never written as NULL by this
        // adapter.
        state.bindLong(15, value.getStatus());
      }
    };
    // Same binding as the REPLACE adapter; only the conflict clause differs, which decides whether
    // a duplicate id overwrites or fails.
    this.__insertionAdapterOfWordDbItem_1 = new EntityInsertionAdapter<WordDbItem>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation, such as an id already present, raise an exception
        // out of insert instead of replacing the row.
        return "INSERT OR ABORT INTO `WordDbItem` (`id`,`txt`,`lvl`,`ukS`,`usS`,`ukT`,`usT`,`frms`,`posFrms`,`tpcs`,`tpcsDef`,`tr`,`trs`,`ex`,`st`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement state, final WordDbItem value) {
        // Position 1 feeds nullif(?, 0), so an item with id 0 is inserted as a new row and any
        // other id must not already exist or the insert aborts.
        state.bindLong(1, value.getId());
        if (value.getText() == null) {
          state.bindNull(2);
        } else {
          state.bindString(2, value.getText());
        }
        if (value.getLevel() == null) {
          state.bindNull(3);
        } else {
          state.bindString(3, value.getLevel());
        }
        if (value.getUkSound() == null) {
          state.bindNull(4);
        } else {
          state.bindString(4, value.getUkSound());
        }
        if (value.getUsSound() == null) {
          state.bindNull(5);
        } else {
          state.bindString(5, value.getUsSound());
        }
        if (value.getUkTranscription() == null) {
          state.bindNull(6);
        } else {
          state.bindString(6, value.getUkTranscription());
        }
        if (value.getUsTranscription() == null) {
          state.bindNull(7);
        } else {
          state.bindString(7, value.getUsTranscription());
        }
        // Converters are applied in the same order as in the REPLACE adapter, keeping column 8 as
        // forms, 9 as part-of-speech forms, 10 as topics, 11 as topic definitions, 13 as
        // translations and 14 as examples.
        final String _tmp;
        _tmp = AppDatabase.Converters.INSTANCE.fromArrayList(value.getForms());
        if (_tmp == null) {
          state.bindNull(8);
        } else {
          state.bindString(8, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = AppDatabase.Converters.INSTANCE.fromPosListToString(value.getPosForms());
        if (_tmp_1 == null) {
          state.bindNull(9);
        } else {
          state.bindString(9, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = AppDatabase.Converters.INSTANCE.fromArrayList(value.getTopics());
        if (_tmp_2 == null) {
          state.bindNull(10);
        } else {
          state.bindString(10, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = AppDatabase.Converters.INSTANCE.fromTopicDefListToString(value.getTopicDefinitions());
        if (_tmp_3 == null) {
          state.bindNull(11);
        } else {
          state.bindString(11, _tmp_3);
        }
        if (value.getTranslation() == null) {
          state.bindNull(12);
        } else {
          state.bindString(12, value.getTranslation());
        }
        final String _tmp_4;
        _tmp_4 = AppDatabase.Converters.INSTANCE.fromTranslationListToString(value.getTranslations());
        if (_tmp_4 == null) {
          state.bindNull(13);
        } else {
          state.bindString(13, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = AppDatabase.Converters.INSTANCE.fromArrayList(value.getExamples());
        if (_tmp_5 == null) {
          state.bindNull(14);
        } else {
          state.bindString(14, _tmp_5);
        }
        // Last insert value; position 15 is st, matching the fifteenth column in the INSERT text.
        state.bindLong(15, value.getStatus());
      }
    };
    // Delete statement built from the item's id alone; deleting an item whose id is not in the
    // table changes nothing and raises no error.
    this.__deletionAdapterOfWordDbItem = new EntityDeletionOrUpdateAdapter<WordDbItem>(__db) {
      @Override
      public String createQuery() {
        // Matching is exact on id, unlike the LIKE-based lookups used for text, forms, topics and
        // status elsewhere.
        return "DELETE FROM `WordDbItem` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement state, final WordDbItem value) {
        // Only the id is read from the passed item, so a stale copy of the row still deletes the
        // stored one.
        state.bindLong(1, value.getId());
      }
    };
    // Update statement that rewrites every column of the row whose id matches; it binds sixteen
    // values, fifteen for SET and one for WHERE.
    this.__updateAdapterOfWordDbItem = new EntityDeletionOrUpdateAdapter<WordDbItem>(__db) {
      @Override
      public String createQuery() {
        // SET `id` = ? re-binds the same id that WHERE matches, so the key is left unchanged; if
        // no row has that id the update affects zero rows without error, and OR ABORT only matters
        // when a constraint is violated.
        return "UPDATE OR ABORT `WordDbItem` SET `id` = ?,`txt` = ?,`lvl` = ?,`ukS` = ?,`usS` = ?,`ukT` = ?,`usT` = ?,`frms` = ?,`posFrms` = ?,`tpcs` = ?,`tpcsDef` = ?,`tr` = ?,`trs` = ?,`ex` = ?,`st` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement state, final WordDbItem value) {
        // Position 1 is the new id value for SET; it is the same getId() that position 16 uses to
        // select the row.
        state.bindLong(1, value.getId());
        if (value.getText() == null) {
          state.bindNull(2);
        } else {
          state.bindString(2, value.getText());
        }
        if (value.getLevel() == null) {
          state.bindNull(3);
        } else {
          state.bindString(3, value.getLevel());
        }
        if (value.getUkSound() == null) {
          state.bindNull(4);
        } else {
          state.bindString(4, value.getUkSound());
        }
        if (value.getUsSound() == null) {
          state.bindNull(5);
        } else {
          state.bindString(5, value.getUsSound());
        }
        if (value.getUkTranscription() == null) {
          state.bindNull(6);
        } else {
          state.bindString(6, value.getUkTranscription());
        }
        if (value.getUsTranscription() == null) {
          state.bindNull(7);
        } else {
          state.bindString(7, value.getUsTranscription());
        }
        final String _tmp;
        _tmp = AppDatabase.Converters.INSTANCE.fromArrayList(value.getForms());
        if (_tmp == null) {
          state.bindNull(8);
        } else {
          state.bindString(8, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = AppDatabase.Converters.INSTANCE.fromPosListToString(value.getPosForms());
        if (_tmp_1 == null) {
          state.bindNull(9);
        } else {
          state.bindString(9, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = AppDatabase.Converters.INSTANCE.fromArrayList(value.getTopics());
        if (_tmp_2 == null) {
          state.bindNull(10);
        } else {
          state.bindString(10, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = AppDatabase.Converters.INSTANCE.fromTopicDefListToString(value.getTopicDefinitions());
        if (_tmp_3 == null) {
          state.bindNull(11);
        } else {
          state.bindString(11, _tmp_3);
        }
        if (value.getTranslation() == null) {
          state.bindNull(12);
        } else {
          state.bindString(12, value.getTranslation());
        }
        final String _tmp_4;
        _tmp_4 = AppDatabase.Converters.INSTANCE.fromTranslationListToString(value.getTranslations());
        if (_tmp_4 == null) {
          state.bindNull(13);
        } else {
          state.bindString(13, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = AppDatabase.Converters.INSTANCE.fromArrayList(value.getExamples());
        if (_tmp_5 == null) {
          state.bindNull(14);
        } else {
          state.bindString(14, _tmp_5);
        }
        // Position 15 closes the SET list with st; the next bind is the WHERE argument.
        state.bindLong(15, value.getStatus());
        // Position 16 is the WHERE id; without it the statement would run with an unbound
        // parameter, which SQLite treats as NULL, and no row would match.
        state.bindLong(16, value.getId());
      }
    };
    // Shared statement that updates only tr and trs for every row whose txt matches a LIKE
    // pattern, possibly many rows at once.
    this.__preparedStmtOfUpdateByKeyword = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is tr, trs, then the LIKE pattern, so updateByKeyword binds
        // translation at 1, translations at 2 and keyword at 3.
        return "UPDATE WordDbItem SET tr = ? , trs = ? WHERE txt LIKE ?";
      }
    };
  }

  /**
   * Room asks the DAO which converter instances it must provide; the list is empty because the
   * conversions here go through the INSTANCE singleton of AppDatabase.Converters rather than an
   * instance Room supplies.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts one item through the ABORT adapter; a duplicate id makes the suspend call throw and
   * leaves the table unchanged.
   */
  @Override
  public Object insert(final WordDbItem word, final Continuation<? super Unit> arg1) {
    // The true flag asks Room to run the callable in a transaction context, and the callable also
    // opens its own transaction explicitly.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // beginTransaction must pair with the endTransaction in finally; the changes are committed
        // only if setTransactionSuccessful ran before it.
        __db.beginTransaction();
        try {
          // The single-item insert of EntityInsertionAdapter acquires its statement, binds the
          // item, executes and releases the statement again.
          __insertionAdapterOfWordDbItem_1.insert(word);
          // Reached only if the insert did not throw; on a throw, endTransaction in finally rolls
          // the insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and failure, so the transaction is always closed before the call
          // resumes or throws.
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Inserts a batch through the REPLACE adapter inside one transaction, so rows whose key already
   * exists are overwritten rather than causing a failure.
   */
  @Override
  public Object insertAll(final List<WordDbItem> items, final Continuation<? super Unit> arg1) {
    // Same transaction pattern as insert: if any row throws, none of the batch is kept.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds and executes the same compiled statement once per list element; an empty list
          // executes nothing and still commits an empty transaction.
          __insertionAdapterOfWordDbItem.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Deletes the row whose id equals item's id, inside a transaction; a missing id deletes nothing.
   */
  @Override
  public Object removeItem(final WordDbItem item, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the delete for one item and returns the affected row count, which this
          // method discards.
          __deletionAdapterOfWordDbItem.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Rewrites every column of the stored row that has word's id; fields that are null on word
   * become NULL in the table.
   */
  @Override
  public Object updateItem(final WordDbItem word, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A single handle call executes the sixteen-parameter UPDATE; the affected-row count is
          // discarded, so callers cannot tell whether a row with that id existed.
          __updateAdapterOfWordDbItem.handle(word);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Updates many items in one transaction, so either every update is kept or, on a throw, all are
   * rolled back.
   */
  @Override
  public Object updateAll(final List<WordDbItem> words, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the same compiled UPDATE once per element, each matched by its own
          // id.
          __updateAdapterOfWordDbItem.handleMultiple(words);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Runs exactly the same update as updateAll, through the same adapter and the same transaction
   * pattern.
   */
  @Override
  public Object updateAllAuto(final List<WordDbItem> words, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Shares the update adapter with updateItem and updateAll, so a change to the UPDATE
          // text or binding affects all three methods.
          __updateAdapterOfWordDbItem.handleMultiple(words);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Sets tr to translation and trs to translations on every row whose txt matches keyword with SQL
   * LIKE; translations is stored as given, not passed through a converter.
   */
  @Override
  public Object updateByKeyword(final String keyword, final String translation,
      final String translations, final Continuation<? super Unit> arg3) {
    // Unlike the entity writes, the statement is acquired and bound before the transaction opens,
    // then executed inside it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire returns the shared compiled statement when it is free; the release in finally
        // below hands it back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByKeyword.acquire();
        int _argIndex = 1;
        // A null translation stores SQL NULL in tr; the same applies to translations for trs.
        if (translation == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, translation);
        }
        _argIndex = 2;
        if (translations == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, translations);
        }
        // keyword is a LIKE pattern, so % and _ in it act as wildcards, and SQLite's default LIKE
        // ignores ASCII case; for example, "apple" also updates a row whose txt is "Apple", and a
        // null keyword matches no row.
        _argIndex = 3;
        if (keyword == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, keyword);
        }
        // The transaction lets a failed update roll back every row the pattern matched.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns how many rows changed; the count is discarded.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release happens after endTransaction and on every path, so a failure still returns the
          // shared statement for later calls.
          __preparedStmtOfUpdateByKeyword.release(_stmt);
        }
      }
    }, arg3);
  }

  /**
   * Reads every row of the table and maps each one back into a WordDbItem; an empty table yields
   * an empty list, not null.
   */
  @Override
  public Object getAll(final Continuation<? super List<WordDbItem>> arg0) {
    // The query is acquired from Room's pool with zero arguments and released in finally after the
    // rows are read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM WordDbItem", 0);
    // The cancellation signal is passed to Room's coroutine helper so cancelling the calling
    // coroutine can cancel the pending read.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false runs the read without a transaction, which suffices for a single SELECT.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WordDbItem>>() {
      @Override
      public List<WordDbItem> call() throws Exception {
        // Runs the query on the Room executor; the second argument asks for no row copying and no
        // cancellation signal is given to the cursor itself.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; a missing column name
          // makes getColumnIndexOrThrow throw instead of reading a wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "txt");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "lvl");
          final int _cursorIndexOfUkSound = CursorUtil.getColumnIndexOrThrow(_cursor, "ukS");
          final int _cursorIndexOfUsSound = CursorUtil.getColumnIndexOrThrow(_cursor, "usS");
          final int _cursorIndexOfUkTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "ukT");
          final int _cursorIndexOfUsTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "usT");
          final int _cursorIndexOfForms = CursorUtil.getColumnIndexOrThrow(_cursor, "frms");
          final int _cursorIndexOfPosForms = CursorUtil.getColumnIndexOrThrow(_cursor, "posFrms");
          final int _cursorIndexOfTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "tpcs");
          final int _cursorIndexOfTopicDefinitions = CursorUtil.getColumnIndexOrThrow(_cursor, "tpcsDef");
          final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "tr");
          final int _cursorIndexOfTranslations = CursorUtil.getColumnIndexOrThrow(_cursor, "trs");
          final int _cursorIndexOfExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "ex");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "st");
          // getCount presizes the result list so adding each mapped row does not need to grow the
          // backing array.
          final List<WordDbItem> _result = new ArrayList<WordDbItem>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row exactly once and
          // stops at the end.
          while (_cursor.moveToNext()) {
            final WordDbItem _item;
            final long _tmpId;
            // The id is read as a long, matching the long bound on insert.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpText;
            // Each nullable text column is checked with isNull first, so SQL NULL becomes Java
            // null instead of whatever getString would produce for it.
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            final String _tmpUkSound;
            if (_cursor.isNull(_cursorIndexOfUkSound)) {
              _tmpUkSound = null;
            } else {
              _tmpUkSound = _cursor.getString(_cursorIndexOfUkSound);
            }
            final String _tmpUsSound;
            if (_cursor.isNull(_cursorIndexOfUsSound)) {
              _tmpUsSound = null;
            } else {
              _tmpUsSound = _cursor.getString(_cursorIndexOfUsSound);
            }
            final String _tmpUkTranscription;
            if (_cursor.isNull(_cursorIndexOfUkTranscription)) {
              _tmpUkTranscription = null;
            } else {
              _tmpUkTranscription = _cursor.getString(_cursorIndexOfUkTranscription);
            }
            final String _tmpUsTranscription;
            if (_cursor.isNull(_cursorIndexOfUsTranscription)) {
              _tmpUsTranscription = null;
            } else {
              _tmpUsTranscription = _cursor.getString(_cursorIndexOfUsTranscription);
            }
            // List columns are read as a raw string, then decoded; a NULL column hands null to the
            // converter, whose result is what the item receives.
            final List<String> _tmpForms;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfForms)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfForms);
            }
            // fromString is the reading half of fromArrayList, used for forms, topics and examples
            // alike.
            _tmpForms = AppDatabase.Converters.INSTANCE.fromString(_tmp);
            final List<WordPosFormsDTO> _tmpPosForms;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPosForms)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPosForms);
            }
            // Part-of-speech forms decode through fromStringToPosList, the inverse of
            // fromPosListToString used by the writes.
            _tmpPosForms = AppDatabase.Converters.INSTANCE.fromStringToPosList(_tmp_1);
            final List<String> _tmpTopics;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTopics)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTopics);
            }
            _tmpTopics = AppDatabase.Converters.INSTANCE.fromString(_tmp_2);
            final List<WordTopicDefinitionDTO> _tmpTopicDefinitions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTopicDefinitions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTopicDefinitions);
            }
            _tmpTopicDefinitions = AppDatabase.Converters.INSTANCE.fromStringToTopicDefList(_tmp_3);
            final String _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfTranslation)) {
              _tmpTranslation = null;
            } else {
              _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
            }
            final List<WordTranslationDTO> _tmpTranslations;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTranslations)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTranslations);
            }
            // Decodes trs with fromStringToTranslationList, so rows written by updateByKeyword
            // must hold a string this converter accepts.
            _tmpTranslations = AppDatabase.Converters.INSTANCE.fromStringToTranslationList(_tmp_4);
            final List<String> _tmpExamples;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfExamples)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfExamples);
            }
            _tmpExamples = AppDatabase.Converters.INSTANCE.fromString(_tmp_5);
            final int _tmpStatus;
            // Status is read with getInt, so it must fit in an int even though it was bound as a
            // long.
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            // Constructor arguments follow the same fifteen-field order as the columns; swapping
            // two same-typed arguments here would silently mix fields, since the compiler cannot
            // catch it.
            _item = new WordDbItem(_tmpId,_tmpText,_tmpLevel,_tmpUkSound,_tmpUsSound,_tmpUkTranscription,_tmpUsTranscription,_tmpForms,_tmpPosForms,_tmpTopics,_tmpTopicDefinitions,_tmpTranslation,_tmpTranslations,_tmpExamples,_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping or a converter throws.
          _cursor.close();
          // Returns the pooled query object so a later call can reuse it; it is not touched after
          // this point.
          _statement.release();
        }
      }
    }, arg0);
  }

  /**
   * Returns every row whose txt matches word with SQL LIKE, so several rows can come back for one
   * keyword.
   */
  @Override
  public Object getByKeyword(final String word, final Continuation<? super List<WordDbItem>> arg1) {
    // The pattern is bound once on the caller's thread before the callable runs; for example,
    // "cat" matches "Cat" but not "cats", while "cat%" matches both.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM WordDbItem WHERE WordDbItem.txt LIKE ?;", 1);
    int _argIndex = 1;
    // A null word binds SQL NULL; NULL LIKE anything is not true, so the result is an empty list.
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WordDbItem>>() {
      @Override
      public List<WordDbItem> call() throws Exception {
        // Same read path as getAll: query, look up columns, map rows, then close and release.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "txt");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "lvl");
          final int _cursorIndexOfUkSound = CursorUtil.getColumnIndexOrThrow(_cursor, "ukS");
          final int _cursorIndexOfUsSound = CursorUtil.getColumnIndexOrThrow(_cursor, "usS");
          final int _cursorIndexOfUkTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "ukT");
          final int _cursorIndexOfUsTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "usT");
          final int _cursorIndexOfForms = CursorUtil.getColumnIndexOrThrow(_cursor, "frms");
          final int _cursorIndexOfPosForms = CursorUtil.getColumnIndexOrThrow(_cursor, "posFrms");
          final int _cursorIndexOfTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "tpcs");
          final int _cursorIndexOfTopicDefinitions = CursorUtil.getColumnIndexOrThrow(_cursor, "tpcsDef");
          final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "tr");
          final int _cursorIndexOfTranslations = CursorUtil.getColumnIndexOrThrow(_cursor, "trs");
          final int _cursorIndexOfExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "ex");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "st");
          // An empty match leaves this list empty and it is still returned, never null.
          final List<WordDbItem> _result = new ArrayList<WordDbItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WordDbItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            final String _tmpUkSound;
            if (_cursor.isNull(_cursorIndexOfUkSound)) {
              _tmpUkSound = null;
            } else {
              _tmpUkSound = _cursor.getString(_cursorIndexOfUkSound);
            }
            final String _tmpUsSound;
            if (_cursor.isNull(_cursorIndexOfUsSound)) {
              _tmpUsSound = null;
            } else {
              _tmpUsSound = _cursor.getString(_cursorIndexOfUsSound);
            }
            final String _tmpUkTranscription;
            if (_cursor.isNull(_cursorIndexOfUkTranscription)) {
              _tmpUkTranscription = null;
            } else {
              _tmpUkTranscription = _cursor.getString(_cursorIndexOfUkTranscription);
            }
            final String _tmpUsTranscription;
            if (_cursor.isNull(_cursorIndexOfUsTranscription)) {
              _tmpUsTranscription = null;
            } else {
              _tmpUsTranscription = _cursor.getString(_cursorIndexOfUsTranscription);
            }
            final List<String> _tmpForms;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfForms)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfForms);
            }
            _tmpForms = AppDatabase.Converters.INSTANCE.fromString(_tmp);
            final List<WordPosFormsDTO> _tmpPosForms;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPosForms)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPosForms);
            }
            _tmpPosForms = AppDatabase.Converters.INSTANCE.fromStringToPosList(_tmp_1);
            final List<String> _tmpTopics;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTopics)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTopics);
            }
            _tmpTopics = AppDatabase.Converters.INSTANCE.fromString(_tmp_2);
            final List<WordTopicDefinitionDTO> _tmpTopicDefinitions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTopicDefinitions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTopicDefinitions);
            }
            _tmpTopicDefinitions = AppDatabase.Converters.INSTANCE.fromStringToTopicDefList(_tmp_3);
            final String _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfTranslation)) {
              _tmpTranslation = null;
            } else {
              _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
            }
            final List<WordTranslationDTO> _tmpTranslations;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTranslations)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTranslations);
            }
            _tmpTranslations = AppDatabase.Converters.INSTANCE.fromStringToTranslationList(_tmp_4);
            final List<String> _tmpExamples;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfExamples)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfExamples);
            }
            _tmpExamples = AppDatabase.Converters.INSTANCE.fromString(_tmp_5);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            // Each row is rebuilt with the full field set, so callers get translations, forms and
            // examples along with the text.
            _item = new WordDbItem(_tmpId,_tmpText,_tmpLevel,_tmpUkSound,_tmpUsSound,_tmpUkTranscription,_tmpUsTranscription,_tmpForms,_tmpPosForms,_tmpTopics,_tmpTopicDefinitions,_tmpTranslation,_tmpTranslations,_tmpExamples,_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing before releasing keeps the pooled query from being reused while its cursor is
          // still open.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Returns the rows whose id is in wordIds; order follows SQLite's scan, not the order of the
   * list, and an id listed twice still returns its row once.
   */
  @Override
  public Object getWordsByIds(final List<Integer> wordIds, final Continuation<? super List<WordDbItem>> arg1) {
    // The SQL is built per call because the number of placeholders depends on the list size.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM WordDbItem WHERE id IN (");
    // For example, wordIds [3, 3, 7] gives size 3, text "... IN (?,?,?)" and three bound values,
    // yet at most two rows come back.
    final int _inputSize = wordIds.size();
    // one "?" placeholder per id
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size since the IN list is the only parameter.
    final int _argCount = 0 + _inputSize;
    // acquire sizes the pooled query for exactly this many arguments; binding more than _argCount
    // positions would fall outside it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are numbered from 1 in list order, advancing once per element, null or not.
    for (Integer _item : wordIds) {
      // A null element binds NULL, and NULL inside an IN list never equals an id, so that slot
      // matches nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        // Ids are Integers bound as longs; ids above the int range cannot be requested through
        // this method.
        _statement.bindLong(_argIndex, _item.intValue());
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // With an empty wordIds the text ends in "IN ()", which SQLite accepts and which matches no
    // row, so the result is an empty list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WordDbItem>>() {
      @Override
      public List<WordDbItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "txt");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "lvl");
          final int _cursorIndexOfUkSound = CursorUtil.getColumnIndexOrThrow(_cursor, "ukS");
          final int _cursorIndexOfUsSound = CursorUtil.getColumnIndexOrThrow(_cursor, "usS");
          final int _cursorIndexOfUkTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "ukT");
          final int _cursorIndexOfUsTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "usT");
          final int _cursorIndexOfForms = CursorUtil.getColumnIndexOrThrow(_cursor, "frms");
          final int _cursorIndexOfPosForms = CursorUtil.getColumnIndexOrThrow(_cursor, "posFrms");
          final int _cursorIndexOfTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "tpcs");
          final int _cursorIndexOfTopicDefinitions = CursorUtil.getColumnIndexOrThrow(_cursor, "tpcsDef");
          final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "tr");
          final int _cursorIndexOfTranslations = CursorUtil.getColumnIndexOrThrow(_cursor, "trs");
          final int _cursorIndexOfExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "ex");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "st");
          // Mapping is the same as in getAll; only the row set differs.
          final List<WordDbItem> _result = new ArrayList<WordDbItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WordDbItem _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            final String _tmpUkSound;
            if (_cursor.isNull(_cursorIndexOfUkSound)) {
              _tmpUkSound = null;
            } else {
              _tmpUkSound = _cursor.getString(_cursorIndexOfUkSound);
            }
            final String _tmpUsSound;
            if (_cursor.isNull(_cursorIndexOfUsSound)) {
              _tmpUsSound = null;
            } else {
              _tmpUsSound = _cursor.getString(_cursorIndexOfUsSound);
            }
            final String _tmpUkTranscription;
            if (_cursor.isNull(_cursorIndexOfUkTranscription)) {
              _tmpUkTranscription = null;
            } else {
              _tmpUkTranscription = _cursor.getString(_cursorIndexOfUkTranscription);
            }
            final String _tmpUsTranscription;
            if (_cursor.isNull(_cursorIndexOfUsTranscription)) {
              _tmpUsTranscription = null;
            } else {
              _tmpUsTranscription = _cursor.getString(_cursorIndexOfUsTranscription);
            }
            final List<String> _tmpForms;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfForms)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfForms);
            }
            _tmpForms = AppDatabase.Converters.INSTANCE.fromString(_tmp);
            final List<WordPosFormsDTO> _tmpPosForms;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPosForms)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPosForms);
            }
            _tmpPosForms = AppDatabase.Converters.INSTANCE.fromStringToPosList(_tmp_1);
            final List<String> _tmpTopics;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTopics)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTopics);
            }
            _tmpTopics = AppDatabase.Converters.INSTANCE.fromString(_tmp_2);
            final List<WordTopicDefinitionDTO> _tmpTopicDefinitions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTopicDefinitions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTopicDefinitions);
            }
            _tmpTopicDefinitions = AppDatabase.Converters.INSTANCE.fromStringToTopicDefList(_tmp_3);
            final String _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfTranslation)) {
              _tmpTranslation = null;
            } else {
              _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
            }
            final List<WordTranslationDTO> _tmpTranslations;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTranslations)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTranslations);
            }
            _tmpTranslations = AppDatabase.Converters.INSTANCE.fromStringToTranslationList(_tmp_4);
            final List<String> _tmpExamples;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfExamples)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfExamples);
            }
            _tmpExamples = AppDatabase.Converters.INSTANCE.fromString(_tmp_5);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            // Each matched id becomes a full WordDbItem built from all fifteen columns.
            _item_1 = new WordDbItem(_tmpId,_tmpText,_tmpLevel,_tmpUkSound,_tmpUsSound,_tmpUkTranscription,_tmpUsTranscription,_tmpForms,_tmpPosForms,_tmpTopics,_tmpTopicDefinitions,_tmpTranslation,_tmpTranslations,_tmpExamples,_tmpStatus);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Cursor and query are freed here on both normal return and exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Matches word with SQL LIKE against the serialized frms column, not against a list element, so
   * the pattern is compared with the converter's string form of the whole list.
   */
  @Override
  public Object getFormByKeyword(final String word, final Continuation<? super List<WordDbItem>> arg1) {
    // Because frms holds the whole serialized list, a plain word only matches if it equals that
    // entire string; finding one form inside the list needs wildcards such as "%went%".
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM WordDbItem WHERE WordDbItem.frms LIKE ?;", 1);
    int _argIndex = 1;
    // A null word binds NULL and therefore returns no rows.
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WordDbItem>>() {
      @Override
      public List<WordDbItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "txt");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "lvl");
          final int _cursorIndexOfUkSound = CursorUtil.getColumnIndexOrThrow(_cursor, "ukS");
          final int _cursorIndexOfUsSound = CursorUtil.getColumnIndexOrThrow(_cursor, "usS");
          final int _cursorIndexOfUkTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "ukT");
          final int _cursorIndexOfUsTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "usT");
          final int _cursorIndexOfForms = CursorUtil.getColumnIndexOrThrow(_cursor, "frms");
          final int _cursorIndexOfPosForms = CursorUtil.getColumnIndexOrThrow(_cursor, "posFrms");
          final int _cursorIndexOfTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "tpcs");
          final int _cursorIndexOfTopicDefinitions = CursorUtil.getColumnIndexOrThrow(_cursor, "tpcsDef");
          final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "tr");
          final int _cursorIndexOfTranslations = CursorUtil.getColumnIndexOrThrow(_cursor, "trs");
          final int _cursorIndexOfExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "ex");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "st");
          final List<WordDbItem> _result = new ArrayList<WordDbItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WordDbItem _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            final String _tmpUkSound;
            if (_cursor.isNull(_cursorIndexOfUkSound)) {
              _tmpUkSound = null;
            } else {
              _tmpUkSound = _cursor.getString(_cursorIndexOfUkSound);
            }
            final String _tmpUsSound;
            if (_cursor.isNull(_cursorIndexOfUsSound)) {
              _tmpUsSound = null;
            } else {
              _tmpUsSound = _cursor.getString(_cursorIndexOfUsSound);
            }
            final String _tmpUkTranscription;
            if (_cursor.isNull(_cursorIndexOfUkTranscription)) {
              _tmpUkTranscription = null;
            } else {
              _tmpUkTranscription = _cursor.getString(_cursorIndexOfUkTranscription);
            }
            final String _tmpUsTranscription;
            if (_cursor.isNull(_cursorIndexOfUsTranscription)) {
              _tmpUsTranscription = null;
            } else {
              _tmpUsTranscription = _cursor.getString(_cursorIndexOfUsTranscription);
            }
            final List<String> _tmpForms;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfForms)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfForms);
            }
            // The frms value that matched is decoded again here into the item's forms list.
            _tmpForms = AppDatabase.Converters.INSTANCE.fromString(_tmp);
            final List<WordPosFormsDTO> _tmpPosForms;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPosForms)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPosForms);
            }
            _tmpPosForms = AppDatabase.Converters.INSTANCE.fromStringToPosList(_tmp_1);
            final List<String> _tmpTopics;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTopics)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTopics);
            }
            _tmpTopics = AppDatabase.Converters.INSTANCE.fromString(_tmp_2);
            final List<WordTopicDefinitionDTO> _tmpTopicDefinitions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTopicDefinitions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTopicDefinitions);
            }
            _tmpTopicDefinitions = AppDatabase.Converters.INSTANCE.fromStringToTopicDefList(_tmp_3);
            final String _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfTranslation)) {
              _tmpTranslation = null;
            } else {
              _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
            }
            final List<WordTranslationDTO> _tmpTranslations;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTranslations)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTranslations);
            }
            _tmpTranslations = AppDatabase.Converters.INSTANCE.fromStringToTranslationList(_tmp_4);
            final List<String> _tmpExamples;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfExamples)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfExamples);
            }
            _tmpExamples = AppDatabase.Converters.INSTANCE.fromString(_tmp_5);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item_1 = new WordDbItem(_tmpId,_tmpText,_tmpLevel,_tmpUkSound,_tmpUsSound,_tmpUkTranscription,_tmpUsTranscription,_tmpForms,_tmpPosForms,_tmpTopics,_tmpTopicDefinitions,_tmpTranslation,_tmpTranslations,_tmpExamples,_tmpStatus);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Releases the cursor and pooled query regardless of how the mapping ended.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Returns rows whose serialized topic list in tpcs matches category with SQL LIKE.
   */
  @Override
  public Object getByCategory(final String category, final Continuation<? super List<WordDbItem>> arg1) {
    // As with frms, tpcs holds the converter's string for the whole list, so finding one topic
    // among several needs wildcards around category, for example "%travel%".
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM WordDbItem WHERE tpcs LIKE ?", 1);
    int _argIndex = 1;
    // A null category binds NULL, which no row matches.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WordDbItem>>() {
      @Override
      public List<WordDbItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "txt");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "lvl");
          final int _cursorIndexOfUkSound = CursorUtil.getColumnIndexOrThrow(_cursor, "ukS");
          final int _cursorIndexOfUsSound = CursorUtil.getColumnIndexOrThrow(_cursor, "usS");
          final int _cursorIndexOfUkTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "ukT");
          final int _cursorIndexOfUsTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "usT");
          final int _cursorIndexOfForms = CursorUtil.getColumnIndexOrThrow(_cursor, "frms");
          final int _cursorIndexOfPosForms = CursorUtil.getColumnIndexOrThrow(_cursor, "posFrms");
          final int _cursorIndexOfTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "tpcs");
          final int _cursorIndexOfTopicDefinitions = CursorUtil.getColumnIndexOrThrow(_cursor, "tpcsDef");
          final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "tr");
          final int _cursorIndexOfTranslations = CursorUtil.getColumnIndexOrThrow(_cursor, "trs");
          final int _cursorIndexOfExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "ex");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "st");
          final List<WordDbItem> _result = new ArrayList<WordDbItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WordDbItem _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            final String _tmpUkSound;
            if (_cursor.isNull(_cursorIndexOfUkSound)) {
              _tmpUkSound = null;
            } else {
              _tmpUkSound = _cursor.getString(_cursorIndexOfUkSound);
            }
            final String _tmpUsSound;
            if (_cursor.isNull(_cursorIndexOfUsSound)) {
              _tmpUsSound = null;
            } else {
              _tmpUsSound = _cursor.getString(_cursorIndexOfUsSound);
            }
            final String _tmpUkTranscription;
            if (_cursor.isNull(_cursorIndexOfUkTranscription)) {
              _tmpUkTranscription = null;
            } else {
              _tmpUkTranscription = _cursor.getString(_cursorIndexOfUkTranscription);
            }
            final String _tmpUsTranscription;
            if (_cursor.isNull(_cursorIndexOfUsTranscription)) {
              _tmpUsTranscription = null;
            } else {
              _tmpUsTranscription = _cursor.getString(_cursorIndexOfUsTranscription);
            }
            final List<String> _tmpForms;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfForms)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfForms);
            }
            _tmpForms = AppDatabase.Converters.INSTANCE.fromString(_tmp);
            final List<WordPosFormsDTO> _tmpPosForms;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPosForms)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPosForms);
            }
            _tmpPosForms = AppDatabase.Converters.INSTANCE.fromStringToPosList(_tmp_1);
            final List<String> _tmpTopics;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTopics)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTopics);
            }
            // Topics are decoded with the same converter as forms and examples, the inverse of
            // fromArrayList.
            _tmpTopics = AppDatabase.Converters.INSTANCE.fromString(_tmp_2);
            final List<WordTopicDefinitionDTO> _tmpTopicDefinitions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTopicDefinitions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTopicDefinitions);
            }
            _tmpTopicDefinitions = AppDatabase.Converters.INSTANCE.fromStringToTopicDefList(_tmp_3);
            final String _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfTranslation)) {
              _tmpTranslation = null;
            } else {
              _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
            }
            final List<WordTranslationDTO> _tmpTranslations;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTranslations)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTranslations);
            }
            _tmpTranslations = AppDatabase.Converters.INSTANCE.fromStringToTranslationList(_tmp_4);
            final List<String> _tmpExamples;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfExamples)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfExamples);
            }
            _tmpExamples = AppDatabase.Converters.INSTANCE.fromString(_tmp_5);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            // The mapped item carries the decoded topic list, not the raw string the LIKE pattern
            // was matched against.
            _item_1 = new WordDbItem(_tmpId,_tmpText,_tmpLevel,_tmpUkSound,_tmpUsSound,_tmpUkTranscription,_tmpUsTranscription,_tmpForms,_tmpPosForms,_tmpTopics,_tmpTopicDefinitions,_tmpTranslation,_tmpTranslations,_tmpExamples,_tmpStatus);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Returns rows whose st column matches the given status through LIKE rather than =.
   */
  @Override
  public Object getLearnedWords(final int status, final Continuation<? super List<WordDbItem>> arg1) {
    // LIKE compares the text forms of both sides, so without wildcards it behaves like equality
    // here: status 1 matches st 1 but not st 10.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM WordDbItem WHERE st LIKE ?", 1);
    int _argIndex = 1;
    // Status is bound as a long; no null case exists because the parameter is a primitive int.
    _statement.bindLong(_argIndex, status);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WordDbItem>>() {
      @Override
      public List<WordDbItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "txt");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "lvl");
          final int _cursorIndexOfUkSound = CursorUtil.getColumnIndexOrThrow(_cursor, "ukS");
          final int _cursorIndexOfUsSound = CursorUtil.getColumnIndexOrThrow(_cursor, "usS");
          final int _cursorIndexOfUkTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "ukT");
          final int _cursorIndexOfUsTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "usT");
          final int _cursorIndexOfForms = CursorUtil.getColumnIndexOrThrow(_cursor, "frms");
          final int _cursorIndexOfPosForms = CursorUtil.getColumnIndexOrThrow(_cursor, "posFrms");
          final int _cursorIndexOfTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "tpcs");
          final int _cursorIndexOfTopicDefinitions = CursorUtil.getColumnIndexOrThrow(_cursor, "tpcsDef");
          final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "tr");
          final int _cursorIndexOfTranslations = CursorUtil.getColumnIndexOrThrow(_cursor, "trs");
          final int _cursorIndexOfExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "ex");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "st");
          final List<WordDbItem> _result = new ArrayList<WordDbItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WordDbItem _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            final String _tmpUkSound;
            if (_cursor.isNull(_cursorIndexOfUkSound)) {
              _tmpUkSound = null;
            } else {
              _tmpUkSound = _cursor.getString(_cursorIndexOfUkSound);
            }
            final String _tmpUsSound;
            if (_cursor.isNull(_cursorIndexOfUsSound)) {
              _tmpUsSound = null;
            } else {
              _tmpUsSound = _cursor.getString(_cursorIndexOfUsSound);
            }
            final String _tmpUkTranscription;
            if (_cursor.isNull(_cursorIndexOfUkTranscription)) {
              _tmpUkTranscription = null;
            } else {
              _tmpUkTranscription = _cursor.getString(_cursorIndexOfUkTranscription);
            }
            final String _tmpUsTranscription;
            if (_cursor.isNull(_cursorIndexOfUsTranscription)) {
              _tmpUsTranscription = null;
            } else {
              _tmpUsTranscription = _cursor.getString(_cursorIndexOfUsTranscription);
            }
            final List<String> _tmpForms;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfForms)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfForms);
            }
            _tmpForms = AppDatabase.Converters.INSTANCE.fromString(_tmp);
            final List<WordPosFormsDTO> _tmpPosForms;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPosForms)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPosForms);
            }
            _tmpPosForms = AppDatabase.Converters.INSTANCE.fromStringToPosList(_tmp_1);
            final List<String> _tmpTopics;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTopics)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTopics);
            }
            _tmpTopics = AppDatabase.Converters.INSTANCE.fromString(_tmp_2);
            final List<WordTopicDefinitionDTO> _tmpTopicDefinitions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTopicDefinitions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTopicDefinitions);
            }
            _tmpTopicDefinitions = AppDatabase.Converters.INSTANCE.fromStringToTopicDefList(_tmp_3);
            final String _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfTranslation)) {
              _tmpTranslation = null;
            } else {
              _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
            }
            final List<WordTranslationDTO> _tmpTranslations;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTranslations)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTranslations);
            }
            _tmpTranslations = AppDatabase.Converters.INSTANCE.fromStringToTranslationList(_tmp_4);
            final List<String> _tmpExamples;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfExamples)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfExamples);
            }
            _tmpExamples = AppDatabase.Converters.INSTANCE.fromString(_tmp_5);
            final int _tmpStatus;
            // The status read back equals the value the query matched, since LIKE without
            // wildcards accepted only that number's text.
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item_1 = new WordDbItem(_tmpId,_tmpText,_tmpLevel,_tmpUkSound,_tmpUsSound,_tmpUkTranscription,_tmpUsTranscription,_tmpForms,_tmpPosForms,_tmpTopics,_tmpTopicDefinitions,_tmpTranslation,_tmpTranslations,_tmpExamples,_tmpStatus);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Runs the same status query as getLearnedWords and getToLearnWords; the chosen status value
   * alone decides which rows return.
   */
  @Override
  public Object getRepeatWords(final int status, final Continuation<? super List<WordDbItem>> arg1) {
    // Identical SQL text to the other two status queries, so a change to one filter does not carry
    // over unless all three are edited.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM WordDbItem WHERE st LIKE ?", 1);
    int _argIndex = 1;
    // The caller's status is the only filter; for example, passing 2 returns every row whose st is
    // 2.
    _statement.bindLong(_argIndex, status);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WordDbItem>>() {
      @Override
      public List<WordDbItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "txt");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "lvl");
          final int _cursorIndexOfUkSound = CursorUtil.getColumnIndexOrThrow(_cursor, "ukS");
          final int _cursorIndexOfUsSound = CursorUtil.getColumnIndexOrThrow(_cursor, "usS");
          final int _cursorIndexOfUkTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "ukT");
          final int _cursorIndexOfUsTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "usT");
          final int _cursorIndexOfForms = CursorUtil.getColumnIndexOrThrow(_cursor, "frms");
          final int _cursorIndexOfPosForms = CursorUtil.getColumnIndexOrThrow(_cursor, "posFrms");
          final int _cursorIndexOfTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "tpcs");
          final int _cursorIndexOfTopicDefinitions = CursorUtil.getColumnIndexOrThrow(_cursor, "tpcsDef");
          final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "tr");
          final int _cursorIndexOfTranslations = CursorUtil.getColumnIndexOrThrow(_cursor, "trs");
          final int _cursorIndexOfExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "ex");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "st");
          final List<WordDbItem> _result = new ArrayList<WordDbItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WordDbItem _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            final String _tmpUkSound;
            if (_cursor.isNull(_cursorIndexOfUkSound)) {
              _tmpUkSound = null;
            } else {
              _tmpUkSound = _cursor.getString(_cursorIndexOfUkSound);
            }
            final String _tmpUsSound;
            if (_cursor.isNull(_cursorIndexOfUsSound)) {
              _tmpUsSound = null;
            } else {
              _tmpUsSound = _cursor.getString(_cursorIndexOfUsSound);
            }
            final String _tmpUkTranscription;
            if (_cursor.isNull(_cursorIndexOfUkTranscription)) {
              _tmpUkTranscription = null;
            } else {
              _tmpUkTranscription = _cursor.getString(_cursorIndexOfUkTranscription);
            }
            final String _tmpUsTranscription;
            if (_cursor.isNull(_cursorIndexOfUsTranscription)) {
              _tmpUsTranscription = null;
            } else {
              _tmpUsTranscription = _cursor.getString(_cursorIndexOfUsTranscription);
            }
            final List<String> _tmpForms;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfForms)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfForms);
            }
            _tmpForms = AppDatabase.Converters.INSTANCE.fromString(_tmp);
            final List<WordPosFormsDTO> _tmpPosForms;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPosForms)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPosForms);
            }
            _tmpPosForms = AppDatabase.Converters.INSTANCE.fromStringToPosList(_tmp_1);
            final List<String> _tmpTopics;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTopics)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTopics);
            }
            _tmpTopics = AppDatabase.Converters.INSTANCE.fromString(_tmp_2);
            final List<WordTopicDefinitionDTO> _tmpTopicDefinitions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTopicDefinitions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTopicDefinitions);
            }
            _tmpTopicDefinitions = AppDatabase.Converters.INSTANCE.fromStringToTopicDefList(_tmp_3);
            final String _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfTranslation)) {
              _tmpTranslation = null;
            } else {
              _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
            }
            final List<WordTranslationDTO> _tmpTranslations;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTranslations)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTranslations);
            }
            _tmpTranslations = AppDatabase.Converters.INSTANCE.fromStringToTranslationList(_tmp_4);
            final List<String> _tmpExamples;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfExamples)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfExamples);
            }
            _tmpExamples = AppDatabase.Converters.INSTANCE.fromString(_tmp_5);
            final int _tmpStatus;
            // getInt reads st into the item; a value bound as a long beyond the int range would
            // not read back unchanged.
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item_1 = new WordDbItem(_tmpId,_tmpText,_tmpLevel,_tmpUkSound,_tmpUsSound,_tmpUkTranscription,_tmpUsTranscription,_tmpForms,_tmpPosForms,_tmpTopics,_tmpTopicDefinitions,_tmpTranslation,_tmpTranslations,_tmpExamples,_tmpStatus);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Third status-filtered read with the same SQL; which rows count as still to learn depends
   * entirely on the status value the caller passes.
   */
  @Override
  public Object getToLearnWords(final int status, final Continuation<? super List<WordDbItem>> arg1) {
    // Same LIKE-on-integer comparison as the other status queries, matching st by its text form.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM WordDbItem WHERE st LIKE ?", 1);
    int _argIndex = 1;
    // The argument is bound before the callable is scheduled, so the query is fully prepared when
    // Room's executor runs it.
    _statement.bindLong(_argIndex, status);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WordDbItem>>() {
      @Override
      public List<WordDbItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "txt");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "lvl");
          final int _cursorIndexOfUkSound = CursorUtil.getColumnIndexOrThrow(_cursor, "ukS");
          final int _cursorIndexOfUsSound = CursorUtil.getColumnIndexOrThrow(_cursor, "usS");
          final int _cursorIndexOfUkTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "ukT");
          final int _cursorIndexOfUsTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "usT");
          final int _cursorIndexOfForms = CursorUtil.getColumnIndexOrThrow(_cursor, "frms");
          final int _cursorIndexOfPosForms = CursorUtil.getColumnIndexOrThrow(_cursor, "posFrms");
          final int _cursorIndexOfTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "tpcs");
          final int _cursorIndexOfTopicDefinitions = CursorUtil.getColumnIndexOrThrow(_cursor, "tpcsDef");
          final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "tr");
          final int _cursorIndexOfTranslations = CursorUtil.getColumnIndexOrThrow(_cursor, "trs");
          final int _cursorIndexOfExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "ex");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "st");
          final List<WordDbItem> _result = new ArrayList<WordDbItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WordDbItem _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            final String _tmpUkSound;
            if (_cursor.isNull(_cursorIndexOfUkSound)) {
              _tmpUkSound = null;
            } else {
              _tmpUkSound = _cursor.getString(_cursorIndexOfUkSound);
            }
            final String _tmpUsSound;
            if (_cursor.isNull(_cursorIndexOfUsSound)) {
              _tmpUsSound = null;
            } else {
              _tmpUsSound = _cursor.getString(_cursorIndexOfUsSound);
            }
            final String _tmpUkTranscription;
            if (_cursor.isNull(_cursorIndexOfUkTranscription)) {
              _tmpUkTranscription = null;
            } else {
              _tmpUkTranscription = _cursor.getString(_cursorIndexOfUkTranscription);
            }
            final String _tmpUsTranscription;
            if (_cursor.isNull(_cursorIndexOfUsTranscription)) {
              _tmpUsTranscription = null;
            } else {
              _tmpUsTranscription = _cursor.getString(_cursorIndexOfUsTranscription);
            }
            final List<String> _tmpForms;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfForms)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfForms);
            }
            _tmpForms = AppDatabase.Converters.INSTANCE.fromString(_tmp);
            final List<WordPosFormsDTO> _tmpPosForms;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPosForms)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPosForms);
            }
            _tmpPosForms = AppDatabase.Converters.INSTANCE.fromStringToPosList(_tmp_1);
            final List<String> _tmpTopics;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTopics)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTopics);
            }
            _tmpTopics = AppDatabase.Converters.INSTANCE.fromString(_tmp_2);
            final List<WordTopicDefinitionDTO> _tmpTopicDefinitions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTopicDefinitions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTopicDefinitions);
            }
            _tmpTopicDefinitions = AppDatabase.Converters.INSTANCE.fromStringToTopicDefList(_tmp_3);
            final String _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfTranslation)) {
              _tmpTranslation = null;
            } else {
              _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
            }
            final List<WordTranslationDTO> _tmpTranslations;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTranslations)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTranslations);
            }
            _tmpTranslations = AppDatabase.Converters.INSTANCE.fromStringToTranslationList(_tmp_4);
            final List<String> _tmpExamples;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfExamples)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfExamples);
            }
            _tmpExamples = AppDatabase.Converters.INSTANCE.fromString(_tmp_5);
            final int _tmpStatus;
            // Each returned item keeps its stored status, which equals the requested one.
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item_1 = new WordDbItem(_tmpId,_tmpText,_tmpLevel,_tmpUkSound,_tmpUsSound,_tmpUkTranscription,_tmpUsTranscription,_tmpForms,_tmpPosForms,_tmpTopics,_tmpTopicDefinitions,_tmpTranslation,_tmpTranslations,_tmpExamples,_tmpStatus);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Reports whether any row's txt matches word with SQL LIKE, using the same case-insensitive
   * pattern rule as getByKeyword.
   */
  @Override
  public Object isKeywordExist(final String word, final Continuation<? super Boolean> arg1) {
    // EXISTS stops at the first matching row and yields 1 or 0, so this reads one integer rather
    // than whole rows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM WordDbItem WHERE WordDbItem.txt LIKE ?)", 1);
    int _argIndex = 1;
    // A null word binds NULL, the inner SELECT finds nothing, and EXISTS yields 0, giving false.
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // The EXISTS query returns a single row; moveToFirst positions on it, and the else
          // branch only covers a cursor with no rows.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 is the only column, the EXISTS result; isNull guards the conversion to
            // Integer.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // The nullable Boolean mirrors the nullable column: NULL maps to null, any number to a
            // boolean.
            if (_tmp == null) {
              _result = null;
            } else {
              // Any non-zero value counts as true, so 1 gives true and 0 gives false.
              _result = _tmp != 0;
            }
          } else {
            // With no row at all the result stays null, so a caller unboxing it must handle null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Reports whether the table holds at least one row, with no filter and no parameters.
   */
  @Override
  public Object hasItem(final Continuation<? super Boolean> arg0) {
    // Zero arguments are declared because the EXISTS subquery has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM WordDbItem)", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // As in isKeywordExist, the single result row is read once; an empty cursor leaves the
          // result null.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              // 1 means at least one row exists; 0 means the table is empty.
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor closes and the pooled query returns on every path, including a failed read.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }
}
