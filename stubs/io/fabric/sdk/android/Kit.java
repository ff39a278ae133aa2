// Stand-in for Fabric's Kit: a component (such as Crashlytics) that Fabric starts.
package io.fabric.sdk.android;

/**
 * Unlike Fabric's Kit, this declares no abstract methods such as getIdentifier or getVersion.
 */
public abstract class Kit<Result> {
}
