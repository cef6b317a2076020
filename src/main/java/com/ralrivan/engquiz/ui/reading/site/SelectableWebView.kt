/*
 * Extends a WebView so that picking a word on a page opens a translation popup placed next to the
 * selected text, and a selected sentence is translated into the host SiteViewerDialog's panel.
 * init prepares the popups, the gesture detector and the selection script. A touch records a tap
 * script with page coordinates. The page script then calls setSelectionRect through the JavaScript
 * bridge with the selection's rectangle, word and sentence; that method computes popupBounds and
 * posts the word and sentence work to the main thread. Dictionary results arrive as TranslateEvent
 * through EventBus while the view is attached, and scrolling clears the page selection and the
 * popup.
 */
package com.ralrivan.engquiz.ui.reading.site

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.util.AttributeSet
import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.PopupWindow
import androidx.annotation.RequiresApi
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.findFragment
import com.ralrivan.engquiz.R
import app.reading.site.listener.*
import com.ralrivan.engquiz.data.model.db.data.WordDbItem
import app.ui.binding.TextSelectionBinding
import com.ralrivan.engquiz.databinding.TextSelectionRestrictedBinding
import app.dictionary.TranslationManager
import app.events.translate.TranslateEvent
import app.ui.dialog.AppUtils
import app.reading.PremiumGates
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SelectableWebView(context: Context, attrs: AttributeSet) :
    WebView(context, attrs) {
    /**
     * Content of the word translation popup; inflated in init, so nothing, onEvent included, may
     * read it before init has run.
     */
    lateinit var textSelectionTranslateBinding: TextSelectionBinding
    /**
     * Alternative popup content whose unlock button is wired to UnlockDialogClickListener; also
     * inflated and measured in init.
     */
    lateinit var textSelectionRestrictedBinding: TextSelectionRestrictedBinding

    /**
     * Dismisses the current popup window.
     *
     * @return true.
     */
    @JavascriptInterface
    fun dismissPopupWindow(): Boolean {
        // Bridge calls arrive off the main thread, and the popup must be dismissed on the UI
        // thread, so the call re-posts itself to the main looper and returns true at once without
        // waiting for the dismissal.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { dismissPopupWindow() }
            return true
        }
        // Dismissing only when showing lets scroll, destroy and bridge calls all call this
        // repeatedly without effect.
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
        return true
    }

    lateinit var viewTextSelectionRestricted: View

    /**
     * Checks whether the popup window is currently showing.
     *
     * @return true if showing; otherwise false.
     */
    @get:JavascriptInterface
    val isPopupShowing: Boolean
        get() = popupWindow.isShowing

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration follows attachment, so TranslateEvent reaches this view only while it is in
        // a window; the matching unregister on detach drops the bus's reference.
        EventBus.getDefault().register(this)
        AppUtils.log("register SelectableWebView")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
        AppUtils.log("unregister SelectableWebView")
    }

    @Subscribe
    fun onEvent(event: TranslateEvent) {
        // These two visibility resets run even when the view is unfocused or the event is empty,
        // because they come before the early returns.
        textSelectionTranslateBinding.tvShowExternal.visibility = GONE
        textSelectionTranslateBinding.tvTranslation.visibility = VISIBLE
        // Only the focused web view takes the result; other attached instances ignore the event.
        if (!isFocused) {
            return
        }
        if (event.items.isEmpty()) {
            return
        }
        // Only the first item is used; it becomes currentWord, which the popup's click listeners
        // reach through this view.
        currentWord = event.items.first()
        textSelectionTranslateBinding.tvWord.text = event.items.first().text
        textSelectionTranslateBinding.transcriptionView2.showWord(
            event.items.first(),
            true
        )
        textSelectionTranslateBinding.transcriptionView2.visibility = VISIBLE
        textSelectionTranslateBinding.tvToLearn.visibility = VISIBLE
        textSelectionTranslateBinding.tvKnow.visibility = VISIBLE
        // The translation text is replaced only while it still shows the "..." placeholder; any
        // other text is left as is.
        if (textSelectionTranslateBinding.tvTranslation.text == "...") {
            textSelectionTranslateBinding.tvTranslation.text = currentWord!!.translation
        }
        // With extra translations or topic definitions the details button is shown and wired to
        // AddWordClickListener; otherwise it turns INVISIBLE, keeping its space, and the external
        // lookup button is shown instead.
        if (currentWord!!.translations.isNotEmpty() || currentWord!!.topicDefinitions.isNotEmpty()) {
            textSelectionTranslateBinding.tvShowMoreDetails.visibility = VISIBLE
            textSelectionTranslateBinding.tvShowExternal.visibility = GONE
            textSelectionTranslateBinding.tvShowMoreDetails.setOnClickListener(AddWordClickListener(this))
        } else {
            textSelectionTranslateBinding.tvShowMoreDetails.visibility = INVISIBLE
            textSelectionTranslateBinding.tvShowExternal.visibility = VISIBLE
        }
        // Re-layout so the popup content picks up the visibility changes above.
        textSelectionTranslateBinding.root.requestLayout()
    }

    /**
     * Prepares the selection handling: the popups, their buttons, the tap detector and the page
     * script that reports a selection to [setSelectionRect].
     */
    fun init() {
        // Must run before any touch, selection or event reaches the view: uiHandler, mDetector and
        // the popup views are read from then on, and density stays 0 until this line.
        uiHandler = Handler(Looper.getMainLooper())
        density = resources.displayMetrics.density
        mDetector = GestureDetectorCompat(context, WebViewGestureListener(this))
        // Holds an anonymous function's source, not a name: the selection script followed by a
        // reportSelection() call, which callJsFunction wraps in parentheses and invokes.
        javascriptFunctionName = "function(){${SelectionScript.SOURCE}reportSelection();}"
        val inflater = LayoutInflater.from(context)
        textSelectionTranslateBinding = TextSelectionBinding.inflate(inflater, null, false)
        viewTextSelection = textSelectionTranslateBinding.root
        // Measuring with UNSPECIFIED before the view has any parent gives its natural size, which
        // setSelectionRect reads as measuredWidth and measuredHeight to place the popup.
        viewTextSelection.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        textSelectionRestrictedBinding = TextSelectionRestrictedBinding.inflate(inflater, null, false)
        viewTextSelectionRestricted = textSelectionRestrictedBinding.root
        viewTextSelectionRestricted.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        textSelectionTranslateBinding.tvToLearn.setOnClickListener(AddWordClickListener(this))
        textSelectionTranslateBinding.tvKnow.setOnClickListener(WordStatusClickListener(this))
        textSelectionTranslateBinding.tvShowExternal.setOnClickListener(WordLookupClickListener(this))
        textSelectionRestrictedBinding.btnUnlock.setOnClickListener(UnlockDialogClickListener(this))
    }

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean {
        AppUtils.log("onKeyLongPress")
        return super.onKeyLongPress(keyCode, event)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // Any scroll drops the page selection, hides the popup and clears the dialog's search, so
        // no popup stays at a position computed before the scroll; findFragment requires this view
        // to sit inside a SiteViewerDialog's views.
        evaluateJavascript("""
(function clearSelection() {
window.getSelection().removeAllRanges();
})();
""".trimIndent(), ScriptValueCallback.INSTANCE)
        dismissPopupWindow()
        findFragment<SiteViewerDialog>().clearSearch()
        super.onScrollChanged(l, t, oldl, oldt)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_UP) {
            // Dividing by density turns touch pixels into the page's CSS pixels: at density 2.0 a
            // lift at (300, 500) stores reportAt(150,250). The script is only stored here, not
            // run.
            lastSelectedText = "function(){${SelectionScript.SOURCE}reportAt(${(event.x / density).toInt()},${(event.y / density).toInt()});}"
        }
        // The gesture detector sees the event first; when it consumes it, WebView's own touch
        // handling is skipped.
        return mDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }

    /**
     * Name of the page's JavaScript function that is called by [callJsFunction].
     */
    private var javascriptFunctionName: String? = null
    private lateinit var mDetector: GestureDetectorCompat
    /**
     * Word taken from the last accepted TranslateEvent; null until one arrives.
     */
    @JvmField var currentWord: WordDbItem? = null

    fun showSentenceTranslation(value: String) {
        val site = findFragment<SiteViewerDialog>()
        val trimValue = AppUtils.normalizeText(value)
        // The panel shows "..." and scrolls to its start until a result replaces it.
        site.binding.sentenceContainer.visibility = VISIBLE
        site.binding.tvSentenceTranslation.text = "..."
        site.binding.tvSentenceTranslation.scrollTo(0, 0)
        // Pro users get a cached result keyed by the normalized text, or a new request whose
        // TranslationCallback receives the dialog and that key; others see the pro-only notice
        // instead.
        if (PremiumGates.isPro()) {
            val key = trimValue
            if (site.urlCache.containsKey(key)) {
                site.binding.tvSentenceTranslation.text = site.urlCache[key]
            } else {
                val translationManager = TranslationManager.getInstance()
                translationManager.translate(
                    site.binding.tvSentenceTranslation.context,
                    trimValue,
                    false,
                    TranslationCallback(site, trimValue)
                )
            }
        } else {
            site.binding.tvSentenceTranslation.text =
                site.getString(R.string.available_in_pro_version)
        }
    }

    @JavascriptInterface
    fun setSelectionRect(left: Int, top: Int, right: Int, bottom: Int, text: String, sentense: String) {
        // Runs on the bridge thread, so all UI work below is posted to uiHandler. The page reports
        // CSS pixels and multiplying by density gives screen pixels: left 100 at density 2.0
        // becomes 200.
        val rectF = Rect()
        rectF.left = (left * density).toInt()
        rectF.top = (top * density).toInt()
        rectF.right = (right * density).toInt()
        rectF.bottom = (bottom * density).toInt()
        // Page coordinates are relative to the view, so the view's screen y is added to top and
        // bottom below; x is left unchanged.
        val location = intArrayOf(0, 0)
        getLocationOnScreen(location)
        val rectAll = Rect()
        rectAll.top = location[1]
        rectAll.bottom = resources.displayMetrics.heightPixels
        // rectAll.right is still 0 here, so it becomes the display width; rectAll spans the full
        // width from the view's top down to the screen bottom.
        rectAll.right = resources.displayMetrics.widthPixels - rectAll.right
        rectF.top += rectAll.top
        rectF.bottom += rectAll.top
        // A selection wholly outside that area dismisses the popup instead of placing it.
        if (!Rect.intersects(rectAll, rectF)) {
            uiHandler.post(DismissPopupRunnable(this))
        } else {
            // Placement is recomputed only when the rectangle changed, so a repeated report keeps
            // the previous popupBounds.
            if (lastSelectionRect != rectF) {
                lastSelectionRect = rectF
                // rectTop is the area between the view's top and the selection, and rectBottom the
                // area from the selection's bottom down to the screen bottom.
                val rectTop = Rect(rectAll)
                rectTop.bottom = lastSelectionRect.top
                val rectBottom = Rect(rectAll)
                rectBottom.top = lastSelectionRect.bottom
                popupBounds.left = rectAll.left
                popupBounds.top = lastSelectionRect.bottom
                popupBounds.right = popupBounds.left + viewTextSelection.measuredWidth
                popupBounds.bottom = popupBounds.top + viewTextSelection.measuredHeight
                var popupTop = 0
                // Tries below the selection first, then above it, and else centers on it; below
                // means popupTop equals the selection's bottom.
                popupTop = if (rectBottom.contains(popupBounds)) {
                    // We can place the popup below the selection.
                    rectBottom.top
                } else {
                    // Try to place the popup above the selection.
                    popupBounds.top = rectTop.top
                    popupBounds.bottom = popupBounds.top + viewTextSelection.measuredHeight
                    if (rectTop.contains(popupBounds)) {
                        rectTop.bottom - popupBounds.height()
                    } else {
                        // Fallback centers the popup vertically on the selection: popup height 200
                        // and selection height 40 at top 500 give offset 80 and popupTop 420.
                        val defaultVerticalOffset =
                            (viewTextSelection.measuredHeight - lastSelectionRect.height()) / 2
                        lastSelectionRect.top - defaultVerticalOffset
                    }
                }
                // The popup is centered horizontally on the selection: width 300 over a selection
                // at left 100 with width 60 gives offset 120 and left -20, which the clamp below
                // moves to 0..300.
                val defaultHorizontalOffset =
                    (viewTextSelection.measuredWidth - lastSelectionRect.width()) / 2
                val popupLeft = lastSelectionRect.left - defaultHorizontalOffset
                popupBounds.offsetTo(popupLeft, popupTop)
                // Makes sure the popup is fully within the bounds horizontally.
                if (popupBounds.left < rectAll.left) {
                    popupBounds.right += 0 - popupBounds.left
                    popupBounds.left = 0
                }
                // A popup sticking out on the right is shifted left by the overflow, keeping its
                // width.
                if (popupBounds.right > rectAll.right) {
                    val offset = popupBounds.right - rectAll.right
                    popupBounds.left -= offset
                    popupBounds.right -= offset
                }
            }
        }
        // Sentence and word are handled whatever the placement result: a non-empty sentence is
        // translated, and an empty one clears the dialog's search.
        if (sentense.isNotEmpty()) {
            uiHandler.post(TranslateSentenceRunnable(this, sentense))
        } else {
            uiHandler.post { findFragment<SiteViewerDialog>().clearSearch() }
        }
        // Text containing a space counts as more than one word and gets no popup; a single word is
        // shown through ShowTranslationRunnable.
        if (text.contains(" ")) {
            uiHandler.post { dismissPopupWindow() }
        } else {
            uiHandler.post(ShowTranslationRunnable(this, text))
        }
    }

    override fun startActionMode(callback: ActionMode.Callback?): ActionMode {
        AppUtils.log("startActionMode")
        // The caller's callback is replaced by this view's own, so the selection menu is driven by
        // CustomActionModeCallback.
        return super.startActionMode(CustomActionModeCallback())
    }

    override fun startActionMode(callback: ActionMode.Callback?, type: Int): ActionMode {
        AppUtils.log("startActionMode with type")
        // Typed action modes, such as the floating selection toolbar, get
        // CustomActionModeCallbackM instead of the caller's callback.
        return super.startActionMode(CustomActionModeCallbackM(), type)
    }

    override fun destroy() {
        super.destroy()
        // The popup is dismissed after the WebView teardown, and the destroyed flag is set last.
        dismissPopupWindow()
        destroyed = true
    }

    @JvmField var destroyed = false
    /**
     * Script of the tap: reports the word under the last touch point (set in onTouchEvent).
     */
    @JvmField var lastSelectedText: String? = null
    @JvmField var pendingAction: Runnable? = null
    lateinit var uiHandler: Handler
    /**
     * Screen pixels per CSS pixel; 0 until init.
     */
    private var density: Float = 0f
    /**
     * Last placed selection in screen pixels, compared in setSelectionRect to skip recomputing the
     * same placement.
     */
    private var lastSelectionRect = Rect()
    /**
     * Popup position and size in screen pixels, written by setSelectionRect; it keeps its last
     * value when the selection is unchanged.
     */
    @JvmField val popupBounds = Rect()

    /**
     * The popup window shown for the current selection.
     */
    @JvmField var popupWindow = PopupWindow()

    /**
     * Content view of the text selection popup.
     */
    lateinit var viewTextSelection: View

    /**
     * Used for action modes started without a type; onCreateActionMode returns true so the mode
     * starts.
     */
    inner class CustomActionModeCallback : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            AppUtils.log("onCreateActionMode")
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu?): Boolean {
            AppUtils.log("onPrepareActionMode")
            // Reads the current selection each time the mode is prepared.
            evaluateJavascript("window.getSelection().toString();", SelectionResultCallback(this@SelectableWebView))
            // Returning false tells the framework the menu was not changed.
            return false
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            AppUtils.log("onActionItemClicked")
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            AppUtils.log("onDestroyActionMode")
        }
    }

    /**
     * Callback2 variant for typed action modes, which needs API 23.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    inner class CustomActionModeCallbackM : ActionMode.Callback2() {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            AppUtils.log("onCreateActionMode")
            return true
        }

        override fun onGetContentRect(mode: ActionMode, view: View, outRect: Rect) {
            AppUtils.log("onGetContentRect")
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            AppUtils.log("onPrepareActionMode")
            // Reads the current selection each time the mode is prepared.
            evaluateJavascript("window.getSelection().toString();", SelectionValueCallback(this@SelectableWebView))
            return false
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            AppUtils.log("onActionItemClicked")
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            AppUtils.log("onDestroyActionMode")
        }
    }

    companion object {
        /**
         * Calls the page's JavaScript function whose name is stored in the given view.
         */
        @JvmStatic
        fun callJsFunction(moveWebView: SelectableWebView) {
            // Builds "(function(){...reportSelection();})();" from the source stored in init, so
            // the page reports its current selection through setSelectionRect; the script's result
            // is ignored.
            moveWebView.evaluateJavascript(
                "(${moveWebView.javascriptFunctionName})();",
                IgnoreResultCallback.instance
            )
        }
        const val DEFAULT_FLAGS = 0
    }
}
