/*
 * Holds the server record of one uploaded document as Gson decodes it; there are no setters, so
 * its values change only through a new decode.
 */
package com.rennevio.driver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One uploaded document. Serializable, because the info models that hold it are passed as
 * Serializable extras. The id is sent back with a new upload of the same document.
 */
public class ImageModel implements Serializable {

    /**
     * An int, so a missing id reads as 0, and a fractional number in the JSON makes Gson's
     * decoding fail.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("url")
    private String url;

    @SerializedName("status")
    private String status;

    @SerializedName("type")
    private String type;

    @SerializedName("expires_at")
    private String expiresAt;

    public String getExpiresAt() {
        return expiresAt;
    }

    public int getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
