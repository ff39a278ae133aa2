package com.rennevio.driver.ride.mvp;

import com.google.gson.reflect.TypeToken;
import com.rennevio.driver.model.zonepojo.Polygon;

import java.util.List;

// Gson type token for a list of zone polygons
class PolygonListTypeToken extends TypeToken<List<Polygon>> {

    /**
     * The argument is unused; subclassing keeps List<Polygon> visible to Gson at runtime.
     */
    PolygonListTypeToken(RidesMapView.SurgeZoneTask surgeZoneTask) {
    }
}
