// Stand-in for Fabric (io.fabric.sdk.android): not served by any registry; initializes the given kits in process.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private static volatile Fabric singleton;

    private Fabric() {
    }

    public static Fabric with(Context context, Kit... kits) {
        synchronized (Fabric.class) {
            if (singleton == null) {
                singleton = new Fabric();
                for (Kit kit : kits) {
                    kit.onInitialize(context.getApplicationContext());
                }
            }
        }
        return singleton;
    }

    public static boolean isInitialized() {
        return singleton != null;
    }
}
