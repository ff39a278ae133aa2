package com.rennevio.driver.listeners;

import com.rennevio.driver.callback.EmptyCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared static registry: register appends each listener to one list for all callers, and
 * unregister takes it out again.
 */
public class ListenerRegistry {
    private static List<EmptyCallback> listeners = new ArrayList<>();
    public static void register(EmptyCallback listener) {
        listeners.add(listener);
    }

    public static void unregister(EmptyCallback listener) {
        listeners.remove(listener);
    }
}
