/*
 * Receives connect, reconnect and disconnect events and parsed JSON messages from the socket.
 */
package com.rennevio.driver.location;

import org.json.JSONObject;

public interface SocketEventListener {
    void onConnect(Object... args);

    void onReconnect();

    void onDisconnect(Object... args);

    void onJsonMessage(JSONObject args);
}
