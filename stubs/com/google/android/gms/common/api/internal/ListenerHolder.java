// Stand-in for the holder of a registered listener: the listener and its key until cleared.
package com.google.android.gms.common.api.internal;

/**
 * Unlike the library's ListenerHolder, this one takes no Looper or Executor and cannot notify its
 * listener; it only holds a key.
 */
public final class ListenerHolder {
    private volatile ListenerKey listenerKey;

    public ListenerHolder(Object listener, String listenerType) {
        this.listenerKey = new ListenerKey(listener, listenerType);
    }

    /** Drops the listener; the key is null from then on. */
    public void clear() {
        listenerKey = null;
    }

    public ListenerKey getListenerKey() {
        return listenerKey;
    }

    /** Names a listener: the same listener of the same type has an equal key. */
    public static final class ListenerKey {
        private final Object listener;
        private final String listenerType;

        ListenerKey(Object listener, String listenerType) {
            this.listener = listener;
            this.listenerType = listenerType;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ListenerKey)) {
                return false;
            }
            ListenerKey other = (ListenerKey) o;
            return listener == other.listener && listenerType.equals(other.listenerType);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(listener) * 31 + listenerType.hashCode();
        }
    }
}
