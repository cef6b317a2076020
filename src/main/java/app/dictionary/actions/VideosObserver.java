package app.dictionary.actions;

import data.phrase.WordVideosResponse;

import androidx.lifecycle.Observer;

/**
 * Observer of WordVideosResponse values; it holds the dialog but changes nothing on it.
 */
class VideosObserver implements Observer<WordVideosResponse> {
    private final WordTranslateDialog fragment;
    VideosObserver(WordTranslateDialog f) {
        fragment = f;
    }
    @Override public final void onChanged(WordVideosResponse response) {
        WordTranslateDialog f=this.fragment;
        // The response is not used here.
    }
}
