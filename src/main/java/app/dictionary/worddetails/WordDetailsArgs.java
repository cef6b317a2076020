/*
 * Holds the navigation arguments of the word details screen in a map keyed by argument name.
 * fromBundle is the only place in this class that fills the map. It requires a "words" parcelable
 * array and a "pos" int, and it throws IllegalArgumentException when either key is missing or
 * words is null. The getters read the map back, and the equals, hashCode and toString methods are
 * built from those getters.
 */
package app.dictionary.worddetails;

import android.os.Bundle;
import android.os.Parcelable;

import com.ralrivan.engquiz.data.model.db.data.WordDbItem;

import java.util.Arrays;
import java.util.HashMap;

public class WordDetailsArgs implements androidx.navigation.NavArgs {
    public final HashMap argsMap = new HashMap();

    public static WordDetailsArgs fromBundle(Bundle bundle) {
        WordDetailsArgs wordDetailsArgs = new WordDetailsArgs();
        // The bundle's class loader is set to this class's loader, so the parcelled WordDbItem
        // entries can be unmarshalled.
        bundle.setClassLoader(WordDetailsArgs.class.getClassLoader());
        if (bundle.containsKey("words")) {
            Parcelable[] parcelableArray = bundle.getParcelableArray("words");
            WordDbItem[] wordDbItemArr = null;
            if (parcelableArray != null) {
                WordDbItem[] wordDbItemArr2 = new WordDbItem[parcelableArray.length];
                // arraycopy turns the Parcelable[] into a WordDbItem[], and it throws
                // ArrayStoreException if any element is not a WordDbItem.
                System.arraycopy(parcelableArray, 0, wordDbItemArr2, 0, parcelableArray.length);
                wordDbItemArr = wordDbItemArr2;
            }
            if (wordDbItemArr != null) {
                wordDetailsArgs.argsMap.put("words", wordDbItemArr);
                // pos is checked only after words is stored, so a bundle missing both keys reports
                // words as the cause.
                if (bundle.containsKey("pos")) {
                    wordDetailsArgs.argsMap.put("pos", Integer.valueOf(bundle.getInt("pos")));
                    return wordDetailsArgs;
                }
                throw new IllegalArgumentException("Required argument \"pos\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"words\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"words\" is missing and does not have an android:defaultValue");
    }

    public int getPos() {
        // Unboxing throws NullPointerException if "pos" was never stored. fromBundle rules this
        // out, because it returns only after storing both keys.
        return ((Integer) this.argsMap.get("pos")).intValue();
    }

    public WordDbItem[] getWords() {
        return (WordDbItem[]) this.argsMap.get("words");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || WordDetailsArgs.class != obj.getClass()) {
            return false;
        }
        WordDetailsArgs wordDetailsArgs = (WordDetailsArgs) obj;
        if (this.argsMap.containsKey("words") != wordDetailsArgs.argsMap.containsKey("words")) {
            return false;
        }
        if (getWords() != null ? !getWords().equals(wordDetailsArgs.getWords()) : wordDetailsArgs.getWords() != null) {
            return false;
        }
        // pos must be present in both or absent in both, and it must have the same value.
        if (this.argsMap.containsKey("pos") == wordDetailsArgs.argsMap.containsKey("pos") && getPos() == wordDetailsArgs.getPos()) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // If the words array has an Arrays.hashCode of h and pos is p, the result is (h + 31) * 31
        // + p. For example, h = 1 and p = 2 give 32 * 31 + 2 = 994.
        return ((Arrays.hashCode(getWords()) + 31) * 31) + getPos();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("WordDetailsPagerFragmentArgs{words=");
        sb.append(getWords());
        sb.append(", pos=");
        sb.append(getPos());
        sb.append("}");
        return sb.toString();
    }
}
