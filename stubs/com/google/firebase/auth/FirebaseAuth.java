// Stand-in for Firebase Auth (a sign-in service, not rebuilt): anonymous sign-in over a local
// user record, the file firebase-user.json in the app's files dir. The first sign-in makes an
// anonymous user with a random uid; later ones answer with the recorded user. Sign-in and the
// auth-state calls are answered later on the main thread, as the service answers.
package com.google.firebase.auth;

import android.app.Application;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.StandInFiles;
import com.google.gson.Gson;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static final Gson GSON = new Gson();
    private static FirebaseAuth instance;

    private final Application application;
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();

    private FirebaseAuth(Application application) {
        this.application = application;
    }

    /** One instance for each run of the app. */
    public static synchronized FirebaseAuth getInstance() {
        Application application = StandInFiles.application();
        if (instance == null || instance.application != application) {
            instance = new FirebaseAuth(application);
        }
        return instance;
    }

    private File userFile() {
        return new File(application.getFilesDir(), "firebase-user.json");
    }

    /** The recorded user, or null before the first sign-in. */
    public FirebaseUser getCurrentUser() {
        File file = userFile();
        if (!file.isFile()) {
            return null;
        }
        try {
            return GSON.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), FirebaseUser.class);
        } catch (IOException e) {
            return null;
        }
    }

    public Task<AuthResult> signInAnonymously() {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        StandInFiles.post(() -> {
            FirebaseUser user = getCurrentUser();
            if (user == null) {
                user = new FirebaseUser(UUID.randomUUID().toString().replace("-", "").substring(0, 28), true);
                try {
                    Files.write(userFile().toPath(), GSON.toJson(user).getBytes(StandardCharsets.UTF_8));
                } catch (IOException e) {
                    source.setException(e);
                    return;
                }
            }
            source.setResult(new AuthResult() { });
            notifyListeners();
        });
        return source.getTask();
    }

    /** The listener hears the current state at once (on the main thread) and every change after. */
    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        StandInFiles.post(() -> {
            if (listeners.contains(listener)) {
                listener.onAuthStateChanged(this);
            }
        });
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners() {
        for (AuthStateListener listener : listeners) {
            listener.onAuthStateChanged(this);
        }
    }
}
