// Stand-in for io.fabric.sdk.android.Kit (Fabric SDK), which can't be had here: no version of it
// is served by the registries this build uses.
package io.fabric.sdk.android;

/**
 * A Fabric component, such as Crashlytics, that Fabric.with starts.
 */
public abstract class Kit {
}
