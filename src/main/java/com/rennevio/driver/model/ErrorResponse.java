/*
 * Carries an error body as parsed by Gson: with no annotations, the keys match the field names
 * "message", "error" and "otp", the last read as a list of strings.
 */
package com.rennevio.driver.model;

import java.util.List;

public class ErrorResponse {

    private String message;
    private String error;
    private List<String> otp;

    public String getMessage() {
        return message;
    }

    public String getError() {
        return error;
    }

    public List<String> getOtp() {
        return otp;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setOtp(List<String> otp) {
        this.otp = otp;
    }
}
