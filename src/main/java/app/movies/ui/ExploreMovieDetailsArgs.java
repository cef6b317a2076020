/*
 * Holds the two navigation arguments for the explore movie details screen, youtubeId and videoId,
 * in a string-keyed map read from a Bundle. fromBundle is the only method here that fills the map,
 * and it requires both keys. The public constructor leaves the map empty, so both getters then
 * return null. equals, hashCode and toString all read the values through those getters.
 */
package app.movies.ui;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ExploreMovieDetailsArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public ExploreMovieDetailsArgs() {
    }

    public static ExploreMovieDetailsArgs fromBundle(Bundle bundle) {
        ExploreMovieDetailsArgs __result = new ExploreMovieDetailsArgs();
        // The class loader is set before any read, so the bundle unparcels with this app's
        // classes.
        bundle.setClassLoader(ExploreMovieDetailsArgs.class.getClassLoader());
        // youtubeId is checked first, so a bundle missing both keys reports youtubeId. A key that
        // is present but holds null gets its own message.
        if (bundle.containsKey("youtubeId")) {
            String youtubeId;
            youtubeId = bundle.getString("youtubeId");
            if (youtubeId == null) {
                throw new IllegalArgumentException("Argument \"youtubeId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("youtubeId", youtubeId);
        } else {
            throw new IllegalArgumentException("Required argument \"youtubeId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("videoId")) {
            String videoId;
            videoId = bundle.getString("videoId");
            if (videoId == null) {
                throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("videoId", videoId);
        } else {
            throw new IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getVideoId() {
        return (String) arguments.get("videoId");
    }

    @SuppressWarnings("unchecked")
    public String getYoutubeId() {
        return (String) arguments.get("youtubeId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ExploreMovieDetailsArgs.class != object.getClass()) {
            return false;
        }
        ExploreMovieDetailsArgs that = (ExploreMovieDetailsArgs) object;
        // Key presence is compared as well as value, so an empty args object never equals one
        // built by fromBundle.
        if (arguments.containsKey("youtubeId") != that.arguments.containsKey("youtubeId")) {
            return false;
        }
        if (getYoutubeId() != null ? !getYoutubeId().equals(that.getYoutubeId()) : that.getYoutubeId() != null) {
            return false;
        }
        if (arguments.containsKey("videoId") != that.arguments.containsKey("videoId")) {
            return false;
        }
        if (getVideoId() != null ? !getVideoId().equals(that.getVideoId()) : that.getVideoId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Standard 31-multiplier combine; with both values null the result is 31 * (31 * 1 + 0) +
        // 0 = 961.
        result = 31 * result + (getYoutubeId() != null ? getYoutubeId().hashCode() : 0);
        result = 31 * result + (getVideoId() != null ? getVideoId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The label reads ExploreMovieDetailsFragmentArgs, not this class name, so that is the
        // text that appears in logs.
        return "ExploreMovieDetailsFragmentArgs{"
            + "youtubeId=" + getYoutubeId()
            + ", videoId=" + getVideoId()
            + "}";
    }
}
