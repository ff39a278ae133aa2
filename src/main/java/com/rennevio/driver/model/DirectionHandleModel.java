/*
 * Value object pairing an int request id with a DirectionResponse; both can be replaced through
 * setters after construction.
 */
package com.rennevio.driver.model;

import java.io.Serializable;

/**
 * Java serialization of this object succeeds only if the DirectionResponse it holds, when not
 * null, is itself serializable; otherwise writing it throws NotSerializableException.
 */
public class DirectionHandleModel implements Serializable {

    private int request_id;
    private DirectionResponse directionResponse;

    public DirectionHandleModel(int request_id, DirectionResponse directionResponse) {
        this.request_id = request_id;
        this.directionResponse = directionResponse;
    }

    public DirectionResponse getDirectionResponse() {
        return directionResponse;
    }

    public int getRequest_id() {
        return request_id;
    }

    public void setDirectionResponse(DirectionResponse directionResponse) {
        this.directionResponse = directionResponse;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }

    @Override
    public String toString() {
        return "DirectionHandleModel{" +
                "request_id=" + request_id +
                ", directionResponse=" + directionResponse +
                '}';
    }
}
