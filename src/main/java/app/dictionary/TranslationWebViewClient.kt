/*
 * Reads translated text from a loaded page by running script that returns the text content of the
 * first element whose class is the config's wvPattern.
 */
package app.dictionary

import android.webkit.WebView
import android.webkit.WebViewClient
import com.ralrivan.engquiz.data.model.firestore.TrConfig

class TranslationWebViewClient(
    private val config: TrConfig,
    private val onTextFound: (String) -> Unit,
    private val onError: (String) -> Unit
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // The script result and both lambdas go to JsStringCallback each time a page finishes
        // loading.
        view.evaluateJavascript(
            "(function() { return (document.getElementsByClassName('${config.wvPattern}')[0].textContent) })();",
            JsStringCallback(onTextFound, onError))
    }
}
