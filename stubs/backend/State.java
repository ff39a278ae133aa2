// Stand-in for the app's servers (driver REST API, pay API, socket.io push, MQTT broker): the state they keep.
// Everything the stand-in answers is computed from this state, seeded from /backend/seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class State {

    static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    final JsonObject settings;
    final List<JsonObject> drivers = new ArrayList<>();
    final List<JsonObject> riders = new ArrayList<>();
    final List<JsonObject> cities = new ArrayList<>();
    final List<JsonObject> serviceTypes = new ArrayList<>();
    final List<JsonObject> banks = new ArrayList<>();
    final List<JsonObject> documentTypes = new ArrayList<>();
    final List<JsonObject> zones = new ArrayList<>();
    final List<JsonObject> surges = new ArrayList<>();
    final List<JsonObject> trips = new ArrayList<>();
    final List<JsonObject> restaurants = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> serviceCenters = new ArrayList<>();
    final List<JsonObject> quests = new ArrayList<>();
    final List<JsonObject> notifications = new ArrayList<>();
    final List<JsonObject> payClients = new ArrayList<>();
    final List<JsonObject> wallets = new ArrayList<>();
    final List<JsonObject> invoices = new ArrayList<>();
    final List<JsonObject> payments = new ArrayList<>();
    final List<JsonObject> sosAlerts = new ArrayList<>();
    final List<JsonObject> doctorReports = new ArrayList<>();
    final List<JsonObject> fakeGpsReports = new ArrayList<>();
    final List<JsonObject> callAcks = new ArrayList<>();
    final List<String> socketAcks = new ArrayList<>();
    final List<String[]> mqttMessages = new ArrayList<>();
    /** The device fields of every handshake received, oldest first. */
    final List<Map<String, String>> handshakes = new ArrayList<>();
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Set<String> payTokens = new HashSet<>();
    final Map<String, String> otps = new HashMap<>();
    final Set<String> verifiedNumbers = new HashSet<>();
    final Set<String> agreements = new HashSet<>();
    final List<JsonObject> vehicleBrands = new ArrayList<>();
    final JsonArray regions;
    final JsonArray serials;
    final JsonArray licenseCategories;
    final JsonObject help;
    final JsonObject web;
    final JsonObject referral;
    final JsonObject seedRideRequest;
    final JsonObject seedFoodOrder;
    String baseUrl = "";
    int nextId = 10000;

    State() {
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                State.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        settings = seed.getAsJsonObject("settings");
        help = seed.getAsJsonObject("help");
        web = seed.getAsJsonObject("web");
        referral = seed.getAsJsonObject("referral");
        regions = seed.getAsJsonArray("regions");
        serials = seed.getAsJsonArray("serials");
        licenseCategories = seed.getAsJsonArray("license_categories");
        fill(vehicleBrands, seed, "vehicle_brands");
        fill(drivers, seed, "drivers");
        fill(riders, seed, "riders");
        fill(cities, seed, "cities");
        fill(serviceTypes, seed, "service_types");
        fill(banks, seed, "banks");
        fill(documentTypes, seed, "document_types");
        fill(zones, seed, "zones");
        fill(surges, seed, "surges");
        fill(restaurants, seed, "restaurants");
        fill(serviceCenters, seed, "service_centers");
        fill(quests, seed, "quests");
        fill(notifications, seed, "notifications");
        fill(payClients, seed, "pay_clients");
        fill(wallets, seed, "wallets");
        for (JsonObject d : drivers) {
            // Seeded documents were checked by the operator: they are active.
            JsonObject docs = new JsonObject();
            for (JsonElement field : d.getAsJsonArray("documents")) {
                docs.add(field.getAsString(), document(field.getAsString(), null, "ACTIVE", ""));
            }
            d.add("documents", docs);
            d.addProperty("updated_at", d.get("created_at").getAsString());
        }
        long now = now();
        for (JsonElement e : seed.getAsJsonArray("trips")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            long finished = now - t.remove("days_ago").getAsLong() * 86400000L;
            long minutes = t.remove("minutes").getAsLong();
            t.addProperty("assigned_at", time(finished - (minutes + 6) * 60000L));
            t.addProperty("accept_at", time(finished - (minutes + 5) * 60000L));
            t.addProperty("started_at", time(finished - minutes * 60000L));
            t.addProperty("finished_at", time(finished));
            t.addProperty("created_at", time(finished - (minutes + 6) * 60000L));
            prepareRequest(t);
            if ("COMPLETED".equals(t.get("status").getAsString())) {
                invoice(t);
            }
            trips.add(t);
        }
        seedRideRequest = seed.getAsJsonArray("ride_requests").get(0).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("ride_requests")) {
            addRideRequest(e.getAsJsonObject().deepCopy());
        }
        seedFoodOrder = seed.getAsJsonArray("food_orders").get(0).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("food_orders")) {
            addFoodOrder(e.getAsJsonObject().deepCopy());
        }
    }

    private static void fill(List<JsonObject> list, JsonObject seed, String key) {
        for (JsonElement e : seed.getAsJsonArray(key)) {
            list.add(e.getAsJsonObject().deepCopy());
        }
    }

    // ---- small JSON and time helpers -------------------------------------------------------

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            o.add((String) keyValues[i], v instanceof JsonElement ? (JsonElement) v : v == null ? JsonNull.INSTANCE : GSON.toJsonTree(v));
        }
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || e.getAsString().isEmpty()) {
            return 0;
        }
        return e.getAsDouble();
    }

    static int integer(JsonObject o, String key) {
        return (int) Math.round(num(o, key));
    }

    static List<JsonObject> list(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            o.add(k, from.has(k) ? from.get(k) : JsonNull.INSTANCE);
        }
        return o;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(millis));
    }

    static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(millis));
    }

    static long parse(String text) {
        try {
            String pattern = text.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(text).getTime();
        } catch (Exception e) {
            return -1;
        }
    }

    static long startOfDay(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    int newId() {
        return ++nextId;
    }

    String url(String path) {
        return baseUrl + path;
    }

    // ---- look-ups ----------------------------------------------------------------------------

    JsonObject driverByMobile(String mobile) {
        for (JsonObject d : drivers) {
            if (str(d, "mobile").equals(mobile)) {
                return d;
            }
        }
        return null;
    }

    JsonObject driverById(int id) {
        for (JsonObject d : drivers) {
            if (integer(d, "id") == id) {
                return d;
            }
        }
        return null;
    }

    JsonObject driverByToken(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : driverById(id);
    }

    String issueToken(JsonObject driver) {
        String token = randomHex(20);
        tokens.put(token, integer(driver, "id"));
        return token;
    }

    /** A new 4-digit code for the key (a mobile number or a device), kept until it is used. */
    String newOtp(String key) {
        String code = String.valueOf(1000 + RANDOM.nextInt(9000));
        otps.put(key, code);
        return code;
    }

    static JsonObject byId(List<JsonObject> list, String key, String id) {
        for (JsonObject o : list) {
            if (str(o, key).equals(id)) {
                return o;
            }
        }
        return null;
    }

    JsonObject serviceType(int id) {
        return byId(serviceTypes, "id", String.valueOf(id));
    }

    JsonObject rider(int id) {
        return byId(riders, "id", String.valueOf(id));
    }

    JsonObject city(int id) {
        return byId(cities, "id", String.valueOf(id));
    }

    JsonObject restaurant(String id) {
        return byId(restaurants, "id", id);
    }

    JsonObject trip(int id) {
        return byId(trips, "id", String.valueOf(id));
    }

    JsonObject order(int id) {
        return byId(orders, "order_id", String.valueOf(id));
    }

    List<JsonObject> brands(int serviceTypeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : vehicleBrands) {
            if (integer(b, "service_type_id") == serviceTypeId) {
                out.add(b);
            }
        }
        return out;
    }

    JsonArray regions() {
        return regions.deepCopy();
    }

    JsonArray serials() {
        return serials.deepCopy();
    }

    JsonArray licenseCategories() {
        return licenseCategories.deepCopy();
    }

    String avatarUrl(JsonObject person) {
        String name = str(person, "avatar");
        return name.isEmpty() ? "" : url("uploads/" + name);
    }

    // ---- geography ---------------------------------------------------------------------------

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Road distance estimate in km: the straight line times the usual detour factor. */
    static double roadKm(double lat1, double lng1, double lat2, double lng2) {
        return Math.round(km(lat1, lng1, lat2, lng2) * 1.3 * 10) / 10.0;
    }

    /** Minutes at the city's average speed of 20 km/h. */
    static double etaMinutes(double roadKm) {
        return Math.ceil(roadKm * 3);
    }

    static boolean inside(JsonArray polygon, double lat, double lng) {
        boolean in = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            double yi = polygon.get(i).getAsJsonArray().get(0).getAsDouble(), xi = polygon.get(i).getAsJsonArray().get(1).getAsDouble();
            double yj = polygon.get(j).getAsJsonArray().get(0).getAsDouble(), xj = polygon.get(j).getAsJsonArray().get(1).getAsDouble();
            if ((yi > lat) != (yj > lat) && lng < (xj - xi) * (lat - yi) / (yj - yi) + xi) {
                in = !in;
            }
        }
        return in;
    }

    static double[] center(JsonArray polygon) {
        double lat = 0, lng = 0;
        for (JsonElement p : polygon) {
            lat += p.getAsJsonArray().get(0).getAsDouble();
            lng += p.getAsJsonArray().get(1).getAsDouble();
        }
        return new double[]{lat / polygon.size(), lng / polygon.size()};
    }

    static JsonArray latLngList(JsonArray polygon) {
        JsonArray out = new JsonArray();
        for (JsonElement p : polygon) {
            out.add(obj("lat", p.getAsJsonArray().get(0).getAsDouble(), "lng", p.getAsJsonArray().get(1).getAsDouble()));
        }
        return out;
    }

    /** The zone and area containing the point, as {zone, area}, or null outside every area. */
    JsonObject[] areaAt(double lat, double lng) {
        for (JsonObject z : zones) {
            for (JsonElement a : z.getAsJsonArray("areas")) {
                if (inside(a.getAsJsonObject().getAsJsonArray("polygon"), lat, lng)) {
                    return new JsonObject[]{z, a.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    double surgeAt(double lat, double lng, int serviceTypeId) {
        JsonObject[] at = areaAt(lat, lng);
        if (at != null) {
            for (JsonObject s : surges) {
                if (str(s, "area_id").equals(str(at[1], "id")) && integer(s, "service_type_id") == serviceTypeId) {
                    return num(s, "times");
                }
            }
        }
        return 1.0;
    }

    /** ZoneResponse: one entry per zone of the city, each with its areas and their polygons. */
    JsonObject zoneList(String zoneCityId) {
        JsonArray data = new JsonArray();
        for (JsonObject z : zones) {
            JsonObject c = city(integer(z, "city_id"));
            if (!zoneCityId.isEmpty() && !str(c, "zone_city_id").equals(zoneCityId)) {
                continue;
            }
            JsonArray areas = new JsonArray();
            for (JsonElement e : z.getAsJsonArray("areas")) {
                JsonObject a = e.getAsJsonObject();
                double[] ctr = center(a.getAsJsonArray("polygon"));
                areas.add(obj("id", str(a, "id"), "name", str(a, "name"), "zone", str(a, "id"),
                        "center", ctr[0] + "," + ctr[1], "center_lat", String.valueOf(ctr[0]), "center_lng", String.valueOf(ctr[1]),
                        "polygon", latLngList(a.getAsJsonArray("polygon"))));
            }
            data.add(obj("zone_id", str(z, "id"), "zone_name", str(z, "name"), "city_id", str(c, "zone_city_id"), "areas", areas));
        }
        return obj("data", data);
    }

    // ---- documents and uploads -----------------------------------------------------------------

    JsonObject documentType(String field) {
        return byId(documentTypes, "field", field);
    }

    JsonObject document(String field, String file, String status, String expiresAt) {
        JsonObject type = documentType(field);
        return obj("id", newId(), "document_id", type == null ? 0 : integer(type, "id"), "file", file == null ? "" : file,
                "status", status, "expires_at", expiresAt, "created_at", time(now()), "updated_at", time(now()));
    }

    /** Keeps an uploaded file and returns the name it is served under (uploads/NAME). */
    String keepUpload(JsonObject driver, String field, byte[] data) {
        String name = integer(driver, "id") + "-" + field + "-" + newId() + ".png";
        uploads.put(name, data);
        return name;
    }

    /** A stored document in the ImageModel shape: id, url, status, type, expires_at. */
    JsonObject imageModel(JsonObject driver, String field) {
        JsonObject doc = driver.getAsJsonObject("documents").getAsJsonObject(field);
        if (doc == null) {
            // Not uploaded yet: the document's type with no file, which the app tags a first upload with.
            JsonObject type = documentType(field);
            return obj("id", type == null ? 0 : integer(type, "id"), "url", "", "status", "", "type", "", "expires_at", "");
        }
        String file = str(doc, "file");
        return obj("id", integer(doc, "id"), "url", file.isEmpty() ? "" : url("uploads/" + file), "status", str(doc, "status"),
                "type", str(doc, "status"), "expires_at", str(doc, "expires_at"));
    }

    // ---- rides -------------------------------------------------------------------------------

    void prepareRequest(JsonObject t) {
        double distance = roadKm(num(t, "s_latitude"), num(t, "s_longitude"), num(t, "d_latitude"), num(t, "d_longitude"));
        int type = integer(t, "service_type_id");
        double surge = surgeAt(num(t, "s_latitude"), num(t, "s_longitude"), type);
        double eta = etaMinutes(distance);
        t.addProperty("distance", distance);
        t.addProperty("eta", eta);
        t.addProperty("eta_surge_times", surge);
        t.addProperty("estimated_fare", fare(type, distance, eta, surge));
        if (!t.has("rejected_by")) {
            t.add("rejected_by", new JsonArray());
        }
        if (!t.has("paid")) {
            t.addProperty("paid", 0);
        }
        if (!t.has("rated")) {
            t.addProperty("rated", false);
        }
        if (!t.has("created_at")) {
            t.addProperty("created_at", time(now()));
        }
    }

    int fare(int serviceTypeId, double km, double minutes, double surge) {
        JsonObject st = serviceType(serviceTypeId);
        double f = num(st, "base_fare") + num(st, "per_km") * km + num(st, "per_min") * minutes;
        return (int) Math.round(Math.max(num(st, "min_fare"), f) * surge);
    }

    /** Computes the trip's final fare and receipt from its distance and time. */
    void invoice(JsonObject t) {
        int type = integer(t, "service_type_id");
        JsonObject st = serviceType(type);
        double km = num(t, "actual_distance") > 0 ? num(t, "actual_distance") : num(t, "distance");
        double minutes = Math.max(1, Math.round((parse(str(t, "finished_at")) - parse(str(t, "started_at"))) / 60000.0));
        double surge = num(t, "eta_surge_times");
        int base = (int) Math.round(num(st, "base_fare"));
        int distanceFare = (int) Math.round(num(st, "per_km") * km);
        int timeFare = (int) Math.round(num(st, "per_min") * minutes);
        int total = fare(type, km, minutes, surge);
        int commission = (int) Math.round(total * num(st, "commission_percent") / 100);
        t.addProperty("actual_distance", km);
        t.addProperty("travel_minutes", minutes);
        t.addProperty("total", total);
        t.addProperty("commission", commission);
        t.addProperty("surge_price", total - Math.max((int) Math.round(num(st, "min_fare")), base + distanceFare + timeFare));
        JsonArray receipt = new JsonArray();
        receipt.add(obj("title", "Base fare", "value", "Tk " + base));
        receipt.add(obj("title", String.format(Locale.ENGLISH, "Distance (%.1f km)", km), "value", "Tk " + distanceFare));
        receipt.add(obj("title", String.format(Locale.ENGLISH, "Time (%.0f min)", minutes), "value", "Tk " + timeFare));
        if (surge > 1) {
            receipt.add(obj("title", "Surge x" + surge, "value", "Tk " + integer(t, "surge_price")));
        }
        receipt.add(obj("title", "Total", "value", "Tk " + total));
        t.add("payment", obj("receipt_data", receipt, "payable", String.valueOf(total), "total", total, "commission", commission,
                "payment_mode", str(t, "payment_mode")));
        t.addProperty("status", "COMPLETED");
    }

    void addRideRequest(JsonObject t) {
        t.addProperty("id", t.has("id") ? integer(t, "id") : newId());
        if (!t.has("booking_id")) {
            t.addProperty("booking_id", "RB" + integer(t, "id"));
        }
        t.addProperty("status", "SEARCHING");
        prepareRequest(t);
        trips.add(t);
    }

    static int appStatus(JsonObject t) {
        switch (str(t, "status")) {
            case "OFFERED": return 0;
            case "ACCEPTED": return 2;
            case "ARRIVED": return 3;
            case "PICKEDUP": return 4;
            case "DROPPED": return 5;
            case "COMPLETED": return 6;
            default: return 7;
        }
    }

    int timeLeft(JsonObject t) {
        return (int) Math.max(0, num(settings, "respond_seconds") - (now() - (long) num(t, "offered_at")) / 1000);
    }

    /** The driver's trips that the app still shows: the offered one, the running one, and a finished one not yet rated. */
    List<JsonObject> openTrips(JsonObject driver) {
        expireOffers();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : trips) {
            if (integer(t, "driver_id") == integer(driver, "id") && t.has("driver_id")) {
                String s = str(t, "status");
                boolean open = "OFFERED".equals(s) || "ACCEPTED".equals(s) || "ARRIVED".equals(s) || "PICKEDUP".equals(s)
                        || ("COMPLETED".equals(s) && !t.get("rated").getAsBoolean());
                if (open) {
                    out.add(t);
                }
            }
        }
        return out;
    }

    void expireOffers() {
        for (JsonObject t : trips) {
            if ("OFFERED".equals(str(t, "status")) && timeLeft(t) <= 0) {
                release(t);
            }
        }
        for (JsonObject o : orders) {
            if ("SEARCHING".equals(str(o, "status")) && o.has("provider_id") && timeLeftOrder(o) <= 0) {
                releaseOrder(o);
            }
        }
    }

    /** An offer the driver let pass or rejected goes back to the queue, never to that driver again. */
    void release(JsonObject t) {
        t.getAsJsonArray("rejected_by").add(integer(t, "driver_id"));
        t.remove("driver_id");
        t.remove("offered_at");
        t.addProperty("status", "SEARCHING");
    }

    boolean busy(JsonObject driver) {
        for (JsonObject t : trips) {
            if (t.has("driver_id") && integer(t, "driver_id") == integer(driver, "id")) {
                String s = str(t, "status");
                if ("OFFERED".equals(s) || "ACCEPTED".equals(s) || "ARRIVED".equals(s) || "PICKEDUP".equals(s)
                        || ("COMPLETED".equals(s) && !t.get("rated").getAsBoolean())) {
                    return true;
                }
            }
        }
        for (JsonObject o : orders) {
            if (o.has("provider_id") && integer(o, "provider_id") == integer(driver, "id") && openOrder(o)) {
                return true;
            }
        }
        return false;
    }

    static boolean contains(JsonArray ids, int id) {
        for (JsonElement e : ids) {
            if (e.getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Offers each waiting ride request and food order to an online, idle, approved driver of its
     * service type who has not turned it down. Returns the drivers that got a new offer.
     */
    List<JsonObject> dispatch() {
        expireOffers();
        List<JsonObject> offered = new ArrayList<>();
        for (JsonObject t : trips) {
            if (!"SEARCHING".equals(str(t, "status"))) {
                continue;
            }
            for (JsonObject d : drivers) {
                if (available(d, integer(t, "service_type_id")) && !contains(t.getAsJsonArray("rejected_by"), integer(d, "id"))) {
                    t.addProperty("driver_id", integer(d, "id"));
                    t.addProperty("offered_at", now());
                    t.addProperty("assigned_at", time(now()));
                    t.addProperty("status", "OFFERED");
                    offered.add(d);
                    break;
                }
            }
        }
        for (JsonObject o : orders) {
            if (!"SEARCHING".equals(str(o, "status")) || o.has("provider_id")) {
                continue;
            }
            for (JsonObject d : drivers) {
                if (available(d, 5) && !contains(o.getAsJsonArray("rejected_by"), integer(d, "id"))) {
                    o.addProperty("provider_id", integer(d, "id"));
                    o.addProperty("offered_at", now());
                    offered.add(d);
                    break;
                }
            }
        }
        return offered;
    }

    boolean available(JsonObject d, int serviceTypeId) {
        return "approved".equals(str(d, "status")) && "active".equals(str(d, "service_status"))
                && integer(d, "service_type_id") == serviceTypeId && !busy(d);
    }

    /** One trip in the shape of RidesTripResponse.Requests (and AcceptRejectResponse.Requests). */
    JsonObject tripJson(JsonObject t) {
        JsonObject r = rider(integer(t, "rider_id"));
        double surge = num(t, "eta_surge_times");
        JsonObject o = obj("request_id", integer(t, "id"), "booking_id", str(t, "booking_id"), "status", appStatus(t),
                "service_type_id", integer(t, "service_type_id"), "bkash_bonus", "bkash".equals(str(t, "payment_mode")) ? "Tk 10" : "",
                "eta", num(t, "eta"), "distance", num(t, "distance"), "estimated_fare", num(t, "estimated_fare"),
                "s_latitude", num(t, "s_latitude"), "s_longitude", num(t, "s_longitude"), "s_address", str(t, "s_address"),
                "d_latitude", num(t, "d_latitude"), "d_longitude", num(t, "d_longitude"), "d_address", str(t, "d_address"),
                "payment_mode", str(t, "payment_mode"), "paid", String.valueOf(integer(t, "paid")),
                "distance_visible", true, "payment_mode_change", t.has("payment_mode_change") ? str(t, "payment_mode_change") : null,
                "surge_message", surge > 1 ? "Surge x" + surge + " is on in this area" : "",
                "eta_surge_times", surge, "eta_surge_price", (int) Math.round(num(t, "estimated_fare") - num(t, "estimated_fare") / surge),
                "time_left_to_respond", "OFFERED".equals(str(t, "status")) ? timeLeft(t) : 0,
                "user", obj("id", integer(r, "id"), "first_name", str(r, "first_name"), "last_name", str(r, "last_name"),
                        "mobile", str(r, "mobile"), "rating", str(r, "rating"), "pictureUri", avatarUrl(r), "gender", str(r, "gender")));
        o.add("payment", t.has("payment") ? t.get("payment") : obj("receipt_data", new JsonArray(), "payable", "0"));
        return o;
    }

    /** The RidesTripResponse body for the driver. */
    JsonObject tripList(JsonObject driver) {
        JsonArray requests = new JsonArray();
        for (JsonObject t : openTrips(driver)) {
            requests.add(tripJson(t));
        }
        return obj("account_status", str(driver, "status"), "request_type", requests.size() > 0 ? "RIDE" : "",
                "service_status", str(driver, "service_status"), "requests", requests);
    }

    // ---- food --------------------------------------------------------------------------------

    void addFoodOrder(JsonObject o) {
        int id = o.has("order_id") ? integer(o, "order_id") : newId();
        o.addProperty("id", id);
        o.addProperty("order_id", id);
        if (!o.has("booking_id")) {
            o.addProperty("booking_id", "FD" + id);
        }
        if (!o.has("provider_id") || !o.has("status")) {
            o.addProperty("status", o.has("provider_id") ? "ACCEPTED" : "SEARCHING");
        }
        o.addProperty("manually_assigned", o.has("provider_id") ? 1 : 0);
        o.add("rejected_by", new JsonArray());
        o.addProperty("created_at", time(now()));
        JsonObject rest = restaurant(str(o, "restaurant_id"));
        int subTotal = 0;
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            int total = integer(item, "quantity") * integer(item, "unit_price");
            item.addProperty("total_price", total);
            subTotal += total;
        }
        int discount = integer(o, "discount");
        int vat = (int) Math.round(subTotal * num(rest, "vat_percent") / 100);
        int commission = (int) Math.round(subTotal * num(rest, "commission_percent") / 100);
        int payable = subTotal + vat + integer(o, "delivery_charge") + integer(o, "service_charge") - discount;
        o.addProperty("sub_total_price", subTotal);
        o.addProperty("vat", vat);
        o.addProperty("commission_amount", commission);
        o.addProperty("restaurant_payable", subTotal + vat - commission);
        o.addProperty("payable_by_user", payable);
        if (!o.has("adjusted_amount")) {
            o.addProperty("adjusted_amount", "cash".equals(str(o, "payment_mode")) ? payable : 0);
        }
        o.addProperty("delivery_distance", roadKm(num(rest, "lat"), num(rest, "lng"), num(o, "delivery_lat"), num(o, "delivery_lng")));
        orders.add(o);
    }

    int timeLeftOrder(JsonObject o) {
        return (int) Math.max(0, num(settings, "respond_seconds") - (now() - (long) num(o, "offered_at")) / 1000);
    }

    void releaseOrder(JsonObject o) {
        o.getAsJsonArray("rejected_by").add(integer(o, "provider_id"));
        o.remove("provider_id");
        o.remove("offered_at");
    }

    static boolean openOrder(JsonObject o) {
        String s = str(o, "status");
        return !"DELIVERED".equals(s) && !"CANCELLED".equals(s);
    }

    /** The order's status as the app knows it; a panel restaurant marks the food ready when its preparation time is over. */
    String orderStatus(JsonObject o) {
        String s = str(o, "status");
        if ("ORDER-PLACED".equals(s) && restaurant(str(o, "restaurant_id")).get("has_panel").getAsBoolean()
                && now() >= (long) num(o, "placed_at") + integer(o, "preparation_time") * 60000L) {
            o.addProperty("status", "ORDER-READY");
            o.addProperty("ready_at", time(now()));
            return "ORDER-READY";
        }
        return s;
    }

    List<JsonObject> openOrders(JsonObject driver) {
        expireOffers();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders) {
            if (o.has("provider_id") && integer(o, "provider_id") == integer(driver, "id") && openOrder(o)) {
                out.add(o);
            }
        }
        return out;
    }

    JsonObject providerJson(JsonObject d) {
        return obj("id", integer(d, "id"), "first_name", str(d, "first_name"), "last_name", str(d, "last_name"),
                "avatar", avatarUrl(d), "mobile", str(d, "mobile"), "captain", true);
    }

    JsonArray itemsJson(JsonObject o) {
        JsonArray items = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            items.add(obj("title", str(i, "title"), "description", str(i, "description"), "order_id", String.valueOf(integer(o, "order_id")),
                    "quantity", integer(i, "quantity"), "unit_price", String.valueOf(integer(i, "unit_price")),
                    "discounted_unit_price", String.valueOf(integer(i, "unit_price")), "total_price", integer(i, "total_price"),
                    "discounted_total_price", String.valueOf(integer(i, "total_price")),
                    "variations", i.get("variations"), "choices", i.get("choices"), "addons", i.get("addons")));
        }
        return items;
    }

    /** One order in the shape of FoodRequestsResponse.Requests (a superset also fits orderhistory.Data). */
    JsonObject orderJson(JsonObject o) {
        JsonObject rest = restaurant(str(o, "restaurant_id"));
        JsonObject u = rider(integer(o, "user_id"));
        String status = orderStatus(o);
        JsonObject d = o.has("provider_id") ? driverById(integer(o, "provider_id")) : null;
        JsonArray crews = new JsonArray();
        if (d != null && !"SEARCHING".equals(status)) {
            crews.add(providerJson(d));
        }
        return obj("id", integer(o, "order_id"), "order_id", integer(o, "order_id"), "booking_id", str(o, "booking_id"),
                "order_serial_number", str(o, "booking_id"), "status", status, "created_at", str(o, "created_at"),
                "res_has_panel", rest.get("has_panel").getAsBoolean(), "pickedup_at", str(o, "pickedup_at"),
                "accepted_at", str(o, "accepted_at"), "delivered_at", str(o, "delivered_at"), "finished_at", str(o, "finished_at"),
                "captain", true, "manually_assigned", integer(o, "manually_assigned"),
                "user", obj("id", integer(u, "id"), "first_name", str(u, "first_name"), "last_name", str(u, "last_name"),
                        "mobile", str(u, "mobile"), "gender", str(u, "gender"), "picture", avatarUrl(u),
                        "rating", num(u, "rating"), "priority_customer", false),
                "delivery_lat", str(o, "delivery_lat"), "delivery_lng", str(o, "delivery_lng"), "delivery_address", str(o, "delivery_address"),
                "schedule_start", "", "schedule_end", "",
                "sub_total_price", integer(o, "sub_total_price"), "discounted_sub_total", integer(o, "sub_total_price") - integer(o, "discount"),
                "vat", integer(o, "vat"), "discount", integer(o, "discount"), "delivery_charge", integer(o, "delivery_charge"),
                "service_charge", integer(o, "service_charge"), "time_to_response", o.has("offered_at") && "SEARCHING".equals(status) ? timeLeftOrder(o) : 0,
                "items", itemsJson(o), "preparation_time", String.valueOf(integer(o, "preparation_time")),
                "restaurant_id", str(rest, "id"), "restaurant_name", str(rest, "name"), "restaurant_address", str(rest, "address"),
                "restaurant_lat", str(rest, "lat"), "restaurant_lng", str(rest, "lng"), "restaurant_contact", rest.get("contact"),
                "restaurant_logo", "", "payment_mode", str(o, "payment_mode"), "restaurant_payment_type", str(rest, "payment_type"),
                "commission_amount", integer(o, "commission_amount"), "restaurant_commission", integer(o, "commission_amount"),
                "restaurant_payable", integer(o, "restaurant_payable"), "payable_by_user", integer(o, "payable_by_user"),
                "total_price", integer(o, "payable_by_user"),
                "restaurant_service_charge_amount", 0, "restaurant_vat_amount", integer(o, "vat"),
                "restaurant_accept_at", str(o, "accepted_at"), "is_paid", !"cash".equals(str(o, "payment_mode")) || "DELIVERED".equals(status),
                "promo", obj("id", 0, "name", "", "image", "", "items", new JsonArray()),
                "adjusted_amount", integer(o, "adjusted_amount"), "additional_notes", str(o, "additional_notes"),
                "delivery_distance", String.valueOf(num(o, "delivery_distance")), "crews", crews,
                "provider", d == null ? null : providerJson(d), "cancelled_by", str(o, "cancelled_by"), "cancel_reason", str(o, "cancel_reason"),
                "zone_name", zoneNameAt(num(o, "delivery_lat"), num(o, "delivery_lng")));
    }

    String zoneNameAt(double lat, double lng) {
        JsonObject[] at = areaAt(lat, lng);
        return at == null ? "" : str(at[0], "name");
    }

    /** The FoodRequestsResponse body for the driver. */
    JsonObject orderList(JsonObject driver) {
        JsonArray requests = new JsonArray();
        for (JsonObject o : openOrders(driver)) {
            requests.add(orderJson(o));
        }
        return obj("service_status", str(driver, "service_status"), "requests", requests);
    }

    // ---- money -------------------------------------------------------------------------------

    boolean finishedTrip(JsonObject t, JsonObject driver) {
        return t.has("driver_id") && integer(t, "driver_id") == integer(driver, "id") && "COMPLETED".equals(str(t, "status"));
    }

    /** What the driver keeps from a finished trip: the fare less the company's commission. */
    static int tripEarning(JsonObject t) {
        return integer(t, "total") - integer(t, "commission");
    }

    /** What a delivered order moves on the driver's balance: delivery charge, less cash kept, plus money paid to the restaurant. */
    int orderBalance(JsonObject o) {
        JsonObject rest = restaurant(str(o, "restaurant_id"));
        int collected = "cash".equals(str(o, "payment_mode")) ? integer(o, "payable_by_user") : 0;
        int paidToRestaurant = "CASH".equals(str(rest, "payment_type")) ? integer(o, "restaurant_payable") : 0;
        return integer(o, "delivery_charge") - collected + paidToRestaurant;
    }

    /**
     * The driver's balance with the company: money the company holds for the driver (digital fares
     * less commission, payments made) minus money the driver holds for the company (commission on
     * cash fares, cash from food orders), starting from the balance carried over from before the
     * stand-in's records. Negative means the driver owes.
     */
    int balance(JsonObject driver) {
        int balance = integer(driver, "opening_balance");
        for (JsonObject t : trips) {
            if (finishedTrip(t, driver)) {
                balance += "cash".equals(str(t, "payment_mode")) ? -integer(t, "commission") : tripEarning(t);
            }
        }
        for (JsonObject o : orders) {
            if (o.has("provider_id") && integer(o, "provider_id") == integer(driver, "id") && "DELIVERED".equals(str(o, "status"))) {
                balance += orderBalance(o);
            }
        }
        for (JsonObject p : payments) {
            if (integer(p, "driver_id") == integer(driver, "id") && "COMPLETED".equals(str(p, "status"))) {
                balance += integer(p, "amount");
            }
        }
        return balance;
    }

    List<JsonObject> tripsBetween(JsonObject driver, long from, long to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : trips) {
            if (t.has("driver_id") && integer(t, "driver_id") == integer(driver, "id")) {
                String s = str(t, "status");
                long at = parse("COMPLETED".equals(s) ? str(t, "finished_at") : str(t, "assigned_at"));
                if (("COMPLETED".equals(s) || "CANCELLED".equals(s)) && at >= from && at < to) {
                    out.add(t);
                }
            }
        }
        return out;
    }

    /** Quests of the driver's service type that run on the given day (the daily window around the seed date). */
    List<JsonObject> questsOn(JsonObject driver, long dayStart) {
        List<JsonObject> out = new ArrayList<>();
        long today = startOfDay(now());
        for (JsonObject q : quests) {
            long first = today - integer(q, "days_before") * 86400000L;
            long last = today + integer(q, "days_after") * 86400000L;
            if (integer(q, "service_type_id") == integer(driver, "service_type_id") && dayStart >= first && dayStart <= last) {
                out.add(q);
            }
        }
        return out;
    }

    /** Rides that count for the quest on that day: finished trips inside the quest's time window and payment mode. */
    int questRides(JsonObject driver, JsonObject q, long dayStart) {
        long from = dayStart + minutesOf(str(q, "start_time")) * 60000L;
        long to = dayStart + (minutesOf(str(q, "end_time")) + 1) * 60000L;
        int n = 0;
        for (JsonObject t : tripsBetween(driver, from, to)) {
            if ("COMPLETED".equals(str(t, "status"))
                    && ("all".equals(str(q, "payment_mode")) || str(q, "payment_mode").equals(str(t, "payment_mode")))) {
                n++;
            }
        }
        return n;
    }

    static int minutesOf(String hhmm) {
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    int questEarning(JsonObject driver, JsonObject q, long dayStart) {
        int rides = questRides(driver, q, dayStart);
        int target = integer(q, "target_rides");
        if (integer(q, "is_per_ride") == 1) {
            return Math.min(rides, target) * integer(q, "quest_amount");
        }
        return rides >= target ? integer(q, "quest_amount") : 0;
    }

    String questStatus(JsonObject driver, JsonObject q, long dayStart) {
        int rides = questRides(driver, q, dayStart);
        int target = integer(q, "target_rides");
        if (rides >= target) {
            return "Completed";
        }
        if (dayStart >= startOfDay(now())) {
            return "Ongoing";
        }
        return rides > 0 ? "Partially completed" : "Failed";
    }

    int questEarnings(JsonObject driver, long from, long to) {
        int sum = 0;
        for (long day = startOfDay(from); day < to; day += 86400000L) {
            for (JsonObject q : questsOn(driver, day)) {
                sum += questEarning(driver, q, day);
            }
        }
        return sum;
    }

    // ---- pushes ------------------------------------------------------------------------------

    /** What the socket channel carries for the driver: the trip list, or the order list for a food driver. */
    JsonObject pushBody(JsonObject driver) {
        return integer(driver, "service_type_id") == 5 ? orderList(driver) : tripList(driver);
    }
}
