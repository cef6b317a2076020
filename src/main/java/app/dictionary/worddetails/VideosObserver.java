/*
 * Observer holding a word details fragment; each change delivers a value that onChanged casts to
 * WordVideosResponse.
 */
package app.dictionary.worddetails;

import data.phrase.WordVideosResponse;

public final class VideosObserver implements androidx.lifecycle.Observer {
    public final WordDetailsFragment fragment;

    public VideosObserver(WordDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        WordVideosResponse response = (WordVideosResponse) obj;
    }
}
