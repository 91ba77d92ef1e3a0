// Stand-in for the token that cancels a pending service call; no call of its own is used.
package com.google.android.gms.common.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Declares no cancel method, unlike the library's ICancelToken, so a token here can only be passed
 * around.
 */
public interface ICancelToken extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.common.internal.ICancelToken";

    /** The token on the service's side; asInterface wraps a token's binder on the client's. */
    class Stub extends Binder implements ICancelToken {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static ICancelToken asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ICancelToken ? (ICancelToken) local : () -> binder;
        }
    }
}
