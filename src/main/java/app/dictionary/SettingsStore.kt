/*
 * Persists one Settings object as Gson JSON under the "settings" key of the private "settings"
 * preferences file, through a lazily created shared SettingsStore. saveSettings writes the JSON
 * that loadSettings later parses.
 */
package app.dictionary

import android.content.Context
import com.google.gson.Gson
import com.ralrivan.engquiz.data.model.local.Settings

class SettingsStore {

    companion object {

        @Volatile
        private var instance: SettingsStore? = null

        fun getInstance() =
            instance ?: synchronized(this) {
                instance ?: SettingsStore().also { instance = it }
            }
    }

    /** The stored settings JSON ("" when none was saved), which SettingsFragment parses itself. */
    fun getSettings(context: Context): String? =
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("settings", "")

    fun loadSettings(context: Context) : Settings {
        val pref = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        val json  = pref.getString("settings", "")
        // An empty or never-saved entry yields a default Settings instead of being parsed.
        if (json?.isEmpty() == true) {
            return Settings()
        }
        return Gson().fromJson(json, Settings::class.java)
    }

    fun saveSettings(context: Context, settings: Settings) {
        val pref = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        val json = Gson().toJson(settings)
        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        pref.edit().putString("settings", json).apply()
    }
}
