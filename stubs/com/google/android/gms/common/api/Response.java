// Stand-in for Play services' Response: wraps a Result so that it can be the result of a Task.
package com.google.android.gms.common.api;

public class Response<T extends Result> {
    private T result;

    public Response() {
    }

    protected Response(T result) {
        this.result = result;
    }

    protected T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
