// Stand-in for the location listener interface; no call of its own is used.
package com.google.android.gms.location;

import android.os.IInterface;

public interface z_2 extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.location.ILocationListener";
}
