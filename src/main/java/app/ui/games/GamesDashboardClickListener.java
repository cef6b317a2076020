package app.ui.games;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.games.GamesDashboardFragment;

import app.ui.activity.listeners.PronounceActivity;
import app.util.AppConfig;
import common.util.AppUtils;

import l.w.a;

import z.s.d.m_2;
import z.w.k_2;

public final class GamesDashboardClickListener implements View.OnClickListener {
    public final GamesDashboardFragment this$0;

    public GamesDashboardClickListener(GamesDashboardFragment gamesDashboardFragment) {
        this.this$0 = gamesDashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment dashboardFragment = this.this$0;
        k_2<Object>[] $$delegatedProperties$ = GamesDashboardFragment.delegatedProperties;
        m_2.g(dashboardFragment, "this$0");
        // With AppConfig enabled, the host activity must be a PronounceActivity or the cast throws
        // ClassCastException; otherwise this navigates to the main screen like
        // GamesDashboardNavClickListener.
        if (AppConfig.isEnabled()) {
            PronounceActivity.openScreen$default((PronounceActivity) dashboardFragment.requireActivity(), null, true, 1, null);
        } else {
            a actionGamesDashboardFragmentToMainFragment = new a(R.id.action_gamesDashboardFragment_to_mainFragment);
            m_2.f(actionGamesDashboardFragmentToMainFragment, "actionGamesDashboardFragmentToMainFragment()");
            AppUtils.navigateTo(dashboardFragment, actionGamesDashboardFragmentToMainFragment);
        }
    }
}
