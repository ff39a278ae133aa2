// Stand-in for the app's servers: the help contacts and notifications the app reads with Volley,
// the web pages it opens (terms, referral terms, rides) and the stored uploads.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.State.obj;
import static backend.State.str;

final class WebApi implements Backend.Api {

    private final State s;

    WebApi(Backend b) {
        this.s = b.state;
    }

    @Override
    public Backend.Res handle(Backend.Req r) {
        String p = r.path;
        if (p.startsWith("/uploads/")) {
            byte[] data = s.uploads.get(p.substring("/uploads/".length()));
            return data == null ? Backend.Res.error(404, "No such file.") : Backend.Res.bytes("image/png", data);
        }
        switch (p) {
            case "/help/contacts":
                r.driver();
                return Backend.Res.ok(s.help.deepCopy());
            case "/notifications": return notifications(r);
            case "/web/terms": return list(str(s.web, "terms_title"), s.web.getAsJsonArray("terms"));
            case "/web/rides": return list(str(s.web, "rides_title"), s.web.getAsJsonArray("rides"));
            case "/web/terms-of-use-checkout": return list("Checkout terms of use", s.web.getAsJsonArray("terms"));
            case "/web/referral-terms": return Backend.Res.html("Referral terms", "<p>" + str(s.settings, "referralTnc") + "</p>");
            case "/web/referral-terms-bn": return Backend.Res.html("রেফারেল শর্তাবলী", "<p>" + str(s.settings, "referralTnc_bn") + "</p>");
            default: return null;
        }
    }

    private static Backend.Res list(String title, JsonArray items) {
        StringBuilder b = new StringBuilder("<ol>");
        for (JsonElement e : items) {
            b.append("<li>").append(e.getAsString()).append("</li>");
        }
        return Backend.Res.html(title, b.append("</ol>").toString());
    }

    /** The notices for the user type asked for (1 = drivers), newest first. */
    private Backend.Res notifications(Backend.Req r) {
        r.driver();
        String type = r.param("user_type", "1");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject n : s.notifications) {
            if (type.equals(str(n, "user_type"))) {
                mine.add(n);
            }
        }
        mine.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));
        JsonArray out = new JsonArray();
        for (JsonObject n : mine) {
            out.add(obj("title", str(n, "title"), "message", str(n, "message"), "date", str(n, "date")));
        }
        return Backend.Res.ok(obj("notifications", out));
    }
}
