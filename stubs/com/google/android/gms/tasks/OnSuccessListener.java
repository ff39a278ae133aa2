// Stand-in for the Play services Tasks API's OnSuccessListener: called with the result of a task
// that succeeded.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
