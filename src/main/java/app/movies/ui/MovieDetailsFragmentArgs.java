/*
 * Navigation arguments for the movie details screen. fromBundle requires non-null id and youtubeId
 * strings and stores them in a map; the getters, equals, hashCode and toString all work from that
 * map.
 */
package app.movies.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MovieDetailsFragmentArgs implements NavArgs {
    /**
     * Filled by fromBundle; an instance built with the constructor starts empty, and its getters
     * return null.
     */
    public final HashMap arguments = new HashMap();

    public static MovieDetailsFragmentArgs fromBundle(Bundle bundle) {
        MovieDetailsFragmentArgs result = new MovieDetailsFragmentArgs();
        // The class loader is set before reading values, the usual step for a Bundle that may come
        // from a Parcel.
        bundle.setClassLoader(MovieDetailsFragmentArgs.class.getClassLoader());
        // id is checked before youtubeId, so a Bundle missing both reports id. A key present with
        // a null value gets its own message.
        if (bundle.containsKey("id")) {
            String id = bundle.getString("id");
            if (id != null) {
                result.arguments.put("id", id);
                if (bundle.containsKey("youtubeId")) {
                    String youtubeId = bundle.getString("youtubeId");
                    if (youtubeId != null) {
                        result.arguments.put("youtubeId", youtubeId);
                    } else {
                        throw new IllegalArgumentException("Argument \"youtubeId\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"youtubeId\" is missing and does not have an android:defaultValue");
                }
            } else {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        // Only reached with both values present and non-null.
        return result;
    }

    public String getId() {
        return (String) arguments.get("id");
    }

    /** The chunks' document id in collectionTestChunks: the clip's id. */
    public String getCollectionId() {
        return getId();
    }

    public String getYoutubeId() {
        return (String) arguments.get("youtubeId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MovieDetailsFragmentArgs that = (MovieDetailsFragmentArgs) object;
        // Compares the presence of each key, then the values, with two nulls equal; the class must
        // match exactly.
        if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
            return false;
        }
        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
            return false;
        }
        if (arguments.containsKey("youtubeId") != that.arguments.containsKey("youtubeId")) {
            return false;
        }
        if (getYoutubeId() != null ? !getYoutubeId().equals(that.getYoutubeId()) : that.getYoutubeId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With id "a" (hash 97) and youtubeId null: 31 * 1 + 97 = 128, then 31 * 128 + 0 = 3968.
        int result = 1;
        result = 31 * result + (getId() != null ? getId().hashCode() : 0);
        result = 31 * result + (getYoutubeId() != null ? getYoutubeId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return app.util.text.TextHelpers.newBuilderOf("MovieDetailsFragmentArgs{id=").append(getId()).append(", youtubeId=").append(getYoutubeId()).append("}").toString();
    }
}
