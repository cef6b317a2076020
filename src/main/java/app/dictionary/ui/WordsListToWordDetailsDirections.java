/*
 * Navigation directions from the words list to the word details pager, carrying an array of
 * WordDbItem and a position. The constructor stores both in the arguments map, and getArguments
 * writes them into a Bundle as a Parcelable array and an int. getWords and getPos read the map
 * back, and equals, hashCode and toString are built from the same two values.
 */
package app.dictionary.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.data.model.db.data.WordDbItem;

import java.util.Arrays;
import java.util.HashMap;

public class WordsListToWordDetailsDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Only words is null-checked; pos is a primitive and the marker is ignored. Nothing ties pos
     * to the array's length, so pos 5 with a 3-word array is stored as given.
     */
    public WordsListToWordDetailsDirections(WordDbItem[] words, int pos, SyntheticConstructorMarker marker) {
        if (words == null) {
            throw new IllegalArgumentException("Argument \"words\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("words", words);
        this.arguments.put("pos", Integer.valueOf(pos));
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("words")) {
            // Passing WordDbItem[] to putParcelableArray compiles only because WordDbItem is a
            // Parcelable type.
            result.putParcelableArray("words", (WordDbItem[]) this.arguments.get("words"));
        }
        if (this.arguments.containsKey("pos")) {
            // pos is unboxed from the Integer stored by the constructor and written as a plain
            // int.
            result.putInt("pos", ((Integer) this.arguments.get("pos")).intValue());
        }
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_wordsListFragment_to_wordDetailsPagerFragment;
    }

    public WordDbItem[] getWords() {
        return (WordDbItem[]) this.arguments.get("words");
    }

    public int getPos() {
        return ((Integer) this.arguments.get("pos")).intValue();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || WordsListToWordDetailsDirections.class != object.getClass()) {
            return false;
        }
        WordsListToWordDetailsDirections that = (WordsListToWordDetailsDirections) object;
        if (this.arguments.containsKey("words") != that.arguments.containsKey("words")) {
            return false;
        }
        if (getWords() != null) {
            if (!getWords().equals(that.getWords())) {
                return false;
            }
        } else if (that.getWords() != null) {
            return false;
        }
        if (this.arguments.containsKey("pos") != that.arguments.containsKey("pos")) {
            return false;
        }
        return getPos() == that.getPos();
    }

    @Override
    public int hashCode() {
        int result = 1 * 31;
        // Example: with array hash a, which Arrays.hashCode derives from the elements, and pos 2,
        // the result is ((31 + a) * 31 + 2) * 31 plus a fixed constant.
        return ((((result + Arrays.hashCode(getWords())) * 31) + getPos()) * 31) + 2131361921;
    }

    @Override
    public String toString() {
        // Concatenating the array prints Java's default identity form, not the words themselves.
        return "ActionWordsListFragmentToWordDetailsPagerFragment(actionId=" + R.id.action_wordsListFragment_to_wordDetailsPagerFragment + "){words=" + getWords() + ", pos=" + getPos() + "}";
    }
}
