/*
 * Gets the client, the listener key and an active flag; apply returns nothing, so its outcome
 * reaches the caller through the completion source it is given.
 */
package location.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;

/**
 * Handed in by whoever registers a listener: runs the unregistration of that listener and
 * completes the source with its outcome.
 */
public interface ResultFactory {
    void apply(LocationClientImpl client, ListenerHolder.ListenerKey key, boolean active, w2.j_2 completionSource);
}
