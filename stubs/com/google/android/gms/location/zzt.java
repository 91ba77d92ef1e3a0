// Stand-in for the binder-to-interface step of the location listener.
package com.google.android.gms.location;

import android.os.IBinder;
import android.os.IInterface;

public final class zzt {
    private zzt() {
    }

    /** The listener itself when it lives in this process, else one that wraps its binder. */
    public static z_2 zzb(IBinder binder) {
        IInterface local = binder.queryLocalInterface(z_2.DESCRIPTOR);
        return local instanceof z_2 ? (z_2) local : () -> binder;
    }
}
