// Stand-in for the Play services Tasks API's internal task: keeps the outcome and the listeners
// and runs each listener on the main thread once the outcome is known. A listener tied to an
// Activity is dropped when that activity is finishing or destroyed by then.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

final class TaskImpl<TResult> extends Task<TResult> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    void complete(TResult result, Exception exception) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable runnable : toRun) {
            mainHandler.post(runnable);
        }
    }

    private Task<TResult> whenComplete(Activity activity, Runnable action) {
        Runnable runnable = () -> {
            // A listener tied to an activity is skipped only if that activity is finishing or
            // destroyed when the listener runs; the Tasks API instead removes such a listener at
            // the activity's onStop().
            if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
                return;
            }
            action.run();
        };
        synchronized (this) {
            if (!complete) {
                pending.add(runnable);
                return this;
            }
        }
        mainHandler.post(runnable);
        return this;
    }

    @Override
    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public synchronized TResult getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeExecutionException(exception);
        }
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(null, listener);
    }

    @Override
    public Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) {
        return whenComplete(activity, () -> {
            if (exception == null) {
                listener.onSuccess(result);
            }
        });
    }

    @Override
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(null, listener);
    }

    @Override
    public Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
        return whenComplete(activity, () -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
    }

    @Override
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return whenComplete(null, () -> listener.onComplete(this));
    }
}
