/*
 * Records one ListenerRelay per listener key on registration. On unregistration it removes that
 * relay and passes the client and a fresh completion source to it.
 */
package location.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the listener registrations of one client, keyed by their listener keys.
 */
public final class ClientDispatcher {
    private final LocationClientImpl client;
    /**
     * Guarded by synchronizing on the map itself; a second register with the same key replaces the
     * earlier relay.
     */
    private final Map<ListenerHolder.ListenerKey, ListenerRelay> registrations = new HashMap<>();

    public ClientDispatcher(LocationClientImpl client) {
        this.client = client;
    }

    public ListenerRegistration register(ListenerHolder holder, ResultFactory factory) {
        ListenerRelay relay = new ListenerRelay(this, holder, factory);
        synchronized (registrations) {
            registrations.put(holder.getListenerKey(), relay);
        }
        return relay;
    }

    /**
     * Runs the unregistration of the key against the client; the returned source completes with
     * its outcome, FALSE for a key that is not registered.
     */
    public w2.j_2 doUnregisterEventListener(ListenerHolder.ListenerKey key, int methodKey) {
        ListenerRelay relay;
        synchronized (registrations) {
            // Because removal happens under the lock, concurrent calls for one key get the relay
            // at most once, and the rest see null.
            relay = registrations.remove(key);
        }
        w2.j_2 completionSource = new w2.j_2();
        if (relay == null) {
            completionSource.c(Boolean.FALSE);
        } else {
            // Runs outside the lock, so the relay's work cannot hold up other registrations.
            relay.d(client, completionSource);
        }
        return completionSource;
    }
}
