// Stand-in for the app's servers: the pay API (its own OAuth token, bKash agreements, payments) and
// the checkout page that ends in #completed, #error or #closeiFrame; plus the driver API's invoice
// for a due payment.
package backend;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static backend.State.integer;
import static backend.State.obj;
import static backend.State.str;

final class PayApi implements Backend.Api {

    private final State s;

    PayApi(Backend b) {
        this.s = b.state;
    }

    @Override
    public Backend.Res handle(Backend.Req r) {
        String p = r.path;
        if ("/api/v2/provider/init_payment".equals(p)) {
            return initPayment(r);
        }
        if (!p.startsWith("/pay/")) {
            return null;
        }
        p = p.substring("/pay/".length());
        if ("oauth/token".equals(p)) {
            return token(r);
        }
        if ("api/payment".equals(p)) {
            return createPayment(r);
        }
        if (p.startsWith("api/agreement-status/")) {
            return agreementStatus(r, p.substring("api/agreement-status/".length()));
        }
        if (p.startsWith("api/agreement-cancel/")) {
            return agreementCancel(r, p.substring("api/agreement-cancel/".length()));
        }
        if (p.startsWith("checkout/")) {
            String[] parts = p.substring("checkout/".length()).split("/");
            JsonObject payment = State.byId(s.payments, "id", parts[0]);
            if (payment == null) {
                return Backend.Res.error(404, "No such payment.");
            }
            if (parts.length > 1) {
                return result(payment);
            }
            return "POST".equals(r.method) ? submit(r, payment) : page(payment, "");
        }
        return null;
    }

    /** InitPaymentResponse: an invoice for paying part or all of what the driver owes. */
    private Backend.Res initPayment(Backend.Req r) {
        JsonObject d = r.driver();
        int amount = (int) r.number("amount");
        int owed = -s.balance(d);
        if (amount < 1 || amount > owed) {
            return Backend.Res.error(422, owed <= 0 ? "You have no due to pay." : "The amount must be between 1 and " + owed + ".");
        }
        int id = s.newId();
        JsonObject invoice = obj("invoice_number", "INV" + id, "driver_id", integer(d, "id"), "amount", amount, "status", "OPEN",
                "created_at", State.time(State.now()));
        s.invoices.add(invoice);
        return Backend.Res.ok(obj("invoice_number", str(invoice, "invoice_number"), "amount", amount, "message", "Invoice created."));
    }

    private Backend.Res token(Backend.Req r) {
        for (JsonObject c : s.payClients) {
            if (str(c, "client_id").equals(r.param("client_id")) && str(c, "client_secret").equals(r.param("client_secret"))
                    && str(c, "username").equals(r.param("username")) && str(c, "password").equals(r.param("password"))) {
                String token = State.randomHex(24);
                s.payTokens.add(token);
                return Backend.Res.ok(obj("access_token", token, "token_type", "Bearer", "expires_in", 3600,
                        "scope", str(c, "scope")));
            }
        }
        return Backend.Res.error(401, "The client credentials are invalid.");
    }

    private void requirePayToken(Backend.Req r) {
        String t = r.token();
        if (t == null || !s.payTokens.contains(t)) {
            throw new Backend.Halt(Backend.Res.error(401, "Unauthorized."));
        }
    }

    private Backend.Res agreementStatus(Backend.Req r, String mobile) {
        requirePayToken(r);
        if (!s.agreements.contains(mobile)) {
            return Backend.Res.error(422, "No bKash agreement for " + mobile + ".");
        }
        return Backend.Res.ok(obj("message", "A bKash agreement is active for " + mobile + "."));
    }

    private Backend.Res agreementCancel(Backend.Req r, String mobile) {
        requirePayToken(r);
        if (!s.agreements.remove(mobile)) {
            return Backend.Res.error(422, "No bKash agreement for " + mobile + ".");
        }
        return Backend.Res.ok(obj("message", "The bKash agreement for " + mobile + " is cancelled."));
    }

    /** CreatePaymentResponse: a payment for an open invoice (booking_id) and its checkout page. */
    private Backend.Res createPayment(Backend.Req r) {
        requirePayToken(r);
        JsonObject invoice = State.byId(s.invoices, "invoice_number", r.param("booking_id", ""));
        if (invoice == null || !"OPEN".equals(str(invoice, "status"))) {
            return Backend.Res.error(422, "The invoice is not open.");
        }
        String mode = r.param("payment_mode", "bkash-tokenized");
        String wallet = r.param("provider_bkash_number", "");
        JsonObject d = s.driverById(integer(invoice, "driver_id"));
        String id = State.randomHex(8);
        JsonObject payment = obj("id", id, "invoice_number", str(invoice, "invoice_number"), "driver_id", integer(invoice, "driver_id"),
                "amount", integer(invoice, "amount"), "payment_mode", mode, "wallet", wallet.isEmpty() ? str(d, "bkash_mobile") : wallet,
                "mobile", str(d, "mobile"), "status", "PENDING", "created_at", State.time(State.now()));
        s.payments.add(payment);
        return Backend.Res.ok(obj("payment_id", id, "redirectURL", s.url("pay/checkout/" + id), "message", "Payment created."));
    }

    private Backend.Res page(JsonObject payment, String error) {
        String id = str(payment, "id");
        boolean bkash = !"ssl".equals(str(payment, "payment_mode"));
        StringBuilder b = new StringBuilder();
        b.append("<p>Invoice ").append(str(payment, "invoice_number")).append("</p>");
        b.append("<p>Amount: Tk ").append(integer(payment, "amount")).append("</p>");
        if (!error.isEmpty()) {
            b.append("<p class=\"error\">").append(error).append("</p>");
        }
        if (!"PENDING".equals(str(payment, "status"))) {
            b.append("<p>This payment is ").append(str(payment, "status").toLowerCase()).append(".</p>");
            return Backend.Res.html("Checkout", b.toString());
        }
        b.append("<form method=\"post\" action=\"").append(s.url("pay/checkout/" + id)).append("\">");
        if (bkash) {
            b.append("<label>bKash number <input name=\"wallet\" value=\"").append(str(payment, "wallet")).append("\"></label>");
            b.append("<label>PIN <input name=\"pin\" type=\"password\"></label>");
        } else {
            b.append("<label>Card number <input name=\"card_number\"></label>");
            b.append("<label>CVV <input name=\"cvv\"></label>");
        }
        b.append("<button name=\"action\" value=\"pay\">Pay</button> <button name=\"action\" value=\"cancel\">Cancel</button></form>");
        b.append("<p><a href=\"").append(s.url("web/terms-of-use-checkout")).append("\">Terms of use</a></p>");
        return Backend.Res.html("Checkout", b.toString());
    }

    private Backend.Res fail(JsonObject payment, String message) {
        return Backend.Res.redirect(s.url("pay/checkout/" + str(payment, "id") + "/result#error?message="
                + URLEncoder.encode(message, StandardCharsets.UTF_8).replace("+", "%20")));
    }

    /** The checkout form: pay (wallet and PIN, or card) or cancel; the redirect's fragment tells the app the outcome. */
    private Backend.Res submit(Backend.Req r, JsonObject payment) {
        String id = str(payment, "id");
        if (!"PENDING".equals(str(payment, "status"))) {
            return page(payment, "");
        }
        if ("cancel".equals(r.param("action"))) {
            payment.addProperty("status", "CANCELLED");
            return Backend.Res.redirect(s.url("pay/checkout/" + id + "/closed#closeiFrame"));
        }
        int amount = integer(payment, "amount");
        if ("ssl".equals(str(payment, "payment_mode"))) {
            if (!r.param("card_number", "").replace(" ", "").matches("\\d{16}") || !r.param("cvv", "").matches("\\d{3}")) {
                return fail(payment, "The card was declined");
            }
        } else {
            JsonObject wallet = State.byId(s.wallets, "mobile", r.param("wallet", ""));
            if (wallet == null || !str(wallet, "pin").equals(r.param("pin"))) {
                return fail(payment, "Wrong bKash number or PIN");
            }
            if (integer(wallet, "balance") < amount) {
                return fail(payment, "Insufficient balance");
            }
            wallet.addProperty("balance", integer(wallet, "balance") - amount);
            if ("bkash-tokenized".equals(str(payment, "payment_mode"))) {
                s.agreements.add(str(payment, "mobile"));
            }
        }
        payment.addProperty("status", "COMPLETED");
        payment.addProperty("paid_at", State.time(State.now()));
        JsonObject invoice = State.byId(s.invoices, "invoice_number", str(payment, "invoice_number"));
        invoice.addProperty("status", "PAID");
        payment.addProperty("balance_after", s.balance(s.driverById(integer(payment, "driver_id"))));
        return Backend.Res.redirect(s.url("pay/checkout/" + id + "/result#completed"));
    }

    private Backend.Res result(JsonObject payment) {
        String status = str(payment, "status");
        String text = "COMPLETED".equals(status) ? "Payment completed." : "CANCELLED".equals(status) ? "Payment cancelled." : "Payment failed.";
        return Backend.Res.html("Checkout", "<p>" + text + "</p><p>Invoice " + str(payment, "invoice_number") + "</p>");
    }
}
