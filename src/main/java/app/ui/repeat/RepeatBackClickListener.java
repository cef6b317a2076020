package app.ui.repeat;

import android.view.View;

import androidx.navigation.NavController;

import com.ralrivan.engquiz.ui.dictionary.repeat.RepeatWordsFragment;

import z.s.d.m_2;
import z.w.k_2;

public final class RepeatBackClickListener implements View.OnClickListener {

    public final RepeatWordsFragment fragment;

    public RepeatBackClickListener(RepeatWordsFragment repeatWordsFragment) {
        this.fragment = repeatWordsFragment;
    }

    @Override
    public final void onClick(View view) {
        RepeatWordsFragment repeatWordsFragment = this.fragment;
        k_2<Object>[] defaultConstructorMarker = RepeatWordsFragment.delegatedProperties;
        m_2.g(repeatWordsFragment, "this$0");
        // navController must be assigned before the back button is clicked; otherwise its name is
        // reported and throw null ends the branch without navigating.
        NavController navController = repeatWordsFragment.navController;
        if (navController != null) {
            navController.f();
        } else {
            m_2.q("navController");
            throw null;
        }
    }
}
