package app.ui.repeat;

import com.ralrivan.engquiz.ui.dictionary.repeat.RepeatWordsFragment;

import java.util.Collection;

import l.r.w_2;

import z.f;
import z.s.d.m_2;
import z.w.k_2;

public final class RepeatWordsObserver implements w_2 {
    public final RepeatWordsFragment this$0;

    public RepeatWordsObserver(RepeatWordsFragment repeatWordsFragment) {
        this.this$0 = repeatWordsFragment;
    }

    @Override
    public final void a(Object obj) {
        RepeatWordsFragment repeatWordsFragment = this.this$0;
        f pair = (f) obj;
        k_2<Object>[] $$delegatedProperties$ = RepeatWordsFragment.delegatedProperties;
        m_2.g(repeatWordsFragment, "this$0");
        // Both lists are cleared before refilling, so each emission replaces them rather than
        // appending. Both are filled before showNextWord runs, and currentIndex is not reset here.
        repeatWordsFragment.words.clear();
        repeatWordsFragment.words.addAll((Collection) pair.b);
        repeatWordsFragment.pendingWords.clear();
        repeatWordsFragment.pendingWords.addAll((Collection) pair.c);
        repeatWordsFragment.showNextWord();
    }
}
