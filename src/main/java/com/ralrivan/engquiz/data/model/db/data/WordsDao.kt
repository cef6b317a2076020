package com.ralrivan.engquiz.data.model.db.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface WordsDao {

    @Query("SELECT * FROM WordDbItem")
    suspend fun getAll(): List<WordDbItem>

    /**
     * ABORT fails on a conflicting row; insertAll below uses REPLACE, which deletes a conflicting
     * row and inserts the new one in its place.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(item: WordDbItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<WordDbItem>)

    @Update
    suspend fun updateItem(item: WordDbItem)

    @Update()
    suspend fun updateAll(item: List<WordDbItem>)

    @Query("SELECT * FROM WordDbItem WHERE st LIKE :status")
    suspend fun getToLearnWords(status: Int): List<WordDbItem>

    @Query("SELECT * FROM WordDbItem WHERE st LIKE :status")
    suspend fun getRepeatWords(status: Int): List<WordDbItem>

    @Query("SELECT * FROM WordDbItem WHERE st LIKE :status")
    suspend fun getLearnedWords(status: Int): List<WordDbItem>

    @Delete
    suspend fun removeItem(item: WordDbItem)

    /**
     * category is a LIKE pattern: callers add the wildcards, e.g. "%animals%" matches any row
     * whose topics text contains the category anywhere.
     */
    @Query("SELECT * FROM WordDbItem WHERE tpcs LIKE :category")
    suspend fun getByCategory(category: String): List<WordDbItem>

    /**
     * keyword is a LIKE pattern: callers add any wildcards.
     */
    @Query("SELECT * FROM WordDbItem WHERE WordDbItem.txt LIKE :keyword")
    suspend fun getByKeyword(keyword: String): List<WordDbItem>

    @Query("SELECT * FROM WordDbItem WHERE id IN (:ids)")
    suspend fun getWordsByIds(ids: List<Int>): List<WordDbItem>

    @Query("SELECT EXISTS(SELECT * FROM WordDbItem WHERE WordDbItem.txt LIKE :keyword)")
    suspend fun isKeywordExist(keyword: String): Boolean

    /**
     * keyword is a LIKE pattern: callers wrap the word in double quotes and wildcards, e.g.
     * %"went"%, so that it matches a whole quoted element in the stored forms text, not part of a
     * longer form.
     */
    @Query("SELECT * FROM WordDbItem WHERE WordDbItem.frms LIKE :keyword")
    suspend fun getFormByKeyword(keyword: String): List<WordDbItem>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateAllAuto(dtoList: List<WordDbItem>)

    @Query("SELECT EXISTS(SELECT * FROM WordDbItem)")
    suspend fun hasItem(): Boolean

    /**
     * translations arrives already serialized, and every row whose text matches keyword is updated.
     */
    @Query("UPDATE WordDbItem SET tr = :translation , trs = :translations WHERE txt LIKE :keyword")
    suspend fun updateByKeyword(
        translation: String,
        translations: String,
        keyword: String
    )
}
