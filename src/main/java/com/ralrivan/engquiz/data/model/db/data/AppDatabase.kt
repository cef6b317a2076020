/*
 * Provides one shared Room database for word rows, built lazily on first request and guarded by a
 * lock. When no database file exists yet, Room is told to seed it from a language-specific file
 * chosen by the locale saved in shared preferences. An open callback then deletes that seed file,
 * and the call repeats on every open. The nested converters store each list-typed column as a JSON
 * string through Gson, both ways.
 */
package com.ralrivan.engquiz.data.model.db.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import app.ui.dialog.AppUtils as UiAppUtils
import app.util.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrivan.engquiz.data.model.db.datanew.WordPosFormsDTO
import com.ralrivan.engquiz.data.model.db.datanew.WordTopicDefinitionDTO
import com.ralrivan.engquiz.data.model.db.datanew.small.WordTranslationDTO
import com.ralrivan.engquiz.data.model.local.Settings
import java.lang.reflect.Type

/**
 * Together with fallbackToDestructiveMigration below, raising this version without a migration
 * makes Room drop and recreate the tables, so stored rows are lost.
 */
@Database(entities = [WordDbItem::class], version = 5, exportSchema = false)
@TypeConverters(AppDatabase.Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun wordsDao(): WordsDao

    /**
     * After this call the next getInstance builds a fresh database, while any caller still holding
     * the old reference has a closed one.
     */
    fun destroyInstance() {
        close()
        instance = null
    }

    companion object {
        /**
         * Volatile makes the unlocked first read in getInstance see a fully published instance.
         */
        @Volatile
        private var instance: AppDatabase? = null

        @Suppress("SpellCheckingInspection")
        private fun buildDatabase(context: Context): AppDatabase {
            UiAppUtils.log("AppDatabase instance creation")

            val builder =
                Room.databaseBuilder(
                    context,
                    AppDatabase::class.java, "database-name"
                ).run {

                    // On first launch, seed the database from the language-specific file
                    if (!context.getDatabasePath("database-name").exists()) {
                        // A failure reading settings or locating the file is only logged, so Room
                        // goes on to create an empty database instead of a seeded one.
                        try {
                            val settingsPref = context.getSharedPreferences(
                                "settings",
                                Context.MODE_PRIVATE
                            )
                            val settingsString = settingsPref.getString("settings", "")
                            // An empty stored string, which is also what a missing key returns,
                            // yields default Settings.
                            val settings: Settings =
                                if (settingsString?.isEmpty() == true) Settings() else Gson().fromJson(
                                    settingsString,
                                    Settings::class.java
                                )
                            val langDbFile = AppUtils.getLangDbFile(settings.locale, context)
                            UiAppUtils.log("create from file ${langDbFile.absolutePath}")
                            AppUtils.logDatabaseEvent("db_create_from_file_${langDbFile.absolutePath}")
                            // Room copies this file into place only when it first creates the
                            // database, which is why the check above tests for an existing
                            // database path.
                            this.createFromFile(langDbFile)
                        } catch (e: Exception) {
                            e.message?.let { UiAppUtils.log(it) }
                        }

                    }

                    UiAppUtils.log("AppDatabase before databaseBuilder.build()")

                    addCallback(object : RoomDatabase.Callback() {
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            super.onCreate(db)
                            UiAppUtils.log("onCreate AppDatabase")
                            AppUtils.logDatabaseEvent("db_created")
                        }

                        override fun onOpen(db: SupportSQLiteDatabase) {
                            super.onOpen(db)
                            UiAppUtils.log("onOpen AppDatabase")
                            // onOpen fires on every open, not just the first, so the deletion is
                            // attempted each time and simply does nothing once the file is gone.
                            removeTempFile(context)
                        }
                    })
                    fallbackToDestructiveMigration()
                    build()
                }
            return builder
        }

        /**
         * Repeats the same settings-to-locale lookup as buildDatabase so it reaches the file path
         * used for seeding. Any error is logged and swallowed.
         */
        internal fun removeTempFile(context: Context) {
            try {
                val settingsPref = context.getSharedPreferences(
                    "settings",
                    Context.MODE_PRIVATE
                )
                val settingsString = settingsPref.getString("settings", "")
                val settings: Settings =
                    if (settingsString?.isEmpty() == true) Settings() else Gson().fromJson(
                        settingsString,
                        Settings::class.java
                    )
                val langDbFile = AppUtils.getLangDbFile(settings.locale, context)
                if(langDbFile.exists()) langDbFile.delete()
            } catch (e: Exception) {
                UiAppUtils.log(e.localizedMessage ?: "")
            }
        }

        /**
         * Double-checked locking: the first null test skips the lock once built, and the second
         * stops two threads that both saw null from building twice.
         */
        fun getInstance(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }
    }

    /**
     * Room picks a converter pair by parameter and return type, so each list element type needs
     * its own to-JSON and from-JSON functions.
     */
    object Converters {
        @TypeConverter
        fun fromArrayList(list: List<String>): String{
            return Gson().toJson(list)
        }

        @TypeConverter
        fun fromString(value: String): List<String> {
            // The anonymous TypeToken subclass keeps the generic element type that erasure would
            // drop, so Gson can rebuild a typed list.
            val listType: Type = object : TypeToken<List<String>>() {}.type
            return Gson().fromJson(value, listType)
        }

        @TypeConverter
        fun fromTranslationListToString(list: List<WordTranslationDTO>): String{
            return Gson().toJson(list)
        }
        @TypeConverter
        fun fromStringToTranslationList(value: String): List<WordTranslationDTO> {
            val listType: Type = object : TypeToken<List<WordTranslationDTO>>() {}.type
            return Gson().fromJson(value, listType)
        }

        @TypeConverter
        fun fromPosListToString(list: List<WordPosFormsDTO>): String{
            return Gson().toJson(list)
        }
        @TypeConverter
        fun fromStringToPosList(value: String): List<WordPosFormsDTO> {
            val listType: Type = object : TypeToken<List<WordPosFormsDTO>>() {}.type
            return Gson().fromJson(value, listType)
        }

        @TypeConverter
        fun fromTopicDefListToString(list: List<WordTopicDefinitionDTO>): String{
            return Gson().toJson(list)
        }
        @TypeConverter
        fun fromStringToTopicDefList(value: String): List<WordTopicDefinitionDTO> {
            val listType: Type = object : TypeToken<List<WordTopicDefinitionDTO>>() {}.type
            return Gson().fromJson(value, listType)
        }
    }
}
