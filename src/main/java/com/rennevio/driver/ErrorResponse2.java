package com.rennevio.driver;

import com.google.gson.annotations.SerializedName;

/**
 * Error body of the ride and profile calls, read with Gson for its "message" text. message stays
 * null when the key is missing.
 */
public class ErrorResponse2 {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
