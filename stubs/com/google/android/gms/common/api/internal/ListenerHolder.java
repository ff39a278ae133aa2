// Stand-in for Play services' ListenerHolder: here only its ListenerKey, which names a listener
// registration by the listener object and a type string.
package com.google.android.gms.common.api.internal;

public final class ListenerHolder<L> {
    private ListenerHolder() {
    }

    public static final class ListenerKey<L> {
        private final L listener;
        private final String listenerType;

        ListenerKey(L listener, String listenerType) {
            this.listener = listener;
            this.listenerType = listenerType;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ListenerKey)) {
                return false;
            }
            ListenerKey<?> other = (ListenerKey<?>) o;
            return listener == other.listener && listenerType.equals(other.listenerType);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(listener) * 31 + listenerType.hashCode();
        }
    }
}
