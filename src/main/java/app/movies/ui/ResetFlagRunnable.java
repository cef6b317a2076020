/*
 * Runnable that sets the exam fragment's resetFlag to false on every run, whatever its prior
 * value, and touches nothing else.
 */
package app.movies.ui;

import com.ralrivan.engquiz.ui.movies.ExamMovieDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ResetFlagRunnable implements Runnable {
    public final ExamMovieDetailsFragment fragment;

    public ResetFlagRunnable(ExamMovieDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ExamMovieDetailsFragment this$0 = fragment;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.resetFlag = false;
    }
}
