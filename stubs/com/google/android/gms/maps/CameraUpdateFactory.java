// Stand-in for the Google Maps SDK's CameraUpdateFactory: camera moves to a position, to a point,
// to a zoom level, or to fit bounds into the map view (with the Web Mercator scale of 256 dp per
// world width at zoom 0; the view must have been laid out).
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition cameraPosition) {
        return new CameraUpdate((current, view) -> cameraPosition);
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate((current, view) -> new CameraPosition(latLng, current.zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate((current, view) -> new CameraPosition(current.target, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate((current, view) -> {
            if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
                throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0. "
                        + "Most likely, layout has not yet occured for the map view.  Either wait until layout has "
                        + "occurred or use newLatLngBounds(LatLngBounds, int, int, int) which allows you to specify "
                        + "the map's dimensions.");
            }
            float density = view.getResources().getDisplayMetrics().density;
            double width = Math.max(1, view.getWidth() - 2 * padding) / density;
            double height = Math.max(1, view.getHeight() - 2 * padding) / density;
            // Bounds that cross the 180th meridian give a negative longitude span here, so
            // longitude is ignored and the zoom comes from latitude alone. The real SDK instead
            // fits the wrapped span.
            double lngFraction = (bounds.northeast.longitude - bounds.southwest.longitude) / 360.0D;
            double latFraction = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / (2 * Math.PI);
            double zoomLng = lngFraction > 0 ? log2(width / 256.0D / lngFraction) : 21.0D;
            double zoomLat = latFraction > 0 ? log2(height / 256.0D / latFraction) : 21.0D;
            float zoom = (float) Math.max(2.0D, Math.min(21.0D, Math.min(zoomLng, zoomLat)));
            return new CameraPosition(bounds.getCenter(), zoom, 0.0F, 0.0F);
        });
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05D, Math.min(85.05D, latitude))));
        return 0.5D * Math.log((1 + sin) / (1 - sin));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2.0D);
    }
}
