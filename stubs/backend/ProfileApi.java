// Stand-in for the app's servers: the driver's profile, the four profile sections with their
// uploaded documents, the documents list, banks and preferred destinations.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.State.integer;
import static backend.State.obj;
import static backend.State.str;

final class ProfileApi implements Backend.Api {

    static final String[] PERSONAL = {"father_name", "present_address", "nid"};
    static final String[] PERSONAL_DOCS = {"nid_front", "nid_back"};
    static final String[] DRIVING = {"driving_license", "expiry_date", "license_catagory"};
    static final String[] DRIVING_DOCS = {"driving_license_front", "driving_license_back"};
    static final String[] VEHICLE = {"brand_name", "model_name", "color", "registration_city", "registration_serial",
            "registration_number", "chassis_number", "engine_number"};
    static final String[] VEHICLE_DOCS = {"registration_certificate", "fitness_certificate", "vehicle_tax_token", "vehicle_insurance",
            "motor_vehicle_enlistment_certificate", "tripatraite_agreement"};
    static final String[] OWNER = {"owner_name", "owner_nid_number", "owner_tin_number", "owner_email", "owner_mobile_no",
            "owner_present_address", "owner_registration_address"};
    static final String[] OWNER_DOCS = {"owner_nid_front", "owner_nid_back", "owner_tin_certificate", "owner_signature"};
    static final int MAX_DESTINATIONS = 3;

    private final State s;

    ProfileApi(Backend b) {
        this.s = b.state;
    }

    @Override
    public Backend.Res handle(Backend.Req r) {
        String p = r.path;
        if (!p.startsWith("/api/v2/provider/")) {
            return null;
        }
        p = p.substring("/api/v2/provider/".length());
        if (p.startsWith("profile/banks/")) {
            return branches(r, p.substring("profile/banks/".length()));
        }
        if (p.startsWith("update-document/")) {
            return updateDocument(r, Integer.parseInt(p.substring("update-document/".length())));
        }
        switch (p) {
            case "profile": return Backend.Res.ok(profile(r.driver()));
            case "profile/get-provider-profile-edit-info": return Backend.Res.ok(obj("data", account(r.driver())));
            case "profile/post-provider-profile-edit-info": return saveAccount(r);
            case "profile/get-profile-info": return Backend.Res.ok(obj("data", personal(r.driver())));
            case "profile/post-profile-info": return saveSection(r, "personal", PERSONAL, PERSONAL_DOCS);
            case "profile/get-driving-info": return Backend.Res.ok(obj("data", driving(r.driver())));
            case "profile/post-driving-info": return saveSection(r, "driving", DRIVING, DRIVING_DOCS);
            case "profile/get-vehicle-info": return Backend.Res.ok(obj("data", vehicle(r.driver())));
            case "profile/post-vehicle-info": return saveSection(r, "vehicle", VEHICLE, VEHICLE_DOCS);
            case "profile/get-owner-info": return Backend.Res.ok(obj("data", owner(r.driver())));
            case "profile/post-owner-info": return saveSection(r, "owner", OWNER, OWNER_DOCS);
            case "profile/get-provider-edit-info": return Backend.Res.ok(obj("data", profileHub(r.driver())));
            case "documents": return documents(r.driver());
            case "driver-status": return driverStatus(r.driver());
            case "get-locations": return Backend.Res.ok(obj("locations", r.driver().getAsJsonArray("destinations")));
            case "reset-locations": return resetDestinations(r.driver());
            case "add-locations": return addDestinations(r);
            case "update-locations": return updateDestination(r);
            default: return null;
        }
    }

    private JsonObject profile(JsonObject d) {
        JsonObject st = s.serviceType(integer(d, "service_type_id"));
        JsonObject v = d.getAsJsonObject("vehicle");
        JsonObject dr = d.getAsJsonObject("driving");
        JsonObject ow = d.getAsJsonObject("owner");
        JsonArray cities = new JsonArray();
        JsonArray areas = new JsonArray();
        for (JsonObject c : s.cities) {
            cities.add(obj("id", integer(c, "id"), "name", str(c, "name")));
        }
        int areaId = 0;
        for (JsonObject z : s.zones) {
            for (JsonElement a : z.getAsJsonArray("areas")) {
                areas.add(obj("id", ++areaId, "area", str(a.getAsJsonObject(), "name")));
            }
        }
        JsonArray models = new JsonArray();
        for (JsonObject b : s.brands(integer(d, "service_type_id"))) {
            models.addAll(b.getAsJsonArray("model"));
        }
        String plate = str(v, "registration_city") + " " + str(v, "registration_serial") + " " + str(v, "registration_number");
        return obj("id", integer(d, "id"), "first_name", str(d, "first_name"), "last_name", str(d, "last_name"),
                "email", str(d, "email"), "gender", str(d, "gender"), "mobile", str(d, "mobile"), "bkash_mobile", str(d, "bkash_mobile"),
                "account_name", str(d, "account_name"), "account_no", str(d, "account_no"), "avatar", s.avatarUrl(d),
                "avatarUri", s.avatarUrl(d), "rating", str(d, "rating"), "status", str(d, "status"),
                "online_status", "offline".equals(str(d, "service_status")) ? 0 : 1,
                "latitude", State.num(d, "latitude"), "longitude", State.num(d, "longitude"),
                "created_at", str(d, "created_at"), "updated_at", str(d, "updated_at"), "login_by", "manual",
                "due_amount", String.valueOf(s.balance(d)), "driving_license", str(dr, "driving_license"),
                "driving_license_expire_date", str(dr, "expiry_date"), "nid", str(d.getAsJsonObject("personal"), "nid"),
                "city_id", integer(d, "city_id"), "area_id", integer(d, "area_id"), "referral_code", str(d, "referral_code"),
                "currency", str(s.settings, "currency"), "owner_mobile", str(ow, "owner_mobile_no"), "owner_name", str(ow, "owner_name"),
                "owner_nid", str(ow, "owner_nid_number"), "owner_tin", str(ow, "owner_tin_number"), "sos", str(s.settings, "sos"),
                "address", str(d.getAsJsonObject("personal"), "present_address"),
                "service", obj("id", integer(d, "id"), "provider_id", integer(d, "id"), "service_number", plate.trim(),
                        "service_model", str(v, "model_name"), "status", str(d, "service_status"),
                        "service_type_id", integer(d, "service_type_id"), "region", str(v, "registration_city"),
                        "number_plate", str(v, "registration_number"), "identifier", str(v, "registration_serial"),
                        "service_type_name", str(st, "name")),
                "cityData", obj("cities", cities, "areas", areas),
                "vehicleRegistrationNumbers", obj("regions", s.regions(), "identifiers", s.serials()),
                "vehicleModels", models);
    }

    /** EditAccountResponse.Data and AccountInfoModel: the account fields. */
    private JsonObject account(JsonObject d) {
        return obj("avatar", s.avatarUrl(d), "first_name", str(d, "first_name"), "last_name", str(d, "last_name"),
                "mobile", str(d, "mobile"), "email", str(d, "email"), "gender", str(d, "gender"), "dob", str(d, "dob"),
                "bkash_mobile", str(d, "bkash_mobile"), "service_type_id", String.valueOf(integer(d, "service_type_id")),
                "payment_mode", str(d, "payment_mode"), "status", str(d, "status"));
    }

    private Backend.Res saveAccount(Backend.Req r) {
        JsonObject d = r.driver();
        if (r.form.containsKey("email") && !r.form.get("email").isEmpty() && !r.form.get("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Backend.Res.error(422, "The email must be a valid email address.");
        }
        AuthApi.copyFields(d, r.form, "first_name", "last_name", "email", "gender", "dob", "bkash_mobile");
        Backend.Part avatar = r.files.get("avatar");
        if (avatar != null) {
            d.addProperty("avatar", s.keepUpload(d, "avatar", avatar.data));
        }
        d.addProperty("updated_at", State.time(State.now()));
        return Backend.Res.ok(obj("data", account(d), "message", "Your account is updated."));
    }

    private void putDocs(JsonObject into, JsonObject d, String[] docs) {
        for (String field : docs) {
            into.add(field, s.imageModel(d, field));
        }
    }

    private JsonObject personal(JsonObject d) {
        JsonObject o = State.pick(d.getAsJsonObject("personal"), PERSONAL);
        o.addProperty("status", str(d, "status"));
        putDocs(o, d, PERSONAL_DOCS);
        return o;
    }

    private JsonObject driving(JsonObject d) {
        JsonObject o = State.pick(d.getAsJsonObject("driving"), DRIVING);
        o.addProperty("status", str(d, "status"));
        o.addProperty("service_type_id", integer(d, "service_type_id"));
        o.add("license_catagory_list", s.licenseCategories());
        o.addProperty("is_elligible", editable(d) ? 1 : 0);
        putDocs(o, d, DRIVING_DOCS);
        return o;
    }

    private JsonObject vehicle(JsonObject d) {
        JsonObject o = State.pick(d.getAsJsonObject("vehicle"), VEHICLE);
        o.addProperty("status", str(d, "status"));
        o.addProperty("service_type_id", integer(d, "service_type_id"));
        JsonArray brands = new JsonArray();
        for (JsonObject b : s.brands(integer(d, "service_type_id"))) {
            brands.add(obj("name", str(b, "name"), "model", b.get("model")));
        }
        o.add("brand", brands);
        o.add("regions", s.regions());
        o.add("serial_number_list", s.serials());
        o.addProperty("is_elligible", editable(d) ? 1 : 0);
        putDocs(o, d, VEHICLE_DOCS);
        return o;
    }

    private JsonObject owner(JsonObject d) {
        JsonObject o = State.pick(d.getAsJsonObject("owner"), OWNER);
        o.addProperty("status", str(d, "status"));
        putDocs(o, d, OWNER_DOCS);
        return o;
    }

    private static boolean editable(JsonObject d) {
        return !"approved".equals(str(d, "status"));
    }

    /** Saves a profile section: its text fields and each uploaded document (kept as PENDING for the operator). */
    private Backend.Res saveSection(Backend.Req r, String section, String[] fields, String[] docs) {
        JsonObject d = r.driver();
        if ("banned".equals(str(d, "status"))) {
            return Backend.Res.error(422, "This account is banned.");
        }
        AuthApi.copyFields(d.getAsJsonObject(section), r.form, fields);
        for (String field : docs) {
            Backend.Part file = r.files.get(field + "[document]");
            String expires = r.form.get(field + "[expires_at]");
            JsonObject docsOf = d.getAsJsonObject("documents");
            if (file != null) {
                docsOf.add(field, s.document(field, s.keepUpload(d, field, file.data), "PENDING", expires == null ? "" : expires));
            } else if (expires != null && docsOf.has(field)) {
                docsOf.getAsJsonObject(field).addProperty("expires_at", expires);
            }
        }
        d.addProperty("updated_at", State.time(State.now()));
        JsonObject data;
        switch (section) {
            case "personal": data = personal(d); break;
            case "driving": data = driving(d); break;
            case "vehicle": data = vehicle(d); break;
            default: data = owner(d); break;
        }
        return Backend.Res.ok(obj("data", data, "message", "Saved."));
    }

    private static boolean filled(JsonObject section, String... keys) {
        for (String k : keys) {
            if (str(section, k).isEmpty() || "0".equals(str(section, k))) {
                return false;
            }
        }
        return true;
    }

    private static boolean uploaded(JsonObject d, String... fields) {
        for (String f : fields) {
            if (!d.getAsJsonObject("documents").has(f)) {
                return false;
            }
        }
        return true;
    }

    /** EditProfileResponse.Data: the profile hub with one completion flag per section. */
    private JsonObject profileHub(JsonObject d) {
        boolean bicycle = integer(d, "service_type_id") == 5;
        int personal = filled(d.getAsJsonObject("personal"), "nid") && uploaded(d, PERSONAL_DOCS) ? 1 : 0;
        int driving = bicycle || (filled(d.getAsJsonObject("driving"), "driving_license") && uploaded(d, DRIVING_DOCS)) ? 1 : 0;
        int vehicle = bicycle ? (filled(d.getAsJsonObject("vehicle"), "color") ? 1 : 0)
                : filled(d.getAsJsonObject("vehicle"), "registration_number") && uploaded(d, "registration_certificate") ? 1 : 0;
        int owner = bicycle || (filled(d.getAsJsonObject("owner"), "owner_name") && uploaded(d, "owner_nid_front", "owner_nid_back")) ? 1 : 0;
        return obj("mobile", str(d, "mobile"), "email", str(d, "email"),
                "full_name", (str(d, "first_name") + " " + str(d, "last_name")).trim(), "avatar", s.avatarUrl(d),
                "service_type", str(s.serviceType(integer(d, "service_type_id")), "name"),
                "brta_verified", "approved".equals(str(d, "status")) && !bicycle, "badge", str(s.settings.getAsJsonObject("brta_verified"), "logo"),
                "status", str(d, "status"), "gender", str(d, "gender"),
                "personal_info_status", personal, "vehicle_info_status", vehicle, "driving_info_status", driving, "owner_info_status", owner);
    }

    private Backend.Res documents(JsonObject d) {
        JsonArray types = new JsonArray();
        for (JsonObject t : s.documentTypes) {
            JsonArray docs = new JsonArray();
            JsonObject doc = d.getAsJsonObject("documents").getAsJsonObject(str(t, "field"));
            if (doc != null) {
                String file = str(doc, "file");
                docs.add(obj("id", integer(doc, "id"), "provider_id", integer(d, "id"), "document_id", integer(t, "id"),
                        "url", file.isEmpty() ? "" : s.url("uploads/" + file), "unique_id", null, "status", str(doc, "status"),
                        "expires_at", str(doc, "expires_at").isEmpty() ? null : str(doc, "expires_at"),
                        "created_at", str(doc, "created_at"), "updated_at", str(doc, "updated_at")));
            }
            types.add(obj("id", integer(t, "id"), "name", str(t, "name"), "type", str(t, "type"), "documents", docs));
        }
        return Backend.Res.ok(obj("types", types));
    }

    private Backend.Res updateDocument(Backend.Req r, int documentTypeId) {
        JsonObject d = r.driver();
        JsonObject type = State.byId(s.documentTypes, "id", String.valueOf(documentTypeId));
        if (type == null) {
            return Backend.Res.error(422, "The selected document is invalid.");
        }
        if (r.files.isEmpty()) {
            return Backend.Res.error(422, "The document file is required.");
        }
        Backend.Part file = r.files.values().iterator().next();
        String field = str(type, "field");
        d.getAsJsonObject("documents").add(field, s.document(field, s.keepUpload(d, field, file.data), "PENDING", ""));
        return Backend.Res.message("The document is uploaded and waits for verification.");
    }

    private Backend.Res branches(Backend.Req r, String bankId) {
        r.driver();
        JsonObject bank = State.byId(s.banks, "id", bankId);
        if (bank == null) {
            return Backend.Res.error(422, "The selected bank is invalid.");
        }
        return Backend.Res.ok(obj("bank_id", integer(bank, "id"), "bank_name", str(bank, "name"), "data", bank.get("branches")));
    }

    private Backend.Res driverStatus(JsonObject d) {
        return Backend.Res.ok(obj("status", str(d, "status"), "service_status", str(d, "service_status")));
    }

    private Backend.Res resetDestinations(JsonObject d) {
        d.add("destinations", new JsonArray());
        return Backend.Res.ok(obj("message", "Your destinations are cleared."));
    }

    private Backend.Res addDestinations(Backend.Req r) {
        JsonObject d = r.driver();
        JsonArray list = d.getAsJsonArray("destinations");
        JsonArray areas = r.json == null || !r.json.has("data") ? new JsonArray() : r.json.getAsJsonArray("data");
        if (areas.size() == 0) {
            return Backend.Res.error(422, "Choose at least one area.");
        }
        if (list.size() + areas.size() > MAX_DESTINATIONS) {
            return Backend.Res.error(412, "You can set at most " + MAX_DESTINATIONS + " destinations.");
        }
        for (JsonElement e : areas) {
            JsonObject a = e.getAsJsonObject();
            list.add(obj("address", str(a, "area_name") + ", " + str(a, "zone_name"), "area_id", str(a, "area_id"),
                    "zone_id", str(a, "zone_id"), "center", str(a, "center")));
        }
        return Backend.Res.ok(obj("message", "Your destinations are set."));
    }

    private Backend.Res updateDestination(Backend.Req r) {
        JsonObject d = r.driver();
        JsonArray list = d.getAsJsonArray("destinations");
        if (r.json == null || State.str(r.json, "address").isEmpty()) {
            return Backend.Res.error(422, "The address is required.");
        }
        if (list.size() >= MAX_DESTINATIONS) {
            return Backend.Res.error(412, "You can set at most " + MAX_DESTINATIONS + " destinations.");
        }
        list.add(r.json);
        return Backend.Res.ok(obj("message", "Your destination is set."));
    }
}
