/*
 * Final implementation of l_2 that declares no members of its own.
 */
package location.internal;

public final class EmptyListener implements com.google.android.gms.location.l_2 {
}
