/*
 * Observes the games dashboard's loading value and hides the dashboard's loading view whenever
 * that value changes.
 */
package app.ui.games;

import com.ralrivan.engquiz.ui.games.GamesDashboardFragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class GamesDashboardLoadingObserver implements Observer<Boolean> {

    public final GamesDashboardFragment fragment;

    public GamesDashboardLoadingObserver(GamesDashboardFragment gamesDashboardFragment) {
        this.fragment = gamesDashboardFragment;
    }

    @Override
    public final void onChanged(Boolean obj) {
        GamesDashboardFragment gamesDashboardFragment = this.fragment;
        Boolean loading = obj;
        Intrinsics.checkNotNullParameter(gamesDashboardFragment, "this$0");
        // Visibility 8 is View.GONE. It is applied on every change, whether the Boolean is true,
        // false or null, because the value is not read.
        gamesDashboardFragment.getBinding().loadingView.setVisibility(8);
    }
}
