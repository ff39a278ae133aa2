/*
 * Decodes only the message text; a missing key leaves getMessage() null.
 */
package com.rennevio.driver.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of OTP verify and resend. A non-empty message means success.
 */
public class VerificationModel {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
