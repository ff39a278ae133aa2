// Stand-in for the Google Maps SDK's Polyline: a line kept on a GoogleMap until the map is cleared.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the Maps SDK's Polyline, this stub has no remove().
 */
public final class Polyline {
    private final List<LatLng> points;
    private final float width;
    private final int color;

    public Polyline(PolylineOptions options) {
        this.points = new ArrayList<>(options.points);
        this.width = options.width;
        this.color = options.color;
    }

    @Override
    public String toString() {
        return "Polyline{points=" + points.size() + ", width=" + width + ", color=#" + Integer.toHexString(color) + "}";
    }
}
