/*
 * Typed navigation arguments for the movie details dialog, held in a map keyed by argument name.
 * fromBundle fills the map: it requires all four keys and rejects null strings, so any instance it
 * returns has youtubeId, videoId, isWatchLater and isYoutube set. The getters cast map entries
 * back to their types, and equals, hashCode and toString are built on those getters.
 */
package app.movies.ui;

import android.os.Bundle;

import app.util.text.TextHelpers;

import java.util.HashMap;

public class ExploreMovieDetailsDialogArgs implements androidx.navigation.NavArgs {
    /**
     * Holds String values for the two ids and Boolean values for the two flags.
     */
    public final HashMap arguments = new HashMap();

    public static ExploreMovieDetailsDialogArgs fromBundle(Bundle bundle) {
        ExploreMovieDetailsDialogArgs exploreMovieDetailsDialogArgs = new ExploreMovieDetailsDialogArgs();
        // Lets the bundle unmarshal its contents with this class's loader before any key is read.
        bundle.setClassLoader(ExploreMovieDetailsDialogArgs.class.getClassLoader());
        // Keys are checked in a fixed order (youtubeId, videoId, isWatchLater, isYoutube), and the
        // first one missing or null decides the exception; for example a bundle with youtubeId but
        // no videoId throws the videoId missing message.
        if (bundle.containsKey("youtubeId")) {
            String string = bundle.getString("youtubeId");
            if (string != null) {
                exploreMovieDetailsDialogArgs.arguments.put("youtubeId", string);
                if (bundle.containsKey("videoId")) {
                    String string2 = bundle.getString("videoId");
                    if (string2 != null) {
                        exploreMovieDetailsDialogArgs.arguments.put("videoId", string2);
                        if (bundle.containsKey("isWatchLater")) {
                            // getBoolean runs only after containsKey, so the false it returns for
                            // an absent key is never stored.
                            exploreMovieDetailsDialogArgs.arguments.put("isWatchLater", bundle.getBoolean("isWatchLater"));
                            if (bundle.containsKey("isYoutube")) {
                                exploreMovieDetailsDialogArgs.arguments.put("isYoutube", bundle.getBoolean("isYoutube"));
                                return exploreMovieDetailsDialogArgs;
                            }
                            throw new IllegalArgumentException("Required argument \"isYoutube\" is missing and does not have an android:defaultValue");
                        }
                        throw new IllegalArgumentException("Required argument \"isWatchLater\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"youtubeId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"youtubeId\" is missing and does not have an android:defaultValue");
    }

    /**
     * Unboxing throws NullPointerException if the key is absent, so this relies on the map being
     * filled as fromBundle fills it.
     */
    public boolean isWatchLater() {
        return (Boolean) this.arguments.get("isWatchLater");
    }

    public boolean isYoutube() {
        return (Boolean) this.arguments.get("isYoutube");
    }

    public String getVideoId() {
        return (String) this.arguments.get("videoId");
    }

    public String getYoutubeId() {
        return (String) this.arguments.get("youtubeId");
    }

    /**
     * Equal only to an object of exactly this class whose keys are present in the same way and
     * hold matching values; ids compare null-safely and flags by value.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ExploreMovieDetailsDialogArgs.class == obj.getClass()) {
            ExploreMovieDetailsDialogArgs exploreMovieDetailsDialogArgs = (ExploreMovieDetailsDialogArgs) obj;
            if (this.arguments.containsKey("youtubeId") != exploreMovieDetailsDialogArgs.arguments.containsKey("youtubeId")) {
                return false;
            }
            if (getYoutubeId() != null ? !getYoutubeId().equals(exploreMovieDetailsDialogArgs.getYoutubeId()) : exploreMovieDetailsDialogArgs.getYoutubeId() != null) {
                return false;
            }
            if (this.arguments.containsKey("videoId") != exploreMovieDetailsDialogArgs.arguments.containsKey("videoId")) {
                return false;
            }
            if (getVideoId() != null ? !getVideoId().equals(exploreMovieDetailsDialogArgs.getVideoId()) : exploreMovieDetailsDialogArgs.getVideoId() != null) {
                return false;
            }
            if (this.arguments.containsKey("isWatchLater") != exploreMovieDetailsDialogArgs.arguments.containsKey("isWatchLater")) {
                return false;
            }
            // Reached only when both maps agree on whether the key is present; both must hold it,
            // since unboxing an absent flag throws.
            if (isWatchLater() != exploreMovieDetailsDialogArgs.isWatchLater()) {
                return false;
            }
            return this.arguments.containsKey("isYoutube") == exploreMovieDetailsDialogArgs.arguments.containsKey("isYoutube") && isYoutube() == exploreMovieDetailsDialogArgs.isYoutube();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the four values with multiplier 31, counting a null id as 0 and each flag as 1 or
        // 0; with both ids null and both flags true: 1*31=31, *31=961, *31+1=29792, *31+1=923553.
        return (((((((1 * 31) + (getYoutubeId() != null ? getYoutubeId().hashCode() : 0)) * 31) + (getVideoId() != null ? getVideoId().hashCode() : 0)) * 31) + (isWatchLater() ? 1 : 0)) * 31) + (isYoutube() ? 1 : 0);
    }

    @Override
    public String toString() {
        // Produces, for example, ExploreMovieDetailsDialogArgs{youtubeId=a, videoId=b,
        // isWatchLater=false, isYoutube=true}.
        StringBuilder stringBuilder = TextHelpers.newBuilderOf("ExploreMovieDetailsDialogArgs{");
        stringBuilder.append("youtubeId=");
        stringBuilder.append(getYoutubeId());
        stringBuilder.append(", videoId=");
        stringBuilder.append(getVideoId());
        stringBuilder.append(", isWatchLater=");
        stringBuilder.append(isWatchLater());
        stringBuilder.append(", isYoutube=");
        stringBuilder.append(isYoutube());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
