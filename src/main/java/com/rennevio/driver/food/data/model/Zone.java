/*
 * Describes a delivery zone as Gson reads it: city and zone ids and names, a coordinate string,
 * restricted and status flags kept as text, the restaurants inside the zone and a list of Polygon
 * points. Every field carries @Expose, so it survives a Gson setup that excludes unexposed fields.
 * Objects come either from the nine-argument constructor or from Gson, which can fill the fields
 * without calling that constructor. All accessors read and write the fields directly, with no
 * parsing or checks.
 */
package com.rennevio.driver.food.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rennevio.driver.model.zonepojo.Polygon;

import java.util.List;

public class Zone {

    @Expose
    @SerializedName("city_id")
    private String cityId;

    @Expose
    @SerializedName("city_name")
    private String cityName;

    /**
     * A single string rather than numbers, so callers must split or parse it themselves.
     */
    @Expose
    @SerializedName("coordinate")
    private String coordinate;

    /**
     * Restaurants decoded in the same pass as the zone; null when the key is missing, and returned
     * without copying.
     */
    @Expose
    @SerializedName("restaurants")
    private List<Restaurant> restaurants;

    /**
     * Kept as text rather than a boolean, so callers compare it as a string.
     */
    @Expose
    @SerializedName("restricted")
    private String restricted;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("zone_id")
    private String zoneId;

    @Expose
    @SerializedName("zone_name")
    private String zoneName;

    /**
     * Polygon list from zone_polygon, in the order the JSON gives it.
     */
    @Expose
    @SerializedName("zone_polygon")
    private List<Polygon> zonePolygon;


    /**
     * Parameters are taken in field-declaration order, and most are Strings, so a swapped argument
     * such as zoneId for cityId still compiles. Each is stored as given, with no null checks and
     * no copying of the lists.
     */
    public Zone(String cityId, String cityName, String coordinate, List<Restaurant> restaurants, String restricted, String status, String zoneId, String zoneName, List<Polygon> zonePolygon) {
        this.cityId = cityId;
        this.cityName = cityName;
        this.coordinate = coordinate;
        this.restaurants = restaurants;
        this.restricted = restricted;
        this.status = status;
        this.zoneId = zoneId;
        this.zoneName = zoneName;
        this.zonePolygon = zonePolygon;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public List<Restaurant> getRestaurants() {
        return restaurants;
    }

    public void setRestaurants(List<Restaurant> restaurants) {
        this.restaurants = restaurants;
    }

    public String getRestricted() {
        return restricted;
    }

    public void setRestricted(String restricted) {
        this.restricted = restricted;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public List<Polygon> getZonePolygon() {
        return zonePolygon;
    }

    public void setZonePolygon(List<Polygon> zonePolygon) {
        this.zonePolygon = zonePolygon;
    }


}
