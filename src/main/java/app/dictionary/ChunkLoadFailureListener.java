/*
 * Shared, stateless failure callback for a Play services task that writes the exception's toString
 * text to the app log and changes nothing else.
 */
package app.dictionary;

import com.google.android.gms.tasks.OnFailureListener;

import app.ui.dialog.AppUtils;

public final class ChunkLoadFailureListener implements OnFailureListener {
    public static final ChunkLoadFailureListener INSTANCE = new ChunkLoadFailureListener();

    @Override
    public final void onFailure(Exception it) {
        String error = it.toString();
        AppUtils.log(error);
    }
}
