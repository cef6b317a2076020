/*
 * Deletes one translation string from the adapter's list on click and refreshes the list. It then
 * tells the supplied OnTranslationActionListener which string was removed.
 */
package app.ui.dictionary.edit;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveWordClickListener implements View.OnClickListener {
    public final TranslationAdapter owner;
    public final String item;
    public final TranslationAdapter.OnTranslationActionListener listener;

    public RemoveWordClickListener(TranslationAdapter translationAdapter, String item, TranslationAdapter.OnTranslationActionListener listener) {
        this.owner = translationAdapter;
        this.item = item;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        TranslationAdapter translationAdapter = this.owner;
        String str2 = this.item;
        TranslationAdapter.OnTranslationActionListener onTranslationActionListener = this.listener;
        Intrinsics.checkNotNullParameter(translationAdapter, "this$0");
        Intrinsics.checkNotNullParameter(str2, "$item");
        Intrinsics.checkNotNullParameter(onTranslationActionListener, "$listener");
        // remove(Object) drops the first equal string. If two rows hold the same text, the earlier
        // one is removed, whichever row was clicked.
        translationAdapter.items.remove(str2);
        translationAdapter.notifyDataSetChanged();
        // The callback runs after the list has changed and been refreshed, so the listener already
        // sees the list without this string.
        onTranslationActionListener.onTranslationAction(str2);
    }
}
