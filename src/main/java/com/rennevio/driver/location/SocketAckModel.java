/*
 * Acknowledgement that SocketServiceImpl sends for each channel message, naming the channel and
 * the message's reference id with an ack flag.
 */
package com.rennevio.driver.location;

import com.google.gson.annotations.SerializedName;

public class SocketAckModel {
    @SerializedName("channelId")
    private String channelId;

    @SerializedName("reference_id")
    private String referenceId;

    @SerializedName("ack")
    private boolean ack;

    /**
     * All fields are set here and never changed afterwards, since the class has no setters.
     */
    public SocketAckModel(String channelId, String referenceId, boolean ack) {
        this.channelId = channelId;
        this.referenceId = referenceId;
        this.ack = ack;
    }

    @Override
    public String toString() {
        return "SocketACKModel{" +
                "channelId='" + channelId + '\'' +
                ", referenceId='" + referenceId + '\'' +
                ", ack=" + ack +
                '}';
    }
}
