// Stand-in for the app's servers: earnings summed from the driver's trips, quests, payment history,
// trip history, the home dashboard, leaderboards and referrals.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static backend.State.integer;
import static backend.State.num;
import static backend.State.obj;
import static backend.State.str;

final class EarningApi implements Backend.Api {

    private static final String P = "/api/v2/provider/";
    private static final long DAY = 86400000L;
    private static final int PAGE = 10;
    private final State s;

    EarningApi(Backend b) {
        this.s = b.state;
    }

    @Override
    public Backend.Res handle(Backend.Req r) {
        if (!r.path.startsWith(P)) {
            return null;
        }
        switch (r.path.substring(P.length())) {
            case "earning-summary-daily": return Backend.Res.ok(summary(r, "day"));
            case "earning-summary-weekly": return Backend.Res.ok(summary(r, "week"));
            case "earning-summary-monthly": return Backend.Res.ok(summary(r, "month"));
            case "earning-details": return details(r);
            case "summary": return totals(r);
            case "daily-top-earners": return toppers(r, true);
            case "daily-top-trips": return toppers(r, false);
            case "daily-quest-bonus": return dailyQuests(r);
            case "quest-history": return questHistory(r);
            case "quest-details": return questDetails(r);
            case "driver-payment-history": return paymentHistory(r);
            case "requests/history": return tripHistory(r);
            case "dashboard": return dashboard(r);
            case "leader-board": return leaderBoard(r);
            case "share-and-earn": return shareAndEarn(r);
            default: return null;
        }
    }

    // ---- periods -------------------------------------------------------------------------------

    /** The week starts on Saturday. */
    static long weekStart(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(State.startOfDay(millis));
        while (c.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
            c.add(Calendar.DAY_OF_MONTH, -1);
        }
        return c.getTimeInMillis();
    }

    static long periodStart(String type, long millis) {
        if ("week".equals(type)) {
            return weekStart(millis);
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(State.startOfDay(millis));
        if ("month".equals(type)) {
            c.set(Calendar.DAY_OF_MONTH, 1);
        }
        return c.getTimeInMillis();
    }

    static long shift(String type, long start, int n) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(start);
        c.add("month".equals(type) ? Calendar.MONTH : Calendar.DAY_OF_MONTH, "week".equals(type) ? 7 * n : n);
        return c.getTimeInMillis();
    }

    static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(millis));
    }

    static String label(String type, long start) {
        if ("week".equals(type)) {
            return format("dd MMM", start) + " - " + format("dd MMM yyyy", shift(type, start, 1) - DAY);
        }
        return format("month".equals(type) ? "MMMM yyyy" : "dd MMM yyyy", start);
    }

    private long start(Backend.Req r, String type) {
        String given = r.param("start_date", "");
        long at = given.isEmpty() ? -1 : State.parse(given);
        return periodStart(type, at < 0 ? State.now() : at);
    }

    private String next(String type, long start) {
        long next = shift(type, start, 1);
        return next <= State.now() ? State.day(next) : "";
    }

    private String previous(JsonObject d, String type, long start) {
        return start > State.parse(str(d, "created_at")) ? State.day(shift(type, start, -1)) : "";
    }

    // ---- earnings ------------------------------------------------------------------------------

    /** EarnigResponseModel of the day, week or month that starts on start_date (default: the current one). */
    private JsonObject summary(Backend.Req r, String type) {
        JsonObject d = r.driver();
        long start = start(r, type), end = shift(type, start, 1);
        int earning = 0, done = 0;
        List<JsonObject> trips = s.tripsBetween(d, start, end);
        for (JsonObject t : trips) {
            if ("COMPLETED".equals(str(t, "status"))) {
                earning += State.tripEarning(t);
                done++;
            }
        }
        int campaign = s.questEarnings(d, start, end);
        JsonArray campaigns = new JsonArray();
        for (JsonObject q : s.quests) {
            int rides = 0, target = 0, earned = 0;
            for (long day = start; day < end; day += DAY) {
                if (s.questsOn(d, day).contains(q)) {
                    rides += s.questRides(d, q, day);
                    target += integer(q, "target_rides");
                    earned += s.questEarning(d, q, day);
                }
            }
            if (target > 0) {
                campaigns.add(obj("name", str(q, "campaign_name"), "target_value", integer(q, "target_rides"), "total_ride", rides,
                        "earning", earned, "completion", Math.min(100, rides * 100 / target), "target", target,
                        "campaign_date", State.day(start), "campaign_id", integer(q, "id"), "per_ride", integer(q, "is_per_ride") == 1));
            }
        }
        int due = s.balance(d);
        return obj("earning", earning, "total_earning", earning + campaign, "earning_campaign", campaign, "due", due,
                "trip_count", done, "total_trip_count", trips.size(), "enable_due_collection", due < 0,
                "date_formatted", label(type, start), "start_date", State.day(start), "end_date", State.day(end - DAY),
                "next_date", next(type, start), "previous_date", previous(d, type, start), "campaign_summaries", campaigns);
    }

    private static JsonObject row(String title, int amount, String style, String denotes, String color, String msg, boolean tooltip) {
        return obj("title", title, "amount", amount, "style", style, "denotes", denotes, "color", color, "msg", msg, "tooltip", tooltip);
    }

    /** EarningDetailsResponseModel: the breakdown of the period. */
    private Backend.Res details(Backend.Req r) {
        JsonObject d = r.driver();
        String type = r.param("type", "day");
        long start = start(r, type), end = shift(type, start, 1);
        int fares = 0, commission = 0, cash = 0, done = 0;
        String first = "", last = "";
        for (JsonObject t : s.tripsBetween(d, start, end)) {
            if (!"COMPLETED".equals(str(t, "status"))) {
                continue;
            }
            done++;
            fares += integer(t, "total");
            commission += integer(t, "commission");
            cash += "cash".equals(str(t, "payment_mode")) ? integer(t, "total") : 0;
            String at = str(t, "finished_at");
            first = first.isEmpty() || at.compareTo(first) < 0 ? at : first;
            last = at.compareTo(last) > 0 ? at : last;
        }
        int campaign = s.questEarnings(d, start, end);
        JsonObject st = s.serviceType(integer(d, "service_type_id"));
        JsonArray rows = new JsonArray();
        rows.add(row("Total fare", fares, "normal", "+", "#4CAF50", "", false));
        rows.add(row("Commission", commission, "normal", "-", "#F44336", integer(st, "commission_percent") + "% of each fare", true));
        rows.add(row("Quest bonus", campaign, "normal", "+", "#4CAF50", "", false));
        rows.add(row("-", 0, "normal", "", "#9E9E9E", "", false));
        rows.add(row("Your earning", fares - commission + campaign, "bold", "", "#212121", "", false));
        rows.add(row("Cash collected", cash, "normal", "", "#212121", "Cash you kept from riders", false));
        String previous = previous(d, type, start);
        String next = next(type, start);
        return Backend.Res.ok(obj("earning", fares - commission + campaign, "due", s.balance(d), "trip_count", done,
                "date_formatted", label(type, start),
                "next_start_date", next, "next_end_date", next.isEmpty() ? "" : State.day(shift(type, shift(type, start, 1), 1) - DAY),
                "previous_start_date", previous, "previous_end_date", previous.isEmpty() ? "" : State.day(start - DAY),
                "start_trip_date", first, "end_trip_date", last, "earnings_details", rows));
    }

    /** SummaryModel: the driver's totals over all time. */
    private Backend.Res totals(Backend.Req r) {
        JsonObject d = r.driver();
        int rides = 0, cancelled = 0, earning = 0, commission = 0, cash = 0, bkash = 0;
        for (JsonObject t : s.tripsBetween(d, 0, Long.MAX_VALUE)) {
            if ("CANCELLED".equals(str(t, "status"))) {
                cancelled++;
                continue;
            }
            rides++;
            earning += State.tripEarning(t);
            commission += integer(t, "commission");
            if ("cash".equals(str(t, "payment_mode"))) {
                cash += integer(t, "total");
            } else {
                bkash += integer(t, "total");
            }
        }
        int bonus = s.questEarnings(d, State.parse(str(d, "created_at")), State.now());
        return Backend.Res.ok(obj("rides", String.valueOf(rides), "bonus", String.valueOf(bonus), "cancel_rides", String.valueOf(cancelled),
                "scheduled_rides", "0", "earningAmount", String.valueOf(earning + bonus), "discount", "0",
                "rennevio_commission", String.valueOf(commission), "cash_collection", String.valueOf(cash),
                "due", String.valueOf(s.balance(d)), "completionRate", (rides + cancelled == 0 ? 0 : rides * 100 / (rides + cancelled)) + "%",
                "bkash_amount", String.valueOf(bkash)));
    }

    private static final class Score {
        JsonObject driver;
        int trips;
        int amount;
    }

    /** The drivers of the city with their finished trips and earnings since the given time, best first. */
    private List<Score> ranking(JsonObject me, long from, boolean byAmount) {
        List<Score> out = new ArrayList<>();
        for (JsonObject d : s.drivers) {
            if (integer(d, "city_id") != integer(me, "city_id")) {
                continue;
            }
            Score sc = new Score();
            sc.driver = d;
            for (JsonObject t : s.tripsBetween(d, from, Long.MAX_VALUE)) {
                if ("COMPLETED".equals(str(t, "status"))) {
                    sc.trips++;
                    sc.amount += State.tripEarning(t);
                }
            }
            if (sc.trips > 0) {
                out.add(sc);
            }
        }
        out.sort((a, b) -> byAmount ? b.amount - a.amount : b.trips - a.trips);
        return out;
    }

    private Backend.Res toppers(Backend.Req r, boolean byAmount) {
        JsonObject d = r.driver();
        JsonArray list = new JsonArray();
        for (Score sc : ranking(d, State.startOfDay(State.now()), byAmount)) {
            String name = str(sc.driver, "first_name") + " " + str(sc.driver, "last_name");
            list.add(byAmount ? obj("DriverId", integer(sc.driver, "id"), "DriverName", name, "TotalAmount", sc.amount)
                    : obj("DriverId", integer(sc.driver, "id"), "DriverName", name, "TotalRides", sc.trips));
        }
        return Backend.Res.ok(obj(byAmount ? "dailyTopEarner" : "dailyTopTrips", list));
    }

    private JsonObject leader(JsonObject me, long from) {
        List<Score> list = ranking(me, from, false);
        if (list.isEmpty()) {
            return null;
        }
        Score top = list.get(0);
        return obj("name", str(top.driver, "first_name") + " " + str(top.driver, "last_name"), "avatar", s.avatarUrl(top.driver),
                "trip_count", top.trips, "amount", top.amount);
    }

    /** LeaderBoardResponseModel: the driver with most trips today, this week and this month in the city. */
    private Backend.Res leaderBoard(Backend.Req r) {
        JsonObject d = r.driver();
        long today = State.startOfDay(State.now());
        return Backend.Res.ok(obj("daily", leader(d, today), "weekly", leader(d, weekStart(today)),
                "monthly", leader(d, periodStart("month", today))));
    }

    // ---- quests --------------------------------------------------------------------------------

    private int requestsOn(JsonObject d, long day) {
        int n = s.tripsBetween(d, day, day + DAY).size();
        for (JsonObject t : s.trips) {
            if (State.contains(t.getAsJsonArray("rejected_by"), integer(d, "id")) && str(t, "created_at").startsWith(State.day(day))) {
                n++;
            }
        }
        return n;
    }

    private JsonObject questDetail(JsonObject d, JsonObject q, long day) {
        return obj("campaign_name", str(q, "campaign_name"), "quest_amount", String.valueOf(integer(q, "quest_amount")),
                "start_date", State.day(day), "start_time", str(q, "start_time"), "end_date", State.day(day), "end_time", str(q, "end_time"),
                "target_rides", String.valueOf(integer(q, "target_rides")), "completed_rides", String.valueOf(s.questRides(d, q, day)),
                "id", integer(q, "id"), "completion_status", s.questStatus(d, q, day));
    }

    private JsonArray questsJson(JsonObject d, long day) {
        JsonArray out = new JsonArray();
        for (JsonObject q : s.questsOn(d, day)) {
            out.add(obj("campaign_date", State.day(day), "details", questDetail(d, q, day)));
        }
        return out;
    }

    private boolean questsBefore(JsonObject d, long day) {
        for (JsonObject q : s.quests) {
            long first = State.startOfDay(State.now()) - integer(q, "days_before") * DAY;
            if (integer(q, "service_type_id") == integer(d, "service_type_id") && day >= first) {
                return true;
            }
        }
        return false;
    }

    /** PromotionResponse: today's quests on the first page, then one earlier day per page. */
    private Backend.Res questHistory(Backend.Req r) {
        JsonObject d = r.driver();
        String given = r.param("previous_date", "");
        long today = State.startOfDay(State.now());
        long day = given.isEmpty() ? today - DAY : State.startOfDay(State.parse(given));
        JsonArray ongoing = given.isEmpty() ? questsJson(d, today) : new JsonArray();
        String previous = questsBefore(d, day - DAY) ? State.day(day - DAY) : "";
        return Backend.Res.ok(obj("QuestBonus", obj("previous_date", previous,
                "quests", obj("ongoing_quests", ongoing, "previous_quests", questsJson(d, day)))));
    }

    private JsonObject questBonus(JsonObject d, JsonObject q, long day) {
        int rides = s.questRides(d, q, day);
        int requests = requestsOn(d, day);
        int target = integer(q, "target_rides");
        int amount = integer(q, "quest_amount");
        return obj("id", integer(q, "id"), "campaign_name", str(q, "campaign_name"), "quest_amount", String.valueOf(amount),
                "target_amount", String.valueOf(integer(q, "is_per_ride") == 1 ? amount * target : amount),
                "total_requests", String.valueOf(requests), "target_rides", String.valueOf(target), "completed_rides", String.valueOf(rides),
                "payment_mode", str(q, "payment_mode"), "completionRate", requests == 0 ? 0 : rides * 100 / requests,
                "is_first_ride", integer(q, "is_first_ride"), "is_per_ride", integer(q, "is_per_ride"),
                "acquisition_from", State.day(day) + " " + str(q, "start_time"), "acquisition_to", State.day(day) + " " + str(q, "end_time"),
                "start_date", State.day(day), "start_time", str(q, "start_time"), "end_date", State.day(day), "end_time", str(q, "end_time"),
                "conditions", q.get("conditions"), "display_date", format("dd MMM yyyy", day), "campaign_date", State.day(day),
                "completion_status", s.questStatus(d, q, day));
    }

    /** QuestDetailsResponse: one quest on one day. */
    private Backend.Res questDetails(Backend.Req r) {
        JsonObject d = r.driver();
        long day = State.startOfDay(State.parse(r.param("campaign_date", State.day(State.now()))));
        JsonArray out = new JsonArray();
        for (JsonObject q : s.questsOn(d, day)) {
            if (str(q, "id").equals(r.param("campaign_id", ""))) {
                out.add(questBonus(d, q, day));
            }
        }
        if (out.size() == 0) {
            return Backend.Res.error(422, "No such quest on that day.");
        }
        return Backend.Res.ok(obj("QuestBonus", out));
    }

    /** QuestResponse: the quests of quest_date with their progress. */
    private Backend.Res dailyQuests(Backend.Req r) {
        JsonObject d = r.driver();
        long day = State.startOfDay(State.parse(r.param("quest_date", State.day(State.now()))));
        JsonArray out = new JsonArray();
        for (JsonObject q : s.questsOn(d, day)) {
            int rides = s.questRides(d, q, day);
            int requests = requestsOn(d, day);
            int target = integer(q, "target_rides");
            JsonArray details = new JsonArray();
            details.add(obj("campaign_key", "Target rides", "campaign_value", String.valueOf(target)));
            details.add(obj("campaign_key", "Completed rides", "campaign_value", String.valueOf(rides)));
            details.add(obj("campaign_key", "Bonus", "campaign_value", "Tk " + integer(q, "quest_amount")));
            out.add(obj("campaign_name", str(q, "campaign_name"), "start_date", State.day(day), "end_date", State.day(day),
                    "start_time", str(q, "start_time"), "end_time", str(q, "end_time"), "payment_mode", str(q, "payment_mode"),
                    "total_amount", String.valueOf(s.questEarning(d, q, day)), "completion_rate", Math.min(100, rides * 100 / target),
                    "completionRate", requests == 0 ? 0 : rides * 100 / requests, "total_rides", rides,
                    "total_requests", requests, "is_per_ride", integer(q, "is_per_ride"), "campaign_details", details));
        }
        return Backend.Res.ok(obj("quest_bonus", out));
    }

    // ---- history -------------------------------------------------------------------------------

    private String pageUrl(String path, int page) {
        return s.url(path + "?page=" + page);
    }

    /** PaymentResponse: the driver's completed due payments, newest first. */
    private Backend.Res paymentHistory(Backend.Req r) {
        JsonObject d = r.driver();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject p : s.payments) {
            if (integer(p, "driver_id") == integer(d, "id") && "COMPLETED".equals(str(p, "status"))) {
                mine.add(0, p);
            }
        }
        int page = Math.max(1, (int) r.number("page"));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(mine.size(), page * PAGE); i++) {
            JsonObject p = mine.get(i);
            JsonArray summary = new JsonArray();
            summary.add(obj("title", "Paid", "value", "Tk " + integer(p, "amount"), "color", "#4CAF50"));
            summary.add(obj("title", "Method", "value", str(p, "payment_mode"), "color", "#212121"));
            summary.add(obj("title", "Invoice", "value", str(p, "invoice_number"), "color", "#212121"));
            summary.add(obj("title", "Balance after", "value", "Tk " + integer(p, "balance_after"), "color",
                    integer(p, "balance_after") < 0 ? "#F44336" : "#4CAF50"));
            data.add(obj("payment_date", str(p, "paid_at"), "adjusted_amount", integer(p, "amount"), "discount_amount", "0",
                    "quest_amount", "0", "summary", summary));
        }
        boolean more = page * PAGE < mine.size();
        return Backend.Res.ok(obj("PaymentHistory", obj("data", data, "current_page", page, "per_page", PAGE, "total", mine.size(),
                "next_page_url", more ? pageUrl("api/v2/provider/driver-payment-history", page + 1) : null,
                "prev_page_url", page > 1 ? pageUrl("api/v2/provider/driver-payment-history", page - 1) : null)));
    }

    /** TripHistory: the driver's finished and cancelled trips, newest first, filtered by dates and status, ten a page. */
    private Backend.Res tripHistory(Backend.Req r) {
        JsonObject d = r.driver();
        String from = r.param("start_date", ""), to = r.param("end_date", ""), status = r.param("status", "");
        long f = from.isEmpty() ? 0 : State.parse(from), t = to.isEmpty() ? Long.MAX_VALUE : State.parse(to) + DAY;
        List<JsonObject> list = s.tripsBetween(d, f < 0 ? 0 : f, t < 0 ? Long.MAX_VALUE : t);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject trip : list) {
            if (status.isEmpty() || status.equalsIgnoreCase(str(trip, "status"))) {
                mine.add(0, trip);
            }
        }
        mine.sort((a, b) -> str(b, "assigned_at").compareTo(str(a, "assigned_at")));
        int page = Math.max(1, (int) r.number("page"));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(mine.size(), page * PAGE); i++) {
            JsonObject trip = mine.get(i);
            JsonObject row = s.tripJson(trip);
            row.addProperty("status", str(trip, "status"));
            row.addProperty("cancelled_by_provider", "PROVIDER".equals(str(trip, "cancelled_by")) ? "1" : "0");
            row.addProperty("cancel_reason", str(trip, "cancel_reason"));
            row.addProperty("total", integer(trip, "total"));
            row.addProperty("assigned_at", str(trip, "assigned_at"));
            row.addProperty("finished_at", str(trip, "finished_at"));
            row.addProperty("boost_amount", 0);
            row.addProperty("surge_price", integer(trip, "surge_price"));
            row.addProperty("actual_distance", num(trip, "actual_distance"));
            row.add("receipt_data", trip.has("payment") ? trip.getAsJsonObject("payment").get("receipt_data") : new JsonArray());
            data.add(row);
        }
        int last = Math.max(1, (mine.size() + PAGE - 1) / PAGE);
        String path = "api/v2/provider/requests/history";
        return Backend.Res.ok(obj("data", data, "total", mine.size(), "per_page", PAGE, "current_page", page, "last_page", last,
                "next_page_url", page < last ? pageUrl(path, page + 1) : null, "prev_page_url", page > 1 ? pageUrl(path, page - 1) : null,
                "from", data.size() == 0 ? 0 : (page - 1) * PAGE + 1, "to", (page - 1) * PAGE + data.size()));
    }

    // ---- home and referrals ------------------------------------------------------------------------

    /** DriverHomeResponse: greeting, place, surge, quest progress and today's earning. */
    private Backend.Res dashboard(Backend.Req r) {
        JsonObject d = r.driver();
        double lat = r.number("lat"), lng = r.number("lng");
        if (lat != 0) {
            RideApi.locate(d, lat, lng);
        }
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        String greeting = hour < 12 ? "Good morning" : hour < 17 ? "Good afternoon" : "Good evening";
        JsonObject[] at = s.areaAt(lat, lng);
        double surge = s.surgeAt(lat, lng, integer(d, "service_type_id"));
        long today = State.startOfDay(State.now());
        int earning = 0, rides = 0;
        for (JsonObject t : s.tripsBetween(d, today, today + DAY)) {
            if ("COMPLETED".equals(str(t, "status"))) {
                earning += State.tripEarning(t);
                rides++;
            }
        }
        String quest = "No quest today";
        List<JsonObject> quests = s.questsOn(d, today);
        if (!quests.isEmpty()) {
            JsonObject q = quests.get(0);
            quest = s.questRides(d, q, today) + "/" + integer(q, "target_rides") + " rides for " + str(q, "campaign_name");
        }
        String account = str(d, "status");
        boolean suspended = "suspended".equals(account) || "banned".equals(account);
        boolean bicycle = integer(d, "service_type_id") == 5;
        return Backend.Res.ok(obj("welcomeMessage", greeting + ", " + str(d, "first_name"),
                "location", at == null ? "Outside the service area" : str(at[1], "name") + ", " + str(s.city(integer(at[0], "city_id")), "name"),
                "surgeBoostText", surge > 1 ? "Surge x" + surge + " here" : "",
                "questText", quest, "earningTotalMessage", "Today's earning", "earningToday", "Tk " + (earning + s.questEarnings(d, today, today + DAY)),
                "rating", str(d, "rating"), "rides", String.valueOf(rides), "status", str(d, "service_status"),
                "riding", "riding".equals(str(d, "service_status")),
                "has_vehicle", bicycle || !str(d.getAsJsonObject("vehicle"), "registration_number").isEmpty(),
                "suspend_message", suspended ? str(s.settings, "inactive_account_message") : "",
                "suspend_title", suspended ? str(s.settings, "suspended_title") : ""));
    }

    /** ShareAndEarnModel: the drivers who signed up with this driver's code and their progress. */
    private Backend.Res shareAndEarn(Backend.Req r) {
        JsonObject d = r.driver();
        JsonArray list = new JsonArray();
        int target = integer(s.referral, "target_rides");
        int amount = integer(s.referral, "referrer_amount");
        for (JsonObject other : s.drivers) {
            if (!str(other, "referrer_code").equals(str(d, "referral_code"))) {
                continue;
            }
            int done = 0, all = 0;
            for (JsonObject t : s.tripsBetween(other, 0, Long.MAX_VALUE)) {
                all++;
                done += "COMPLETED".equals(str(t, "status")) ? 1 : 0;
            }
            for (JsonObject o : s.orders) {
                if (o.has("provider_id") && integer(o, "provider_id") == integer(other, "id") && "DELIVERED".equals(str(o, "status"))) {
                    all++;
                    done++;
                }
            }
            list.add(obj("referral_id", integer(other, "id"), "FullName", str(other, "first_name") + " " + str(other, "last_name"),
                    "TotalRides", all, "mobile", str(other, "mobile"), "campaign_name", str(s.referral, "campaign_name"),
                    "completed_rides", done, "referrer_amount", amount, "got_amount", done >= target ? amount : 0));
        }
        String banner = str(s.referral, "banner_image");
        return Backend.Res.ok(obj("bannerImage", banner.isEmpty() ? "" : s.url(banner), "ShareAndEarn", list));
    }
}
