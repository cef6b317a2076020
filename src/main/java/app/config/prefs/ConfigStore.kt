/*
 * Saves a reader Config as one JSON string under the key "config" in the default
 * SharedPreferences, and rebuilds it from there. The outer loadConfig just calls the nested
 * ConfigPreferences. In ConfigPreferences, saveConfig writes seven fields and loadConfig passes
 * the parsed JSONObject to the Config constructor. A JSON error on either path is logged and not
 * rethrown.
 */
package app.config.prefs

import android.content.Context
import android.preference.PreferenceManager
import android.util.Log
import com.ralrivan.engquiz.ui.reading.folioreader.Config
import org.json.JSONException
import org.json.JSONObject

object ConfigStore {

    private val TAG: String = "a"

    @JvmStatic
    fun loadConfig(context: Context?): Config? {
        return ConfigPreferences.loadConfig(context)
    }

    object ConfigPreferences {

        @JvmStatic
        fun loadConfig(context: Context?): Config? {

            val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            // If the key is missing, this returns null without trying to parse.
            val jsonConfig = defaultSharedPreferences.getString("config", null) ?: return null

            try {
                return Config(JSONObject(jsonConfig))
            } catch (e: JSONException) {
                e.message?.let { Log.e(TAG, it) }
            }

            return null
        }

        fun saveConfig(context: Context?, config: Config) {
            val jsonObject = JSONObject()

            try {
                jsonObject.put("font", config.font)
                jsonObject.put("font_size", config.fontSize)
                jsonObject.put("is_night_mode", config.isNightMode)
                jsonObject.put("theme_color_int", config.themeColorInt)
                jsonObject.put("is_tts", config.isTts)
                // Both direction values are stored as their toString text, so reading them back
                // depends on how Config parses those strings.
                jsonObject.put("allowed_direction", config.allowedDirection.toString())
                jsonObject.put("direction", config.direction.toString())

                val jsonConfig = jsonObject.toString()

                val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
                val editor = defaultSharedPreferences.edit()
                editor.putString("config", jsonConfig)
                // commit writes synchronously, and its boolean success result is ignored.
                editor.commit()
            } catch (e: JSONException) {
                e.message?.let { Log.e(TAG, it) }
            }

        }
    }

}
