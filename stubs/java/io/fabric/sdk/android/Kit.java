// Stand-in for Fabric's Kit (io.fabric.sdk.android): not served by any registry; a kit handed to Fabric.with.
package io.fabric.sdk.android;

public abstract class Kit<Result> {
    /** Called once by Fabric.with. */
    protected abstract void onInitialize(android.content.Context context);
}
