/*
 * Gson maps a handshake error body onto these classes: a top-level "error" object carrying a
 * numeric code, a list of message strings and a status code, reachable through the accessors or
 * the public fields directly.
 */
package com.rennevio.driver.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HandShakeErrorResponse {
  @SerializedName("error")
  public Error error;

  public HandShakeErrorResponse.Error getError() {
    return error;
  }

  public void setError(HandShakeErrorResponse.Error error) {
    this.error = error;
  }

  public static class Error {
    @SerializedName("code")
    public int code;
    /**
     * Null if the key is missing, while both ints then read 0.
     */
    @SerializedName("messages")
    public List<String> messages;
    @SerializedName("statusCode")
    public int statusCode;

    public int getCode() {
      return code;
    }

    public List<String> getMessages() {
      return messages;
    }

    public int getStatusCode() {
      return statusCode;
    }

    public void setCode(int code) {
      this.code = code;
    }

    public void setMessages(List<String> messages) {
      this.messages = messages;
    }

    public void setStatusCode(int statusCode) {
      this.statusCode = statusCode;
    }
  }
}
