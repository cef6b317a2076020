package app.ui.dictionary.edit;

import android.view.MotionEvent;
import android.view.View;

import z.s.d.m_2;

public final class ItemTouchListener implements View.OnTouchListener {

    public final ExampleAdapter owner;

    public final ExampleAdapter.ExampleViewHolder holder;

    public ItemTouchListener(ExampleAdapter exampleAdapter, ExampleAdapter.ExampleViewHolder exampleViewHolder) {
        this.owner = exampleAdapter;
        this.holder = exampleViewHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ExampleAdapter exampleAdapter = this.owner;
        ExampleAdapter.ExampleViewHolder exampleViewHolder = this.holder;
        m_2.g(exampleAdapter, "this$0");
        m_2.g(exampleViewHolder, "$holder");
        // Dragging starts as soon as the item is pressed
        if (motionEvent.getAction() != 0) {
            return false;
        }
        l.x.b.l_2 touchHelper = exampleAdapter.itemTouchHelper;
        if (touchHelper != null) {
            touchHelper.q(exampleViewHolder);
            // Returns false even after the drag starts, so the press is not consumed here.
            return false;
        }
        // Reached only when itemTouchHelper was never set.
        m_2.q("touchHelper");
        throw null;
    }
}
