package app.dictionary;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import subtitle.SubtitleDocument;
import subtitle.SubtitleEntry;

/**
 * Uses the stored text for the requested language, or requests a translation.
 */
public final class SubtitleSuccessListener implements OnSuccessListener {
    public final Function1 callback;
  
    public final TranslationManager repository;
  
    public final Context context;
  
    public final String text;
  
    public final String language;
  
  @Override
  public final void onSuccess(Object result) {
    // Get callback and parameters
    Function1<String, Unit> onSuccess = this.callback;
    TranslationManager repository = this.repository;
    Context context = this.context;
    String text = this.text;
    String lang = this.language;
    
    // The cast assumes the task yields a DocumentSnapshot.
    DocumentSnapshot docSnapshot = (DocumentSnapshot) result;
    
    // Convert document to document model object
    SubtitleDocument document = docSnapshot.toObject(SubtitleDocument.class);
    // The first entry whose language equals lang wins, and later duplicates are ignored. areEqual
    // also treats two nulls as equal.
    SubtitleEntry match = null;
    
    // Find translation for the requested language
    if (document != null) {
      Iterable entries = document.entries;
      if (entries != null) {
        for (Object entry : entries) {
          if (kotlin.jvm.internal.Intrinsics.areEqual(((SubtitleEntry) entry).language, lang)) {
            match = (SubtitleEntry) entry;
            break;
          }
        }
      }
    }
    
    // Handle the result
    if (match == null) {
      // No matching translation found
      repository.translateWithConfig(context, text, onSuccess);
    } else if (match.text.length() > 0) {
      // Valid translation found, use it
      onSuccess.invoke(match.text);
    } else {
      // Empty translation found
      repository.translateWithConfig(context, text, onSuccess);
    }
  }
  
  public SubtitleSuccessListener(Function1 callback, TranslationManager repository, Context context, String text, String language) {
    this.callback = callback;
    this.repository = repository;
    this.context = context;
    this.text = text;
    this.language = language;
  }
}
