// Stand-in for the binder-to-interface step of the location callback.
package com.google.android.gms.location;

import android.os.IBinder;
import android.os.IInterface;

public final class zzq {
    private zzq() {
    }

    /** The callback itself when it lives in this process, else one that wraps its binder. */
    public static x_2 zzb(IBinder binder) {
        IInterface local = binder.queryLocalInterface(x_2.DESCRIPTOR);
        return local instanceof x_2 ? (x_2) local : () -> binder;
    }
}
