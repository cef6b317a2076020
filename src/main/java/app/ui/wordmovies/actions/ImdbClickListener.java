/*
 * Click handler that opens the IMDb title page for the dialog's current phrase. It appends the
 * phrase's video IMDb id and a trailing slash to the title base URL, then starts a VIEW intent for
 * that URI.
 */
package app.ui.wordmovies.actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util.text.TextHelpers;

import com.ralrivan.engquiz.ui.wordmovies.WordMovieDialog;

public final class ImdbClickListener implements View.OnClickListener {
    public final WordMovieDialog dialog;

    public ImdbClickListener(WordMovieDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        WordMovieDialog dialog = this.dialog;
        dialog.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(TextHelpers.newBuilderOf("https://www.imdb.com/title/").append(dialog.getCurrentPhrase().getVideoInfo().getImdb()).append('/').toString())));
    }
}
