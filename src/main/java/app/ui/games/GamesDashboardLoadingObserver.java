package app.ui.games;

import com.ralrivan.engquiz.ui.games.GamesDashboardFragment;

import l.r.w_2;

import z.s.d.m_2;
import z.w.k_2;

public final class GamesDashboardLoadingObserver implements w_2 {

    public final GamesDashboardFragment fragment;

    public GamesDashboardLoadingObserver(GamesDashboardFragment gamesDashboardFragment) {
        this.fragment = gamesDashboardFragment;
    }

    @Override
    public final void a(Object obj) {
        GamesDashboardFragment gamesDashboardFragment = this.fragment;
        Boolean loading = (Boolean) obj;
        k_2<Object>[] defaultConstructorMarker = GamesDashboardFragment.delegatedProperties;
        m_2.g(gamesDashboardFragment, "this$0");
        // Every emitted value hides loadingView with GONE (8), so it also stops taking layout
        // space; nothing here shows it again.
        gamesDashboardFragment.getBinding().loadingView.setVisibility(8);
    }
}
