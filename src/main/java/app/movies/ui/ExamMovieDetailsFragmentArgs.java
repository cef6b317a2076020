/*
 * Navigation arguments for the exam movie details screen. fromBundle reads five required non-null
 * strings (id, title, imdb, youtube, level) from a Bundle into a map, and the getters read them
 * back. equals, hashCode and toString work over the same five values. A Bundle missing any key, or
 * holding null for one, is rejected with IllegalArgumentException rather than producing a partial
 * object.
 */
package app.movies.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ExamMovieDetailsFragmentArgs implements NavArgs {
    /**
     * fromBundle fills this with String values keyed by argument name; on an instance built
     * directly with the constructor the map starts empty and each getter returns null until a
     * value is put.
     */
    public final HashMap arguments = new HashMap();

    public static ExamMovieDetailsFragmentArgs fromBundle(Bundle bundle) {
        ExamMovieDetailsFragmentArgs result = new ExamMovieDetailsFragmentArgs();
        // The class loader is set before reading, the usual step before unparcelling values from a
        // Bundle that came through a Parcel.
        bundle.setClassLoader(ExamMovieDetailsFragmentArgs.class.getClassLoader());
        // Keys are checked in a fixed order (id, title, imdb, youtube, level) and the first
        // problem throws, so a Bundle lacking both title and level reports only title.
        if (bundle.containsKey("id")) {
            String id = bundle.getString("id");
            // A key that is present but mapped to null gets its own message, distinct from the
            // missing-key one.
            if (id != null) {
                result.arguments.put("id", id);
                if (bundle.containsKey("title")) {
                    String title = bundle.getString("title");
                    if (title != null) {
                        result.arguments.put("title", title);
                        if (bundle.containsKey("imdb")) {
                            String imdb = bundle.getString("imdb");
                            if (imdb != null) {
                                result.arguments.put("imdb", imdb);
                                if (bundle.containsKey("youtube")) {
                                    String youtube = bundle.getString("youtube");
                                    if (youtube != null) {
                                        result.arguments.put("youtube", youtube);
                                        if (bundle.containsKey("level")) {
                                            String level = bundle.getString("level");
                                            if (level != null) {
                                                result.arguments.put("level", level);
                                            } else {
                                                throw new IllegalArgumentException("Argument \"level\" is marked as non-null but was passed a null value.");
                                            }
                                        } else {
                                            throw new IllegalArgumentException("Required argument \"level\" is missing and does not have an android:defaultValue");
                                        }
                                    } else {
                                        throw new IllegalArgumentException("Argument \"youtube\" is marked as non-null but was passed a null value.");
                                    }
                                } else {
                                    throw new IllegalArgumentException("Required argument \"youtube\" is missing and does not have an android:defaultValue");
                                }
                            } else {
                                throw new IllegalArgumentException("Argument \"imdb\" is marked as non-null but was passed a null value.");
                            }
                        } else {
                            throw new IllegalArgumentException("Required argument \"imdb\" is missing and does not have an android:defaultValue");
                        }
                    } else {
                        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
                }
            } else {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        // Reached only when all five keys were present and non-null.
        return result;
    }

    public String getId() {
        // Returns null when the key is absent; the cast holds for values stored by fromBundle,
        // which are all Strings.
        return (String) arguments.get("id");
    }

    public String getImdb() {
        return (String) arguments.get("imdb");
    }

    public String getLevel() {
        return (String) arguments.get("level");
    }

    public String getTitle() {
        return (String) arguments.get("title");
    }

    public String getYoutube() {
        return (String) arguments.get("youtube");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never equals this one.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ExamMovieDetailsFragmentArgs that = (ExamMovieDetailsFragmentArgs) object;
        // Each argument is compared twice: first whether both maps contain the key, then the
        // values themselves, with two nulls counting as equal.
        if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
            return false;
        }
        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
            return false;
        }
        if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (arguments.containsKey("imdb") != that.arguments.containsKey("imdb")) {
            return false;
        }
        if (getImdb() != null ? !getImdb().equals(that.getImdb()) : that.getImdb() != null) {
            return false;
        }
        if (arguments.containsKey("youtube") != that.arguments.containsKey("youtube")) {
            return false;
        }
        if (getYoutube() != null ? !getYoutube().equals(that.getYoutube()) : that.getYoutube() != null) {
            return false;
        }
        if (arguments.containsKey("level") != that.arguments.containsKey("level")) {
            return false;
        }
        if (getLevel() != null ? !getLevel().equals(that.getLevel()) : that.getLevel() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the five values in the order equals checks them, with null
        // contributing 0. With id "a" (hash 97) and the rest null, the steps give 128, then 3968,
        // 123008, 3813248 and finally 118210688.
        int result = 1;
        result = 31 * result + (getId() != null ? getId().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getImdb() != null ? getImdb().hashCode() : 0);
        result = 31 * result + (getYoutube() != null ? getYoutube().hashCode() : 0);
        result = 31 * result + (getLevel() != null ? getLevel().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists all five values in the same fixed order used by equals and hashCode.
        return app.util.text.TextHelpers.newBuilderOf("ExamMovieDetailsFragmentArgs{id=").append(getId()).append(", title=").append(getTitle()).append(", imdb=").append(getImdb()).append(", youtube=").append(getYoutube()).append(", level=").append(getLevel()).append("}").toString();
    }
}
