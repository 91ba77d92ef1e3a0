/*
 * Returned by ClientDispatcher.register; setHolder lets the holder be replaced after registration.
 */
package location.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;

/**
 * One listener's registration with the location client.
 */
public interface ListenerRegistration {
    void setHolder(ListenerHolder holder);

    ListenerHolder getHolder();

    void cancelPending();
}
