/*
 * Final implementation of c_2 that declares no members of its own.
 */
package location.internal;

import com.google.android.gms.location.c_2;

public final class EmptyCallbacks implements c_2 {
}
