/*
 * Opens the IMDb title page of the phrase being shown: it appends the current phrase's IMDb id and
 * a slash to the title-page prefix and starts an ACTION_VIEW intent with that URI, leaving the
 * choice of app to the system.
 */
package app.ui.training.movie;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralrivan.engquiz.ui.dictionary.training.movies.MovieTrainingAddNewFragment;

import app.util.text.TextHelpers;

public final class ImdbLinkClickListener implements View.OnClickListener {

    public final MovieTrainingAddNewFragment fragment;

    public ImdbLinkClickListener(MovieTrainingAddNewFragment movieTrainingAddNewFragment) {
        this.fragment = movieTrainingAddNewFragment;
    }

    @Override
    public final void onClick(View view) {
        MovieTrainingAddNewFragment fragment = this.fragment;
        fragment.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse(TextHelpers.newBuilder("https://www.imdb.com/title/").append(fragment.getCurrentPhrase().getVideoInfo().getImdb()).append('/').toString())));
    }
}
