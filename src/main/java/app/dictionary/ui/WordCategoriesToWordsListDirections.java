/*
 * Navigation directions for the action from the word categories screen to the words list, carrying
 * a CategoryItem and a WordListMode. The constructor rejects nulls and stores both values in the
 * arguments map. getArguments turns that map into a Bundle, and getCategory and getMode read the
 * map back. equals and hashCode compare and combine the two values, and toString prints them
 * together with the action id. WordsListFragmentArgs.fromBundle reads the same two keys on the
 * receiving side.
 */
package app.dictionary.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.data.model.local.CategoryItem;
import com.ralrivan.engquiz.data.model.local.WordListMode;

import java.io.Serializable;
import java.util.HashMap;

public class WordCategoriesToWordsListDirections implements NavDirections {
    /**
     * Keyed by argument name, "category" and "mode". The constructor fills both keys, and
     * getArguments copies only keys that are present.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Throws IllegalArgumentException for a null category or mode, checking category first. The
     * marker argument is ignored.
     */
    public WordCategoriesToWordsListDirections(CategoryItem category, WordListMode mode, WordCategoriesDirectionsMarker marker) {
        if (category == null) {
            throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("category", category);
        if (mode == null) {
            throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("mode", mode);
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("category")) {
            CategoryItem categoryItem2 = (CategoryItem) this.arguments.get("category");
            // The branch is chosen by testing the class, not the value, so every instance takes
            // the same path. putParcelable is used when CategoryItem is Parcelable (or the value
            // is null), putSerializable when it is only Serializable, and an
            // UnsupportedOperationException is thrown when it is neither.
            if (Parcelable.class.isAssignableFrom(CategoryItem.class) || categoryItem2 == null) {
                result.putParcelable("category", (Parcelable) Parcelable.class.cast(categoryItem2));
            } else if (Serializable.class.isAssignableFrom(CategoryItem.class)) {
                result.putSerializable("category", (Serializable) Serializable.class.cast(categoryItem2));
            } else {
                throw new UnsupportedOperationException(CategoryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("mode")) {
            WordListMode wordListMode = (WordListMode) this.arguments.get("mode");
            // The same choice applies to WordListMode. Enums implement Serializable, so an enum
            // that is not Parcelable goes through putSerializable.
            if (Parcelable.class.isAssignableFrom(WordListMode.class) || wordListMode == null) {
                result.putParcelable("mode", (Parcelable) Parcelable.class.cast(wordListMode));
            } else if (Serializable.class.isAssignableFrom(WordListMode.class)) {
                result.putSerializable("mode", (Serializable) Serializable.class.cast(wordListMode));
            } else {
                throw new UnsupportedOperationException(WordListMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    @Override
    public int getActionId() {
        // The action id is fixed; the argument values never change which destination is reached.
        return R.id.action_wordCategoriesFragment_to_wordsListFragment;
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
        if (object == null || WordCategoriesToWordsListDirections.class != object.getClass()) {
            return false;
        }
        WordCategoriesToWordsListDirections that = (WordCategoriesToWordsListDirections) object;
        // Equality requires the same keys to be present, then null-aware equals on each value, so
        // two instances built from equal category and mode compare equal.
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
        // Example: with category hash c and mode hash m, the result is ((31 + c) * 31 + m) * 31
        // plus a fixed constant. Equal category and mode therefore give equal hashes, consistent
        // with equals.
        return ((((result + (getCategory() != null ? getCategory().hashCode() : 0)) * 31) + (getMode() != null ? getMode().hashCode() : 0)) * 31) + 2131361915;
    }

    @Override
    public String toString() {
        return "ActionWordCategoriesFragmentToWordsListFragment(actionId=" + R.id.action_wordCategoriesFragment_to_wordsListFragment + "){category=" + getCategory() + ", mode=" + getMode() + "}";
    }
}
