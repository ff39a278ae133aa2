// Stand-in for the Google Maps SDK's Polygon: a filled shape kept on a GoogleMap, whose stroke and
// fill can change, until it is removed or the map is cleared.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final List<Object> shapes;
    private final List<LatLng> points;
    private float strokeWidth = 10.0F;
    private int strokeColor = 0xff000000;
    private int fillColor = 0;

    public Polygon(List<Object> shapes, PolygonOptions options) {
        this.shapes = shapes;
        this.points = new ArrayList<>(options.points);
    }

    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    public void remove() {
        shapes.remove(this);
    }

    @Override
    public String toString() {
        return "Polygon{points=" + points.size() + ", strokeWidth=" + strokeWidth
                + ", strokeColor=#" + Integer.toHexString(strokeColor) + ", fillColor=#" + Integer.toHexString(fillColor) + "}";
    }
}
