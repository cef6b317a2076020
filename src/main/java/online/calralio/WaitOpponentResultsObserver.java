package online.calralio;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Observer;

import app.ui.binding.ProgressLayoutBinding;
import app.ui.common2.UserInfoView;

import com.ralrivan.engquiz.data.model.firestore.User;
import com.ralrivan.engquiz.data.model.local.GameInfo;
import com.ralrivan.engquiz.ui.online.WaitOpponentFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds a view for every user of the game to the layout, then schedules
 * the fragment's navigation runnable after 2 seconds
 */
public final class WaitOpponentResultsObserver implements Observer<GameInfo> {
    public final WaitOpponentFragment fragment;

    public WaitOpponentResultsObserver(final WaitOpponentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(GameInfo gameInfo) {
        WaitOpponentFragment fragment = this.fragment;
        if (gameInfo.getResults().isEmpty()) {
            Log.d("logdg", "no users for game");
        } else {
            for (User user : gameInfo.getResults().keySet()) {
                ProgressLayoutBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Each clip publishes its own players; one shown for an earlier clip is not added again.
                if (binding.container.findViewWithTag(user.getUserId()) != null) {
                    continue;
                }
                Context context = fragment.requireContext();
                UserInfoView userView = new UserInfoView(context);
                userView.setUser(user);
                userView.setTag(user.getUserId());
                binding.container.addView(userView);
            }
            ProgressLayoutBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Posted through the root view into the window's handler, which keeps it after the view leaves;
            // a pending post is dropped first, so the screen moves on once, after the last results.
            binding.rootView.removeCallbacks(fragment.refreshTask);
            binding.rootView.postDelayed(fragment.refreshTask, 2000L);
        }
    }
}
