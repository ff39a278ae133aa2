// Stand-in for Play services' PendingResult: a Result that a GoogleApiClient call hands back later.
package com.google.android.gms.common.api;

public abstract class PendingResult<R extends Result> {

    public abstract R await();

    public abstract void setResultCallback(ResultCallback<? super R> callback);
}
