/*
 * Typed access to fragment_site_list, the favorite-sites list with its loading indicator and
 * empty-state panel. inflate creates the tree and delegates to bind, which passes the root to the
 * private constructor. The constructor casts the root to FrameLayout, fetches the seven children
 * with findViewById and throws NullPointerException if any of them is null. The root is kept
 * private and exposed through getRoot.
 */
package com.ralrivan.engquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrivan.engquiz.R;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

/**
 * View binding of R.layout.fragment_site_list.
 */
public final class FragmentSiteListBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;
    @NonNull public final RecyclerView rvFavoriteSites;
    @NonNull public final ProgressBar pbLoading;
    @NonNull public final LinearLayout contentLayout;
    @NonNull public final LinearLayout llNoSites;
    @NonNull public final ImageView ivEmpty;
    @NonNull public final TextView tvClickToImport;
    @NonNull public final Button btnOpenNew;

    private FragmentSiteListBinding(@NonNull View rootView) {
        this.rootView = (FrameLayout) rootView;
        rvFavoriteSites = rootView.findViewById(R.id.rvFavoriteSites);
        pbLoading = rootView.findViewById(R.id.pbLoading);
        contentLayout = rootView.findViewById(R.id.contentLayout);
        llNoSites = rootView.findViewById(R.id.llNoSites);
        ivEmpty = rootView.findViewById(R.id.ivEmpty);
        tvClickToImport = rootView.findViewById(R.id.tvClickToImport);
        btnOpenNew = rootView.findViewById(R.id.btnOpenNew);
        // All seven lookups run before this one check, so the exception says which layout is wrong
        // but not which view is missing.
        if (rvFavoriteSites == null || pbLoading == null || contentLayout == null || llNoSites == null || ivEmpty == null || tvClickToImport == null || btnOpenNew == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.fragment_site_list));
        }
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSiteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the tree itself; passing parent only lets it resolve the
        // root's layout params.
        View root = inflater.inflate(R.layout.fragment_site_list, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent here, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSiteListBinding bind(@NonNull View rootView) {
        // bind does no inflation, and the constructor's cast and checks apply to whatever tree is
        // passed in.
        return new FragmentSiteListBinding(rootView);
    }
}
