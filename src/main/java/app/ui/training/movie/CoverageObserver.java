/*
 * Applies a LemmaCoverage update to the movie-training dashboard: it writes a percentage text for
 * each of the six levels a1 to c2, animates the matching circle progress views to the same values,
 * then reveals the level rows, header and start button and hides the loading view. The text
 * updates are chained, with each TextHelpers.setFormattedText call returning the fragment's
 * binding, from which the next level's text view is taken.
 */
package app.ui.training.movie;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import at.grabner.circleprogress.CircleProgressView;

import com.ralrivan.engquiz.data.model.local.LemmaCoverage;
import com.ralrivan.engquiz.ui.dictionary.training.movies.WordMovieTrainingDashboard;

import app.util.AppUtils;
import app.util.text.TextHelpers;

public final class CoverageObserver implements Observer {

    public final WordMovieTrainingDashboard fragment;

    public CoverageObserver(WordMovieTrainingDashboard wordMovieTrainingDashboard) {
        this.fragment = wordMovieTrainingDashboard;
    }

    @Override
    public final void onChanged(Object obj) {
        WordMovieTrainingDashboard fragment = this.fragment;
        // The map values are cast to Float below, so the coverage map must hold Float values keyed
        // by the lowercase level names.
        LemmaCoverage coverage = (LemmaCoverage) obj;
        app.ui.dialog.AppUtils.log("applyCoverage: " + coverage);
        // each call writes one level's percentage and returns the binding for the next one
        TextView a1Text = fragment.getBinding().a1Percent;
        StringBuilder builder = new StringBuilder();
        // Each call gets one level's value, precision 1, the "%.2f" pattern, a fresh
        // StringBuilder, the '%' character, the target text view and the fragment; here a1 goes
        // into a1Text and the returned binding yields a2Text.
        TextView a2Text = TextHelpers.setFormattedText(new Object[]{coverage.getMap().get("a1")}, 1, "%.2f", "format(this, *args)", builder,
                '%', a1Text, fragment).a2Percent;
        StringBuilder builder1 = new StringBuilder();
        TextView b1Text = TextHelpers.setFormattedText(new Object[]{coverage.getMap().get("a2")}, 1, "%.2f", "format(this, *args)", builder1,
                '%', a2Text, fragment).b1Percent;
        StringBuilder builder2 = new StringBuilder();
        TextView b2Text = TextHelpers.setFormattedText(new Object[]{coverage.getMap().get("b1")}, 1, "%.2f", "format(this, *args)", builder2,
                '%', b1Text, fragment).b2Percent;
        StringBuilder builder3 = new StringBuilder();
        TextView c1Text = TextHelpers.setFormattedText(new Object[]{coverage.getMap().get("b2")}, 1, "%.2f", "format(this, *args)", builder3,
                '%', b2Text, fragment).c1Percent;
        StringBuilder builder4 = new StringBuilder();
        TextView c2Text = TextHelpers.setFormattedText(new Object[]{coverage.getMap().get("c1")}, 1, "%.2f", "format(this, *args)", builder4,
                '%', c1Text, fragment).c2Percent;
        StringBuilder builder5 = new StringBuilder();
        // The last text call, for c2, returns the binding used to reach a1Progress, so the
        // progress updates start only after all six texts are set.
        CircleProgressView a1Progress = TextHelpers.setFormattedText(new Object[]{coverage.getMap().get("c2")}, 1, "%.2f", "format(this, *args)",
                builder5, '%', c2Text, fragment).a1Progress;
        Float a1Value = (Float) coverage.getMap().get("a1");
        // A missing level key animates the circle to 0 instead of failing on unboxing.
        a1Progress.setValueAnimated(a1Value != null ? a1Value.floatValue() : 0.0F);
        CircleProgressView a2Progress = fragment.getBinding().a2Progress;
        Float a2Value = (Float) coverage.getMap().get("a2");
        a2Progress.setValueAnimated(a2Value != null ? a2Value.floatValue() : 0.0F);
        CircleProgressView b1Progress = fragment.getBinding().b1Progress;
        Float b1Value = (Float) coverage.getMap().get("b1");
        b1Progress.setValueAnimated(b1Value != null ? b1Value.floatValue() : 0.0F);
        CircleProgressView b2Progress = fragment.getBinding().b2Progress;
        Float b2Value = (Float) coverage.getMap().get("b2");
        b2Progress.setValueAnimated(b2Value != null ? b2Value.floatValue() : 0.0F);
        CircleProgressView c1Progress = fragment.getBinding().c1Progress;
        Float c1Value = (Float) coverage.getMap().get("c1");
        c1Progress.setValueAnimated(c1Value != null ? c1Value.floatValue() : 0.0F);
        CircleProgressView c2Progress = fragment.getBinding().c2Progress;
        Float c2Value = (Float) coverage.getMap().get("c2");
        c2Progress.setValueAnimated(c2Value != null ? c2Value.floatValue() : 0.0F);
        // 0 is View.VISIBLE and 8 is View.GONE: the level rows, header and start button appear
        // together, and the loading view is removed only after all values are set.
        fragment.getBinding().a1Level.setVisibility(0);
        fragment.getBinding().a2Level.setVisibility(0);
        fragment.getBinding().b1Level.setVisibility(0);
        fragment.getBinding().b2Level.setVisibility(0);
        fragment.getBinding().c1Level.setVisibility(0);
        fragment.getBinding().c2Level.setVisibility(0);
        fragment.getBinding().headerText.setVisibility(0);
        fragment.getBinding().startButton.setVisibility(0);
        fragment.getBinding().loadingView.setVisibility(8);
    }
}
