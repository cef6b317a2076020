/*
 * Holds the five string arguments id, title, imdb, youtube and level for the navigation action
 * from the movies tab to the Firestore movie details fragment. The constructor rejects any null
 * and stores each value in a HashMap under its own name. getArguments turns the map into a Bundle
 * for the Navigation component. The typed getters, equals, hashCode and toString all read the same
 * map, so they agree on what counts as one set of arguments.
 */
package app.movies.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ralrivan.engquiz.R;

import java.util.HashMap;

public class MoviesTabToMovieDetailsFirestoreDirections implements
        NavDirections {

    /**
     * An untyped map from argument name to String, with the getters casting on read. The map is
     * public and mutable, so a value put here after construction shows up in the Bundle and in
     * equals.
     */
    public final HashMap values = new HashMap<>();

    public MoviesTabToMovieDetailsFirestoreDirections(@NonNull String id
            , @NonNull String title, @NonNull String imdb, @NonNull String youtube, @NonNull String level) {
        // Arguments are checked and stored one at a time in declaration order, so a null title
        // throws after id is already in the map; the constructor fails, so no half-filled object
        // is returned.
        if (id == null) {
            throw new IllegalArgumentException(
                    "Argument \"id\" is marked as non-null but was passed a null value.");
        }
        values.put("id", id);
        if (title == null) {
            throw new IllegalArgumentException(
                    "Argument \"title\" is marked as non-null but was passed a null value.");
        }
        values.put("title", title);
        if (imdb == null) {
            throw new IllegalArgumentException(
                    "Argument \"imdb\" is marked as non-null but was passed a null value.");
        }
        values.put("imdb", imdb);
        if (youtube == null) {
            throw new IllegalArgumentException(
                    "Argument \"youtube\" is marked as non-null but was passed a null value.");
        }
        values.put("youtube", youtube);
        if (level == null) {
            throw new IllegalArgumentException(
                    "Argument \"level\" is marked as non-null but was passed a null value.");
        }
        values.put("level", level);
    }

    public String getId() {
        return (String) values.get("id");
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        // Keys are copied in a fixed order with putString. A key missing from the map is left out
        // of the Bundle rather than written as null.
        Bundle __result = new Bundle();
        if (values.containsKey("id")) {
            String id = (String) values.get("id");
            __result.putString("id", id);
        }
        if (values.containsKey("title")) {
            String title = (String) values.get("title");
            __result.putString("title", title);
        }
        if (values.containsKey("imdb")) {
            String imdb = (String) values.get("imdb");
            __result.putString("imdb", imdb);
        }
        if (values.containsKey("youtube")) {
            String youtube = (String) values.get("youtube");
            __result.putString("youtube", youtube);
        }
        if (values.containsKey("level")) {
            String level = (String) values.get("level");
            __result.putString("level", level);
        }
        return __result;
    }

    public String getImdb() {
        return (String) values.get("imdb");
    }

    public String getLevel() {
        return (String) values.get("level");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MoviesTabToMovieDetailsFirestoreDirections that = (MoviesTabToMovieDetailsFirestoreDirections) object;
        // For each argument, both maps must first agree on whether the key exists, and then the
        // values are compared with null-aware String.equals; the first difference returns false.
        if (values.containsKey("id") != that.values.containsKey("id")) {
            return false;
        }
        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
            return false;
        }
        if (values.containsKey("title") != that.values.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (values.containsKey("imdb") != that.values.containsKey("imdb")) {
            return false;
        }
        if (getImdb() != null ? !getImdb().equals(that.getImdb()) : that.getImdb() != null) {
            return false;
        }
        if (values.containsKey("youtube") != that.values.containsKey("youtube")) {
            return false;
        }
        if (getYoutube() != null ? !getYoutube().equals(that.getYoutube()) : that.getYoutube() != null) {
            return false;
        }
        if (values.containsKey("level") != that.values.containsKey("level")) {
            return false;
        }
        if (getLevel() != null ? !getLevel().equals(that.getLevel()) : that.getLevel() != null) {
            return false;
        }
        return true;
    }

    public String getTitle() {
        return (String) values.get("title");
    }

    public String getYoutube() {
        return (String) values.get("youtube");
    }

    @Override
    public int hashCode() {
        // Each step computes result = 31 * result + hash of the next value, with 0 for null,
        // starting from 1. After the action id is added last, id's hash carries a weight of 31^5
        // and level's a weight of 31. Int overflow simply wraps around.
        int result = 1;
        result = 31 * result + (getId() != null ? getId().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getImdb() != null ? getImdb().hashCode() : 0);
        result = 31 * result + (getYoutube() != null ? getYoutube().hashCode() : 0);
        result = 31 * result + (getLevel() != null ? getLevel().hashCode() : 0);
        result = 31 * result + R.id.action_moviesTabFragment_to_movieDetailsFirestoreFragment2;
        return result;
    }

    @Override
    public String toString() {
        // The printed name refers to the navigation action, with the numeric action id in
        // parentheses and the five values in braces.
        return "ActionMoviesTabFragmentToMovieDetailsFirestoreFragment2(actionId="
                + R.id.action_moviesTabFragment_to_movieDetailsFirestoreFragment2 + "){"
                + "id=" + getId()
                + ", title=" + getTitle()
                + ", imdb=" + getImdb()
                + ", youtube=" + getYoutube()
                + ", level=" + getLevel()
                + "}";
    }

    @Override
    public int getActionId() {
        return R.id.action_moviesTabFragment_to_movieDetailsFirestoreFragment2;
    }
}
