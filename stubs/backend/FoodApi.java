// Stand-in for the app's servers: food orders and their status flow, order history, food dues and
// the food operating zone.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.State.integer;
import static backend.State.num;
import static backend.State.obj;
import static backend.State.str;

final class FoodApi implements Backend.Api {

    private static final String P = "/api/v2/food/provider/";
    private static final int PAGE = 10;
    private final State s;

    FoodApi(Backend b) {
        this.s = b.state;
    }

    @Override
    public Backend.Res handle(Backend.Req r) {
        if ("/foods/check-zone-polygon".equals(r.path)) {
            return zone(r);
        }
        if ("/api/v2/provider/earning-detail".equals(r.path)) {
            return dues(r);
        }
        if (!r.path.startsWith(P)) {
            return null;
        }
        String p = r.path.substring(P.length());
        int slash = p.indexOf('/');
        if (slash > 0) {
            int id = Integer.parseInt(p.substring(slash + 1));
            switch (p.substring(0, slash)) {
                case "accept_order": return accept(r, id);
                case "reject_order": return reject(r, id);
                case "update_order_status": return update(r, id);
                case "cancel_order": return cancel(r, id);
                default: return null;
            }
        }
        switch (p) {
            case "check_order": return Backend.Res.ok(s.orderList(r.driver()));
            case "orders": return history(r);
            case "dues": return dues(r);
            case "fetch-zones": return Backend.Res.ok(s.zoneList(str(s.city(integer(r.driver(), "city_id")), "zone_city_id")));
            case "call-ack": return callAck(r);
            case "location-update": return locationUpdate(r);
            default: return null;
        }
    }

    /** Food answers carry their error messages as a list. */
    static Backend.Res error(int code, String message) {
        JsonArray list = new JsonArray();
        list.add(message);
        return Backend.Res.json(code, obj("message", list));
    }

    private static Backend.Res message(String message) {
        return Backend.Res.ok(obj("status", true, "message", message));
    }

    private JsonObject ownOrder(JsonObject d, int id) {
        s.expireOffers();
        JsonObject o = s.order(id);
        if (o == null || !o.has("provider_id") || integer(o, "provider_id") != integer(d, "id")) {
            throw new Backend.Halt(error(422, "This order is no longer available."));
        }
        return o;
    }

    private Backend.Res accept(Backend.Req r, int id) {
        JsonObject d = r.driver();
        JsonObject o = ownOrder(d, id);
        if (!"SEARCHING".equals(s.orderStatus(o))) {
            return error(422, "This order is already " + str(o, "status").toLowerCase() + ".");
        }
        o.addProperty("status", "ACCEPTED");
        o.addProperty("accepted_at", State.time(State.now()));
        if (r.json != null && r.json.has("device")) {
            o.add("device", r.json.get("device"));
        }
        return message("Order " + str(o, "booking_id") + " is accepted.");
    }

    private Backend.Res reject(Backend.Req r, int id) {
        JsonObject d = r.driver();
        JsonObject o = ownOrder(d, id);
        if (!"SEARCHING".equals(s.orderStatus(o))) {
            return error(422, "This order is already " + str(o, "status").toLowerCase() + ".");
        }
        o.addProperty("auto_rejected", r.json != null && r.json.has("isAutoCancel") && r.json.get("isAutoCancel").getAsBoolean());
        s.releaseOrder(o);
        return message("Order " + str(o, "booking_id") + " is rejected.");
    }

    /**
     * CONFIRMED places the order at the restaurant (with the restaurant's usual preparation time,
     * or the one the driver sends); then ORDER-PICKEDUP and DELIVERED.
     */
    private Backend.Res update(Backend.Req r, int id) {
        JsonObject d = r.driver();
        JsonObject o = ownOrder(d, id);
        String current = s.orderStatus(o);
        String next = r.param("status", "");
        boolean panel = s.restaurant(str(o, "restaurant_id")).get("has_panel").getAsBoolean();
        String now = State.time(State.now());
        if ("CONFIRMED".equals(next) && ("ACCEPTED".equals(current) || "ORDER-PLACED".equals(current))) {
            if ("ACCEPTED".equals(current)) {
                o.addProperty("status", "ORDER-PLACED");
                o.addProperty("placed_at", State.now());
                o.addProperty("preparation_time", integer(s.restaurant(str(o, "restaurant_id")), "prep_minutes"));
            }
            if (r.param("preparation_time") != null) {
                o.addProperty("preparation_time", (int) r.number("preparation_time"));
            }
            return message("Order " + str(o, "booking_id") + " is placed at the restaurant.");
        }
        if ("ORDER-PICKEDUP".equals(next) && ("ORDER-READY".equals(current) || ("ORDER-PLACED".equals(current) && !panel))) {
            o.addProperty("status", "ORDER-PICKEDUP");
            o.addProperty("pickedup_at", now);
            return message("Order " + str(o, "booking_id") + " is picked up.");
        }
        if ("DELIVERED".equals(next) && "ORDER-PICKEDUP".equals(current)) {
            o.addProperty("status", "DELIVERED");
            o.addProperty("delivered_at", now);
            o.addProperty("finished_at", now);
            return message("Order " + str(o, "booking_id") + " is delivered.");
        }
        return error(422, "The order is " + current + "; it cannot become " + next + ".");
    }

    private Backend.Res cancel(Backend.Req r, int id) {
        JsonObject d = r.driver();
        JsonObject o = ownOrder(d, id);
        String current = s.orderStatus(o);
        if ("SEARCHING".equals(current) || !State.openOrder(o)) {
            return error(422, "This order cannot be cancelled now.");
        }
        o.addProperty("status", "CANCELLED");
        o.addProperty("cancelled_by", "PROVIDER");
        o.addProperty("cancel_reason", r.param("cancel_reason", ""));
        o.addProperty("finished_at", State.time(State.now()));
        return message("Order " + str(o, "booking_id") + " is cancelled.");
    }

    /** OrderHistory: the driver's finished orders of one day, newest first, ten a page. */
    private Backend.Res history(Backend.Req r) {
        JsonObject d = r.driver();
        String date = r.param("date", State.day(State.now()));
        List<JsonObject> done = new ArrayList<>();
        for (JsonObject o : s.orders) {
            if (o.has("provider_id") && integer(o, "provider_id") == integer(d, "id") && !State.openOrder(o)
                    && str(o, "finished_at").startsWith(date)) {
                done.add(0, o);
            }
        }
        int page = Math.max(1, (int) r.number("page"));
        int last = Math.max(1, (done.size() + PAGE - 1) / PAGE);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(done.size(), page * PAGE); i++) {
            data.add(s.orderJson(done.get(i)));
        }
        return Backend.Res.ok(obj("data", data, "meta", obj("current_page", page, "last_page", last, "per_page", PAGE,
                "total", done.size())));
    }

    private JsonObject period(JsonObject d, long from) {
        int offered = 0, assigned = 0, delivered = 0, earned = 0;
        for (JsonObject o : s.orders) {
            boolean mine = o.has("provider_id") && integer(o, "provider_id") == integer(d, "id");
            boolean passed = State.contains(o.getAsJsonArray("rejected_by"), integer(d, "id"));
            if (State.parse(str(o, "created_at")) < from || !(mine || passed)) {
                continue;
            }
            offered++;
            if (mine && !"SEARCHING".equals(str(o, "status"))) {
                assigned++;
            }
            if (mine && "DELIVERED".equals(str(o, "status"))) {
                delivered++;
                earned += integer(o, "delivery_charge");
            }
        }
        return obj("total_order", String.valueOf(offered), "order_assigned", String.valueOf(assigned),
                "order_delivered", String.valueOf(delivered), "total_payable", String.valueOf(earned),
                "completion_rate", String.valueOf(assigned == 0 ? 0 : delivered * 100 / assigned));
    }

    /** EarningResponse: the balance and the order counts of today, this week and this month. */
    private Backend.Res dues(Backend.Req r) {
        JsonObject d = r.driver();
        long today = State.startOfDay(State.now());
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(today);
        c.set(java.util.Calendar.DAY_OF_MONTH, 1);
        return Backend.Res.ok(obj("due", String.valueOf(s.balance(d)), "today", period(d, today),
                "this_week", period(d, EarningApi.weekStart(today)), "this_month", period(d, c.getTimeInMillis())));
    }

    private Backend.Res callAck(Backend.Req r) {
        JsonObject d = r.driver();
        s.callAcks.add(obj("order_id", r.param("request_id"), "driver_id", integer(d, "id"), "at", State.time(State.now())));
        return message("Acknowledged.");
    }

    private Backend.Res locationUpdate(Backend.Req r) {
        JsonObject d = r.driver();
        RideApi.locate(d, r.number("latitude"), r.number("longitude"));
        return message("Location updated.");
    }

    /** Zone: the food zone around the point, its restaurants and its outline. */
    private Backend.Res zone(Backend.Req r) {
        double lat = r.number("lat"), lng = r.number("lng");
        JsonObject[] at = s.areaAt(lat, lng);
        if (at == null) {
            return error(422, "You are outside the service area.");
        }
        JsonObject city = s.city(integer(at[0], "city_id"));
        JsonArray restaurants = new JsonArray();
        for (JsonObject rest : s.restaurants) {
            JsonObject[] in = s.areaAt(num(rest, "lat"), num(rest, "lng"));
            if (in != null && str(in[0], "id").equals(str(at[0], "id"))) {
                restaurants.add(obj("restaurant_id", str(rest, "id"), "restaurant_lat", str(rest, "lat"),
                        "restaurant_lng", str(rest, "lng"), "restaurant_name", str(rest, "name")));
            }
        }
        JsonArray outline = State.latLngList(at[1].getAsJsonArray("polygon"));
        return Backend.Res.ok(obj("city_id", str(city, "zone_city_id"), "city_name", str(city, "name"),
                "coordinate", lat + "," + lng, "restaurants", restaurants, "restricted", "0", "status", "active",
                "zone_id", str(at[0], "id"), "zone_name", str(at[0], "name"), "zone_polygon", outline));
    }
}
