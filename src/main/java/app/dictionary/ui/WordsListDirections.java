/*
 * Navigation directions for the dashboard-to-words-list action, carrying a CategoryItem under the
 * key category and a WordListMode under the key mode. The constructor checks both for null and
 * stores them in a map; the getters read them back, and getArguments copies them into a Bundle as
 * Parcelable or Serializable depending on each declared type. equals, hashCode and toString work
 * from the same map values, so two instances built from equal arguments compare equal and hash
 * alike.
 */
package app.dictionary.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.data.model.local.CategoryItem;
import com.ralrivan.engquiz.data.model.local.WordListMode;

import java.io.Serializable;
import java.util.HashMap;

public class WordsListDirections implements NavDirections {
    /**
     * Keyed by argument name; the constructor always inserts both keys, and every other method
     * reads from this map.
     */
    public final HashMap arguments = new HashMap<>();

    /**
     * The checks run in order, so a null category fails before mode is looked at.
     */
    public WordsListDirections(@NonNull CategoryItem category, @NonNull WordListMode mode,
            EmptyArgsMarker unused) {
        if (category == null) {
            throw new IllegalArgumentException("Argument \"category\" is marked as non-null "
                    + "but was passed a null value.");
        }
        arguments.put("category", category);
        if (mode == null) {
            throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but "
                    + "was passed a null value.");
        }
        arguments.put("mode", mode);
    }

    /**
     * Casts whatever the map holds under category; after construction this is the non-null value
     * passed in.
     */
    @NonNull
    public CategoryItem getCategory() {
        return (CategoryItem) arguments.get("category");
    }

    @NonNull
    public WordListMode getMode() {
        return (WordListMode) arguments.get("mode");
    }

    /**
     * Fixed action id; equals does not compare it because every instance returns the same value,
     * while hashCode still mixes it in.
     */
    @Override
    public int getActionId() {
        return R.id.action_dictionaryDashboardFragment_to_wordsListFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        // The container type is picked from the declared classes, not from the runtime object, so
        // a subclass instance follows the path its base class decides.
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("category")) {
            CategoryItem category = (CategoryItem) arguments.get("category");
            // A null value also takes the putParcelable path, so it is stored as a null Parcelable
            // rather than reaching the exception branch.
            if (Parcelable.class.isAssignableFrom(CategoryItem.class) || category == null) {
                __outBundle.putParcelable("category", Parcelable.class.cast(category));
            } else if (Serializable.class.isAssignableFrom(CategoryItem.class)) {
                __outBundle.putSerializable("category", Serializable.class.cast(category));
            } else {
                // Thrown only when getArguments runs, not at construction, and only if the class
                // is neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(CategoryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("mode")) {
            WordListMode mode = (WordListMode) arguments.get("mode");
            if (Parcelable.class.isAssignableFrom(WordListMode.class) || mode == null) {
                __outBundle.putParcelable("mode", Parcelable.class.cast(mode));
            } else if (Serializable.class.isAssignableFrom(WordListMode.class)) {
                __outBundle.putSerializable("mode", Serializable.class.cast(mode));
            } else {
                throw new UnsupportedOperationException(WordListMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __outBundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The exact getClass comparison means a subclass instance never equals a
        // WordsListDirections.
        if (object == null || WordsListDirections.class != object.getClass()) {
            return false;
        }
        WordsListDirections that = (WordsListDirections) object;
        // Key presence is compared before values, so a missing key and a key holding null are told
        // apart.
        if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
            return false;
        }
        if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
            return false;
        }
        if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
            return false;
        }
        if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: category hash 10 and mode hash 20 give 31*1+10 = 41, then 31*41+20 = 1291, then
        // 31*1291 = 40021 plus the action id.
        result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
        result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Produces text of the form
        // ActionDictionaryDashboardFragmentToWordsListFragment(actionId=<id>){category=<item>,
        // mode=<mode>}, using each argument's own toString.
        return "ActionDictionaryDashboardFragmentToWordsListFragment(actionId=" + getActionId() + "){"
                + "category=" + getCategory()
                + ", mode=" + getMode()
                + "}";
    }
}
