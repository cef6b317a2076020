/*
 * Navigation arguments for the movie-training screen, holding one required integer "complexity" in
 * a map; fromBundle builds them from a Bundle, and equals, hashCode and toString all read the
 * value through getComplexity.
 */
package app.ui.training.movie;

import android.os.Bundle;

import app.util.text.TextHelpers;

import java.util.HashMap;

public class MovieTrainingArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments = new HashMap();

    public static MovieTrainingArgs fromBundle(Bundle bundle) {
        MovieTrainingArgs movieTrainingAddNewFragmentArgs = new MovieTrainingArgs();
        // The class loader is set before any read; a bundle without the key makes fromBundle throw
        // IllegalArgumentException rather than return empty args.
        bundle.setClassLoader(MovieTrainingArgs.class.getClassLoader());
        if (bundle.containsKey("complexity")) {
            movieTrainingAddNewFragmentArgs.arguments.put("complexity", Integer.valueOf(bundle.getInt("complexity")));
            return movieTrainingAddNewFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"complexity\" is missing and does not have an android:defaultValue");
    }

    public int getComplexity() {
        // Unboxes the stored Integer, so it expects the args to have come from fromBundle with the
        // key present.
        return (Integer) this.arguments.get("complexity");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MovieTrainingArgs.class != obj.getClass()) {
            return false;
        }
        MovieTrainingArgs movieTrainingAddNewFragmentArgs = (MovieTrainingArgs) obj;
        if (this.arguments.containsKey("complexity") != movieTrainingAddNewFragmentArgs.arguments.containsKey("complexity") || getComplexity() != movieTrainingAddNewFragmentArgs.getComplexity()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash depends only on complexity: complexity 3 gives 31 + 3 = 34.
        return 31 + getComplexity();
    }

    @Override
    public String toString() {
        StringBuilder builder = TextHelpers.newBuilder("MovieTrainingAddNewFragmentArgs{complexity=");
        builder.append(getComplexity());
        builder.append("}");
        return builder.toString();
    }
}
