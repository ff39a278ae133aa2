// Stand-in for the Play services Tasks API's OnFailureListener: called with the exception of a task
// that failed.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
