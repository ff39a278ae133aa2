// Stand-in for Play services' TaskUtil: turns the Task<Boolean> of an unregistration into a
// Task<Void> that fails when nothing was registered under the key.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskUtil {

    public static Task<Void> toVoidTaskThatFailsOnFalse(Task<Boolean> task) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        task.addOnCompleteListener(done -> {
            if (!done.isSuccessful()) {
                source.setException(done.getException());
            } else if (Boolean.TRUE.equals(done.getResult())) {
                source.setResult(null);
            } else {
                source.setException(new ApiException(new Status(CommonStatusCodes.ERROR, "listener already unregistered")));
            }
        });
        return source.getTask();
    }
}
