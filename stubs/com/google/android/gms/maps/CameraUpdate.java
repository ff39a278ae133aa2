// Stand-in for the Google Maps SDK's CameraUpdate: a camera move, applied to the map's current
// position (and, for bounds, to the size of the map view).
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(CameraPosition current, View mapView);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
