// Stand-in for the app's servers: accounts, handshake, sign-in, codes and tokens of the driver API.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.Map;

import static backend.State.integer;
import static backend.State.obj;
import static backend.State.str;

final class AuthApi implements Backend.Api {

    private static final String[] INTERNAL = {"min_app_version", "update_messages", "respond_seconds", "suspended_title", "device_otp_message"};
    private final State s;

    AuthApi(Backend b) {
        this.s = b.state;
    }

    @Override
    public Backend.Res handle(Backend.Req r) throws Exception {
        switch (r.path) {
            case "/api/v2/provider/handshake": return handshake(r);
            case "/api/v2/provider/handshakeWithAuth": return handshakeWithAuth(r);
            case "/api/v2/provider/oauth/token": return login(r);
            case "/api/v2/provider/register": return register(r);
            case "/api/v2/user/send-mobile-verification-code": return sendCode(r);
            case "/api/v2/user/verify-mobile": return verifyMobile(r);
            case "/api/v2/provider/forgot/password": return forgotPassword(r);
            case "/api/v2/provider/reset/password": return resetPassword(r);
            case "/api/v2/provider/profile/password": return changePassword(r);
            case "/api/v2/provider/refresh/token": return refreshToken(r);
            case "/api/v2/provider/logout": return logout(r);
            case "/api/v2/provider/resend-otp": return resendDeviceCode(r);
            case "/api/v2/provider/verify-provider": return verifyDevice(r);
            case "/api/v2/provider/set-locale": return setLocale(r);
            case "/zoho/get-emails": return zohoEmails(r);
            default: return null;
        }
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "")) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /** The handshake data: the server settings without the server's own keys, the cities and a hash of it all. */
    private JsonObject handshakeData() throws Exception {
        JsonObject data = s.settings.deepCopy();
        for (String k : INTERNAL) {
            data.remove(k);
        }
        JsonArray cities = new JsonArray();
        for (JsonObject c : s.cities) {
            JsonArray services = new JsonArray();
            for (JsonElement id : c.getAsJsonArray("services")) {
                services.add(obj("id", id.getAsInt(), "name", str(s.serviceType(id.getAsInt()), "name")));
            }
            cities.add(obj("city_id", integer(c, "id"), "city_name", str(c, "name"), "services", services));
        }
        data.add("cities", cities);
        byte[] digest = MessageDigest.getInstance("MD5").digest(data.toString().getBytes(StandardCharsets.UTF_8));
        StringBuilder hash = new StringBuilder();
        for (byte x : digest) {
            hash.append(String.format("%02x", x));
        }
        data.addProperty("hash", hash.toString());
        return data;
    }

    /** An app older than the server's minimum version gets the 1601 answer that opens the update dialog. */
    private Backend.Res versionGate(Backend.Req r) {
        String version = r.param("app_version", "0");
        if (compareVersions(version, str(s.settings, "min_app_version")) < 0) {
            JsonObject error = obj("code", 1601, "messages", s.settings.get("update_messages"), "statusCode", 422);
            return Backend.Res.json(422, obj("error", error));
        }
        return null;
    }

    private Backend.Res handshake(Backend.Req r) throws Exception {
        s.handshakes.add(new java.util.LinkedHashMap<>(r.form));
        Backend.Res gate = versionGate(r);
        return gate != null ? gate : Backend.Res.ok(obj("data", handshakeData()));
    }

    private Backend.Res handshakeWithAuth(Backend.Req r) throws Exception {
        JsonObject d = r.driver();
        Backend.Res gate = versionGate(r);
        if (gate != null) {
            return gate;
        }
        JsonObject data = handshakeData();
        data.add("user", obj("avatarUri", s.avatarUrl(d), "first_name", str(d, "first_name"), "id", integer(d, "id"),
                "last_name", str(d, "last_name"), "referral_code", str(d, "referral_code")));
        return Backend.Res.ok(obj("data", data));
    }

    /** The SignInResponseModel body for the driver. */
    private JsonObject signIn(JsonObject d, String token, boolean newDevice) {
        JsonObject st = s.serviceType(integer(d, "service_type_id"));
        return obj("access_token", token, "token_type", "Bearer", "id", String.valueOf(integer(d, "id")),
                "first_name", str(d, "first_name"), "last_name", str(d, "last_name"), "gender", str(d, "gender"),
                "mobile", str(d, "mobile"), "email", str(d, "email"), "status", str(d, "status"),
                "referral_code", str(d, "referral_code"), "service_type_id", integer(d, "service_type_id"),
                "service_type_name", str(st, "name"), "currency", str(s.settings, "currency"), "avatar", s.avatarUrl(d),
                "is_new_device", newDevice);
    }

    private Backend.Res login(Backend.Req r) {
        JsonObject d = s.driverByMobile(r.param("mobile", ""));
        if (d == null || !str(d, "password").equals(r.param("password", ""))) {
            return Backend.Res.error(422, "These credentials do not match our records.");
        }
        String device = r.param("device_id", "");
        boolean newDevice = true;
        for (JsonElement known : d.getAsJsonArray("devices")) {
            newDevice &= !known.getAsString().equals(device);
        }
        if (newDevice) {
            d.addProperty("pending_device", device);
            s.newOtp("device:" + integer(d, "id"));
        }
        d.addProperty("device_token", r.param("device_token", ""));
        return Backend.Res.ok(signIn(d, s.issueToken(d), newDevice));
    }

    private Backend.Res register(Backend.Req r) {
        String mobile = r.param("mobile", "");
        if (s.driverByMobile(mobile) != null) {
            return Backend.Res.error(422, "The mobile has already been taken.");
        }
        if (!s.verifiedNumbers.contains(mobile)) {
            return Backend.Res.error(422, "The mobile number is not verified.");
        }
        String password = r.param("password", "");
        if (password.length() < 6 || !password.equals(r.param("password_confirmation"))) {
            return Backend.Res.error(422, "The password must be at least 6 characters and match its confirmation.");
        }
        if (r.param("first_name", "").isEmpty()) {
            return Backend.Res.error(422, "The first name field is required.");
        }
        JsonObject city = s.city((int) r.number("city_id"));
        if (city == null) {
            return Backend.Res.error(422, "The selected city is invalid.");
        }
        int type = (int) r.number("service_type_id");
        if (s.serviceType(type) == null) {
            return Backend.Res.error(422, "The selected vehicle type is invalid.");
        }
        String paymentMode = r.param("payment_mode", "1");
        if ("2".equals(paymentMode)) {
            JsonObject bank = State.byId(s.banks, "id", r.param("bank_id", ""));
            if (bank == null || State.byId(State.list(bank.getAsJsonArray("branches")), "id", r.param("bank_branch_id", "")) == null) {
                return Backend.Res.error(422, "The selected bank or branch is invalid.");
            }
        }
        String referrer = r.param("referrer_code", "");
        if (!referrer.isEmpty() && State.byId(s.drivers, "referral_code", referrer) == null) {
            return Backend.Res.error(422, "The referral code is invalid.");
        }
        int id = s.newId();
        String first = r.param("first_name");
        JsonObject d = obj("id", id, "mobile", mobile, "password", password, "first_name", first,
                "last_name", r.param("last_name", ""), "email", r.param("email", ""), "gender", r.param("gender", ""),
                "dob", r.param("dob", ""), "status", "onboarding", "service_type_id", type, "city_id", integer(city, "id"),
                "area_id", 0, "payment_mode", paymentMode, "bkash_mobile", r.param("bkash_mobile", ""),
                "bank_id", r.param("bank_id", ""), "bank_branch_id", r.param("bank_branch_id", ""),
                "account_no", r.param("account_no", ""), "account_name", r.param("account_name", ""),
                "referral_code", (first.replaceAll("[^A-Za-z]", "") + id).toUpperCase(Locale.ENGLISH), "referrer_code", referrer,
                "rating", "5.00", "language", "en", "created_at", State.time(State.now()), "updated_at", State.time(State.now()),
                "devices", new JsonArray(), "service_status", "offline", "device_token", r.param("device_token", ""),
                "personal", new JsonObject(), "driving", new JsonObject(), "vehicle", new JsonObject(), "owner", new JsonObject(),
                "documents", new JsonObject(), "destinations", new JsonArray());
        d.getAsJsonArray("devices").add(r.param("device_id", ""));
        Backend.Part avatar = r.files.get("avatar");
        if (avatar != null) {
            d.addProperty("avatar", s.keepUpload(d, "avatar", avatar.data));
        }
        s.drivers.add(d);
        s.verifiedNumbers.remove(mobile);
        return Backend.Res.ok(signIn(d, s.issueToken(d), false));
    }

    static boolean validMobile(String mobile) {
        return mobile.matches("01[3-9]\\d{8}");
    }

    private Backend.Res sendCode(Backend.Req r) {
        String mobile = r.param("mobile", "");
        if (!validMobile(mobile)) {
            return Backend.Res.ok(obj("status", false, "status_code", 422, "message", "Please enter a valid mobile number."));
        }
        if (s.driverByMobile(mobile) != null) {
            return Backend.Res.ok(obj("status", true, "status_code", 203, "message", "This number is registered. Please sign in with your password."));
        }
        if (s.verifiedNumbers.contains(mobile)) {
            return Backend.Res.ok(obj("status", true, "status_code", 202, "message", "This number is verified. Please complete your registration."));
        }
        boolean resend = s.otps.containsKey(mobile);
        s.newOtp(mobile);
        return Backend.Res.ok(obj("status", true, "status_code", resend ? 204 : 201,
                "message", (resend ? "A new verification code was sent to " : "A verification code was sent to ") + mobile));
    }

    private Backend.Res verifyMobile(Backend.Req r) {
        String mobile = r.param("mobile", "");
        if (s.driverByMobile(mobile) != null) {
            return Backend.Res.ok(obj("status", false, "status_code", 203, "message", "This number is already registered."));
        }
        String code = s.otps.get(mobile);
        if (code == null || !code.equals(r.param("code", ""))) {
            return Backend.Res.ok(obj("status", false, "status_code", 203, "message", "The verification code is not correct."));
        }
        s.otps.remove(mobile);
        s.verifiedNumbers.add(mobile);
        return Backend.Res.ok(obj("status", true, "status_code", 201, "message", "Your mobile number is verified."));
    }

    private Backend.Res forgotPassword(Backend.Req r) {
        JsonObject d = s.driverByMobile(r.param("mobile", ""));
        if (d == null) {
            return Backend.Res.error(422, "The mobile number is invalid.");
        }
        s.newOtp("reset:" + str(d, "mobile"));
        return Backend.Res.ok(obj("status", true, "message", "A reset code was sent to " + str(d, "mobile"),
                "provider", obj("id", integer(d, "id"), "mobile", str(d, "mobile"))));
    }

    private Backend.Res resetPassword(Backend.Req r) {
        JsonObject d = s.driverById((int) r.number("id"));
        String key = d == null ? "" : "reset:" + str(d, "mobile");
        if (d == null || !r.param("otp", "").equals(s.otps.get(key))) {
            return Backend.Res.error(422, "The reset code is not correct.");
        }
        String password = r.param("password", "");
        if (password.length() < 6 || !password.equals(r.param("password_confirmation"))) {
            return Backend.Res.error(422, "The password must be at least 6 characters and match its confirmation.");
        }
        s.otps.remove(key);
        d.addProperty("password", password);
        return Backend.Res.message("Your password has been reset. Please sign in.");
    }

    private Backend.Res changePassword(Backend.Req r) {
        JsonObject d = r.driver();
        if (!str(d, "password").equals(r.param("password_old", ""))) {
            return Backend.Res.error(422, "invalid current password");
        }
        String password = r.param("password", "");
        if (password.length() < 6 || !password.equals(r.param("password_confirmation"))) {
            return Backend.Res.error(422, "The password must be at least 6 characters and match its confirmation.");
        }
        d.addProperty("password", password);
        return Backend.Res.message("Your password has been changed.");
    }

    private Backend.Res refreshToken(Backend.Req r) {
        JsonObject d = r.driver();
        s.tokens.remove(r.token());
        return Backend.Res.ok(obj("access_token", s.issueToken(d), "token_type", "Bearer", "expires_in", 7 * 86400));
    }

    private Backend.Res logout(Backend.Req r) {
        JsonObject d = r.driver();
        s.tokens.remove(r.token());
        d.addProperty("service_status", "offline");
        return Backend.Res.message("You have been logged out.");
    }

    private Backend.Res resendDeviceCode(Backend.Req r) {
        JsonObject d = r.driver();
        s.newOtp("device:" + integer(d, "id"));
        return Backend.Res.ok(obj("message", "A new verification code was sent to " + str(d, "mobile")));
    }

    private Backend.Res verifyDevice(Backend.Req r) {
        JsonObject d = r.driver();
        String key = "device:" + integer(d, "id");
        if (!r.param("otp", "").equals(s.otps.get(key))) {
            return Backend.Res.error(422, "The verification code is not correct.");
        }
        s.otps.remove(key);
        String device = r.param("device_id", str(d, "pending_device"));
        d.getAsJsonArray("devices").add(device);
        d.remove("pending_device");
        return Backend.Res.ok(obj("message", "This device is verified."));
    }

    private Backend.Res setLocale(Backend.Req r) {
        JsonObject d = r.driver();
        d.addProperty("language", r.param("language", "en"));
        return Backend.Res.message("Language set to " + str(d, "language"));
    }

    private Backend.Res zohoEmails(Backend.Req r) {
        JsonObject d = s.driverByMobile(r.param("mobile", ""));
        if (d == null) {
            return Backend.Res.error(422, "No account for this mobile number.");
        }
        String email = str(d, "email").isEmpty() ? str(d, "mobile") + "@drivers.rennevio.example" : str(d, "email");
        return Backend.Res.ok(obj("zoho_email_foods", email, "zoho_email_rides", email, "zoho_email_provider", email));
    }

    static void copyFields(JsonObject into, Map<String, String> form, String... keys) {
        for (String k : keys) {
            if (form.containsKey(k)) {
                into.addProperty(k, form.get(k));
            }
        }
    }
}
