/*
 * Holds the views of a video list screen rooted in a CoordinatorLayout and builds itself from an
 * inflated tree through bind. bind looks up eight views in a fixed order, stops with a
 * NullPointerException naming the first id not found, and otherwise casts the root and calls the
 * constructor. The constructor keeps seven of its nine arguments as final fields, so toolbar and
 * tvTitle must exist in the layout for bind to succeed even though the binding exposes no field
 * for them.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ralrivan.engquiz.R;

public final class VideosListBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final CoordinatorLayout rootView;

    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivBack;

    /**
     * ivEmpty is a LottieAnimationView, held next to tvEmpty for an empty-list state.
     */
    @androidx.annotation.NonNull
    public final com.airbnb.lottie.LottieAnimationView ivEmpty;

    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVideos;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvEmpty;

    /**
     * Arguments follow the order bind passes them. LottieAnimationView extends ImageView, so
     * ivEmpty would also fit the ivBack slot without a compile error, and tvEmpty and tvTitle are
     * both TextViews.
     */
    public VideosListBinding(@androidx.annotation.NonNull CoordinatorLayout rootView,
                             @androidx.annotation.NonNull com.google.android.material.appbar.AppBarLayout appBarLayout,
                             @androidx.annotation.NonNull android.widget.ImageView ivBack,
                             @androidx.annotation.NonNull com.airbnb.lottie.LottieAnimationView ivEmpty,
                             @androidx.annotation.NonNull android.widget.ProgressBar progressBar,
                             @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvVideos,
                             @androidx.annotation.NonNull com.google.android.material.appbar.MaterialToolbar toolbar,
                             @androidx.annotation.NonNull android.widget.TextView tvEmpty,
                             @androidx.annotation.NonNull android.widget.TextView tvTitle) {
        // Assignments copy each kept argument to the field of the same name without checks.
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.ivBack = ivBack;
        this.ivEmpty = ivEmpty;
        this.progressBar = progressBar;
        this.rvVideos = rvVideos;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Public, unlike the private bind in TextSelectionBinding, so callers that inflated the layout
     * themselves can bind it directly.
     */
    @androidx.annotation.NonNull
    public static VideosListBinding bind(@androidx.annotation.NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Each step sets id before its lookup, so when a break leaves the block, id names the view
        // that was not found.
        missingId: {
            id = R.id.appBarLayout;
            com.google.android.material.appbar.AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.ivBack;
            android.widget.ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivEmpty;
            com.airbnb.lottie.LottieAnimationView ivEmpty = rootView.findViewById(id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.progressBar;
            android.widget.ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvVideos;
            androidx.recyclerview.widget.RecyclerView rvVideos = rootView.findViewById(id);
            if (rvVideos == null) {
                break missingId;
            }

            id = R.id.toolbar;
            com.google.android.material.appbar.MaterialToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            android.widget.TextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all eight views were found.
            id = R.id.tvTitle;
            android.widget.TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout; any other class throws ClassCastException
            // here, after all lookups have passed.
            return new VideosListBinding((CoordinatorLayout) rootView, appBarLayout, ivBack,
                    ivEmpty, progressBar, rvVideos, toolbar, tvEmpty, tvTitle);
        }
        // Example: if rvVideos is absent, the first four lookups succeed, id is R.id.rvVideos at
        // the break, and the message ends with its full name in the form package:id/rvVideos.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
