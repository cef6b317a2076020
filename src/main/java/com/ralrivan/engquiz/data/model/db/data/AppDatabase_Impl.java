/*
 * Builds Room's open helper for a one-table SQLite database and hands out the shared WordsDao.
 * createOpenHelper wraps a RoomOpenHelper delegate whose hooks create, drop, validate and open the
 * schema. RoomOpenHelper calls those hooks depending on whether the file is new, at another
 * version or already current. The invalidation tracker watches WordDbItem, and clearAllTables
 * empties that table inside a transaction. wordsDao builds one WordsDao_Impl lazily, and every
 * caller gets that same instance.
 */
package com.ralrivan.engquiz.data.model.db.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The implementation of AppDatabase that Room.databaseBuilder looks up by name, written by hand
 * over room-runtime in the form Room's compiler gives it. Its one table is the one WordsDao_Impl
 * reads: WordDbItem with the short column names, the text columns nullable as WordsDao_Impl
 * handles them. A prepackaged file (createFromFile) must carry the same table, user_version 5
 * and IDENTITY_HASH in room_master_table.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Passed to RoomOpenHelper as both the identity hash and the legacy hash, and compared on open
   * with the row in room_master_table. A change to the table definition therefore needs a new
   * value here, or opening an existing file is refused.
   */
  static final String IDENTITY_HASH = "6e2632bd8ab8bbbd34fd9a2a7a3f6a1d";

  /**
   * The column list, types and nullability must agree with onValidateSchema column for column, or
   * a freshly created database would fail its own validation.
   */
  static final String CREATE_WORDS_TABLE = "CREATE TABLE IF NOT EXISTS `WordDbItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `txt` TEXT, `lvl` TEXT, `ukS` TEXT, `usS` TEXT, `ukT` TEXT, `usT` TEXT, `frms` TEXT, `posFrms` TEXT, `tpcs` TEXT, `tpcsDef` TEXT, `tr` TEXT, `trs` TEXT, `ex` TEXT, `st` INTEGER NOT NULL)";

  /**
   * Thirteen nullable TEXT columns. Together with id and st they make the 15 entries
   * onValidateSchema sizes its map for.
   */
  private static final String[] TEXT_COLUMNS = {"txt", "lvl", "ukS", "usS", "ukT", "usT", "frms",
      "posFrms", "tpcs", "tpcsDef", "tr", "trs", "ex"};

  /**
   * Declared volatile so the unlocked first read in wordsDao sees a fully constructed instance, or
   * null.
   */
  private volatile WordsDao _wordsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL(CREATE_WORDS_TABLE);
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps the table at a single row when this runs again after
        // dropAllTables.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // room_master_table is left in place. On a destructive migration RoomOpenHelper calls
        // createAllTables next, and that rewrites its row.
        db.execSQL("DROP TABLE IF EXISTS `WordDbItem`");
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The connection and the invalidation tracker are set up before the user callbacks run, so
        // queries and writes made inside onOpen go through this connection and are tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Example entries: id is INTEGER, NOT NULL, primary-key position 1. Each TEXT column is
        // nullable with position 0. st is INTEGER NOT NULL and not part of the key.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(15);
        _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        for (String _name : TEXT_COLUMNS) {
          _columns.put(_name, new TableInfo.Column(_name, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        _columns.put("st", new TableInfo.Column("st", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _expected = new TableInfo("WordDbItem", _columns,
            new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the actual columns, foreign keys and indices from SQLite. If any column differs in
        // type, nullability or key position, equals fails and the open is rejected with the
        // message below. This applies to a prepackaged or migrated file as much as to a new one.
        final TableInfo _existing = TableInfo.read(db, "WordDbItem");
        if (!_expected.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "WordDbItem(com.ralrivan.engquiz.data.model.db.data.WordDbItem).\n"
              + " Expected:\n" + _expected + "\n"
              + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views are registered; WordDbItem is the one observed table.
    return new InvalidationTracker(this, new HashMap<String, String>(0),
        new HashMap<String, java.util.Set<String>>(0), "WordDbItem");
  }

  @Override
  public void clearAllTables() {
    // Throws IllegalStateException on the main thread unless the builder allowed main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete commits only once setTransactionSuccessful is reached. If execSQL throws,
      // endTransaction in the finally block rolls it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `WordDbItem`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public WordsDao wordsDao() {
    // This is the fast path without locking. The null check is repeated inside the lock, so two
    // threads racing here still build a single WordsDao_Impl.
    if (_wordsDao != null) {
      return _wordsDao;
    }
    synchronized (this) {
      if (_wordsDao == null) {
        _wordsDao = new WordsDao_Impl(this);
      }
      return _wordsDao;
    }
  }
}
