package app.dictionary;

import com.google.android.gms.tasks.OnFailureListener;

import app.ui.dialog.AppUtils;

public final class ErrorLogFailureListener2 implements OnFailureListener {
    /**
     * Holds no state, so one shared instance serves every task that only needs its failure logged.
     */
    public static final ErrorLogFailureListener2 INSTANCE = new ErrorLogFailureListener2();

    @Override
    public final void onFailure(Exception it) {
        String error = it.toString();
        AppUtils.log(error);
    }
}
