package app.dictionary.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.navigation.NavController;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.data.model.db.data.WordDbItem;

/**
 * The "Edit" item of a word's status popup: opens the word editor with the word as its
 * EditWordFragmentArgs.
 */
public final class EditWordMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final NavController navController;
    public final WordDbItem word;

    public EditWordMenuClickListener(NavController navController, WordDbItem word) {
        this.navController = navController;
        this.word = word;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Bundle args = new Bundle();
        args.putParcelable("word", word);
        navController.navigate(R.id.editWordFragment, args);
        return true;
    }
}
