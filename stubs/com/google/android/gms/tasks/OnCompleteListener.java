// Stand-in for the Play services Tasks API's OnCompleteListener: called with a task once it has
// completed, whether it succeeded or failed.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
