// Stand-in for the app's servers: going online, ride requests and trips with their status flow,
// fares, ratings, cancellations, SOS, surge zones, locations and the driver-doctor test call.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.State.integer;
import static backend.State.num;
import static backend.State.obj;
import static backend.State.str;

final class RideApi implements Backend.Api {

    private static final String P = "/api/v2/provider/";
    private final Backend b;
    private final State s;

    RideApi(Backend b) {
        this.b = b;
        this.s = b.state;
    }

    @Override
    public Backend.Res handle(Backend.Req r) {
        if (!r.path.startsWith(P)) {
            return null;
        }
        String p = r.path.substring(P.length());
        if (p.startsWith("trip/accept/")) {
            return accept(r, Integer.parseInt(p.substring("trip/accept/".length())));
        }
        if (p.startsWith("trip/reject/")) {
            return reject(r, Integer.parseInt(p.substring("trip/reject/".length())));
        }
        if (p.startsWith("trip/") && p.endsWith("/rate")) {
            return rate(r, Integer.parseInt(p.substring(5, p.length() - 5)));
        }
        if (p.startsWith("trip/") && p.endsWith("/sos")) {
            return sos(r, Integer.parseInt(p.substring(5, p.length() - 4)));
        }
        if (p.startsWith("trip/") && p.endsWith("/calculate")) {
            return calculate(r, Integer.parseInt(p.substring(5, p.length() - 10)));
        }
        if (p.startsWith("trip/")) {
            return updateStatus(r, Integer.parseInt(p.substring(5)));
        }
        switch (p) {
            case "profile/available": return available(r);
            case "trip": return trips(r);
            case "cancel": return cancel(r);
            case "payment-with-cash-confirmed": return cashConfirmed(r);
            case "call-ack": return callAck(r);
            case "location-update": return locationUpdate(r);
            case "report/fake-gps": return fakeGps(r);
            case "sos-999": return sos999(r);
            case "show-surge-boost":
            case "price-surge": return surges(r);
            case "driver-doctor/call-test": return testCall(r);
            case "driver-doctor/report-submit": return doctorReport(r);
            default: return null;
        }
    }

    static void locate(JsonObject d, double lat, double lng) {
        d.addProperty("latitude", lat);
        d.addProperty("longitude", lng);
        d.addProperty("located_at", State.now());
    }

    private Backend.Res status(JsonObject d) {
        return Backend.Res.ok(obj("status", str(d, "service_status")));
    }

    private Backend.Res available(Backend.Req r) {
        JsonObject d = r.driver();
        String wanted = r.param("service_status", "");
        String account = str(d, "status");
        if ("banned".equals(account) || "suspended".equals(account)) {
            d.addProperty("service_status", "offline");
            return Backend.Res.error(400, str(s.settings, "inactive_account_message"));
        }
        if ("active".equals(wanted) && !"approved".equals(account)) {
            return Backend.Res.error(422, "Your account is not approved yet.");
        }
        if (s.settings.get("isFrozen").getAsBoolean() && "active".equals(wanted)) {
            return Backend.Res.error(422, str(s.settings, "frozenText"));
        }
        if ("offline".equals(wanted) && s.busy(d)) {
            return Backend.Res.error(422, "You cannot go offline during a trip.");
        }
        if (!"active".equals(wanted) && !"offline".equals(wanted)) {
            return Backend.Res.error(422, "The service status must be active or offline.");
        }
        if (r.param("lat") != null && r.number("lat") != 0) {
            locate(d, r.number("lat"), r.number("lng"));
        }
        d.addProperty("service_status", wanted);
        return status(d);
    }

    private Backend.Res trips(Backend.Req r) {
        JsonObject d = r.driver();
        if (r.param("object") != null) {
            JsonObject first = null;
            for (JsonObject t : s.openTrips(d)) {
                if (first == null || "OFFERED".equals(str(t, "status"))) {
                    first = t;
                }
            }
            return Backend.Res.ok(obj("request_type", first == null ? "" : "RIDE", "account_status", str(d, "status"),
                    "service_status", str(d, "service_status"), "requests", first == null ? null : s.tripJson(first)));
        }
        if (r.param("detail") == null && r.number("latitude") != 0) {
            locate(d, r.number("latitude"), r.number("longitude"));
        }
        return Backend.Res.ok(s.tripList(d));
    }

    private JsonObject ownTrip(JsonObject d, int id, String... statuses) {
        s.expireOffers();
        JsonObject t = s.trip(id);
        if (t == null || !t.has("driver_id") || integer(t, "driver_id") != integer(d, "id")) {
            throw new Backend.Halt(Backend.Res.error(422, "This request is no longer available."));
        }
        for (String status : statuses) {
            if (status.equals(str(t, "status"))) {
                return t;
            }
        }
        throw new Backend.Halt(Backend.Res.error(422, "The trip is " + str(t, "status").toLowerCase() + "."));
    }

    private Backend.Res accept(Backend.Req r, int id) {
        JsonObject d = r.driver();
        JsonObject t = ownTrip(d, id, "OFFERED");
        t.addProperty("status", "ACCEPTED");
        t.addProperty("accept_at", State.time(State.now()));
        t.add("device", obj("is_rooted_device", r.param("is_rooted_device"), "device_type", r.param("device_type"),
                "device_id", r.param("device_id"), "device_model", r.param("device_model"), "manufacturer", r.param("manufacturer")));
        if (r.number("lat") != 0) {
            locate(d, r.number("lat"), r.number("lng"));
        }
        d.addProperty("service_status", "riding");
        return status(d);
    }

    private Backend.Res reject(Backend.Req r, int id) {
        JsonObject d = r.driver();
        JsonObject t = ownTrip(d, id, "OFFERED");
        t.addProperty("reject_line", r.param("line", ""));
        s.release(t);
        return status(d);
    }

    private Backend.Res cancel(Backend.Req r) {
        JsonObject d = r.driver();
        JsonObject t = ownTrip(d, (int) r.number("id"), "ACCEPTED", "ARRIVED");
        t.addProperty("status", "CANCELLED");
        t.addProperty("cancelled_by", "PROVIDER");
        t.addProperty("cancel_reason", r.param("cancel_reason", ""));
        t.addProperty("cancelled_at", State.time(State.now()));
        d.addProperty("service_status", "active");
        return status(d);
    }

    /** Moves the trip one step: 3 arrived, 4 rider picked up, 5 dropped (the fare is computed then). */
    private Backend.Res updateStatus(Backend.Req r, int id) {
        JsonObject d = r.driver();
        int next = (int) r.number("status");
        String now = State.time(State.now());
        JsonObject t;
        if (next == 3) {
            t = ownTrip(d, id, "ACCEPTED");
            t.addProperty("status", "ARRIVED");
            t.addProperty("arrived_at", now);
        } else if (next == 4) {
            t = ownTrip(d, id, "ARRIVED");
            t.addProperty("status", "PICKEDUP");
            t.addProperty("started_at", now);
        } else if (next == 5) {
            t = ownTrip(d, id, "PICKEDUP");
            t.addProperty("finished_at", now);
            t.addProperty("actual_distance", r.number("actual_distance"));
            t.addProperty("distance_details", r.param("distanceDetails", ""));
            s.invoice(t);
            if (!"cash".equals(str(t, "payment_mode"))) {
                t.addProperty("paid", 1);
            }
        } else {
            return Backend.Res.error(422, "The status " + next + " is not a driver's step.");
        }
        if (r.number("lat") != 0) {
            locate(d, r.number("lat"), r.number("lng"));
        }
        return Backend.Res.ok(detail(t, "The trip is " + str(t, "status").toLowerCase() + "."));
    }

    /** The trip in the shape of UpdateStatusResponsemodel. */
    private JsonObject detail(JsonObject t, String message) {
        JsonObject r = s.rider(integer(t, "rider_id"));
        JsonObject[] from = s.areaAt(num(t, "s_latitude"), num(t, "s_longitude"));
        JsonObject[] to = s.areaAt(num(t, "d_latitude"), num(t, "d_longitude"));
        JsonObject d = s.driverById(integer(t, "driver_id"));
        long arrived = State.parse(str(t, "arrived_at")), started = State.parse(str(t, "started_at"));
        return obj("id", integer(t, "id"), "booking_id", str(t, "booking_id"), "status", str(t, "status"), "message", message,
                "user_id", integer(t, "rider_id"), "provider_id", integer(t, "driver_id"), "current_provider_id", integer(t, "driver_id"),
                "service_type_id", integer(t, "service_type_id"), "city_id", d == null ? 0 : integer(d, "city_id"),
                "payment_mode", str(t, "payment_mode"), "paid", integer(t, "paid"), "is_paid", integer(t, "paid"),
                "distance", (int) Math.round(num(t, "distance")), "actual_distance", num(t, "actual_distance"),
                "actual_journey_time", (int) num(t, "travel_minutes"), "estimated_fare", integer(t, "estimated_fare"),
                "eta", (int) num(t, "eta"), "eta_surge_times", num(t, "eta_surge_times"),
                "eta_surge_price", (int) Math.round(num(t, "estimated_fare") - num(t, "estimated_fare") / num(t, "eta_surge_times")),
                "surge", num(t, "eta_surge_times") > 1 ? 1 : 0,
                "s_address", str(t, "s_address"), "s_latitude", num(t, "s_latitude"), "s_longitude", num(t, "s_longitude"),
                "s_zone_id", from == null ? "" : str(from[0], "id"), "s_zone_name", from == null ? "" : str(from[0], "name"),
                "s_area_id", from == null ? "" : str(from[1], "id"), "s_area_name", from == null ? "" : str(from[1], "name"),
                "d_address", str(t, "d_address"), "d_latitude", num(t, "d_latitude"), "d_longitude", num(t, "d_longitude"),
                "d_zone_id", to == null ? "" : str(to[0], "id"), "d_zone_name", to == null ? "" : str(to[0], "name"),
                "d_area_id", to == null ? "" : str(to[1], "id"), "d_area_name", to == null ? "" : str(to[1], "name"),
                "assigned_at", str(t, "assigned_at"), "accept_at", str(t, "accept_at"), "arrived_at", str(t, "arrived_at"),
                "started_at", str(t, "started_at"), "finished_at", str(t, "finished_at"), "created_at", str(t, "created_at"),
                "updated_at", State.time(State.now()), "cancelled_by", str(t, "cancelled_by"), "cancel_reason", str(t, "cancel_reason"),
                "user_waiting_time", arrived > 0 && started > 0 ? (int) ((started - arrived) / 60000) : 0,
                "provider_rated", t.get("rated").getAsBoolean() ? 1 : 0, "user_rated", 0, "is_track", "YES", "is_suspicious_trip", 0,
                "track_distance", (int) Math.round(num(t, "actual_distance")), "use_wallet", 0, "route_key", "",
                "track_latitude", d == null ? 0 : num(d, "latitude"), "track_longitude", d == null ? 0 : num(d, "longitude"),
                "payment", t.has("payment") ? t.get("payment") : null,
                "user", obj("id", integer(r, "id"), "first_name", str(r, "first_name"), "last_name", str(r, "last_name"),
                        "email", str(r, "email"), "mobile", str(r, "mobile"), "gender", str(r, "gender"), "rating", str(r, "rating"),
                        "picture", s.avatarUrl(r), "payment_mode", str(t, "payment_mode")));
    }

    private Backend.Res rate(Backend.Req r, int id) {
        JsonObject d = r.driver();
        JsonObject t = ownTrip(d, id, "COMPLETED");
        if (t.get("rated").getAsBoolean()) {
            return Backend.Res.error(422, "This trip is already rated.");
        }
        double rating = r.number("rating");
        if (rating < 1 || rating > 5) {
            return Backend.Res.error(422, "The rating must be between 1 and 5.");
        }
        JsonObject rider = s.rider(integer(t, "rider_id"));
        // The seeded rating counts as one earlier rating.
        int earlier = integer(rider, "rating_count") + 1;
        double average = (num(rider, "rating") * earlier + rating) / (earlier + 1);
        rider.addProperty("rating_count", earlier);
        rider.addProperty("rating", String.format(java.util.Locale.ENGLISH, "%.2f", average));
        t.addProperty("rated", true);
        t.addProperty("rider_rating", rating);
        t.addProperty("rider_comment", r.param("comment", ""));
        d.addProperty("service_status", "active");
        return Backend.Res.ok(obj("status", str(d, "service_status"), "message", "Thank you for rating the rider."));
    }

    private Backend.Res cashConfirmed(Backend.Req r) {
        JsonObject d = r.driver();
        JsonObject t = ownTrip(d, (int) r.number("request_id"), "COMPLETED");
        if ("1".equals(r.param("confirmed"))) {
            t.addProperty("paid", 1);
        }
        return Backend.Res.message(integer(t, "paid") == 1 ? "The cash payment is confirmed." : "The payment is still open.");
    }

    private Backend.Res sos(Backend.Req r, int id) {
        JsonObject d = r.driver();
        JsonObject t = ownTrip(d, id, "ACCEPTED", "ARRIVED", "PICKEDUP");
        s.sosAlerts.add(obj("request_id", integer(t, "id"), "driver_id", integer(d, "id"), "lat", num(d, "latitude"),
                "lng", num(d, "longitude"), "at", State.time(State.now())));
        return Backend.Res.ok(obj("status", "SOS alert sent", "message", "Help is on the way."));
    }

    private Backend.Res sos999(Backend.Req r) {
        JsonObject d = r.driver();
        s.sosAlerts.add(obj("driver_id", integer(d, "id"), "lat", r.number("lat"), "lng", r.number("lan"),
                "details", r.param("details", ""), "at", State.time(State.now())));
        return Backend.Res.ok(obj("message", "Your SOS alert is sent to " + str(s.settings, "sos") + "."));
    }

    /** The fare so far of a running trip, from the pickup point to the position sent. */
    private Backend.Res calculate(Backend.Req r, int id) {
        JsonObject d = r.driver();
        JsonObject t = ownTrip(d, id, "PICKEDUP");
        double km = State.roadKm(num(t, "s_latitude"), num(t, "s_longitude"), r.number("latitude"), r.number("longitude"));
        double minutes = Math.max(1, (State.now() - State.parse(str(t, "started_at"))) / 60000.0);
        return Backend.Res.ok(obj("request_id", id, "distance", km, "time", Math.round(minutes),
                "fare", s.fare(integer(t, "service_type_id"), km, minutes, num(t, "eta_surge_times"))));
    }

    private Backend.Res callAck(Backend.Req r) {
        JsonObject d = r.driver();
        s.callAcks.add(obj("request_id", r.param("request_id"), "driver_id", integer(d, "id"), "at", State.time(State.now())));
        return Backend.Res.message("Acknowledged.");
    }

    private Backend.Res locationUpdate(Backend.Req r) {
        JsonObject d = r.driver();
        locate(d, r.number("latitude"), r.number("longitude"));
        return Backend.Res.message("Location updated.");
    }

    private Backend.Res fakeGps(Backend.Req r) {
        JsonObject d = r.driver();
        s.fakeGpsReports.add(obj("driver_id", integer(d, "id"), "faker_id", r.param("faker_id"), "at", State.time(State.now())));
        d.addProperty("service_status", "offline");
        return Backend.Res.message("The use of a fake location is reported.");
    }

    /** SurgeResponse: the surge areas of the driver's city for the service type, and the city outline when asked. */
    private Backend.Res surges(Backend.Req r) {
        JsonObject d = r.driver();
        int type = (int) r.number("service_type_id");
        JsonObject city = s.city(integer(d, "city_id"));
        String cityId = str(city, "zone_city_id");
        JsonArray data = new JsonArray();
        double minLat = 90, minLng = 180, maxLat = -90, maxLng = -180;
        for (JsonObject z : s.zones) {
            if (integer(z, "city_id") != integer(city, "id")) {
                continue;
            }
            for (JsonElement e : z.getAsJsonArray("areas")) {
                JsonObject a = e.getAsJsonObject();
                for (JsonElement p : a.getAsJsonArray("polygon")) {
                    minLat = Math.min(minLat, p.getAsJsonArray().get(0).getAsDouble());
                    maxLat = Math.max(maxLat, p.getAsJsonArray().get(0).getAsDouble());
                    minLng = Math.min(minLng, p.getAsJsonArray().get(1).getAsDouble());
                    maxLng = Math.max(maxLng, p.getAsJsonArray().get(1).getAsDouble());
                }
                for (JsonObject surge : s.surges) {
                    if (str(surge, "area_id").equals(str(a, "id")) && integer(surge, "service_type_id") == type) {
                        double[] c = State.center(a.getAsJsonArray("polygon"));
                        data.add(obj("center_lat", String.valueOf(c[0]), "center_lng", String.valueOf(c[1]), "city_id", cityId,
                                "color", str(surge, "color"), "polygon", State.latLngList(a.getAsJsonArray("polygon")),
                                "times", num(surge, "times"), "type", "surge", "zone_id", str(a, "id"), "area_name", str(a, "name")));
                    }
                }
            }
        }
        if ("1".equals(r.param("showCityPolygon")) && minLat < 90) {
            JsonArray outline = new JsonArray();
            outline.add(obj("lat", minLat, "lng", minLng));
            outline.add(obj("lat", maxLat, "lng", minLng));
            outline.add(obj("lat", maxLat, "lng", maxLng));
            outline.add(obj("lat", minLat, "lng", maxLng));
            data.add(obj("center_lat", String.valueOf((minLat + maxLat) / 2), "center_lng", String.valueOf((minLng + maxLng) / 2),
                    "city_id", cityId, "color", "2196F3", "polygon", outline, "times", 1.0, "type", "city", "zone_id", ""));
        }
        return Backend.Res.ok(obj("data", data));
    }

    /**
     * The driver-doctor test call: it needs the driver's socket.io channel and a recent location;
     * then a TEST-007 request is pushed on the channel.
     */
    private Backend.Res testCall(Backend.Req r) {
        JsonObject d = r.driver();
        if (!b.socketConnected(integer(d, "id"))) {
            return Backend.Res.ok(obj("status", false, "message", "Test failed: the driver has no socket connection."));
        }
        if (!d.has("located_at") || State.now() - (long) num(d, "located_at") > 5 * 60000L) {
            return Backend.Res.ok(obj("status", false, "message", "Test failed: no recent location-update from the driver."));
        }
        JsonObject test = obj("id", 0, "booking_id", "TEST-007", "rider_id", integer(s.riders.get(0), "id"),
                "service_type_id", integer(d, "service_type_id"), "payment_mode", "cash", "status", "OFFERED", "offered_at", State.now(),
                "s_address", "Test pickup", "s_latitude", num(d, "latitude"), "s_longitude", num(d, "longitude"),
                "d_address", "Test drop", "d_latitude", num(d, "latitude") + 0.01, "d_longitude", num(d, "longitude") + 0.01);
        s.prepareRequest(test);
        JsonArray requests = new JsonArray();
        requests.add(s.tripJson(test));
        b.push(d, obj("reference_id", State.randomHex(8), "message", obj("account_status", str(d, "status"),
                "request_type", "RIDE", "service_status", str(d, "service_status"), "requests", requests)));
        return Backend.Res.ok(obj("status", true, "message", "Test call sent to the driver."));
    }

    private Backend.Res doctorReport(Backend.Req r) {
        JsonObject d = r.driver();
        JsonObject report = r.json == null ? new JsonObject() : r.json.deepCopy();
        report.addProperty("driver_id", integer(d, "id"));
        report.addProperty("at", State.time(State.now()));
        s.doctorReports.add(report);
        return Backend.Res.ok(obj("success", true));
    }
}
