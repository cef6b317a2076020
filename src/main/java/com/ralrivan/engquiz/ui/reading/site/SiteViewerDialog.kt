/*
 * Runs a full-screen web reader that opens the link passed as a navigation argument, or a Google
 * search for it when it has no scheme. Every new address passes through showUrl, which keeps
 * currentUrl, the toolbar title and the watch-later heart in step. The WebViewClient callbacks and
 * the back-key handler feed showUrl, while page start and finish show and hide the progress bar.
 * Clicks, view-model observers and the dismiss buttons are handled by listener classes that
 * receive this fragment, so its public fields and methods are what they work with.
 */
package com.ralrivan.engquiz.ui.reading.site

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralrivan.engquiz.R
import app.ui.dialog.FullScreenDialogFragment
import app.reading.site.listener.*
import app.dictionary.WatchLaterRepository
import com.ralrivan.engquiz.databinding.FragmentReadSiteBinding

/**
 * Provides the interface for user to read things from website.
 */
class SiteViewerDialog :
    FullScreenDialogFragment(R.layout.fragment_read_site) {
    private lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavController
    @JvmField var isBound = false
    private val args: SiteViewerDialogArgs by navArgs()
    val binding: FragmentReadSiteBinding by viewBinding(FragmentReadSiteBinding::bind)
    val viewModel: WordListViewModel by viewModels()
    @JvmField var alertDialog: AlertDialog? = null
    /**
     * Holds the last address given to showUrl. It stays empty until onViewCreated runs.
     */
    @JvmField var currentUrl = ""
    val urlCache = mutableMapOf<String, String>()

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before the web view is set up so the title and heart match the link at once.
        // loadUrlOrSearch at the end calls it again, possibly with the search address.
        showUrl(args.link)

        val pref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // The hint shows only on the first open. The flag is cleared before the 300 ms post, so
        // the hint will not come back even if the dialog closes before it runs.
        if (pref.getBoolean("readSiteHint", true)) {
            PreferenceManager.getDefaultSharedPreferences(requireContext())
                .edit().putBoolean("readSiteHint", false).apply()
            binding.root.postDelayed(ShowUrlHintRunnable(this), 300)
        }

        // Back is acted on only at ACTION_UP and that event is consumed, which keeps the dialog's
        // default back handling from closing it. Other key events return false.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event != null
                && event.action == KeyEvent.ACTION_UP
            ) {
                if (binding.webView.canGoBack()) {
                    // Reads the previous history entry before goBack so showUrl can update the
                    // title and heart for the page being returned to. canGoBack ensures the index
                    // is at least 1; for example, currentIndex 2 reads item 1.
                    val mWebBackForwardList = binding.webView.copyBackForwardList()
                    currentUrl = mWebBackForwardList
                        .getItemAtIndex(mWebBackForwardList.currentIndex - 1)
                        .url
                    showUrl(currentUrl)
                    binding.toolbar.title = currentUrl
                    binding.webView.goBack()
                } else {
                    confirmDismiss()
                }
                true
            } else {
                false
            }
        }

        // The cast throws if the activity has no NavHostFragment with this id.
        navHostFragment =
            requireActivity().supportFragmentManager.findFragmentById(
                R.id.nav_host_fragment
            ) as NavHostFragment

        navController = navHostFragment.navController

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.allowContentAccess = true
        binding.webView.settings.allowFileAccess = true
        // File URLs may not read other files or content from other origins.
        binding.webView.settings.allowFileAccessFromFileURLs = false
        binding.webView.settings.allowUniversalAccessFromFileURLs = false
        binding.webView.settings.builtInZoomControls = true
        binding.tvSentenceTranslation.movementMethod = ScrollingMovementMethod()
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Callbacks can arrive after the fragment is detached, when the binding must not
                // be touched.
                if (isAdded) {
                    binding.progressBar.visibility = View.GONE
                }
            }

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
                if (isAdded) {
                    binding.progressBar.visibility = View.VISIBLE
                }
            }

            // The string overload serves older platform versions.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                if (isAdded && url != null) {
                    showUrl(url)
                    binding.toolbar.title = currentUrl
                }
                // Only the address is recorded here. Returning super's result lets the WebView
                // load the link itself.
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                if (isAdded && request != null) {
                    val url = request.url?.toString()
                    if (url != null) {
                        showUrl(url)
                        binding.toolbar.title = currentUrl
                    }
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        // Page JavaScript can reach the web view object under the name "SelectableWebView". Only
        // its JavascriptInterface-annotated methods are callable.
        binding.webView.addJavascriptInterface(
            binding.webView,
            "SelectableWebView"
        )

        // Sets up text selection handling and the selection popups of the web view
        binding.webView.init()

        binding.ivAddToWatchLater.setOnClickListener(WatchLaterClickListener(this))

        binding.toolbar.setNavigationOnClickListener(ReadingActionClickListener(this))
        binding.toolbar.setOnClickListener(ImportUrlClickListener(this))
        binding.toolbar.title = args.link

        binding.ivClose.setOnClickListener(ReadingMenuClickListener(this))
        viewModel.words.observe(
            viewLifecycleOwner,
            ReadingListObserver(this)
        )
        viewModel.state.observe(
            viewLifecycleOwner,
            SiteViewerWatchLaterObserver(this)
        )
        // Loads last, after the client is attached, so the first page start shows the progress
        // bar.
        loadUrlOrSearch(args.link)
    }

    fun updateFavoriteIcon(isFavorite: Boolean) {
        if (isFavorite) {
            binding.ivAddToWatchLater.setImageDrawable(
                requireContext().getDrawable(R.drawable.ic_favorite_fill)
            )
        } else {
            binding.ivAddToWatchLater.setImageDrawable(
                requireContext().getDrawable(R.drawable.ic_favorite)
            )
        }
    }

    fun loadUrlOrSearch(link: String) {
        if (link.contains("://")) {
            binding.webView.apply {
                loadUrl(link)
            }
            showUrl(link)
        } else {
            val refinedLink =
                "https://www.google.com/search?q=${Uri.encode(link)}"
            binding.webView.apply {
                loadUrl(refinedLink)
            }
            showUrl(refinedLink)
        }
    }

    /**
     * Empties the translation text and hides its panel.
     */
    fun clearSearch() {
        binding.tvSentenceTranslation.text = ""
        binding.translateLayout.visibility = View.GONE
    }

    internal fun showUrl(url: String) {
        currentUrl = url
        binding.toolbar.title = url
        // The heart state comes from the repository singleton, matched by the exact URL string.
        updateFavoriteIcon(WatchLaterRepository.getInstance().isInWatchLater(url))
    }

    /**
     * Each call builds a new dialog and replaces the stored reference, which the OK and cancel
     * listeners can reach through this fragment.
     */
    fun confirmDismiss() {
        alertDialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.dismiss_site_viewer))
            .setPositiveButton(getString(android.R.string.ok), DismissDialogListener(this))
            .setNegativeButton(
                getString(android.R.string.cancel),
                CancelDialogListener(this)
            )
            .create()
        alertDialog?.show()
    }
}
