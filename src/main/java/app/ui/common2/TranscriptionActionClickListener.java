/*
 * Click handler that asks the given transcription view to play its UK pronunciation through
 * speakUk, whichever view was clicked.
 */
package app.ui.common2;

import android.content.Context;
import android.view.View;

import com.ralrivan.engquiz.ui.widgets.TranscriptionView;

public final class TranscriptionActionClickListener implements View.OnClickListener {
    public final TranscriptionView view;
    public final Context context;

    public TranscriptionActionClickListener(final TranscriptionView view, final Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        TranscriptionView transcriptionView = this.view;
        transcriptionView.speakUk();
    }
}
