/*
 * Click handler for one row of SwitchLangAdapter that passes that row's index to the adapter's
 * setSelection.
 */
package app.switchlang;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageOptionClickListener implements View.OnClickListener {
    /**
     * Fixed when the listener is created, so every click reports the position the listener was
     * built with.
     */
    public final int index;
    public final SwitchLangAdapter owner;


    public LanguageOptionClickListener(
            final SwitchLangAdapter owner,
            final int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        SwitchLangAdapter owner = this.owner;
        int index = this.index;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.setSelection(index);
    }
}
