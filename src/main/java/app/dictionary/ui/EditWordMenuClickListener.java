package app.dictionary.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.data.model.db.data.WordDbItem;

/**
 * The "Edit" item of a word's status popup: opens the word editor with the word as its
 * EditWordFragmentArgs. The editor changes the word in place; redraw runs once the screen it was
 * opened from is on top again.
 */
public final class EditWordMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final NavController navController;
    public final WordDbItem word;
    public final Runnable redraw;

    public EditWordMenuClickListener(NavController navController, WordDbItem word, Runnable redraw) {
        this.navController = navController;
        this.word = word;
        this.redraw = redraw;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Bundle args = new Bundle();
        args.putParcelable("word", word);
        NavBackStackEntry from = navController.getCurrentBackStackEntry();
        navController.navigate(R.id.editWordFragment, args);
        from.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    source.getLifecycle().removeObserver(this);
                    redraw.run();
                }
            }
        });
        return true;
    }
}
