/*
 * Translates text through a process-wide singleton and hands the resulting string to a callback.
 * translate trims the input, checks connectivity, then either reads a stored translation from
 * Firestore or goes through translateWithConfig. That path loads a TrConfig from Firestore once
 * and keeps it in trConfig. The config then picks a WebView page scrape or an HTTP request built
 * from its link templates. HTTP replies come back through TranslationResponseCallback, which posts
 * to mainHandler.
 */
package app.dictionary

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import app.ui.dialog.AppUtils
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.dictionaryapi.Json4Kotlin_Base
import com.ralrivan.engquiz.data.model.firestore.TrConfig
import com.ralrivan.engquiz.data.model.local.Settings
import java.net.URL
import java.net.URLEncoder
import okhttp3.OkHttpClient
import okhttp3.Request

class TranslationManager private constructor() {
    /**
     * Bound to the main looper, so runnables posted to it run on the UI thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Starts empty; the first translateWithConfig call fills it from Firestore and later calls
     * reuse it.
     */
    var trConfig = TrConfig()

    private val gson = GsonBuilder().setLenient().create()

    val translationsData = MutableLiveData<List<Json4Kotlin_Base>>()
    val connectionStatus = MutableLiveData<Int>()
    private var webView: WebView? = null

    private fun translateWebOrApi(context: Context, text: String, onSuccess: (String?) -> Unit) {
        AppUtils.log("anotherTranslationFlow: $text")

        // Settings are stored as JSON under the key settings; an empty string yields default
        // Settings, whose locale becomes the target language.
        val sharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        val settingsJson = sharedPreferences.getString("settings", "")
        val settings: Settings =
            if (settingsJson?.isEmpty() == true) Settings() else Gson().fromJson(settingsJson, Settings::class.java)
        val locale = settings.locale

        // isWVFlow chooses between the WebView scrape and the direct HTTP endpoint.
        if (trConfig.isWVFlow()) translateViaWebView(context, text, locale, onSuccess)
        else translateViaGoogle(text, locale, onSuccess = { onSuccess(it) })
    }

    /**
     * Uses trConfig when it is non-empty; otherwise it fetches conf/item and caches the parsed
     * config before translating.
     */
    fun translateWithConfig(context: Context, text: String, onSuccess: (String?) -> Unit) {
        AppUtils.log("internalTranslateFlow: $text")

        // If the Firestore read fails, onSuccess gets the localized connection error string.
        if (!trConfig.isEmpty()) translateWebOrApi(context, text, onSuccess)
        else
            Firebase.firestore
                .collection("conf")
                .document("item")
                .get()
                .addOnSuccessListener(
                    TrConfigLoadListener(
                        this@TranslationManager,
                        { config ->
                            trConfig = config
                            // Runs only after trConfig has been replaced, so translateWebOrApi
                            // sees the loaded link templates.
                            translateWebOrApi(context, text, onSuccess)
                        }
                    )
                )
                .addOnFailureListener { onSuccess(context.getString(R.string.connection_error)) }
    }

    fun translate(context: Context, textToTranslate: String, fromFirestore: Boolean, onSuccess: (String?) -> Unit) {
        // Text longer than 1500 characters is cut to its first 1500, so the md5 lookup key and any
        // translation both use the trimmed text.
        val text = textToTranslate.take(1500)
        AppUtils.log("translateFlow: $text")

        // When offline, the callback receives the connection error string and nothing else runs.
        if (!AppUtils.isConnected(context)) return onSuccess(context.getString(R.string.connection_error))

        if (!fromFirestore) return translateWithConfig(context, text, onSuccess)

            AppUtils.log("from firestore")
            val sharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
            val settingsJson = sharedPreferences.getString("settings", "")
            val settings: Settings =
                if (settingsJson?.isEmpty() == true) Settings() else Gson().fromJson(settingsJson, Settings::class.java)
            val locale = settings.locale

        // Looks up a stored translation under the md5 of the text.
        // Success and failure each go to a dedicated listener.
        Firebase.firestore
            .collection("translations")
            .document(AppUtils.md5(text))
            .get()
            .addOnSuccessListener(
                SubtitleSuccessListener(
                    onSuccess, this@TranslationManager, context, text, locale
                )
            )
            .addOnFailureListener(RetrySubtitleFailureListener(this@TranslationManager, context, text, onSuccess))
    }

    private fun translateViaWebView(context: Context, text: String, locale: String, onSuccess: (String?) -> Unit) {
        AppUtils.log("wvTranslateFlow: $text")

        webView = WebView(context)

        webView?.settings?.javaScriptEnabled = true

        // The first lambda retries the same text and locale over HTTP; the second passes its
        // string straight to onSuccess.
        webView?.webViewClient =
            TranslationWebViewClient(
                trConfig,
                { translateViaGoogle(text, locale, onSuccess = { onSuccess(it) }) },
                { tr -> onSuccess(tr) })

        // wvLink is a format template filled in order with source language, target locale and
        // URL-encoded text.
        webView?.loadUrl(trConfig.wvLink.format(trConfig.sl, locale, URLEncoder.encode(text, "UTF-8")))
    }

    fun translateViaGoogle(text: String, tl: String, sl: String = "en", onSuccess: (String) -> Unit) {
        AppUtils.log("from gt")
        // gtLink takes source, target and encoded text in that order; for example, sl en, tl de
        // and text "hello world" fill in en, de and hello+world.
        val url = trConfig.gtLink.format(sl, tl, URLEncoder.encode(text, "UTF-8"))

        val client = OkHttpClient.Builder().build()

        try {
            val request = Request.Builder().url(URL(url)).build()
            // The call is asynchronous, so this method returns before onSuccess runs.
            client.newCall(request).enqueue(TranslationResponseCallback(this@TranslationManager, onSuccess))
        } catch (e: Error) {
            print("Error when executing get request: " + e.localizedMessage)
        }
    }

    companion object {
        @Volatile
        private var instance: TranslationManager? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance is set, and
         * the second check stops two threads from both creating one.
         */
        fun getInstance() = instance ?: synchronized(this) {
            instance ?: TranslationManager().also { instance = it }
        }
    }
}
