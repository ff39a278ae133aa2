/*
 * Mirrors the directions JSON only down to the polyline text. The nested types have no getters.
 * Gson reads and writes their private fields by reflection, so they exist only to carry data
 * through a decode and re-encode. Any key not declared here is dropped on that trip.
 */
package com.rennevio.driver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Directions answer. Only the status is read directly; the whole object is written back to JSON
 * with Gson and handed to RouteParser, which walks routes[].legs[].steps[].polyline.points, so the
 * nested fields keep those key names. Serializable, like DirectionHandleModel that holds it.
 */
public class DirectionResponse implements Serializable {

    @SerializedName("status")
    private String status;

    @SerializedName("routes")
    private List<Route> routes;

    public String getStatus() {
        return status;
    }

    /**
     * Each nested type must stay Serializable, since serializing the outer object walks into every
     * field.
     */
    public static class Route implements Serializable {
        @SerializedName("legs")
        private List<Leg> legs;
    }

    public static class Leg implements Serializable {
        @SerializedName("steps")
        private List<Step> steps;
    }

    public static class Step implements Serializable {
        @SerializedName("polyline")
        private Polyline polyline;
    }

    public static class Polyline implements Serializable {
        /**
         * Encoded polyline text.
         */
        @SerializedName("points")
        private String points;
    }
}
