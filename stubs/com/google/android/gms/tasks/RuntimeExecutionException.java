// Stand-in for the Play services Tasks API's RuntimeExecutionException: thrown by getResult() of a
// task that failed, wrapping its exception.
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
