/*
 * Wraps the root ConstraintLayout of a screen built around a linear progress indicator and a
 * recycler view, and returns that root from getRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ProgressRecyclerBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    public ProgressRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull LinearProgressIndicator progress,
            @NonNull RecyclerView recycler) {
        // Only the root reaches a field, so a caller that needs the indicator or the recycler
        // looks it up from getRoot.
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
