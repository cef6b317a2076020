package app.ui.dictionary.edit;

import android.view.MotionEvent;
import android.view.View;

import z.s.d.m_2;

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
        m_2.g(translationAdapter, "this$0");
        m_2.g(translationViewHolder, "$holder");
        // Dragging starts as soon as the item is pressed
        if (motionEvent.getAction() != 0) {
            return false;
        }
        l.x.b.l_2 touchHelper = translationAdapter.itemTouchHelper;
        if (touchHelper != null) {
            touchHelper.q(translationViewHolder);
            // Returns false after starting the drag as well, so the touch is never consumed here.
            return false;
        }
        // Reached only when itemTouchHelper was never assigned.
        m_2.q("touchHelper");
        throw null;
    }
}
