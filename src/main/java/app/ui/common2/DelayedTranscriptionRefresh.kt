/*
 * Waits one second on whichever thread invokes it, then asks the transcription view to speak.
 */
package app.ui.common2

import com.ralrivan.engquiz.ui.widgets.TranscriptionView

class DelayedTranscriptionRefresh(
    private val transcriptionView: TranscriptionView,
) : () -> Unit {
    override fun invoke() {
        Thread.sleep(1000)
        transcriptionView.speakUs()
    }
}
