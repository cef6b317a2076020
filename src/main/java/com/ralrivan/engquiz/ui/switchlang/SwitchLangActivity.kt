/*
 * Lets the user pick the app's language from a list and downloads that language's dictionary when
 * needed, then leaves the screen. onCreate builds the list with the current language first and
 * subscribes observer classes to the view model's LiveData. applyLanguage compares the selection
 * with the locale saved in shared preferences and then calls either loadLanguage or navigateNext.
 * Two flags are shared across these methods: isBackEnabled is cleared while a language is being
 * applied and set again by showError, and isDownloading, once set, stops navigateNext from
 * leaving.
 */
package com.ralrivan.engquiz.ui.switchlang

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dictionary.DictionaryDownloader
import app.dictionary.SettingsStore
import app.ui.activity.listeners.BaseActivity
import app.switchlang.CloseIfReadyClickListener
import app.switchlang.ConfirmAlertAction
import app.switchlang.ErrorMessageObserver
import app.switchlang.LanguageResultObserver
import app.switchlang.ProgressObserver
import app.switchlang.RetryOnClickListener
import app.switchlang.SaveLangCallback
import app.switchlang.ShowLanguagesClickListener
import app.switchlang.SwitchLangAdapter
import app.switchlang.SwitchLangViewModel
import app.ui.dialog.AppUtils
import app.ui.dialog.AppUtils.showAlertDialog
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.skydoves.progressview.ProgressView
import com.ralrivan.engquiz.MainActivity
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.db.data.AppDatabase
import com.ralrivan.engquiz.data.model.local.LangItem
import com.ralrivan.engquiz.data.model.local.Settings
import java.util.Locale

class SwitchLangActivity : BaseActivity() {
    /**
     * Set only in loadLanguage for the "be" locale; while it is true, navigateNext returns without
     * closing or navigating.
     */
    var isDownloading = false
    @JvmField
    var isLangChanging = false
    @JvmField
    var isBackEnabled = true
    lateinit var rvLang: RecyclerView
    lateinit var adapter: SwitchLangAdapter
    val viewModel: SwitchLangViewModel by viewModels()
    lateinit var progress: ConstraintLayout
    lateinit var downloadProgressView: ProgressView

    val settingsManager = SettingsStore()

    /**
     * Reads the language at the adapter's selection, plus the settings stored as JSON under
     * "settings"; an empty string gives a default Settings. Example: saved locale "en", database
     * file present, user picks "de": the locales differ, so loadLanguage("de") runs. Picking "en"
     * instead goes straight to navigateNext.
     */
    fun applyLanguage() {
        isBackEnabled = false

        val position = adapter.selection
        val selected = adapter.langs[position]
        val locale = selected.langCode

        val sharedPrefs = getSharedPreferences("settings", MODE_PRIVATE)
        val json = sharedPrefs.getString("settings", "")
        val settings: Settings = if (json?.isEmpty() == true) {
            Settings()
        } else {
            Gson().fromJson(json, Settings::class.java)
        }
        val oldLocale = settings.locale

        // A download is needed only if the database file is missing or the language changed.
        // Otherwise there is nothing to reload and the screen moves on.
        val databaseFile = getDatabasePath("database-name")
        if (!databaseFile.exists()) {
            // When the screen was opened from settings, the existing database instance is torn
            // down before a new dictionary is loaded.
            if (isFromSettings) {
                AppDatabase.getInstance(this).destroyInstance()
            }
            loadLanguage(locale)
        } else if (locale != oldLocale) {
            if (isFromSettings) {
                AppDatabase.getInstance(this).destroyInstance()
            }
            loadLanguage(locale)
        } else {
            navigateNext()
        }
    }

    /**
     * The downloader's callback is assigned before download is called, so the SaveLangCallback
     * built with this view model and locale is in place when results arrive.
     */
    fun loadLanguage(locale: String) {
        progress.visibility = View.VISIBLE
        DictionaryDownloader.getInstance().callback = SaveLangCallback(viewModel, locale, applicationContext)
        DictionaryDownloader.getInstance()
            .run { download(viewModel.getApplication<Application>().applicationContext, locale) }
        // Only for the "be" locale: isDownloading is raised, which blocks navigateNext, and a
        // confirmation dialog is shown.
        if (locale == "be") {
            isDownloading = true
            showAlertDialog(dialogBuilder = ConfirmAlertAction(this))
        }
    }

    /**
     * When opened from settings, the activity just closes and returns to its caller; otherwise it
     * starts MainActivity and finishes itself, so back does not return here.
     */
    fun navigateNext() {
        if (isDownloading) return

        if (isFromSettings) {
            finish()
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    /**
     * The snackbar stays until the user acts on it. Back is re-enabled and the progress overlay
     * hidden so another language can be chosen.
     */
    fun showError(error: String) {
        Snackbar.make(findViewById(R.id.switchLangContainer), error, Snackbar.LENGTH_INDEFINITE).apply {
            setAction(R.string.OK, ShowLanguagesClickListener(this@SwitchLangActivity))
        }.show()
        isBackEnabled = true
        progress.visibility = View.INVISIBLE
    }

    /**
     * Read from the launching intent on each access; false when the extra is absent.
     */
    val isFromSettings: Boolean
        get() = intent.getBooleanExtra("isFromSettings", false)

    override fun onBackPressed() {
        if (isBackEnabled) finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_switch_lang)

        findViewById<MaterialToolbar>(R.id.toolbar)
            .setNavigationOnClickListener(CloseIfReadyClickListener(this))

        progress = findViewById(R.id.progress)
        downloadProgressView = findViewById(R.id.downloadProgressView)

        val settings = settingsManager.loadSettings(application)
        val langItems = AppUtils.languages.map { (code, name) -> LangItem(code, name) }.toMutableList()

        AppUtils.logMessage(langItems.map { """"${it.langCode}"""" }.toString())

        // An empty stored locale falls back to the device's language.
        val lang = settings.locale.ifEmpty {
            Locale.getDefault().language
        }
        // Moves the current language to the top, e.g. [en, de, fr] with lang "de" becomes [de, en,
        // fr]; if no item matches, the order is kept.
        langItems.find { it.langCode == lang }?.let { currentData ->
            langItems -= currentData
            langItems.add(0, currentData)
        }

        rvLang = findViewById(R.id.rvLang)
        rvLang.layoutManager = LinearLayoutManager(this)
        adapter = SwitchLangAdapter(langItems)
        rvLang.adapter = adapter

        findViewById<Button>(R.id.btnNext).setOnClickListener(RetryOnClickListener(this))

        with(viewModel) {
            statusMessage.observe(
                this@SwitchLangActivity,
                LanguageResultObserver(this@SwitchLangActivity)
            )
            loading.observe(
                this@SwitchLangActivity,
                ErrorMessageObserver(this@SwitchLangActivity)
            )
            // Inside with(viewModel) the view model is the nearer implicit receiver, so progress
            // here is the view model's property, not the activity's ConstraintLayout field.
            progress.observe(
                this@SwitchLangActivity,
                ProgressObserver(this@SwitchLangActivity)
            )
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
