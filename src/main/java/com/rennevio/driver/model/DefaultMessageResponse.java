/*
 * Gson target for replies whose only part the app reads is one "message" text.
 */
package com.rennevio.driver.model;

import com.google.gson.annotations.SerializedName;

/**
 * Plain reply that carries only a "message" text; it stays null when the key is missing.
 */
public class DefaultMessageResponse {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
