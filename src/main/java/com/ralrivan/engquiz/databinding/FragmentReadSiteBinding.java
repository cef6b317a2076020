/*
 * Typed access to fragment_read_site: inflate builds the tree and calls bind, which hands the root
 * to the private constructor. The constructor casts the root to LinearLayout and looks up the
 * seven child views with findViewById. It sets translateLayout as a second name for the sentence
 * panel and throws if any lookup returned null, so a returned binding has every field set. The
 * root field is private and reachable only through getRoot.
 */
package com.ralrivan.engquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrivan.engquiz.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.android.material.appbar.MaterialToolbar;
import android.widget.ProgressBar;
import com.ralrivan.engquiz.ui.reading.site.SelectableWebView;
import android.widget.TextView;

/**
 * View binding of R.layout.fragment_read_site.
 */
public final class FragmentReadSiteBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final SelectableWebView webView;
    @NonNull public final MaterialToolbar toolbar;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final ImageView ivAddToWatchLater;
    @NonNull public final ImageView ivClose;
    @NonNull public final TextView tvSentenceTranslation;
    @NonNull public final LinearLayout sentenceContainer;
    /** The sentence panel; the same view as sentenceContainer. */
    @NonNull public final LinearLayout translateLayout;

    private FragmentReadSiteBinding(@NonNull View rootView) {
        this.rootView = (LinearLayout) rootView;
        webView = rootView.findViewById(R.id.webView);
        toolbar = rootView.findViewById(R.id.toolbar);
        progressBar = rootView.findViewById(R.id.progressBar);
        ivAddToWatchLater = rootView.findViewById(R.id.ivAddToWatchLater);
        ivClose = rootView.findViewById(R.id.ivClose);
        tvSentenceTranslation = rootView.findViewById(R.id.tvSentenceTranslation);
        sentenceContainer = rootView.findViewById(R.id.sentenceContainer);
        // translateLayout is copied before the null check; if sentenceContainer is null the check
        // below throws, so no returned binding has a null translateLayout.
        translateLayout = sentenceContainer;
        // A single combined check covers all seven lookups; its message names the layout, not
        // which of the seven views was absent.
        if (webView == null || toolbar == null || progressBar == null || ivAddToWatchLater == null || ivClose == null || tvSentenceTranslation == null || sentenceContainer == null) {
            // getResourceName turns the layout id into its resource name for the exception
            // message.
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.fragment_read_site));
        }
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReadSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout params without adding
        // the tree to it; the add below happens only when asked.
        View root = inflater.inflate(R.layout.fragment_read_site, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReadSiteBinding bind(@NonNull View rootView) {
        // Throws NullPointerException from the constructor when the tree lacks any required view.
        return new FragmentReadSiteBinding(rootView);
    }
}
