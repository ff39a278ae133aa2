// Stand-in for the Google Maps SDK's Marker: a marker kept on a GoogleMap until it is removed or
// the map is cleared.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Object> shapes;
    private final LatLng position;
    private final String title;
    private final BitmapDescriptor icon;

    public Marker(List<Object> shapes, MarkerOptions options) {
        if (options.position == null) {
            throw new IllegalArgumentException("no position in marker options");
        }
        this.shapes = shapes;
        this.position = options.position;
        this.title = options.title;
        // The anchor and drag setting are dropped here; the Maps SDK's marker keeps both.
        this.icon = options.icon;
    }

    public void remove() {
        shapes.remove(this);
    }

    @Override
    public String toString() {
        return "Marker{position=" + position + ", title=" + title + "}";
    }
}
