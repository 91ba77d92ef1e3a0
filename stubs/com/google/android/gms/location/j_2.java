// Stand-in for the result of a last-location request; only its type is used.
package com.google.android.gms.location;

public final class j_2 {
}
