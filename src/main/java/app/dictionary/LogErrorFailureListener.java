/*
 * Shared, stateless failure callback that only logs the exception's toString text; it changes no
 * repository state.
 */
package app.dictionary;

import com.google.android.gms.tasks.OnFailureListener;

import app.ui.dialog.AppUtils;

public final class LogErrorFailureListener implements OnFailureListener {
    public static final LogErrorFailureListener INSTANCE = new LogErrorFailureListener();

    @Override
    public final void onFailure(Exception exception) {
        AppUtils.log(exception.toString());
    }
}
