package app.dictionary.actions;

import data.phrase.WordVideosResponse;

import l.r.w_2;

/**
 * Observer of WordVideosResponse values; it holds the dialog but changes nothing on it.
 */
class VideosObserver implements w_2<WordVideosResponse> {
    private final WordTranslateDialog fragment;
    VideosObserver(WordTranslateDialog f) {
        fragment = f;
    }
    @Override public final void a(WordVideosResponse response) {
        WordTranslateDialog f=this.fragment;
        // The response is not used here.
    }
}
