/*
 * A list observer that does nothing with what it receives, shared through one static instance; a
 * value that is not a List still fails the cast.
 */
package app.movies.list;

import androidx.lifecycle.Observer;

import java.util.List;


public final class ListChangeObserver implements Observer {
    public static final ListChangeObserver instance = new ListChangeObserver();

    // The list itself is ignored.
    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
    }
}
