// Stand-in for Fabric's Fabric: set up once with the kits it is given, which it keeps; later calls
// return the same instance.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Fabric {
    private static Fabric singleton;

    private final Context context;
    private final List<Kit> kits;

    private Fabric(Context context, List<Kit> kits) {
        this.context = context;
        this.kits = kits;
    }

    /**
     * Unlike Fabric, which starts every kit it is given, this stub only stores the kits and never
     * starts them.
     */
    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric(context.getApplicationContext(), Collections.unmodifiableList(Arrays.asList(kits)));
        }
        return singleton;
    }
}
