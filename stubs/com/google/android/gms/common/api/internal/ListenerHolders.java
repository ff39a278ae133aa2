// Stand-in for Play services' ListenerHolders: makes the key of a listener registration.
package com.google.android.gms.common.api.internal;

public class ListenerHolders {

    public static <L> ListenerHolder.ListenerKey<L> createListenerKey(L listener, String listenerType) {
        if (listener == null) {
            throw new NullPointerException("Listener must not be null");
        }
        if (listenerType == null) {
            throw new NullPointerException("Listener type must not be null");
        }
        return new ListenerHolder.ListenerKey<>(listener, listenerType);
    }
}
