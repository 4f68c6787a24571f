// Stand-in for the app's own backend (the REST API behind the Retrofit interfaces in
// com.miderex.c2.network.api) and for Cloudinary's upload API; neither can be reached here.
// State lives in memory, loaded from the class-path seed stubs/backend/seed.json.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HTTP server on 127.0.0.1. App paths are matched on the part after "/api/" (so any base URL
 * ending in "/api/" works); without "/api/" the whole path is used. Cloudinary-style uploads are
 * POST .../{image|video|raw|auto}/upload (multipart); uploaded and seeded files are served by GET
 * at the URL the upload answered (http://127.0.0.1:PORT/cloudinary/...).
 */
public class BackendServer {

    private static final String SEED = "stubs/backend/seed.json";
    private static final String TENANT = "tenant";
    private static final String ANY = "any";
    private static final Pattern RELATIVE = Pattern.compile("~([+-]\\d+)d(?:\\s*(\\d{1,2}):(\\d{2}))?");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final String base;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, String[]> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, JsonObject> bankTokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private JsonObject db;
    private int counter = 5000;

    public static BackendServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        BackendServer backend = new BackendServer(server);
        server.createContext("/", backend::dispatch);
        server.start();
        return backend;
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in: " + backend.base + "/api/");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private BackendServer(HttpServer server) throws IOException {
        this.server = server;
        this.base = "http://127.0.0.1:" + server.getAddress().getPort();
        loadSeed();
        addRoutes();
    }

    // ---------------------------------------------------------------- seed

    private void loadSeed() throws IOException {
        InputStream in = BackendServer.class.getClassLoader().getResourceAsStream(SEED);
        if (in == null) {
            throw new IOException("seed not on the class path: " + SEED);
        }
        String text = new String(readAll(in), StandardCharsets.UTF_8);
        String cloud = s(JsonParser.parseString(text).getAsJsonObject().getAsJsonObject("cloudinary"), "cloudName");
        String cdn = base + "/cloudinary/" + cloud + "/image/upload/v1";
        db = resolveTimes(JsonParser.parseString(text.replace("{cdn}", cdn))).getAsJsonObject();
        for (Map.Entry<String, JsonElement> image : db.getAsJsonObject("images").entrySet()) {
            files.put("/cloudinary/" + cloud + "/image/upload/v1/" + image.getKey(),
                    Base64.getDecoder().decode(image.getValue().getAsString()));
        }
        for (JsonElement ticket : db.getAsJsonArray("tickets")) {
            JsonObject t = ticket.getAsJsonObject();
            t.addProperty("ticketCreatedDate", iso(new Date(Long.parseLong(s(t, "ticketCreatedDate")))));
        }
    }

    /** Turns every "~+Nd HH:mm" string into epoch milliseconds (as text). */
    private static JsonElement resolveTimes(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                entry.setValue(resolveTimes(entry.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, resolveTimes(a.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE.matcher(e.getAsString());
            if (m.matches()) {
                Calendar c = Calendar.getInstance();
                c.set(Calendar.HOUR_OF_DAY, 0);
                c.set(Calendar.MINUTE, 0);
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MILLISECOND, 0);
                c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(m.group(1).replace("+", "")));
                if (m.group(2) != null) {
                    c.add(Calendar.HOUR_OF_DAY, Integer.parseInt(m.group(2)));
                    c.add(Calendar.MINUTE, Integer.parseInt(m.group(3)));
                }
                return new JsonPrimitive(String.valueOf(c.getTimeInMillis()));
            }
        }
        return e;
    }

    // ---------------------------------------------------------------- routes

    private void addRoutes() {
        // start, account
        route("GET", "Config/residents/android", null, r -> obj("version", s(db.getAsJsonObject("config"), "androidVersion")));
        route("POST", "Users/login/tenant", null, this::loginTenant);
        route("POST", "Users/register/tenant", null, this::recoverPassword);
        route("POST", "auth/reset/{role}", ANY, this::authReset);
        // lease, profile
        route("GET", "UserData/{tenantId}", TENANT, this::userData);
        route("POST", "UserData/{tenantId}/update", TENANT, this::updateProfile);
        route("GET", "tenants/paymenttenantstatus/{tenantKey}", null, this::paymentStatus);
        // payments
        route("GET", "Payment/{tenantId}/history", TENANT, r -> obj("payments", arr(db.getAsJsonObject("history"), self(r, r.p("tenantId")).get("id").getAsString())));
        route("GET", "Payment/{userId}/{sourceId}/Fee", TENANT, this::fee);
        route("GET", "Payment/{tenantId}/{balance}", TENANT, this::balance);
        route("POST", "Payment/{tenantId}/customerpayNew", TENANT, this::pay);
        route("GET", "Customer/{tenantId}/get", TENANT, this::customer);
        route("POST", "Customer/removesource", TENANT, this::removeSource);
        route("POST", "Customer/verifysource", TENANT, this::verifySource);
        route("POST", "Customer/{source}", TENANT, this::addSource);
        route("POST", "plaid/get_bank_token/", null, this::bankToken);
        // maintenance
        route("POST", "tenants/addNewTicket", null, this::addTicket);
        route("GET", "tenants/getPrivateTickets/{tenantId}", null, this::privateTickets);
        route("GET", "manager/GetCategories/", ANY, r -> obj("categories", db.get("categories")));
        // community: announcements, amenities, reservations
        route("GET", "complexes/{complexKey}/announcements", TENANT, this::announcements);
        route("GET", "complexes/{complexKey}/tenants", TENANT, this::complexTenants);
        route("GET", "complexes/{complexKey}/amenities", TENANT, this::amenities);
        route("POST", "amenities/{amenityKey}/reservations", TENANT, r -> saveReservation(r, null));
        route("PUT", "amenities/{amenityKey}/reservations/{key}", TENANT, r -> saveReservation(r, r.p("key")));
        route("DELETE", "amenities/{amenityKey}/reservations/{key}", TENANT, this::deleteReservation);
    }

    private JsonElement loginTenant(Req r) {
        JsonObject t = byCredentials("tenants", s(r.body, "email"), s(r.body, "password"));
        if (t == null) {
            return obj("message", "Wrong e-mail or password");
        }
        JsonObject reply = leaseJson(t);
        JsonObject complex = complexOf(t);
        reply.addProperty("token", newToken(TENANT, s(t, "id")));
        reply.addProperty("communityId", s(complex, "id"));
        reply.addProperty("companyId", s(complex, "companyId"));
        reply.addProperty("propertyPhone", s(complex, "propertyPhone"));
        reply.addProperty("isPassTemp", t.get("tempPassword").getAsBoolean());
        return reply;
    }

    private JsonElement recoverPassword(Req r) {
        String email = s(r.body, "email");
        if (find(db.getAsJsonArray("tenants"), "email", email) == null) {
            throw new Fail(404, "No tenant account uses " + email);
        }
        return obj("message", "We sent password reset instructions to " + email);
    }

    private JsonElement authReset(Req r) {
        if (!r.who[0].equals(r.p("role"))) {
            throw new Fail(403, "The token is not a " + r.p("role") + " token");
        }
        String oldPassword = s(r.body, "oldPassword");
        if (oldPassword != null && !oldPassword.equals(s(r.me, "password"))) {
            throw new Fail(403, "The current password is wrong");
        }
        String password = s(r.body, "password");
        if (password == null || password.length() < 3) {
            throw new Fail(400, "The password must have at least 3 characters");
        }
        r.me.addProperty("password", password);
        r.me.addProperty("tempPassword", false);
        for (Iterator<String[]> it = tokens.values().iterator(); it.hasNext(); ) {
            if (Arrays.equals(it.next(), r.who)) {
                it.remove();
            }
        }
        return obj("token", newToken(r.who[0], r.who[1]));
    }

    /** The lease of any tenant of the caller's complex, as the pickers offer them all; other units' balances stay private. */
    private JsonElement userData(Req r) {
        JsonObject t = tenant(r.p("tenantId"));
        if (t == null) {
            throw new Fail(404, "Unknown tenant");
        }
        if (complexOf(t) != complexOf(r.me)) {
            throw new Fail(403, "This tenant does not live in your complex");
        }
        JsonObject lease = leaseJson(t);
        if (lease(t) != lease(r.me)) {
            for (JsonElement e : lease.getAsJsonArray("tenants")) {
                e.getAsJsonObject().remove("totalBalance");
            }
        }
        return lease;
    }

    private JsonElement updateProfile(Req r) {
        JsonObject t = self(r, r.p("tenantId"));
        for (String field : new String[]{"firstName", "lastName", "photoUrl"}) {
            String value = s(r.body, field);
            if (value != null && !value.trim().isEmpty()) {
                t.addProperty(field, value.trim());
            }
        }
        JsonObject reply = tenantJson(t);
        reply.addProperty("status", true);
        reply.addProperty("message", "Your profile was updated");
        return reply;
    }

    private JsonElement paymentStatus(Req r) {
        JsonObject t = tenant(r.p("tenantKey"));
        if (t == null) {
            throw new Fail(404, "Unknown tenant");
        }
        JsonObject reply = obj("propertyCode", s(complexOf(t), "propertyCode"));
        reply.addProperty("tanantyardi", s(t, "customerId"));
        reply.addProperty("email", s(t, "email"));
        reply.addProperty("status", t.get("inAppPayments").getAsBoolean() ? "active" : "inactive");
        return reply;
    }

    // ---------------------------------------------------------------- payments

    private JsonElement balance(Req r) {
        JsonObject t = self(r, r.p("tenantId"));
        String key = r.p("balance");
        String[] card = key.split("_", 3);
        JsonObject fee;
        if (key.equals("balance")) {
            fee = null;
        } else if (key.equals("balanceAch")) {
            fee = db.getAsJsonObject("fees").getAsJsonObject("ach");
        } else if (key.startsWith("balanceCard_") && card.length == 3) {
            fee = cardFee(card[2], card[1]);
        } else {
            throw new Fail(404, "Unknown balance kind " + key);
        }
        JsonObject account = account(s(t, "id"));
        JsonArray charges = account.getAsJsonArray("charges").deepCopy();
        BigDecimal total = total(account);
        if (fee != null && total.signum() > 0) {
            BigDecimal amount = fee(total, fee);
            charges.add(charge("FEE", "Convenience fee", amount));
            total = total.add(amount);
        }
        JsonObject reply = obj("totalBalance", money(total));
        reply.add("charges", charges);
        return reply;
    }

    private JsonElement fee(Req r) {
        JsonObject source = source(self(r, r.p("userId")), r.p("sourceId"));
        return feeOf(source).deepCopy();
    }

    private JsonElement pay(Req r) {
        JsonObject t = self(r, r.p("tenantId"));
        if (!t.get("inAppPayments").getAsBoolean()) {
            throw new Fail(403, "In-app payments are turned off for this tenant");
        }
        if (!"0".equals(s(lease(t), "paymentAccepted"))) {
            throw new Fail(403, "This lease does not accept payments");
        }
        JsonObject source = source(t, s(r.body, "sourceToken"));
        if (s(source, "type").equals("BankAccount") && !"verified".equals(s(source, "status"))) {
            throw new Fail(400, "The bank account is not verified yet");
        }
        JsonObject account = account(s(t, "id"));
        String pre = s(r.body, "prePaymentAmount");
        BigDecimal amount = pre != null ? amount(pre) : total(account);
        if (amount.signum() <= 0) {
            throw new Fail(pre != null ? 400 : 409, pre != null ? "The amount must be more than 0" : "There is no open balance to pay");
        }
        BigDecimal fee = fee(amount, feeOf(source));
        // the payment becomes credit, which settles the open charges, oldest first
        BigDecimal credit = amount(s(account, "credit")).add(amount);
        JsonArray paid = new JsonArray();
        JsonArray open = account.getAsJsonArray("charges");
        while (open.size() > 0 && credit.compareTo(amount(s(open.get(0).getAsJsonObject(), "currentBalance"))) >= 0) {
            JsonObject c = open.remove(0).getAsJsonObject();
            credit = credit.subtract(amount(s(c, "currentBalance")));
            c.addProperty("status", "paid");
            paid.add(c);
        }
        account.addProperty("credit", money(credit));
        if (fee.signum() > 0) {
            JsonObject feeCharge = charge("FEE", "Convenience fee", fee);
            feeCharge.addProperty("status", "paid");
            paid.add(feeCharge);
        }
        String id = "PAY-" + (++counter);
        JsonObject item = obj("id", id);
        item.addProperty("paymentDate", today());
        item.addProperty("amount", money(amount.add(fee)));
        item.addProperty("type", pre != null ? "Pre-payment" : "Payment");
        item.addProperty("paymentMethod", s(source, "typeName") + " ****" + s(source, "last4"));
        item.addProperty("status", "succeeded");
        item.add("charges", paid);
        JsonArray history = arr(db.getAsJsonObject("history"), s(t, "id"));
        JsonArray newest = new JsonArray();
        newest.add(item);
        newest.addAll(history);
        db.getAsJsonObject("history").add(s(t, "id"), newest);
        JsonObject reply = obj("status", "success");
        reply.addProperty("message", "Payment of $" + money(amount.add(fee)) + " received");
        reply.addProperty("id", id);
        return reply;
    }

    private JsonElement customer(Req r) {
        JsonArray sources = arr(db.getAsJsonObject("sources"), s(self(r, r.p("tenantId")), "id")).deepCopy();
        for (JsonElement source : sources) {
            source.getAsJsonObject().remove("verifyAmounts");
        }
        return obj("sources", sources);
    }

    private JsonElement removeSource(Req r) {
        JsonObject t = self(r, s(r.body, "apiCustomerId"));
        JsonArray sources = arr(db.getAsJsonObject("sources"), s(t, "id"));
        if (!sources.remove(source(t, s(r.body, "sourceToken")))) {
            throw new Fail(404, "Unknown payment source");
        }
        return status("success", "The payment source was removed");
    }

    private JsonElement verifySource(Req r) {
        JsonObject source = source(self(r, s(r.body, "apiCustomerId")), s(r.body, "sourceId"));
        if (!source.has("verifyAmounts")) {
            throw new Fail(400, "This source needs no verification");
        }
        List<Integer> expected = new ArrayList<>();
        for (JsonElement e : source.getAsJsonArray("verifyAmounts")) {
            expected.add(Integer.parseInt(e.getAsString()));
        }
        List<Integer> given = new ArrayList<>();
        for (String field : new String[]{"amount1", "amount2"}) {
            try {
                given.add(Integer.parseInt(String.valueOf(s(r.body, field)).trim()));
            } catch (NumberFormatException e) {
                throw new Fail(400, "Both amounts are needed, in cents");
            }
        }
        if (!(given.containsAll(expected) && expected.containsAll(given))) {
            throw new Fail(400, "The amounts do not match");
        }
        source.remove("verifyAmounts");
        source.addProperty("status", "verified");
        return status("verified", "The bank account is verified");
    }

    /** {source} is not used: the kind of source follows from the token (btok_ from plaid, or tok_{brand}_{funding}_{last4}). */
    private JsonElement addSource(Req r) {
        JsonObject t = self(r, s(r.body, "apiCustomerId"));
        String token = s(r.body, "sourceToken");
        JsonObject source = new JsonObject();
        JsonObject bank = token == null ? null : bankTokens.remove(token);
        if (bank != null) {
            source.addProperty("id", "ba_" + (++counter));
            source.addProperty("type", "BankAccount");
            source.addProperty("typeName", s(bank, "bankName"));
            source.addProperty("funding", "");
            source.addProperty("last4", s(bank, "last4"));
            source.addProperty("status", "new");
            JsonArray amounts = new JsonArray();
            amounts.add("32");
            amounts.add("45");
            source.add("verifyAmounts", amounts);
        } else if (token != null && token.matches("tok_[^_]+_[^_]+_\\d{4}")) {
            String[] card = token.split("_");
            source.addProperty("id", "card_" + (++counter));
            source.addProperty("type", "Card");
            source.addProperty("typeName", card[1]);
            source.addProperty("funding", card[2]);
            source.addProperty("last4", card[3]);
            source.addProperty("status", "chargeable");
        } else {
            throw new Fail(400, "Unknown source token");
        }
        arr(db.getAsJsonObject("sources"), s(t, "id")).add(source);
        JsonObject reply = status("success", "The payment source was added");
        reply.addProperty("id", s(source, "id"));
        return reply;
    }

    private JsonElement bankToken(Req r) {
        // the app sends the routing number as public_token and the account number as account_id
        String account = s(r.body, "account_id");
        if (!String.valueOf(s(r.body, "public_token")).matches("\\d{9}")) {
            throw new Fail(400, "The routing number must have 9 digits");
        }
        if (!String.valueOf(account).matches("\\d{4,17}")) {
            throw new Fail(400, "The account number must have 4 to 17 digits");
        }
        String token = "btok_" + hex(6);
        JsonObject bank = obj("bankName", "STRIPE TEST BANK");
        bank.addProperty("last4", account.substring(account.length() - 4));
        bankTokens.put(token, bank);
        JsonObject reply = r.body.deepCopy();
        reply.addProperty("token", token);
        return reply;
    }

    // ---------------------------------------------------------------- maintenance

    private JsonElement addTicket(Req r) {
        JsonObject t = tenant(s(r.body, "ticketOpenerKey"));
        String zone = s(r.body, "ticketAreaZone");
        if (t == null) {
            throw new Fail(400, "Unknown ticket opener");
        }
        if (s(r.body, "ticketTitle") == null || !("Apartment".equals(zone) || "Complex".equals(zone))) {
            throw new Fail(400, "A ticket needs a title and the zone Apartment or Complex");
        }
        JsonObject ticket = r.body.deepCopy();
        ticket.remove("message");
        ticket.remove("status");
        String id = s(ticket, "ticketId");
        if (id == null || find(db.getAsJsonArray("tickets"), "ticketId", id) != null) {
            ticket.addProperty("ticketId", id = "mit-" + (1000000 + random.nextInt(9000000)));
        }
        ticket.addProperty("ticketStatus", "Open");
        ticket.addProperty("ticketCreatedDate", iso(new Date()));
        if (s(ticket, "communityId") == null) {
            ticket.addProperty("communityId", s(complexOf(t), "id"));
        }
        if (!ticket.has("files")) {
            ticket.add("files", obj("tenantGallery", new JsonArray()));
        }
        db.getAsJsonArray("tickets").add(ticket);
        JsonObject reply = ticket.deepCopy();
        reply.addProperty("message", "Your ticket " + id.substring(4) + " was sent to the management");
        reply.addProperty("status", true);
        return reply;
    }

    private JsonElement privateTickets(Req r) {
        JsonObject t = tenant(r.p("tenantId"));
        String openerKey = t == null ? r.p("tenantId") : s(t, "id");
        JsonArray list = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("tickets")) {
            JsonObject ticket = e.getAsJsonObject();
            if (openerKey.equals(s(ticket, "ticketOpenerKey"))) {
                list.add(ticket);
            }
        }
        JsonObject reply = obj("tickets", list);
        reply.addProperty("count", String.valueOf(list.size()));
        return reply;
    }

    // ---------------------------------------------------------------- announcements, amenities, reservations

    private JsonElement announcements(Req r) {
        String complexId = s(complexFor(r), "id");
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("announcements")) {
            if (complexId.equals(s(e.getAsJsonObject(), "complexId"))) {
                items.add(e.getAsJsonObject());
            }
        }
        items.sort((a, b) -> Long.compare(Long.parseLong(s(b, "createdAt")), Long.parseLong(s(a, "createdAt"))));
        return obj("items", GSON.toJsonTree(items));
    }

    /** GetComplexTenantsResponse: each tenant of a lease in the complex, as a Neighbor. */
    private JsonElement complexTenants(Req r) {
        JsonObject complex = complexFor(r);
        JsonArray list = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("tenants")) {
            JsonObject t = e.getAsJsonObject();
            if (complexOf(t) == complex) {
                JsonObject neighbor = obj("key", s(t, "id"));
                neighbor.addProperty("firstName", s(t, "firstName"));
                neighbor.addProperty("lastName", s(t, "lastName"));
                neighbor.addProperty("profileUrl", s(t, "photoUrl"));
                neighbor.addProperty("type", "regular");
                neighbor.addProperty("apartmentName", s(lease(t), "unitNumber"));
                list.add(neighbor);
            }
        }
        return obj("tenants", list);
    }

    private JsonElement amenities(Req r) {
        String complexId = s(complexFor(r), "id");
        JsonArray list = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("amenities")) {
            JsonObject amenity = e.getAsJsonObject();
            if (complexId.equals(s(amenity, "complexKey"))) {
                JsonObject copy = amenity.deepCopy();
                copy.add("reservationModels", reservationList(s(amenity, "amenityKey"), s(r.me, "id")));
                list.add(copy);
            }
        }
        return obj("amenities", list);
    }

    private JsonArray reservationList(String amenityKey, String viewer) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("reservations")) {
            JsonObject res = e.getAsJsonObject();
            if (amenityKey.equals(s(res, "amenityKey"))) {
                JsonObject view = obj("key", s(res, "key"));
                view.addProperty("amenityKey", amenityKey);
                view.addProperty("startDate", s(res, "startDate"));
                view.addProperty("endDate", s(res, "endDate"));
                view.add("additionalTenantKeys", res.get("additionalTenantKeys"));
                view.addProperty("myReservation", viewer.equals(s(res, "ownerKey")));
                view.addProperty("approved", res.get("approved").getAsBoolean());
                list.add(view);
            }
        }
        list.sort((a, b) -> Long.compare(Long.parseLong(s(a, "startDate")), Long.parseLong(s(b, "startDate"))));
        return GSON.toJsonTree(list).getAsJsonArray();
    }

    /** POST (key null) creates a reservation, PUT changes one; both take CreateReservationModel's fields. */
    private JsonElement saveReservation(Req r, String key) {
        JsonObject amenity = amenity(r);
        JsonObject res = key == null ? null : ownReservation(r, amenity);
        if (!amenity.get("reservable").getAsBoolean()) {
            throw new Fail(400, "This amenity can't be reserved");
        }
        long start;
        long end;
        try {
            start = Long.parseLong(s(r.body, "startDate"));
            end = Long.parseLong(s(r.body, "endDate"));
        } catch (NumberFormatException e) {
            throw new Fail(400, "startDate and endDate are epoch milliseconds");
        }
        if (start >= end) {
            throw new Fail(400, "The reservation must end after it starts");
        }
        int limit = amenity.get("timeLimit").getAsInt();
        long unit = "minutes".equals(s(amenity, "timeLimitUnit")) ? 60000L : 3600000L;
        if (amenity.get("timeLimitOption").getAsBoolean() && limit > 0 && end - start > limit * unit) {
            throw new Fail(400, "The reservation is longer than " + limit + " " + s(amenity, "timeLimitUnit"));
        }
        for (JsonElement e : db.getAsJsonArray("reservations")) {
            JsonObject other = e.getAsJsonObject();
            if (other != res && s(amenity, "amenityKey").equals(s(other, "amenityKey"))
                    && start < Long.parseLong(s(other, "endDate")) && Long.parseLong(s(other, "startDate")) < end) {
                SimpleDateFormat hours = new SimpleDateFormat("HH:mm", Locale.US);
                throw new Fail(409, "The amenity is already reserved from " + hours.format(new Date(Long.parseLong(s(other, "startDate"))))
                        + " to " + hours.format(new Date(Long.parseLong(s(other, "endDate")))));
            }
        }
        if (res == null) {
            res = obj("key", "R-" + (++counter));
            res.addProperty("amenityKey", s(amenity, "amenityKey"));
            res.addProperty("ownerKey", s(r.me, "id"));
            res.addProperty("approved", true);
            db.getAsJsonArray("reservations").add(res);
        }
        res.addProperty("startDate", String.valueOf(start));
        res.addProperty("endDate", String.valueOf(end));
        res.add("additionalTenantKeys", r.body.has("invitees") && r.body.get("invitees").isJsonArray() ? r.body.get("invitees") : new JsonArray());
        return obj("key", s(res, "key"));
    }

    private JsonElement deleteReservation(Req r) {
        JsonObject res = ownReservation(r, amenity(r));
        db.getAsJsonArray("reservations").remove(res);
        return obj("key", s(res, "key"));
    }

    private JsonObject amenity(Req r) {
        JsonObject amenity = find(db.getAsJsonArray("amenities"), "amenityKey", r.p("amenityKey"));
        if (amenity == null) {
            throw new Fail(404, "Unknown amenity");
        }
        if (!s(complexOf(r.me), "id").equals(s(amenity, "complexKey"))) {
            throw new Fail(403, "This amenity belongs to another complex");
        }
        return amenity;
    }

    private JsonObject ownReservation(Req r, JsonObject amenity) {
        JsonObject res = find(db.getAsJsonArray("reservations"), "key", r.p("key"));
        if (res == null || !s(amenity, "amenityKey").equals(s(res, "amenityKey"))) {
            throw new Fail(404, "Unknown reservation");
        }
        if (!s(r.me, "id").equals(s(res, "ownerKey"))) {
            throw new Fail(403, "This is not your reservation");
        }
        return res;
    }

    // ---------------------------------------------------------------- model lookups

    private JsonObject byCredentials(String table, String email, String password) {
        JsonArray users = db.getAsJsonArray(table);
        JsonObject user = users == null || email == null ? null : find(users, "email", email.trim());
        return user != null && s(user, "password").equals(password) ? user : null;
    }

    /** A tenant by id (tenantLongId) or apiCustomerId: the app uses both in paths. */
    private JsonObject tenant(String key) {
        JsonObject t = find(db.getAsJsonArray("tenants"), "id", key);
        return t != null ? t : find(db.getAsJsonArray("tenants"), "apiCustomerId", key);
    }

    /** The tenant named in the request, which must be the caller. */
    private JsonObject self(Req r, String key) {
        JsonObject t = tenant(key);
        if (t == null) {
            throw new Fail(404, "Unknown tenant");
        }
        if (t != r.me) {
            throw new Fail(403, "You can only see your own account");
        }
        return t;
    }

    private JsonObject lease(JsonObject tenant) {
        for (JsonElement e : db.getAsJsonArray("leases")) {
            for (JsonElement id : e.getAsJsonObject().getAsJsonArray("tenantIds")) {
                if (id.getAsString().equals(s(tenant, "id"))) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new Fail(404, "No lease for " + s(tenant, "id"));
    }

    private JsonObject complexOf(JsonObject tenant) {
        JsonObject apartment = find(db.getAsJsonArray("apartments"), "unitNumber", s(lease(tenant), "unitNumber"));
        return find(db.getAsJsonArray("complexes"), "id", s(apartment, "complexId"));
    }

    /** {complexKey} is the complex id, or (as the app stores it) a unit number of the complex. */
    private JsonObject complexFor(Req r) {
        String key = r.p("complexKey");
        JsonObject complex = find(db.getAsJsonArray("complexes"), "id", key);
        JsonObject apartment = find(db.getAsJsonArray("apartments"), "unitNumber", key);
        if (complex == null && apartment != null) {
            complex = find(db.getAsJsonArray("complexes"), "id", s(apartment, "complexId"));
        }
        if (complex == null) {
            throw new Fail(404, "Unknown complex");
        }
        if (complex != complexOf(r.me)) {
            throw new Fail(403, "You don't live in this complex");
        }
        return complex;
    }

    private JsonObject tenantJson(JsonObject t) {
        JsonObject o = new JsonObject();
        for (String field : new String[]{"id", "email", "firstName", "lastName", "apiCustomerId", "customerId", "stripeCustomerId", "photoUrl"}) {
            o.addProperty(field, s(t, field));
        }
        return o;
    }

    /** TenantLeaseModel: the lease with the given tenant first in "tenants" (the app reads the first as the user). */
    private JsonObject leaseJson(JsonObject t) {
        JsonObject lease = lease(t);
        JsonObject complex = complexOf(t);
        JsonObject o = obj("id", s(lease, "id"));
        for (String field : new String[]{"leaseFrom", "leaseTo", "unitNumber", "paymentAccepted"}) {
            o.addProperty(field, s(lease, field));
        }
        o.addProperty("propertyName", s(complex, "name"));
        o.addProperty("propertyCode", s(complex, "propertyCode"));
        o.addProperty("propertyEmail", s(complex, "propertyEmail"));
        o.addProperty("paymentPortalUrl", s(complex, "paymentPortalUrl"));
        JsonArray tenants = new JsonArray();
        tenants.add(tenantJson(t));
        for (JsonElement id : lease.getAsJsonArray("tenantIds")) {
            if (!id.getAsString().equals(s(t, "id"))) {
                tenants.add(tenantJson(tenant(id.getAsString())));
            }
        }
        // each tenant's balance, which the up-next screen shows for the roommates
        for (JsonElement e : tenants) {
            e.getAsJsonObject().addProperty("totalBalance", money(total(account(s(e.getAsJsonObject(), "id")))));
        }
        o.add("tenants", tenants);
        return o;
    }

    private JsonObject account(String tenantId) {
        JsonObject balances = db.getAsJsonObject("balances");
        if (!balances.has(tenantId)) {
            JsonObject account = obj("credit", "0.00");
            account.add("charges", new JsonArray());
            balances.add(tenantId, account);
        }
        return balances.getAsJsonObject(tenantId);
    }

    private static BigDecimal total(JsonObject account) {
        BigDecimal total = amount(s(account, "credit")).negate();
        for (JsonElement c : account.getAsJsonArray("charges")) {
            total = total.add(amount(s(c.getAsJsonObject(), "currentBalance")));
        }
        return total;
    }

    private JsonObject source(JsonObject tenant, String id) {
        JsonObject source = find(arr(db.getAsJsonObject("sources"), s(tenant, "id")), "id", id);
        if (source == null) {
            throw new Fail(404, "Unknown payment source");
        }
        return source;
    }

    private JsonObject feeOf(JsonObject source) {
        return s(source, "type").equals("BankAccount") ? db.getAsJsonObject("fees").getAsJsonObject("ach") : cardFee(s(source, "typeName"), s(source, "funding"));
    }

    /** The app's fee notice (UpNextFragment.feeInfoClick): a brand of its own first (American Express), then the funding; other cards pay as credit. */
    private JsonObject cardFee(String typeName, String funding) {
        JsonObject fees = db.getAsJsonObject("fees");
        String brand = typeName.replace(" ", "");
        return fees.getAsJsonObject(fees.has(brand) ? brand : fees.has(funding) ? funding : "credit");
    }

    /** The app's formula (UpNextFragment): amount * percentage + fixed. */
    private static BigDecimal fee(BigDecimal amount, JsonObject fee) {
        return amount.multiply(amount(s(fee, "percentageAmount"))).add(amount(s(fee, "fixedAmount"))).setScale(2, RoundingMode.HALF_UP);
    }

    private static JsonObject charge(String id, String description, BigDecimal amount) {
        JsonObject c = obj("chargeId", id);
        c.addProperty("description", description);
        c.addProperty("currentBalance", money(amount));
        c.addProperty("chargeDate", today());
        c.addProperty("status", "open");
        return c;
    }

    private String newToken(String role, String id) {
        String token = hex(24);
        tokens.put(token, new String[]{role, id});
        return token;
    }

    // ---------------------------------------------------------------- HTTP

    private interface Handler {
        JsonElement handle(Req r) throws Exception;
    }

    private static final class Route {
        String method;
        String[] segments;
        String auth;
        Handler handler;
    }

    private static final class Req {
        Map<String, String> params = new HashMap<>();
        JsonObject body;
        String[] who;
        JsonObject me;

        String p(String name) {
            return params.get(name);
        }
    }

    /** An error reply: {"status":"failed","message":...}. */
    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void route(String method, String pattern, String auth, Handler handler) {
        Route route = new Route();
        route.method = method;
        route.segments = segments(pattern);
        route.auth = auth;
        route.handler = handler;
        routes.add(route);
    }

    private synchronized void dispatch(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            byte[] raw = readAll(ex.getRequestBody());
            if (method.equals("GET") && files.containsKey(path)) {
                send(ex, 200, files.get(path), contentType(path));
                return;
            }
            String[] segs = segments(path);
            if (method.equals("POST") && segs.length >= 3 && segs[segs.length - 1].equals("upload")
                    && Arrays.asList("image", "video", "raw", "auto").contains(segs[segs.length - 2])) {
                upload(ex, segs[segs.length - 3], segs[segs.length - 2], raw);
                return;
            }
            int api = path.indexOf("/api/");
            String[] tail = segments(api >= 0 ? path.substring(api + 5) : path);
            for (Route route : routes) {
                Req r = match(route, method, tail);
                if (r == null) {
                    continue;
                }
                if (route.auth != null) {
                    r.who = tokens.get(bearer(ex.getRequestHeaders().getFirst("Authorization")));
                    if (r.who == null) {
                        throw new Fail(401, "Sign in first");
                    }
                    if (route.auth.equals(TENANT) && !r.who[0].equals(TENANT)) {
                        throw new Fail(403, "Only tenants can do this");
                    }
                    r.me = r.who[0].equals(TENANT) ? find(db.getAsJsonArray("tenants"), "id", r.who[1]) : null;
                }
                try {
                    String text = new String(raw, StandardCharsets.UTF_8).trim();
                    r.body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new Fail(400, "The body is not a JSON object");
                }
                JsonElement reply = route.handler.handle(r);
                if (reply == null) {
                    send(ex, 204, null, null);
                } else {
                    json(ex, 200, reply);
                }
                return;
            }
            throw new Fail(404, "No endpoint " + method + " " + path);
        } catch (Fail f) {
            json(ex, f.code, status("failed", f.getMessage()));
        } catch (Exception e) {
            json(ex, 500, status("failed", String.valueOf(e)));
        }
    }

    private static Req match(Route route, String method, String[] segs) {
        if (!route.method.equals(method) || route.segments.length != segs.length) {
            return null;
        }
        Req r = new Req();
        for (int i = 0; i < segs.length; i++) {
            String want = route.segments[i];
            if (want.startsWith("{")) {
                r.params.put(want.substring(1, want.length() - 1), segs[i]);
            } else if (!want.equalsIgnoreCase(segs[i])) {
                return null;
            }
        }
        return r;
    }

    private static String[] segments(String path) {
        List<String> list = new ArrayList<>();
        for (String seg : path.split("/")) {
            if (!seg.isEmpty()) {
                list.add(seg);
            }
        }
        return list.toArray(new String[0]);
    }

    private static String bearer(String header) {
        if (header == null) {
            return "";
        }
        header = header.trim();
        return header.regionMatches(true, 0, "Bearer ", 0, 7) ? header.substring(7).trim() : header;
    }

    private static void json(HttpExchange ex, int code, JsonElement body) throws IOException {
        send(ex, code, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static void send(HttpExchange ex, int code, byte[] body, String type) throws IOException {
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        if (body == null || body.length == 0) {
            ex.sendResponseHeaders(code, -1);
        } else {
            ex.sendResponseHeaders(code, body.length);
            ex.getResponseBody().write(body);
        }
        ex.close();
    }

    // ---------------------------------------------------------------- Cloudinary-style upload

    /**
     * POST .../v1_1/{cloud}/{resourceType}/upload, multipart: "file" plus either a signed request
     * (api_key, timestamp, signature = SHA-1 of the sorted params and the api secret, as
     * Cloudinary signs them) or the seed's unsigned upload_preset. Answers Cloudinary's reply
     * fields; the file is then served at "url".
     */
    private void upload(HttpExchange ex, String cloud, String resourceType, byte[] raw) throws IOException {
        JsonObject config = db.getAsJsonObject("cloudinary");
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> params = new TreeMap<>();
        byte[] data = null;
        String filename = null;
        if (!cloud.equals(s(config, "cloudName"))) {
            cloudinaryError(ex, 404, "Invalid cloud_name " + cloud);
            return;
        }
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!contentType.startsWith("multipart/form-data") || !boundary.find()) {
            cloudinaryError(ex, 400, "Expected multipart/form-data");
            return;
        }
        for (Part part : multipart(raw, boundary.group(1))) {
            if (part.name.equals("file")) {
                data = part.data;
                filename = part.filename;
            } else {
                params.put(part.name, new String(part.data, StandardCharsets.UTF_8));
            }
        }
        if (data == null) {
            cloudinaryError(ex, 400, "Missing required parameter - file");
            return;
        }
        if (filename == null) {
            String text = new String(data, StandardCharsets.UTF_8);
            // Only a file part or a data URI is accepted here; Cloudinary's upload API also takes
            // a remote http or https URL as the file parameter and fetches it.
            if (!text.startsWith("data:") || !text.contains(",")) {
                cloudinaryError(ex, 400, "Only uploaded files and data URIs are accepted");
                return;
            }
            data = Base64.getDecoder().decode(text.substring(text.indexOf(',') + 1));
        }
        String signature = params.remove("signature");
        String apiKey = params.remove("api_key");
        params.remove("resource_type");
        params.remove("cloud_name");
        boolean allowed;
        if (signature != null) {
            StringBuilder toSign = new StringBuilder();
            for (Map.Entry<String, String> p : params.entrySet()) {
                if (!p.getValue().isEmpty()) {
                    toSign.append(toSign.length() > 0 ? "&" : "").append(p.getKey()).append('=').append(p.getValue());
                }
            }
            // Only the presence of timestamp is checked here, not its age; Cloudinary also rejects
            // a signed request whose timestamp is more than an hour old.
            allowed = s(config, "apiKey").equals(apiKey) && params.containsKey("timestamp")
                    && signature.equalsIgnoreCase(digest("SHA-1", (toSign + s(config, "apiSecret")).getBytes(StandardCharsets.UTF_8)));
        } else {
            allowed = s(config, "uploadPreset").equals(params.get("upload_preset"));
        }
        if (!allowed) {
            cloudinaryError(ex, 401, signature != null ? "Invalid Signature " + signature : "Must supply api_key");
            return;
        }
        String format = params.containsKey("format") ? params.get("format") : formatOf(data, filename);
        if (resourceType.equals("auto")) {
            resourceType = Arrays.asList("png", "jpg", "gif", "webp").contains(format) ? "image"
                    : Arrays.asList("mp4", "mov", "3gp", "webm").contains(format) ? "video" : "raw";
        }
        String publicId = params.containsKey("public_id") ? params.get("public_id") : hex(10);
        if (params.containsKey("folder") && !publicId.contains("/")) {
            publicId = params.get("folder") + "/" + publicId;
        }
        long version = System.currentTimeMillis() / 1000;
        String path = "/cloudinary/" + cloud + "/" + resourceType + "/upload/v" + version + "/" + publicId + "." + format;
        files.put(path, data);
        JsonObject reply = obj("public_id", publicId);
        reply.addProperty("version", version);
        // This signature is a SHA-1 digest of the uploaded bytes; Cloudinary's reply signature is
        // instead computed from the public_id, the version and the api secret.
        reply.addProperty("signature", digest("SHA-1", data));
        reply.addProperty("format", format);
        reply.addProperty("resource_type", resourceType);
        reply.addProperty("created_at", iso(new Date()));
        JsonArray tags = new JsonArray();
        for (String tag : params.containsKey("tags") ? params.get("tags").split(",") : new String[0]) {
            tags.add(tag.trim());
        }
        reply.add("tags", tags);
        reply.addProperty("bytes", data.length);
        reply.addProperty("type", "upload");
        reply.addProperty("etag", digest("MD5", data));
        // The URL points at this local server over plain http, while Cloudinary answers with an
        // address on its own delivery host.
        reply.addProperty("url", base + path);
        // secure_url repeats the plain-http local URL, whereas Cloudinary gives an https address
        // in this field.
        reply.addProperty("secure_url", base + path);
        reply.addProperty("original_filename", filename == null ? "file" : filename.replaceAll("\\.[^.]*$", ""));
        json(ex, 200, reply);
    }

    private static void cloudinaryError(HttpExchange ex, int code, String message) throws IOException {
        json(ex, code, obj("error", obj("message", message)));
    }

    private static final class Part {
        String name;
        String filename;
        byte[] data;
    }

    private static List<Part> multipart(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int next = indexOf(body, delimiter, start);
            int headers = indexOf(body, headerEnd, start);
            if (next < 0 || headers < 0 || headers > next) {
                break;
            }
            String head = new String(body, start, headers - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head);
            Matcher filename = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                Part part = new Part();
                part.name = name.group(1);
                part.filename = filename.find() ? filename.group(1) : null;
                part.data = Arrays.copyOfRange(body, headers + 4, Math.max(headers + 4, next - 2));
                parts.add(part);
            }
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String formatOf(byte[] data, String filename) {
        if (data.length > 3 && (data[0] & 0xff) == 0x89 && data[1] == 'P') {
            return "png";
        }
        if (data.length > 2 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8) {
            return "jpg";
        }
        if (filename != null && filename.contains(".")) {
            return filename.substring(filename.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        }
        return "jpg";
    }

    private static String contentType(String path) {
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        if (ext.equals("jpg") || ext.equals("jpeg")) {
            return "image/jpeg";
        }
        if (ext.equals("png") || ext.equals("gif") || ext.equals("webp")) {
            return "image/" + ext;
        }
        return ext.equals("mp4") ? "video/mp4" : "application/octet-stream";
    }

    // ---------------------------------------------------------------- small helpers

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        o.add(key, value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        return o;
    }

    private static JsonObject status(String status, String message) {
        JsonObject o = obj("status", status);
        o.addProperty("message", message);
        return o;
    }

    private static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key)) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            String v = s(e.getAsJsonObject(), key);
            if (v != null && (key.equals("email") ? v.equalsIgnoreCase(value) : v.equals(value))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            throw new Fail(400, "Not an amount: " + text);
        }
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String today() {
        return new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date());
    }

    /** ISO-8601 in UTC, which the app's Gson parses into java.util.Date. */
    private static String iso(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return toHex(b);
    }

    private static String digest(String algorithm, byte[] data) {
        try {
            return toHex(MessageDigest.getInstance(algorithm).digest(data));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
