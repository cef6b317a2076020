/*
 * Click handler for one image item in UserImageAdapter. It keeps the item's string from
 * construction and, on click, passes that string to the adapter's OnImageSelectedListener
 * callback.
 */
package app.settings.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    public final UserImageAdapter.OnImageSelectedListener listener;

    public final String item;

    public ItemClickListener(UserImageAdapter.OnImageSelectedListener listener, String str) {
        this.listener = listener;
        this.item = str;
    }

    @Override
    public final void onClick(View view) {
        UserImageAdapter.OnImageSelectedListener listener = this.listener;
        String item = this.item;
        // Both captured values are checked for null before the callback, so a null item throws
        // here and never reaches onImageSelected.
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(item, "$item");
        listener.onImageSelected(item);
    }
}
