/*
 * Volley JSON request for the notifications endpoint, adding an AJAX marker header and a bearer
 * token. It keeps the calling activity so the token is read from that activity's preferences when
 * Volley asks for headers.
 */
package com.rennevio.driver.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.rennevio.driver.constants.AppConstants;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class NotificationRequest extends JsonObjectRequest {
    final NotificationActivity activity;

    NotificationRequest(NotificationActivity activity, int method, String url, JSONObject jsonRequest, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> params = new HashMap<>();
        params.put("X-Requested-With", "XMLHttpRequest");
        // The token is read when Volley builds the headers, so a token saved after the request was
        // created is still used.
        params.put("Authorization", "Bearer " + activity.preferences.getString(AppConstants.keyAccessToken));

        return params;
    }
}
