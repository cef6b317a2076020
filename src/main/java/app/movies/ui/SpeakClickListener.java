/*
 * On click, asks the TranslationManager singleton to translate the current chunk's text and passes
 * a TranslationTextSetter for the fragment as the callback.
 */
package app.movies.ui;

import android.content.Context;
import android.view.View;

import com.ralrivan.engquiz.ui.movies.MovieDetailsFragment;

import app.dictionary.TranslationManager;

    public final class SpeakClickListener implements View.OnClickListener {
        public final MovieDetailsFragment fragment;

        public SpeakClickListener(MovieDetailsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            MovieDetailsFragment fragment = this.fragment;
            // Shown as a placeholder while the translation request is pending.
            fragment.getBinding().tvTranslation.setText("...");
            TranslationManager translator = TranslationManager.Companion.getInstance();
            Context requireContext = fragment.requireContext();
            // Reads the current item's stored text, not the edit field, so unsaved edits are not
            // translated.
            String text = fragment.getCurrentItem().getText();
            translator.translate(requireContext, text, true, new TranslationTextSetter(fragment));
        }
    }
