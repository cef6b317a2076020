/*
 * Groups a web screen's button, WebView, progress bar and toolbar with its root ConstraintLayout.
 * bind looks up each child by id and passes it to the constructor, which stores the loading bar as
 * progress. getRoot returns the root.
 */
package app.ui.binding;

import com.ralrivan.engquiz.R;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class WebViewScreenBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final MaterialButton button;

    @NonNull public final WebView web;

    @NonNull public final ProgressBar progress;

    @NonNull public final MaterialToolbar toolbar;

    public WebViewScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull MaterialButton button, @NonNull WebView web,
            @NonNull ProgressBar loading, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.button = button;
        this.web = web;
        this.progress = loading;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewScreenBinding bind(@NonNull View rootView) {
        // The ids appear in constructor order: appbar, button, web, loading, toolbar. The root
        // must be a ConstraintLayout or the cast throws ClassCastException.
        return new WebViewScreenBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.appbar), rootView.findViewById(R.id.button), rootView.findViewById(R.id.web), rootView.findViewById(R.id.loading), rootView.findViewById(R.id.toolbar));
    }
}
