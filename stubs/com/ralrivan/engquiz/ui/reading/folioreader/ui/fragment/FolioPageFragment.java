/*
 * Builds its view in code, a FolioWebView under a centred LoadingView, and loads the chapter file
 * from its url argument. When a page finishes, it hides the loading view and calls onPageLoaded on
 * the host activity, which must be a FolioActivity.
 */
package com.ralrivan.engquiz.ui.reading.folioreader.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.ralrivan.engquiz.ui.reading.folioreader.ui.activity.FolioActivity;
import com.ralrivan.engquiz.ui.reading.folioreader.ui.view.FolioWebView;
import com.ralrivan.engquiz.ui.reading.folioreader.ui.view.LoadingView;

/**
 * One chapter of the open book in a FolioWebView, loaded from the unpacked epub file.
 */
public class FolioPageFragment extends Fragment {
    public static final String TAG = "FolioPageFragment";
    public static final String ARG_URL = "url";
    public static final String ARG_HREF = "href";

    public LoadingView loadingView;
    public FolioWebView webView;
    private String loadedUrl;

    public static FolioPageFragment newInstance(String href, String url) {
        FolioPageFragment fragment = new FolioPageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_HREF, href);
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    public String getHref() {
        return requireArguments().getString(ARG_HREF);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        webView = new FolioWebView(inflater.getContext(), null);
        webView.parentFragment = this;
        webView.folioActivityCallback = (FolioActivity) requireActivity();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loadingView.hide();
                ((FolioActivity) requireActivity()).onPageLoaded(FolioPageFragment.this);
            }
        });
        loadingView = new LoadingView(inflater.getContext());
        root.addView(webView);
        root.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        loadContent();
        return root;
    }

    /** Loads the chapter unless it is already loaded. */
    public void loadContent() {
        String url = requireArguments().getString(ARG_URL);
        if (webView != null && !url.equals(loadedUrl)) {
            loadedUrl = url;
            loadingView.show();
            webView.loadUrl(url);
        }
    }
}
