/*
 * Binder interface with one method that hands back a j_2 result object.
 */
package location.internal;

import android.os.IInterface;

public interface LastLocationCallback extends IInterface {
    void onLastLocationResult(com.google.android.gms.location.j_2 lastLocationResult);
}
