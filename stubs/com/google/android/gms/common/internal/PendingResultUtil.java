// Stand-in for Play services' PendingResultUtil: turns a PendingResult into a Task of a Response;
// a failed Status becomes an ApiException, or a ResolvableApiException when it has a resolution.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Response;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class PendingResultUtil {

    public static <R extends Result, T extends Response<R>> Task<T> toResponseTask(PendingResult<R> pendingResult, T response) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        pendingResult.setResultCallback(result -> {
            Status status = result.getStatus();
            if (status.isSuccess()) {
                response.setResult(result);
                source.setResult(response);
            } else if (status.hasResolution()) {
                source.setException(new ResolvableApiException(status));
            } else {
                source.setException(new ApiException(status));
            }
        });
        return source.getTask();
    }
}
