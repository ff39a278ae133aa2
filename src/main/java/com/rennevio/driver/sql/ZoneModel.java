/*
 * Carries one zone row (area id and name, zone id, centre coordinates and polygon JSON, all as
 * text) together with the color and times values that getPolygonOfZones copies from a surge entry.
 * addZone writes only the row fields; color and times have no column and exist only in memory.
 * Every field can be changed through its setter after construction.
 */
package com.rennevio.driver.sql;

public class ZoneModel {
    private String areaID;
    private String polygon;
    private String areaName;
    private String zoneID;
    private String centerLat;
    private String centerLng;
    private String color;
    private double times;
    /**
     * The constructor puts polygon second and areaName third, unlike the table's column order, so
     * positional arguments must follow this signature.
     */
    public ZoneModel(String areaID, String polygon, String areaName, String zoneID, String centerLat, String centerLng, String color, double times) {
        this.areaID = areaID;
        this.polygon = polygon;
        this.areaName = areaName;
        this.zoneID = zoneID;
        this.centerLat = centerLat;
        this.centerLng = centerLng;
        this.color = color;
        this.times = times;
    }

    public String getAreaID() {
        return areaID;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCenterLat() {
        return centerLat;
    }

    public String getCenterLng() {
        return centerLng;
    }

    public String getPolygon() {
        return polygon;
    }

    public String getZoneID() {
        return zoneID;
    }

    public String getColor() {
        return color;
    }

    public double getTimes() {
        return times;
    }

    public void setAreaID(String areaID) {
        this.areaID = areaID;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setZoneID(String zoneID) {
        this.zoneID = zoneID;
    }

    public void setCenterLat(String centerLat) {
        this.centerLat = centerLat;
    }

    public void setCenterLng(String centerLng) {
        this.centerLng = centerLng;
    }

    public void setPolygon(String polygon) {
        this.polygon = polygon;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setTimes(double times) {
        this.times = times;
    }
}
