/*
 * Shows a full-screen dialog that loads a web dictionary search for the word passed in the
 * fragment arguments, and has a button that opens a translation page through an external intent.
 * onViewCreated reads the word, restores Settings from JSON in shared preferences to get the
 * target locale, wires the toolbar and button, then loads the page and hides the progress view
 * once loading finishes.
 */
package app.dictionary.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.ui.binding.WebViewScreenBinding
import app.ui.dialog.FullScreenDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.gson.Gson
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.local.Settings

class WordDetailsDialog : FullScreenDialogFragment(R.layout.external_word_details_dialog) {

    /**
     * Bound from the fragment's view, so it is only usable between view creation and view
     * destruction.
     */
    val binding by viewBinding { fragment: Fragment -> WebViewScreenBinding.bind(fragment.requireView()) }

    /**
     * Assigned in onViewCreated; reading it earlier throws because it is lateinit.
     */
    lateinit var word: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The "word" argument is required, and if it is missing the cast of null to String throws.
        word = arguments?.getString("word") as String
        // Settings are stored as JSON; an empty value means nothing was saved yet
        val preferences = requireContext().getSharedPreferences("settings", Context.MODE_PRIVATE)
        val json = preferences.getString("settings", "")
        val settings: Settings = if (json != null && json.isEmpty()) {
            Settings()
        } else {
            // Any non-empty stored value is parsed by Gson into Settings.
            Gson().fromJson(json, Settings::class.java)
        }
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        binding.button.setOnClickListener {
            it.context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        StringBuilder("https://translate.google.com/?sl=")
                            .append("en")
                            .append("&tl=")
                            .append(settings.locale)
                            .append("&text=")
                            .append(word).toString()
                    )
                )
            )
        }
        binding.web.loadUrl("https://english.dict.naver.com/english-dictionary/#/search?query=${word}")
        binding.web.settings.javaScriptEnabled = true
        binding.web.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                // The page can finish loading after the dialog is detached, so the view is only
                // touched while the fragment is still added.
                if (isAdded) {
                    binding.progress.visibility = View.GONE
                }
            }
        }
    }
}
