/*
 * Holds a replaceable listener holder and an active flag, both guarded by this object's lock.
 * cancelPending drops the flag and unregisters the holder's key through the owning
 * ClientDispatcher. d snapshots the key and the flag, clears the holder, and then either completes
 * the task source with FALSE or hands off to the ResultFactory.
 */
package location.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;

final class ListenerRelay implements z1.i_2, ListenerRegistration {
    private final ClientDispatcher owner;
    private ListenerHolder holder;
    // Cleared by cancelPending() and handed to the factory in d().
    private boolean active;
    private final ResultFactory factory;

    ListenerRelay(ClientDispatcher owner, ListenerHolder holder, ResultFactory factory) {
        this.owner = owner;
        active = true;
        this.holder = holder;
        this.factory = factory;
    }

    @Override
    public final synchronized void setHolder(ListenerHolder newHolder) {
        // Setting the same holder again does nothing; a different holder causes the old one to be
        // cleared first.
        if (holder != newHolder) {
            holder.clear();
            holder = newHolder;
        }
    }

    @Override
    public final synchronized ListenerHolder getHolder() {
        return holder;
    }

    @Override
    public final void cancelPending() {
        ListenerHolder.ListenerKey listenerKey;
        synchronized (this) {
            active = false;
            listenerKey = holder.getListenerKey();
        }
        // The unregister call runs outside the lock; when the holder has no key, nothing is
        // unregistered.
        if (listenerKey != null) {
            owner.doUnregisterEventListener(listenerKey, 2441);
        }
    }

    @Override
    public final void d(Object client, Object source) {
        LocationClientImpl locationClient = (LocationClientImpl) client;
        w2.j_2 completionSource = (w2.j_2) source;
        ListenerHolder.ListenerKey listenerKey;
        boolean notify;
        synchronized (this) {
            listenerKey = holder.getListenerKey();
            notify = active;
            holder.clear();
        }
        if (listenerKey == null) {
            completionSource.c(Boolean.FALSE);
        } else {
            factory.apply(locationClient, listenerKey, notify, completionSource);
        }
    }
}
