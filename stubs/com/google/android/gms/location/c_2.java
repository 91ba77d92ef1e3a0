// Stand-in for a callback type that declares no call of its own.
package com.google.android.gms.location;

public interface c_2 {
}
