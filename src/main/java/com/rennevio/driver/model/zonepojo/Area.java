/*
 * Gson model for a named zone area: id, name, zone, a center string plus center_lat and center_lng
 * strings, and its polygon list.
 */
package com.rennevio.driver.model.zonepojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Area {

    /**
     * The combined center and the separate lat/lng strings are stored independently; nothing here
     * keeps them in agreement.
     */
    @SerializedName("center")
    @Expose
    private String center;

    @SerializedName("center_lat")
    @Expose
    private String centerLat;

    @SerializedName("center_lng")
    @Expose
    private String centerLng;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Null until the JSON supplies polygon, unlike SurgeResponse.Data, which starts with an empty
     * list.
     */
    @SerializedName("polygon")
    @Expose
    private List<Polygon> polygon = null;

    @SerializedName("zone")
    @Expose
    private String zone;

    public String getCenter() {
        return center;
    }

    public String getCenterLat() {
        return centerLat;
    }

    public String getCenterLng() {
        return centerLng;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Polygon> getPolygon() {
        return polygon;
    }

    public String getZone() {
        return zone;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public void setCenterLat(String centerLat) {
        this.centerLat = centerLat;
    }

    public void setCenterLng(String centerLng) {
        this.centerLng = centerLng;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the given list itself, so later changes by the caller show up here.
     */
    public void setPolygon(List<Polygon> polygon) {
        this.polygon = polygon;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

}
