package app.ui.dictionary.edit;

import android.view.View;

import androidx.navigation.NavController;

import com.ralrivan.engquiz.ui.dictionary.edit.EditWordFragment;

import z.s.d.m_2;
import z.w.k_2;

public final class EditWordBackClickListener implements View.OnClickListener {

    public final EditWordFragment fragment;

    public EditWordBackClickListener(EditWordFragment editWordFragment) {
        this.fragment = editWordFragment;
    }

    @Override
    public final void onClick(View view) {
        EditWordFragment editWordFragment = this.fragment;
        k_2<Object>[] defaultConstructorMarker = EditWordFragment.delegatedProperties;
        m_2.g(editWordFragment, "this$0");
        // navController must be set before any click. A missing one is reported by name and the
        // branch ends in throw null, so navigation is never skipped silently.
        NavController navController = editWordFragment.navController;
        if (navController != null) {
            navController.f();
        } else {
            m_2.q("navController");
            throw null;
        }
    }
}
