/*
 * Keeps one Socket.IO connection to the rides server for the channel id stored in preferences and
 * relays its events to one SocketEventListener. connect builds the socket once, registers connect,
 * disconnect and reconnect handlers plus one for the event named after the channel id, then
 * connects. Each channel message is parsed on a new thread, acknowledged through sendAck, and its
 * "message" object passed to the listener. Socket, channel id and listener are static and shared
 * by every instance.
 */
package com.rennevio.driver.location;

import android.content.Context;

import com.github.nkzawa.socketio.client.IO;
import com.github.nkzawa.socketio.client.Socket;
import com.google.gson.Gson;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.helper.ApiUrls;
import com.rennevio.driver.helper.PrefsCache;

import com.github.nkzawa.emitter.Emitter;

import java.net.URISyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

public class SocketServiceImpl implements SocketService {

    private static final String serverUrl;

    private static Socket socket;
    private static SocketService instance;
    private static String channelId;
    /**
     * Static, so setListener on any instance replaces the listener for all handlers; each handler
     * checks for null because events can arrive before one is set.
     */
    private static SocketEventListener listener;

    static {
        ApiUrls.getPsRidesUrl();
        serverUrl = ApiUrls.getPsRidesUrl();
    }

    public static SocketService getInstance() {
        if (instance == null) {
            instance = new SocketServiceImpl();
        }

        return instance;
    }

    private Emitter.Listener connectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (listener != null)
                listener.onConnect(args);
        }
    };

    private Emitter.Listener reconnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (listener != null)
                listener.onReconnect();
        }
    };

    private Emitter.Listener disconnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (listener != null)
                listener.onDisconnect(args);
        }
    };

    private Emitter.Listener messageListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            args[0].toString();
            // Parsing and acking run off the socket's event thread. If reference_id is missing,
            // getString throws and the message is neither acknowledged nor forwarded.
            new Thread(() -> {

                try {
                    JSONObject jsonObject = new JSONObject(args[0].toString());

                    sendAck(new SocketAckModel(channelId, jsonObject.getString("reference_id"), true));

                    if (listener != null)
                        listener.onJsonMessage(jsonObject.getJSONObject("message"));

                } catch (JSONException e) {
                    e.getMessage();
                }
            }).start();
        }
    };

    public void connect(Context context) {
        try {
            // This guard makes repeat calls no-ops while a socket exists, so handlers are
            // registered once.
            if (socket == null) {
                channelId = PrefsCache.getInstance(context).getString(AppConstants.blankSecond);
                PrefsCache.getInstance(context).getString(AppConstants.keyAccessToken);

                IO.Options options = new IO.Options();
                options.transports = new String[]{"websocket"};
                // The server learns the channel from the query, e.g. channel_id=abc for channel id
                // abc.
                options.query = "channel_id=" + channelId;
                options.reconnection = true;

                // Reconnect attempts start 500 ms apart and back off to at most 1000 ms.
                options.reconnectionDelay = 500;
                options.reconnectionDelayMax = 1000;

                socket = IO.socket(serverUrl, options);
                socket.on("connect", connectListener);
                socket.on("disconnect", disconnectListener);
                socket.on("reconnect", reconnectListener);
                socket.on(channelId, messageListener);

                socket.connect();
                socket.connected();
            }
        } catch (URISyntaxException e) {
            // A malformed server URL leaves socket null, so isConnected stays false and a later
            // connect tries again.
            e.printStackTrace();

        }
    }

    public boolean isConnected() {
        if (socket != null && socket.connected()) {
            return socket.connected();
        } else {
            return false;
        }
    }

    public void disconnect() {
        // Only acts while connected; off() removes all handlers, and nulling the socket lets a
        // later connect build a new one.
        if (socket != null && socket.connected()) {
            socket.disconnect();
            socket.off();
            socket = null;
        }
    }

    public void setListener(SocketEventListener listener) {
        SocketServiceImpl.listener = listener;
    }

    public void sendAck(SocketAckModel socketAckModel) {
        // Gson writes the keys channelId, reference_id and ack; nothing is sent while
        // disconnected.
        if (socket != null && socket.connected()) {
            socket.emit(
                    "broadcast-acknowledgement",
                    new Gson().toJson(socketAckModel, SocketAckModel.class)
            );
            new Gson().toJson(socketAckModel, SocketAckModel.class);
        }
    }
}
