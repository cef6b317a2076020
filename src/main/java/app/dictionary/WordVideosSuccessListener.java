/*
 * Turns the result of a Firestore query for one word into a WordVideosResponse and publishes it on
 * wordVideos. Each document is mapped to a SentenceComplexity and added to a running list. That
 * list is sorted with WordCountComparator, mapped to Phrase objects and de-duplicated by id.
 * loaded is set to true when the query is empty or a document cannot be mapped.
 */
package app.dictionary;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import kotlin.collections.CollectionsKt;

import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrivan.engquiz.data.model.firestore.SentenceComplexity;

import data.phrase.Phrase;
import data.phrase.VideoInfo;
import data.phrase.WordVideosResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class WordVideosSuccessListener implements OnSuccessListener {
    public final VideoRepository owner;
    public final String word;

    public WordVideosSuccessListener(VideoRepository owner, String word) {
        this.owner = owner;
        this.word = word;
    }

    @Override
    public final void onSuccess(Object result) {
        VideoRepository repository = this.owner;
        String word = this.word;
        QuerySnapshot snapshot = (QuerySnapshot) result;
        // With no documents, wordVideos is never set and only loaded changes.
        if (snapshot.getDocuments().isEmpty()) {
            repository.loaded.setValue(true);
        } else {
            List complexities = new ArrayList();
            Iterator documents = snapshot.getDocuments().iterator();
            while (documents.hasNext()) {
                SentenceComplexity complexity = ((DocumentSnapshot) documents.next()).toObject(SentenceComplexity.class);
                if (complexity != null) {
                    complexities.add(complexity);
                } else {
                    // An unmappable document only sets loaded. The loop goes on and still
                    // publishes a response built from the items mapped so far.
                    repository.loaded.setValue(true);
                }
                // Ответ собирается и публикуется заново после каждого документа.
                WordVideosResponse response = new WordVideosResponse(word, new ArrayList<>());
                // sortedWith returns a new list, so complexities keeps arrival order. With three
                // documents of distinct ids, wordVideos is set three times, holding one, two and
                // three phrases.
                Iterable sorted = CollectionsKt.sortedWith(complexities, new WordCountComparator<>());
                Collection phrases = new ArrayList();
                Iterator sortedIterator = sorted.iterator();

                while (sortedIterator.hasNext()) {
                    SentenceComplexity item = (SentenceComplexity) sortedIterator.next();

                    String id = item.getId();
                    String text = item.getText();
                    String phraseId = item.getId();
                    VideoInfo videoInfo = item.getVideoInfo();

                    // The item's id fills both the id and the phraseId arguments.
                    Phrase phrase = new Phrase(id, text, videoInfo, phraseId);
                    phrases.add(phrase);
                }

                Set seenIds = new HashSet();
                Iterator phraseIterator = phrases.iterator();
                Collection uniquePhrases = new ArrayList();

                while (phraseIterator.hasNext()) {
                    Object phrase = phraseIterator.next();

                    // Keeps the first phrase per id in sorted order, so of two documents with the
                    // same id only the one sorting first survives.
                    if (seenIds.add(((Phrase) phrase).getId())) {
                        uniquePhrases.add(phrase);
                    }
                }

                List phraseList = CollectionsKt.toMutableList(uniquePhrases);
                response.phrases = phraseList;

                repository.wordVideos.setValue(response);
            }
        }

    }
}
