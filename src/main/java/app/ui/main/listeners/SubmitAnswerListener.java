/*
 * Submit button handler that reads the current answer text from the main fragment and passes it to
 * the game view model's checkAnswer with true as the second argument.
 */
package app.ui.main.listeners;

import android.view.View;

import com.ralrivan.engquiz.ui.main.MainFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitAnswerListener implements View.OnClickListener {
    public final MainFragment fragment;

    public SubmitAnswerListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MainFragment this$0 = fragment;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        GameViewModel viewModel = this$0.getViewModel();
        String answerText = this$0.getAnswerText();
        // A null view model or null answer text throws here, before checkAnswer is called.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(answerText, "answerText");
        viewModel.checkAnswer(answerText, true);
    }
}
