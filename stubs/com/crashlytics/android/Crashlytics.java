// Stand-in for Fabric Crashlytics' Crashlytics kit: the crash-reporting cloud cannot be reached; the
// kit is only a value handed to Fabric.with.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit<Void> {
    public Crashlytics() {
    }
}
