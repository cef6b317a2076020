/*
 * Starts dragging an example row in the adapter's ItemTouchHelper when the row is pressed, so the
 * list can be reordered by dragging.
 */
package app.ui.dictionary.edit;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(exampleAdapter, "this$0");
        Intrinsics.checkNotNullParameter(exampleViewHolder, "$holder");
        // Dragging starts as soon as the item is pressed
        if (motionEvent.getAction() != 0) {
            return false;
        }
        androidx.recyclerview.widget.ItemTouchHelper touchHelper = exampleAdapter.itemTouchHelper;
        if (touchHelper != null) {
            touchHelper.startDrag(exampleViewHolder);
            // Returns false even after the drag starts, so the touch is not consumed and the view
            // still gets its normal handling.
            return false;
        }
        // Reached only if the adapter's itemTouchHelper was never set; it must be attached before
        // rows get touches.
        Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
        throw null;
    }
}
