/*
 * On a dashboard click, premium users flip the c1 level's selected state and the dashboard then
 * runs onLevelsChanged; other users get the only_a1_in_free message dialog instead and nothing is
 * toggled.
 */
package app.ui.training.movie;

import android.view.View;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.dictionary.training.movies.WordMovieTrainingDashboard;

import app.ui.activity.listeners.PronounceActivity;
import app.ui.dialog.AppUtils;

public final class LevelToggleClickListener implements View.OnClickListener {

    public final WordMovieTrainingDashboard fragment;

    public LevelToggleClickListener(WordMovieTrainingDashboard wordMovieTrainingDashboard) {
        this.fragment = wordMovieTrainingDashboard;
    }

    @Override
    public final void onClick(View view) {
        WordMovieTrainingDashboard fragment = this.fragment;
        if (AppUtils.isPremium()) {
            fragment.getBinding().c1Level.setSelected(!fragment.getBinding().c1Level.isSelected());
            fragment.onLevelsChanged();
        } else {
            // The host activity must be a PronounceActivity, or this cast fails with
            // ClassCastException.
            PronounceActivity activity = (PronounceActivity) fragment.requireActivity();
            String string = fragment.getString(R.string.only_a1_in_free);
            activity.showMessageDialog(string, false);
        }
    }
}
