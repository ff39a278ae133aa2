// Stand-in for the app's servers: the map proxy (directions, reverse geocoding, zone polygons), the
// area search and the places search that lists service centres.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static backend.State.num;
import static backend.State.obj;
import static backend.State.str;

final class ProxyApi implements Backend.Api {

    private final State s;

    ProxyApi(Backend b) {
        this.s = b.state;
    }

    @Override
    public Backend.Res handle(Backend.Req r) {
        String p = r.path;
        if (p.endsWith("/directions")) {
            return directions(r);
        }
        if (p.endsWith("/geocode")) {
            return geocode(r);
        }
        if (p.endsWith("/fetch-zones")) {
            return Backend.Res.ok(s.zoneList(r.param("city_id", "")));
        }
        if (p.endsWith("/area-prediction")) {
            return areas(r);
        }
        if ("/places/search".equals(p)) {
            return places(r);
        }
        return null;
    }

    private static double[] point(String text) {
        try {
            String[] p = text.split(",");
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Encodes points in the polyline format of map directions. */
    static String encode(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            for (long v : new long[]{lat - lastLat, lng - lastLng}) {
                long x = v < 0 ? ~(v << 1) : v << 1;
                while (x >= 0x20) {
                    out.append((char) ((0x20 | (x & 0x1f)) + 63));
                    x >>= 5;
                }
                out.append((char) (x + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static JsonObject latLng(double[] p) {
        return obj("lat", p[0], "lng", p[1]);
    }

    private static JsonObject amount(double meters, String unit) {
        return "m".equals(unit)
                ? obj("text", String.format(Locale.ENGLISH, "%.1f km", meters / 1000), "value", Math.round(meters))
                : obj("text", Math.max(1, Math.round(meters / 60)) + " mins", "value", Math.round(meters));
    }

    /**
     * A route along the street grid: north-south first, then east-west, each leg a step, in the
     * map directions shape (routes, legs, steps, polylines).
     */
    private Backend.Res directions(Backend.Req r) {
        double[] from = point(r.param("origin", "")), to = point(r.param("destination", ""));
        if (from == null || to == null) {
            return Backend.Res.ok(obj("status", "INVALID_REQUEST", "routes", new JsonArray()));
        }
        // Every route bends once at this corner, so the answer always has one leg with exactly two
        // steps. The Google Directions API, whose response shape this copies, follows real roads
        // and returns as many steps as the road route needs.
        double[] corner = {to[0], from[1]};
        List<double[]> all = new ArrayList<>();
        JsonArray steps = new JsonArray();
        double totalMeters = 0;
        double[][][] legs = {{from, corner}, {corner, to}};
        String[] names = {to[0] >= from[0] ? "north" : "south", to[1] >= from[1] ? "east" : "west"};
        for (int i = 0; i < legs.length; i++) {
            double meters = State.km(legs[i][0][0], legs[i][0][1], legs[i][1][0], legs[i][1][1]) * 1000;
            List<double[]> pts = new ArrayList<>();
            pts.add(legs[i][0]);
            pts.add(legs[i][1]);
            all.add(legs[i][0]);
            totalMeters += meters;
            steps.add(obj("distance", amount(meters, "m"), "duration", amount(meters * 0.18, "s"),
                    "start_location", latLng(legs[i][0]), "end_location", latLng(legs[i][1]),
                    "html_instructions", "Head " + names[i], "travel_mode", "DRIVING", "polyline", obj("points", encode(pts))));
        }
        all.add(to);
        // 20 km/h is 0.18 s per metre.
        JsonObject leg = obj("distance", amount(totalMeters, "m"), "duration", amount(totalMeters * 0.18, "s"),
                "start_address", r.param("origin"), "end_address", r.param("destination"),
                "start_location", latLng(from), "end_location", latLng(to), "steps", steps);
        JsonArray legList = new JsonArray();
        legList.add(leg);
        JsonObject route = obj("summary", "Street grid", "legs", legList, "overview_polyline", obj("points", encode(all)),
                "bounds", obj("northeast", latLng(new double[]{Math.max(from[0], to[0]), Math.max(from[1], to[1])}),
                        "southwest", latLng(new double[]{Math.min(from[0], to[0]), Math.min(from[1], to[1])})));
        JsonArray routes = new JsonArray();
        routes.add(route);
        return Backend.Res.ok(obj("status", "OK", "routes", routes));
    }

    /** GeoCodeResponse: the area and city at the point. */
    private Backend.Res geocode(Backend.Req r) {
        double[] at = point(r.param("latlng", ""));
        JsonObject[] area = at == null ? null : s.areaAt(at[0], at[1]);
        if (area == null) {
            return Backend.Res.ok(obj("status", "ZERO_RESULTS", "city_name", "", "city_id", "", "formatted_address", ""));
        }
        JsonObject city = s.city(State.integer(area[0], "city_id"));
        return Backend.Res.ok(obj("status", "OK", "city_name", str(city, "name"), "city_id", str(city, "zone_city_id"),
                "formatted_address", str(area[1], "name") + ", " + str(area[0], "name") + " zone, " + str(city, "name")));
    }

    /** AreaPredictions: areas whose English or Bangla name contains the query. */
    private Backend.Res areas(Backend.Req r) {
        String q = r.param("q", "").trim().toLowerCase(Locale.ENGLISH);
        JsonArray data = new JsonArray();
        for (JsonObject z : s.zones) {
            for (JsonElement e : z.getAsJsonArray("areas")) {
                JsonObject a = e.getAsJsonObject();
                if (!q.isEmpty() && (str(a, "name").toLowerCase(Locale.ENGLISH).contains(q) || str(a, "name_bn").contains(q))) {
                    double[] c = State.center(a.getAsJsonArray("polygon"));
                    data.add(obj("zone_id", str(z, "id"), "zone_name", str(z, "name"), "area_id", str(a, "id"),
                            "area_name", str(a, "name"), "center", c[0] + "," + c[1]));
                }
            }
        }
        return Backend.Res.ok(obj("status", data.size() > 0 ? "OK" : "ZERO_RESULTS", "data", data));
    }

    /** ServiceCenterResponse: the places of the type, nearest to the given or last known position first. */
    private Backend.Res places(Backend.Req r) {
        String type = r.param("type", "");
        String t = r.token();
        JsonObject d = t == null ? null : s.driverByToken(t);
        double lat = r.number("lat") != 0 ? r.number("lat") : d == null ? 0 : num(d, "latitude");
        double lng = r.number("lng") != 0 ? r.number("lng") : d == null ? 0 : num(d, "longitude");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : s.serviceCenters) {
            if (type.isEmpty() || type.equals(str(c, "type"))) {
                found.add(c);
            }
        }
        if (lat != 0) {
            found.sort((a, b) -> Double.compare(State.km(lat, lng, num(a, "lat"), num(a, "lng")), State.km(lat, lng, num(b, "lat"), num(b, "lng"))));
        }
        JsonArray data = new JsonArray();
        for (JsonObject c : found) {
            JsonArray coordinates = new JsonArray();
            coordinates.add(num(c, "lng"));
            coordinates.add(num(c, "lat"));
            data.add(obj("_id", str(c, "id"), "type", str(c, "type"), "name_en", str(c, "name_en"), "name_bn", str(c, "name_bn"),
                    "address_en", str(c, "address_en"), "address_bn", str(c, "address_bn"),
                    "loc", obj("type", "Point", "coordinates", coordinates)));
        }
        return Backend.Res.ok(obj("data", data));
    }
}
