/*
 * Handles a click on the sounds screen's back control by asking the fragment's NavController to go
 * up one destination. The fragment is held from construction, but its navController field is read
 * only when the click happens, so the field can be set after this listener is attached.
 */
package app.soundmap.ui;

import android.view.View;

import androidx.navigation.NavController;

import com.ralrivan.engquiz.ui.soundmap.SoundsFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class BackClickListener implements View.OnClickListener {
    public final SoundsFragment fragment;

    @Override
    public final void onClick(View view) {
        SoundsFragment fragment = this.fragment;
        KProperty<Object>[] properties = SoundsFragment.bindingProperties;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController navController = fragment.navController;
        // navController must be assigned before the first click. Otherwise the click throws an
        // uninitialized-property exception instead of going back.
        if (navController != null) {
            // The boolean from navigateUp is ignored, so a click with nowhere to go up to does
            // nothing more here.
            navController.navigateUp();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
    }

    public BackClickListener(SoundsFragment soundsFragment) {
        this.fragment = soundsFragment;
    }
}
