// Stand-in for io.fabric.sdk.android.Fabric (Fabric SDK), which can't be had here: no version of
// it is served by the registries this build uses.
package io.fabric.sdk.android;

import android.content.Context;

/**
 * Nothing to start: the kits given here record in memory only.
 */
public class Fabric {
    private static final Fabric INSTANCE = new Fabric();

    private Fabric() {
    }

    public static Fabric with(Context context, Kit... kits) {
        return INSTANCE;
    }
}
