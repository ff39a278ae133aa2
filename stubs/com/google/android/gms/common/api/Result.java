// Stand-in for Play services' Result: anything returned by a Play services call, with its Status.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
