/*
 * Gives suspend Room access to word rows: full reads, limited reads, lookups by category, keyword,
 * form or ids, and inserts, updates and deletes. Both insert methods use REPLACE, so a row whose
 * primary key already exists is overwritten rather than causing an error. Keyword lookups use LIKE
 * with a backslash escape, so callers must supply any wildcards and escape a literal % or _ with a
 * backslash.
 */
package com.ralrivan.engquiz.data.model.db.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface WordsDao {

    @Query("SELECT * FROM wordsDto")
    suspend fun getAll(): List<WordDbItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: WordDbItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<WordDbItem>)

    @Update
    suspend fun updateItem(item: WordDbItem)

    @Update()
    suspend fun updateAll(item: List<WordDbItem>)

    @Query("SELECT * FROM wordsDto LIMIT :limit")
    suspend fun getToLearnWords(limit: Int): List<WordDbItem>

    @Query("SELECT * FROM wordsDto limit :limit")
    suspend fun getRepeatWords(limit: Int): List<WordDbItem>

    @Query("SELECT * FROM wordsDto limit :limit")
    suspend fun getLearnedWords(limit: Int): List<WordDbItem>

    @Delete
    suspend fun removeItem(item: WordDbItem)

    /**
     * Substring match on the stored topics text, so the category "art" also matches a row whose
     * topics include "party".
     */
    @Query("SELECT * FROM wordsDto WHERE topics LIKE '%' || :category || '%'")
    suspend fun getByCategory(category: String): List<WordDbItem>

    @Query("SELECT * FROM wordsDto WHERE text LIKE :keyword ESCAPE '\\'")
    suspend fun getByKeyword(keyword: String): List<WordDbItem>

    /**
     * An empty ids list matches no rows.
     */
    @Query("SELECT * FROM wordsDto WHERE id IN  (:ids)")
    suspend fun getWordsByIds(ids: List<Int>): List<WordDbItem>

    @Query("SELECT EXISTS (SELECT * FROM wordsDto WHERE text LIKE :keyword ESCAPE '\\')")
    suspend fun isKeywordExist(keyword: String): Boolean

    /**
     * The keyword is wrapped in double quotes, so it matches only a whole quoted element, e.g.
     * "go" does not match "going".
     */
    @Query("SELECT * FROM wordsDto WHERE forms LIKE '%\"' || :keyword || '\"%'")
    suspend fun getFormByKeyword(keyword: String): List<WordDbItem>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateAllAuto(dtoList: List<WordDbItem>)

    @Query("SELECT EXISTS (SELECT * FROM wordsDto)")
    suspend fun hasItem(): Boolean

    /**
     * translations is bound as a single string, so the caller passes it already encoded; every row
     * whose text exactly equals the keyword is updated.
     */
    @Query("UPDATE wordsDto SET translation = :translation, translations = :translations WHERE text = :keyword")
    suspend fun updateByKeyword(
        keyword: String,
        translation: String,
        translations: String
    )
}
