/*
 * Describes one navigation action, from the movie training dashboard to the screen for adding a
 * new movie, carrying a single int "complexity" argument. The value is kept in a raw HashMap. The
 * constructor writes it once, and getComplexity, getArguments, equals, hashCode and toString all
 * read it back, so each of them relies on the key being present.
 */
package app.ui.training.movie;

import android.os.Bundle;

import com.ralrivan.engquiz.R;

import java.util.HashMap;

public class ActionToMovieTrainingAddNewFragment implements androidx.navigation.NavDirections {
    /**
     * Raw map keyed by argument name; only "complexity" is ever stored here, boxed as an Integer.
     */
    public final HashMap arguments = new HashMap<>();

    @SuppressWarnings("unchecked")
    public ActionToMovieTrainingAddNewFragment(int complexity, ConstructorMarker marker) {
        this.arguments.put("complexity", complexity); //$NON-NLS-1$
    }

    @SuppressWarnings("unchecked")
    public int getComplexity() {
        return (Integer) this.arguments.get("complexity"); //$NON-NLS-1$
    }

    @Override
    public int getActionId() {
        return R.id.action_wordMovieTrainingDashboard_to_movieTrainingAddNewFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        // A fresh Bundle is built on every call, so it reflects whatever the public map holds at
        // that moment.
        Bundle result = new Bundle();
        if (this.arguments.containsKey("complexity")) { //$NON-NLS-1$
            int complexity = (Integer) this.arguments.get("complexity"); //$NON-NLS-1$
            result.putInt("complexity", complexity); //$NON-NLS-1$
        }
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
        	return true;
        }
        if (object != null && ActionToMovieTrainingAddNewFragment.class == object.getClass()) {
        	ActionToMovieTrainingAddNewFragment that = (ActionToMovieTrainingAddNewFragment) object;
            if (this.arguments.containsKey("complexity") != that.arguments.containsKey("complexity")) { //$NON-NLS-1$ //$NON-NLS-2$
                return false;
            }
            if (getComplexity() != that.getComplexity()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: complexity 2 gives 31 * (31 + 2) = 1023, and the action id resource value is
        // then added to that.
        return (31 * ((31 * 1) + getComplexity()))
                + R.id.action_wordMovieTrainingDashboard_to_movieTrainingAddNewFragment;
    }

    @Override
    public String toString() {
        return "ActionWordMovieTrainingDashboardToMovieTrainingAddNewFragment(actionId=" //$NON-NLS-1$
                + R.id.action_wordMovieTrainingDashboard_to_movieTrainingAddNewFragment
                + "){" //$NON-NLS-1$
                + "complexity=" //$NON-NLS-1$
                + getComplexity()
                + "}"; //$NON-NLS-1$
    }
}
