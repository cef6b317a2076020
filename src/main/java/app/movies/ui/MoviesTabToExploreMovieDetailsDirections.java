/*
 * Carries the four arguments for the navigation action from the movies tab to the explore movie
 * details dialog. The constructor checks them and stores them in one HashMap. getArguments copies
 * them into a Bundle under the same keys for the Navigation component. equals, hashCode and
 * toString all read the values back through the typed getters, and the action id from getActionId
 * is also mixed into hashCode and printed by toString.
 */
package app.movies.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ralrivan.engquiz.R;

import java.util.HashMap;

public class MoviesTabToExploreMovieDetailsDirections implements NavDirections {

    /**
     * Each getter casts the stored Object. A boolean key that is absent would unbox null and throw
     * NullPointerException.
     */
    public final HashMap values = new HashMap<>();

    public MoviesTabToExploreMovieDetailsDirections(@NonNull String youtubeId,
                                                    @NonNull String videoId, boolean isWatchLater, boolean isYoutube) {
        // @NonNull is only a hint at run time, so nulls are rejected explicitly here; the two
        // booleans are primitives and need no check.
        if (youtubeId == null) {
            throw new IllegalArgumentException("Argument \"youtubeId\" is marked as non-null but was passed a null value.");
        }
        values.put("youtubeId", youtubeId);
        if (videoId == null) {
            throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
        }
        values.put("videoId", videoId);
        values.put("isWatchLater", isWatchLater);
        values.put("isYoutube", isYoutube);
    }

    public boolean isWatchLater() {
        return (boolean) values.get("isWatchLater");
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        // Each key is copied only if it is present. With the map as the constructor leaves it, the
        // Bundle holds all four values.
        Bundle __result = new Bundle();
        if (values.containsKey("youtubeId")) {
            String youtubeId = (String) values.get("youtubeId");
            __result.putString("youtubeId", youtubeId);
        }
        if (values.containsKey("videoId")) {
            String videoId = (String) values.get("videoId");
            __result.putString("videoId", videoId);
        }
        if (values.containsKey("isWatchLater")) {
            boolean isWatchLater = (boolean) values.get("isWatchLater");
            __result.putBoolean("isWatchLater", isWatchLater);
        }
        if (values.containsKey("isYoutube")) {
            boolean isYoutube = (boolean) values.get("isYoutube");
            __result.putBoolean("isYoutube", isYoutube);
        }
        return __result;
    }

    public boolean isYoutube() {
        return (boolean) values.get("isYoutube");
    }

    public String getVideoId() {
        return (String) values.get("videoId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MoviesTabToExploreMovieDetailsDirections that = (MoviesTabToExploreMovieDetailsDirections) object;
        // Key presence is compared before values, so an absent key and a key stored with null
        // count as different even though both getters return null.
        if (values.containsKey("youtubeId") != that.values.containsKey("youtubeId")) {
            return false;
        }
        if (getYoutubeId() != null ? !getYoutubeId().equals(that.getYoutubeId()) : that.getYoutubeId() != null) {
            return false;
        }
        if (values.containsKey("videoId") != that.values.containsKey("videoId")) {
            return false;
        }
        if (getVideoId() != null ? !getVideoId().equals(that.getVideoId()) : that.getVideoId() != null) {
            return false;
        }
        if (values.containsKey("isWatchLater") != that.values.containsKey("isWatchLater")) {
            return false;
        }
        if (isWatchLater() != that.isWatchLater()) {
            return false;
        }
        if (values.containsKey("isYoutube") != that.values.containsKey("isYoutube")) {
            return false;
        }
        if (isYoutube() != that.isYoutube()) {
            return false;
        }
        return true;
    }

    public String getYoutubeId() {
        return (String) values.get("youtubeId");
    }

    @Override
    public int hashCode() {
        // Every input here (the four values and the constant action id) is also covered by equals,
        // so equal directions always give equal hashes; null strings add 0, true adds 1 and false
        // adds 0.
        int result = 1;
        result = 31 * result + (getYoutubeId() != null ? getYoutubeId().hashCode() : 0);
        result = 31 * result + (getVideoId() != null ? getVideoId().hashCode() : 0);
        result = 31 * result + (isWatchLater() ? 1 : 0);
        result = 31 * result + (isYoutube() ? 1 : 0);
        result = 31 * result + R.id.action_moviesTabFragment_to_exploreMovieDetailsDialog;
        return result;
    }

    @Override
    public String toString() {
        return "ActionMoviesTabFragmentToExploreMovieDetailsDialog(actionId="
                + R.id.action_moviesTabFragment_to_exploreMovieDetailsDialog + "){"
                + "youtubeId=" + getYoutubeId()
                + ", videoId=" + getVideoId()
                + ", isWatchLater=" + isWatchLater()
                + ", isYoutube=" + isYoutube()
                + "}";
    }

    @Override
    public int getActionId() {
        return R.id.action_moviesTabFragment_to_exploreMovieDetailsDialog;
    }
}
