/*
 * One field of the support ticket form, either decoded from JSON or built through the constructor,
 * and read-only afterwards.
 */
package com.rennevio.driver.model.zoho;

import com.google.gson.annotations.SerializedName;

/**
 * One support ticket field from the handshake config: its name, whether the driver may edit it,
 * and the value it is pre-filled with.
 */
public class ZohoField {

    @SerializedName("name")
    private String name;

    @SerializedName("editable")
    private boolean editable;

    @SerializedName("value")
    private String value;

    /**
     * When decoding, Gson fills the fields itself and does not call this constructor.
     */
    public ZohoField(String name, boolean editable, String value) {
        this.name = name;
        this.editable = editable;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isEditable() {
        return editable;
    }
}
