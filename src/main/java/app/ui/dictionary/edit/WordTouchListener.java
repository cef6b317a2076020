/*
 * Begins a drag of a translation row through the adapter's ItemTouchHelper on the first touch,
 * letting the user reorder translations.
 */
package app.ui.dictionary.edit;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class WordTouchListener implements View.OnTouchListener {

    public final TranslationAdapter owner;

    public final TranslationAdapter.TranslationViewHolder holder;

    public WordTouchListener(TranslationAdapter translationAdapter, TranslationAdapter.TranslationViewHolder translationViewHolder) {
        this.owner = translationAdapter;
        this.holder = translationViewHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TranslationAdapter translationAdapter = this.owner;
        TranslationAdapter.TranslationViewHolder translationViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(translationAdapter, "this$0");
        Intrinsics.checkNotNullParameter(translationViewHolder, "$holder");
        // Dragging starts as soon as the item is pressed
        if (motionEvent.getAction() != 0) {
            return false;
        }
        androidx.recyclerview.widget.ItemTouchHelper touchHelper = translationAdapter.itemTouchHelper;
        if (touchHelper != null) {
            touchHelper.startDrag(translationViewHolder);
            // The return value stays false after startDrag, so other touch handling on the row
            // still runs.
            return false;
        }
        // Only reached when the adapter's itemTouchHelper is unset; this throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
        throw null;
    }
}
