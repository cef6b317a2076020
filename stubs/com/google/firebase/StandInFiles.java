// Stand-in helper (not part of Firebase): finds the folders on this machine that the Firestore,
// Storage and Auth stand-ins keep their data in, and the application they belong to.
package com.google.firebase;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import java.io.File;

public final class StandInFiles {
    private StandInFiles() {
    }

    /** The running application, as the Android host knows it. */
    public static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application", e);
        }
    }

    /**
     * The folder that the system property names, read anew on every call; without the property,
     * the folder defaultName in the app's files dir.
     */
    public static File dir(String property, String defaultName) {
        String path = System.getProperty(property);
        if (path != null && !path.isEmpty()) {
            return new File(path);
        }
        return new File(application().getFilesDir(), defaultName);
    }

    /** Runs the action later on the main thread, as the services answer their callers. */
    public static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }
}
