package app.ui.games;

import android.view.View;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.games.GamesDashboardFragment;

import common.util.AppUtils;

import l.w.a;

import z.s.d.m_2;
import z.w.k_2;

public final class GamesDashboardNavClickListener implements View.OnClickListener {

    public final GamesDashboardFragment fragment;

    public GamesDashboardNavClickListener(GamesDashboardFragment gamesDashboardFragment) {
        this.fragment = gamesDashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        GamesDashboardFragment gamesDashboardFragment = this.fragment;
        k_2<Object>[] defaultConstructorMarker = GamesDashboardFragment.delegatedProperties;
        m_2.g(gamesDashboardFragment, "this$0");
        // Always goes to the main screen. The same action id is the fallback in
        // GamesDashboardClickListener, so changing the destination here means changing both.
        a actionGamesDashboardFragmentToMainFragment = new a(R.id.action_gamesDashboardFragment_to_mainFragment);
        m_2.f(actionGamesDashboardFragmentToMainFragment, "actionGamesDashboardFragmentToMainFragment()");
        AppUtils.navigateTo(gamesDashboardFragment, actionGamesDashboardFragmentToMainFragment);
    }
}
