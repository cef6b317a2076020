/*
 * Click handler that passes the tapped card view to the match fragment's selectCard.
 */
package app.ui.training.match;

import android.view.View;

import com.ralrivan.engquiz.ui.dictionary.training.MatchTrainingFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class MatchOptionListener implements View.OnClickListener {
    public final MatchTrainingFragment fragment;

    public MatchOptionListener(MatchTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MatchTrainingFragment matchTrainingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(matchTrainingFragment, "this$0");
        // The card is identified only by the view passed in, so one listener instance can serve
        // every card.
        Intrinsics.checkNotNullExpressionValue(view, "it");
        matchTrainingFragment.selectCard(view);
    }
}
