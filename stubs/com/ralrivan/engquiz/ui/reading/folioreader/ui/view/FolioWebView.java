/*
 * Shows a chapter with JavaScript enabled and registers itself with page scripts as FolioWebView.
 * onWordTapped scales the reported CSS-pixel box by screen density into popupRect, then posts a
 * ShowTranslationRunnable and a ShowSelectionPopupRunnable to the main thread in that order. The
 * popup content is one lazily inflated binding reused across taps; showPopupWindow detaches it
 * from any old parent and shows a new PopupWindow at the word's bottom edge.
 */
package com.ralrivan.engquiz.ui.reading.folioreader.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.ralrivan.engquiz.data.model.db.data.WordDbItem;

import app.reading.selection.AddWordClickListener;
import app.reading.selection.ShowSelectionPopupRunnable;
import app.reading.selection.ShowTranslationRunnable;
import app.reading.selection.WordLookupClickListener;
import app.reading.selection.WordStatusClickListener;
import app.ui.binding.TextSelectionBinding;
import app.ui.reading.folio.FolioActivityCallback;

/**
 * A page of the project's small epub reader: shows one chapter and, on a tap on a word, the app's
 * selection popup (translation, to learn, know, details). The page script reports the tapped word
 * through the "FolioWebView" JavaScript interface.
 */
public class FolioWebView extends WebView {
    public static final String TAG = "FolioWebView";

    public WordDbItem currentWord;
    public Fragment parentFragment;
    public FolioActivityCallback folioActivityCallback;
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public final Rect popupRect = new Rect();
    public PopupWindow popupWindow = new PopupWindow();
    public int oldScrollX;
    public int oldScrollY;
    public Runnable scrollCheckRunnable;
    public int scrollCheckCount;
    public boolean popupDisabled;
    private TextSelectionBinding textSelectionTranslateBinding;

    @SuppressLint("SetJavaScriptEnabled")
    public FolioWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, "FolioWebView");
    }

    public TextSelectionBinding getTextSelectionTranslateBinding() {
        if (textSelectionTranslateBinding == null) {
            textSelectionTranslateBinding = TextSelectionBinding.inflate(LayoutInflater.from(getContext()), null, false);
            textSelectionTranslateBinding.tvToLearn.setOnClickListener(new AddWordClickListener(this));
            textSelectionTranslateBinding.tvKnow.setOnClickListener(new WordStatusClickListener(this));
            textSelectionTranslateBinding.tvShowExternal.setOnClickListener(new WordLookupClickListener(this));
            textSelectionTranslateBinding.tvShowMoreDetails.setOnClickListener(new WordLookupClickListener(this));
        }
        return textSelectionTranslateBinding;
    }

    /** Translation mode shows the translation line; otherwise only the word. */
    public void setTranslationMode(boolean translation) {
        currentWord = null;
        getTextSelectionTranslateBinding().tvTranslation.setVisibility(translation ? View.VISIBLE : View.GONE);
        getTextSelectionTranslateBinding().tvShowExternal.setVisibility(View.VISIBLE);
    }

    /** Called by the page script with the tapped word and its rectangle in CSS px. */
    @JavascriptInterface
    public void onWordTapped(int left, int top, int right, int bottom, String word) {
        float density = getResources().getDisplayMetrics().density;
        popupRect.set((int) (left * density), (int) (bottom * density), (int) (right * density), (int) (bottom * density));
        uiHandler.post(new ShowTranslationRunnable(this, word));
        uiHandler.post(new ShowSelectionPopupRunnable(this));
    }

    public void showPopupWindow() {
        popupWindow.dismiss();
        View content = getTextSelectionTranslateBinding().getRoot();
        if (content.getParent() != null) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setClippingEnabled(false);
        int[] location = new int[2];
        getLocationOnScreen(location);
        popupWindow.showAtLocation(this, 0, popupRect.left, location[1] + popupRect.top - getScrollY());
    }

    public boolean dismissPopupWindow() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        return true;
    }
}
