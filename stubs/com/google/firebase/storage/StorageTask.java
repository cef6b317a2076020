// Stand-in for Firebase Storage's StorageTask: a transfer that can be followed (progress,
// success, failure) and cancelled. The Task part is play-services-tasks' own, through a
// TaskCompletionSource.
package com.google.firebase.storage;

import android.app.Activity;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public abstract class StorageTask<ResultT> extends Task<ResultT> {
    private final CancellationTokenSource cancellation = new CancellationTokenSource();
    final TaskCompletionSource<ResultT> source = new TaskCompletionSource<>(cancellation.getToken());
    private final List<OnProgressListener<? super ResultT>> progressListeners = new CopyOnWriteArrayList<>();

    private Task<ResultT> task() {
        return source.getTask();
    }

    /**
     * Listeners run at once, on the thread that calls progress(); Firebase's StorageTask hands
     * them to the main thread or to a given Executor or Activity.
     */
    void progress(ResultT snapshot) {
        for (OnProgressListener<? super ResultT> listener : progressListeners) {
            listener.onProgress(snapshot);
        }
    }

    public boolean cancel() {
        if (isComplete()) {
            return false;
        }
        cancellation.cancel();
        return true;
    }

    public boolean isInProgress() {
        return !isComplete();
    }

    public StorageTask<ResultT> addOnProgressListener(OnProgressListener<? super ResultT> listener) {
        progressListeners.add(listener);
        return this;
    }

    @Override
    public boolean isComplete() {
        return task().isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return task().isSuccessful();
    }

    @Override
    public boolean isCanceled() {
        return task().isCanceled();
    }

    @Override
    public ResultT getResult() {
        return task().getResult();
    }

    @Override
    public <X extends Throwable> ResultT getResult(Class<X> exceptionType) throws X {
        return task().getResult(exceptionType);
    }

    @Override
    public Exception getException() {
        return task().getException();
    }

    @Override
    public StorageTask<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        task().addOnSuccessListener(listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnSuccessListener(Activity activity, OnSuccessListener<? super ResultT> listener) {
        task().addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
        task().addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnFailureListener(OnFailureListener listener) {
        task().addOnFailureListener(listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnFailureListener(Activity activity, OnFailureListener listener) {
        task().addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnFailureListener(Executor executor, OnFailureListener listener) {
        task().addOnFailureListener(executor, listener);
        return this;
    }

    /**
     * Other Task methods, such as addOnCanceledListener, continueWith or addOnCompleteListener
     * with an Executor or Activity, keep play-services' Task defaults, which throw
     * UnsupportedOperationException, while Firebase's StorageTask supports them.
     */
    @Override
    public StorageTask<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        task().addOnCompleteListener(listener);
        return this;
    }
}
