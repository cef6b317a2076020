/*
 * Observer of the list of words picked for learning. Once the list holds five or more entries, it
 * resets the activity's training progress bar to zero, shows it, and navigates from know-or-not
 * training to English-to-Russian training.
 */
package app.ui.training.match;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.ralrivan.engquiz.MainActivity;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.dictionary.training.KnowOrNotTrainingFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class KnowOrNotProgressObserver implements Observer {
    public final KnowOrNotTrainingFragment fragment;

    public KnowOrNotProgressObserver(KnowOrNotTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        KnowOrNotTrainingFragment knowOrNotTrainingFragment = this.fragment;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(knowOrNotTrainingFragment, "this$0");
        list.size();
        // With fewer than five entries nothing happens. At five or more, the reset and navigation
        // run on every notification this observer receives.
        if (list.size() >= 5) {
            // The cast requires MainActivity as host. Progress is set to 0 and pushed to the view
            // before the view is made visible (0 is View.VISIBLE).
            MainActivity mainActivity = (MainActivity) knowOrNotTrainingFragment.requireActivity();
            mainActivity.trainingProgress = 0;
            mainActivity.getTrainingProgressView().setProgress(mainActivity.trainingProgress);
            mainActivity.getTrainingProgressView().setVisibility(0);
            // If navController was never set, the Kotlin uninitialized-property exception is
            // thrown before navigation.
            NavController navController = knowOrNotTrainingFragment.navController;
            if (navController != null) {
                navController.navigate(R.id.action_knowOrNotTrainingFragment_to_engRuTrainingFragment, null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
        }
    }
}
