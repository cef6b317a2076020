/*
 * Receives the dictionary download results and forwards them to the view model's LiveData.
 * Progress goes to progress, and failures set loading to true. On success the chosen locale is
 * stored in the settings, the database file is deleted, and a coroutine queries AppDatabase before
 * posting the language to statusMessage.
 */
package app.switchlang

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.dictionary.DictionaryDownloader
import app.dictionary.SettingsStore
import app.ui.dialog.AppUtils
import com.ralrivan.engquiz.data.model.db.data.AppDatabase
import kotlinx.coroutines.launch

class SaveLangCallback(
    private val viewModel: SwitchLangViewModel,
    private val lang: String,
    private val context: Context,
) : DictionaryDownloader.DownloadCallback {
    override fun onFailure() {
        viewModel.loading.value = true
    }

    override fun onProgress(progress: Float) {
        viewModel.progress.value = progress
    }

    override fun onSuccess() {
        AppUtils.log("save lang $lang to prefs")

        val settingsStore = SettingsStore()
        val settings = settingsStore.loadSettings(viewModel.getApplication())
        settings.locale = lang

        settingsStore.saveSettings(viewModel.getApplication(), settings)

        // The file is deleted only after the new locale has been saved. The coroutine below then
        // requests an AppDatabase instance and queries it.
        context.deleteDatabase("database-name")

        // viewModelScope runs on the main thread, so setting .value directly on the LiveData is
        // allowed inside it.
        viewModel.viewModelScope.launch {
            try {
                val db = AppDatabase.getInstance(viewModel.getApplication())
                val dao = db.wordsDao()
                val list = dao.getByKeyword("keyword")
                AppUtils.log("${context.getDatabasePath("database-name").path} exist")

                // Posting the language signals success to observers. Any exception goes to the
                // catch block, which reports it the same way as onFailure.
                viewModel.statusMessage.value = lang
            } catch (e: Exception) {
                viewModel.loading.value = true
                AppUtils.log(e.localizedMessage ?: "")
            }
        }
    }
}
