// Stand-in for the location callback interface; no call of its own is used.
package com.google.android.gms.location;

import android.os.IInterface;

public interface x_2 extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.location.ILocationCallback";
}
