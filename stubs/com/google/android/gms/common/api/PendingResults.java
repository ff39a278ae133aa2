// Stand-in for Play services' PendingResults: a PendingResult that already holds its Result. The
// callback still runs later, on the main thread, as with any PendingResult.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public final class PendingResults {
    private PendingResults() {
    }

    public static <R extends Result> PendingResult<R> immediatePendingResult(final R result) {
        return new PendingResult<R>() {
            @Override
            public R await() {
                return result;
            }

            @Override
            public void setResultCallback(ResultCallback<? super R> callback) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
            }
        };
    }
}
