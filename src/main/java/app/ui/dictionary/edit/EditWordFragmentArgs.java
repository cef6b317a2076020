/*
 * Holds the navigation arguments for the word-editing screen: one required, non-null WordDbItem
 * under the key "word". fromBundle checks that value and copies it from a Bundle into the
 * arguments map, and getWord reads it back. equals, hashCode and toString are all built from that
 * single value, so two instances match exactly when their words match.
 */
package app.ui.dictionary.edit;

import android.os.Bundle;
import android.os.Parcelable;

import com.ralrivan.engquiz.data.model.db.data.WordDbItem;

import app.util.text.TextHelpers;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class EditWordFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static EditWordFragmentArgs fromBundle(Bundle bundle) {
        EditWordFragmentArgs editWordFragmentArgs = new EditWordFragmentArgs();
        // The class loader must be set before bundle.get, so that a parcelled WordDbItem can be
        // rebuilt using the app's own classes.
        bundle.setClassLoader(EditWordFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("word")) {
            // Only Parcelable or Serializable types can travel in a Bundle, so any other type
            // fails here before the value is read.
            if (!Parcelable.class.isAssignableFrom(WordDbItem.class) && !Serializable.class.isAssignableFrom(WordDbItem.class)) {
                throw new UnsupportedOperationException(TextHelpers.appendClassNameWith(WordDbItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            WordDbItem wordDbItem = (WordDbItem) bundle.get("word");
            if (wordDbItem == null) {
                throw new IllegalArgumentException("Argument \"word\" is marked as non-null but was passed a null value.");
            }
            editWordFragmentArgs.arguments.put("word", wordDbItem);
            return editWordFragmentArgs;
        }
        // This is reached only when the key is absent. A key that is present but holds null fails
        // earlier, with the non-null message.
        throw new IllegalArgumentException("Required argument \"word\" is missing and does not have an android:defaultValue");
    }

    public WordDbItem getWord() {
        return (WordDbItem) this.arguments.get("word");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && EditWordFragmentArgs.class == obj.getClass()) {
            EditWordFragmentArgs editWordFragmentArgs = (EditWordFragmentArgs) obj;
            // When one side holds the key and the other does not, they differ. Otherwise they are
            // equal when both words are null or the words are equal.
            if (this.arguments.containsKey("word") != editWordFragmentArgs.arguments.containsKey("word")) {
                return false;
            }
            return getWord() == null ? editWordFragmentArgs.getWord() == null : getWord().equals(editWordFragmentArgs.getWord());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With no word the hash is 31; otherwise it is 31 plus the word's hash. This stays
        // consistent with equals, which also compares only the word.
        return 31 + (getWord() != null ? getWord().hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder newBuilderOf = TextHelpers.newBuilderOf("EditWordFragmentArgs{word=");
        newBuilderOf.append(getWord());
        newBuilderOf.append("}");
        return newBuilderOf.toString();
    }
}
