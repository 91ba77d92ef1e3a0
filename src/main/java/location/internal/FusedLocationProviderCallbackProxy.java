/*
 * Wraps a binder from another process; the descriptor passed up is the interface token that
 * BaseProxy writes before each call's arguments.
 */
package location.internal;

import android.os.IBinder;

/**
 * A fused location provider callback that lives in another process.
 */
final class FusedLocationProviderCallbackProxy extends BaseProxy implements FusedLocationProviderCallback {
    FusedLocationProviderCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }
}
