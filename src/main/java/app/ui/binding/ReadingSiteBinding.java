/*
 * Holds final references to a screen built around a SelectableWebView, with a toolbar and header
 * controls above it. The constructor stores the views once, and getRoot returns the
 * ConstraintLayout root as given.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ReadingSiteBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView closeButton;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivMenu;

    /**
     * LinearProgressIndicator from Material Components; the binding only holds the reference and
     * sets no progress value.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progress;

    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView urlAddress;

    @androidx.annotation.NonNull
    public final com.ralrivan.engquiz.ui.reading.site.SelectableWebView webView;

    /**
     * Takes nine views in a fixed order. closeButton and ivMenu are both ImageViews and rootView
     * and topLayout are both ConstraintLayouts, so their positions must be kept by hand, since a
     * swap compiles.
     */
    public ReadingSiteBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                              @androidx.annotation.NonNull com.google.android.material.appbar.AppBarLayout appBarLayout,
                              @androidx.annotation.NonNull android.widget.ImageView closeButton,
                              @androidx.annotation.NonNull android.widget.ImageView ivMenu,
                              @androidx.annotation.NonNull com.google.android.material.progressindicator.LinearProgressIndicator progress,
                              @androidx.annotation.NonNull com.google.android.material.appbar.MaterialToolbar toolbar,
                              @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout topLayout,
                              @androidx.annotation.NonNull android.widget.TextView urlAddress,
                              @androidx.annotation.NonNull com.ralrivan.engquiz.ui.reading.site.SelectableWebView webView) {
        // Arguments are stored without any check, so a null passed here surfaces only when the
        // field is used.
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.ivMenu = ivMenu;
        this.progress = progress;
        this.toolbar = toolbar;
        this.topLayout = topLayout;
        this.urlAddress = urlAddress;
        this.webView = webView;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        // Returns the root passed to the constructor.
        return rootView;
    }
}
