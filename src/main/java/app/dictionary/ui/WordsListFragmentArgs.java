/*
 * Reads the words-list screen's navigation arguments back out of a Bundle. fromBundle requires
 * both "category" and "mode" to be present and non-null, and checks that their types can be stored
 * in a Bundle. It keeps the values in a map that getCategory and getMode read, and equals,
 * hashCode and toString work from those two values. WordCategoriesToWordsListDirections writes the
 * same keys on the sending side.
 */
package app.dictionary.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.ralrivan.engquiz.data.model.local.CategoryItem;
import com.ralrivan.engquiz.data.model.local.WordListMode;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class WordsListFragmentArgs implements NavArgs {
    /**
     * Filled only by fromBundle. An instance made with the default constructor has an empty map,
     * so its getters return null.
     */
    public final HashMap arguments = new HashMap();

    public static WordsListFragmentArgs fromBundle(Bundle bundle) {
        WordsListFragmentArgs __result = new WordsListFragmentArgs();
        // Setting the class loader lets the bundle resolve the app's own classes when it unpacks
        // the stored values read below.
        bundle.setClassLoader(WordsListFragmentArgs.class.getClassLoader());
        // Checks run for category first and mode second, and the first failure throws. A bundle
        // missing both keys therefore reports only category.
        if (!bundle.containsKey("category")) {
            throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
        }
        // This depends only on the class, so it either passes for every bundle or fails for every
        // bundle.
        if (!Parcelable.class.isAssignableFrom(CategoryItem.class) && !Serializable.class.isAssignableFrom(CategoryItem.class)) {
            throw new UnsupportedOperationException(CategoryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A key that is present with a null value passes containsKey but is rejected just below.
        CategoryItem category = (CategoryItem) bundle.get("category");
        if (category == null) {
            throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("category", category);
        if (!bundle.containsKey("mode")) {
            throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(WordListMode.class) && !Serializable.class.isAssignableFrom(WordListMode.class)) {
            throw new UnsupportedOperationException(WordListMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        WordListMode mode = (WordListMode) bundle.get("mode");
        if (mode == null) {
            throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("mode", mode);
        return __result;
    }

    public CategoryItem getCategory() {
        return (CategoryItem) this.arguments.get("category");
    }

    public WordListMode getMode() {
        return (WordListMode) this.arguments.get("mode");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || WordsListFragmentArgs.class != object.getClass()) {
            return false;
        }
        WordsListFragmentArgs that = (WordsListFragmentArgs) object;
        // Equality requires the same keys to be present, then null-aware equals on each value.
        if (this.arguments.containsKey("category") != that.arguments.containsKey("category")) {
            return false;
        }
        if (getCategory() != null) {
            if (!getCategory().equals(that.getCategory())) {
                return false;
            }
        } else if (that.getCategory() != null) {
            return false;
        }
        if (this.arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
            return false;
        }
        if (getMode() != null) {
            if (!getMode().equals(that.getMode())) {
                return false;
            }
        } else if (that.getMode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1 * 31;
        // Example: with category hash c and mode hash m, the result is (31 + c) * 31 + m. No fixed
        // constant is added, unlike the directions classes.
        return ((result + (getCategory() != null ? getCategory().hashCode() : 0)) * 31) + (getMode() != null ? getMode().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WordsListFragmentArgs{category=" + getCategory() + ", mode=" + getMode() + "}";
    }
}
