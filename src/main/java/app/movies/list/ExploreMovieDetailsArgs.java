/*
 * Carries the arguments for the navigation action from the movie list to the movie details dialog.
 * The constructor checks four values and stores them in a map keyed by argument name; the typed
 * getters read them back, and getArguments copies them into a Bundle under the same keys for the
 * navigation library. equals compares the four values, and hashCode also mixes in the fixed action
 * id.
 */
package app.movies.list;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ralrivan.engquiz.R;

import java.util.HashMap;

public class ExploreMovieDetailsArgs implements NavDirections {
    /**
     * After construction all four keys are present; the getters cast entries and the boolean ones
     * unbox, so reading a boolean key that had been removed would throw.
     */
    public final HashMap values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public ExploreMovieDetailsArgs(
            String youtubeId,
            String videoId,
            boolean isWatchLater,
            boolean isYoutube,
            ScreenArgsBase screenArgs) {
        // Each id is checked before it is stored, and youtubeId is checked first, so when both ids
        // are null the exception names youtubeId.
        if (youtubeId == null) {
            throw new IllegalArgumentException("Argument \"youtubeId\" is marked as non-null but was passed a null value.");
        }
        this.values.put("youtubeId", youtubeId);
        if (videoId == null) {
            throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
        }
        this.values.put("videoId", videoId);
        // The flags are boxed because the map holds objects; screenArgs is not stored.
        this.values.put("isWatchLater", Boolean.valueOf(isWatchLater));
        this.values.put("isYoutube", Boolean.valueOf(isYoutube));
    }

    public boolean getIsWatchLater() {
        return (Boolean) this.values.get("isWatchLater");
    }

    @Override
    public Bundle getArguments() {
        Bundle __out = new Bundle();
        // A key is copied only when it is present, so a map without that key gives a Bundle
        // without it rather than a default value.
        if (this.values.containsKey("youtubeId")) {
            __out.putString("youtubeId", (String) this.values.get("youtubeId"));
        }
        if (this.values.containsKey("videoId")) {
            __out.putString("videoId", (String) this.values.get("videoId"));
        }
        if (this.values.containsKey("isWatchLater")) {
            __out.putBoolean("isWatchLater", ((Boolean) this.values.get("isWatchLater")).booleanValue());
        }
        if (this.values.containsKey("isYoutube")) {
            __out.putBoolean("isYoutube", ((Boolean) this.values.get("isYoutube")).booleanValue());
        }
        return __out;
    }

    public boolean getIsYoutube() {
        return (Boolean) this.values.get("isYoutube");
    }

    public String getVideoId() {
        return (String) this.values.get("videoId");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ExploreMovieDetailsArgs.class != object.getClass()) {
            return false;
        }
        ExploreMovieDetailsArgs that = (ExploreMovieDetailsArgs) object;
        // For each argument, presence is compared before the value, so an absent key is not equal
        // to a present one even when both read back as null.
        if (this.values.containsKey("youtubeId") != that.values.containsKey("youtubeId")) {
            return false;
        }
        if (getYoutubeId() == null ? that.getYoutubeId() != null : !getYoutubeId().equals(that.getYoutubeId())) {
            return false;
        }
        if (this.values.containsKey("videoId") != that.values.containsKey("videoId")) {
            return false;
        }
        if (getVideoId() == null ? that.getVideoId() != null : !getVideoId().equals(that.getVideoId())) {
            return false;
        }
        if (this.values.containsKey("isWatchLater") != that.values.containsKey("isWatchLater")) {
            return false;
        }
        if (getIsWatchLater() != that.getIsWatchLater()) {
            return false;
        }
        if (this.values.containsKey("isYoutube") != that.values.containsKey("isYoutube")) {
            return false;
        }
        if (getIsYoutube() != that.getIsYoutube()) {
            return false;
        }
        return true;
    }

    public String getYoutubeId() {
        return (String) this.values.get("youtubeId");
    }

    public int hashCode() {
        // Example: with both ids null and both flags false this gives
        // ((((0+31)*31+0)*31+0)*31+0)*31 + actionId = 28629151 + actionId; with long string hashes
        // the int arithmetic wraps silently.
        return (((((getYoutubeId() != null ? getYoutubeId().hashCode() : 0) + 31) * 31 + (getVideoId() != null ? getVideoId().hashCode() : 0)) * 31 + (getIsWatchLater() ? 1 : 0)) * 31 + (getIsYoutube() ? 1 : 0)) * 31 + getActionId();
    }

    public String toString() {
        return "ActionMoviesListFragment2ToExploreMovieDetailsDialog(actionId=" + getActionId() + "){youtubeId=" + getYoutubeId() + ", videoId=" + getVideoId() + ", isWatchLater=" + getIsWatchLater() + ", isYoutube=" + getIsYoutube() + "}";
    }

    @Override
    public int getActionId() {
        // The id comes from the generated resource class and is the same for every instance, which
        // is why equals can leave it out.
        return R.id.action_moviesListFragment2_to_exploreMovieDetailsDialog;
    }
}
