/*
 * Replacement for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1
 * with in-memory state that answers every endpoint the app's Retrofit interfaces call (the main
 * API, ApiClientInterface, and the core API, CoreApiClientInterface). Both APIs share one base
 * URL: the main API's paths sit at the root (/clientconfig, /booking, ...) and the core API's
 * under /order-traveler-api/api/. Answers are computed from what is sent: accounts, tokens,
 * SMS codes, bookings and their statuses over time, trip prices (distance times a rate plus a
 * start fee), addresses from a small built-in list (Places), favourites, payments, vouchers and
 * discounts. Errors come as the app reads them: the status code plus a Warning header, with the
 * error payload in the body. Not a copy of any real service.
 *
 * Use: new BackendServer(0).start(); url() gives the base URL; stop() ends it. main() starts one
 * on the port from the first argument or -Dbackend.port (default 8080) and prints its URL.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    static final String CORE = "order-traveler-api/api/";
    static final String CURRENCY = "SEK";
    static final double START_FEE = 45, RATE_PER_KM = 14, PREBOOK_FEE = 20, VAT_PERCENT = 6;
    static final double SPEED_METERS_PER_SECOND = 30 / 3.6;
    static final int PREBOOK_THRESHOLD_MINUTES = 30, RESEND_SECONDS = 30;
    /** The shortest password the server takes, as the app's hint and PasswordValidator say. */
    static final int MIN_PASSWORD_LENGTH = 8;
    static final List<String> ACTIVE = List.of("Pending", "Idle", "SearchingForCar", "SearchingNewCab", "Underway", "WithCustomer");
    static final List<String> CANCELABLE = List.of("Pending", "Idle", "SearchingForCar", "SearchingNewCab", "Underway");
    static final List<String> ORDER_ATTRIBUTES = List.of("StationWagon", "EnvironmentalCar");
    // sub-product id -> product id, price factor, extra pickup minutes
    static final Object[][] SUB_PRODUCTS = {
            {"TAXI_DEFAULT", "TAXI", 1.0, 0}, {"LARGE_VEHICLE_E", "TAXI", 1.2, 5}, {"LARGE_VEHICLE_F", "TAXI", 1.4, 10},
            {"PREMIUM_B", "PREMIUM", 1.3, 0}, {"LARGE_VEHICLE_PREMIUM_B", "PREMIUM", 1.6, 10}};
    // option id -> fee
    static final Object[][] OPTIONS = {{"PET", 50.0}, {"CHILD_SEAT", 0.0}, {"BIKE", 100.0}};
    static final String[][] CANCEL_REASONS = {{"1", "Plans changed"}, {"2", "Waited too long"}, {"3", "Booked by mistake"}};
    static final DateTimeFormatter API_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    // the campaign region (happy hour): its area, time zone and price; its hours are state below
    static final Places.Area CAMPAIGN_AREA = new Places.Area("sodermalm", "Södermalm", "campaign", new String[0][],
            new double[][]{{59.305, 18.040}, {59.305, 18.095}, {59.322, 18.095}, {59.322, 18.040}});
    static final String CAMPAIGN_TIME_ZONE = "Europe/Stockholm";
    static final double CAMPAIGN_PRICE = 99;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final int requestedPort;
    private HttpServer server;
    private ExecutorService executor;

    // state
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final java.util.Set<Integer> threeDSecureCards = new java.util.HashSet<>(); // the bank asks to verify these
    private final Map<String, Integer> accessTokens = new HashMap<>();
    private final Map<String, Long> accessExpiry = new HashMap<>();
    private final Map<String, Integer> refreshTokens = new HashMap<>();
    private final Map<String, Integer> socialLinks = new HashMap<>(); // "PROVIDER token" -> user
    private final Map<String, Booking> bookings = new LinkedHashMap<>();
    private final Map<String, double[]> voucherCodes = new LinkedHashMap<>(); // code -> amount
    private final Map<String, String[]> campaigns = new LinkedHashMap<>(); // code -> name, description, percent
    private final List<String> outbox = new ArrayList<>();
    private int nextUserId = 1, nextBookingId = 1001, nextPaymentId = 1, nextFavoriteId = 1, nextVoucherId = 1;
    private long tokenLifetimeMillis = 3600_000;
    private long statusStepMillis = 30_000;
    private String lastSmsCode;
    private int campaignStartHour = 15, campaignEndHour = 18;

    static final class User {
        int id;
        String email, password, firstName = "", lastName = "", phone, unverifiedPhone, pendingCode, pendingPhone;
        long codeSentAt;
        boolean anonymous, phoneVerified, termsAccepted, pendingDelete, sms = true, push1 = true, push2 = true, pushFeedback = true;
        Integer defaultPaymentId;
        String[] discount; // name, description, percent
        final List<JsonObject> payments = new ArrayList<>();
        final List<JsonObject> favorites = new ArrayList<>();
        final List<JsonObject> vouchers = new ArrayList<>();
        final List<JsonObject> customFields = new ArrayList<>();
    }

    static final class Trip {
        JsonObject from, to, via;
        double[] fromAt, toAt;
        double meters, base, baseExcludingProduct, total, vat, discount, fee;
        long pickup, arrival;
        boolean travelNow;
        JsonObject product, campaign;
    }

    static final class Booking {
        String id, status, comment, firstName, lastName, phone, priceType, cancelReason, verificationNonce;
        int userId, passengers;
        Integer paymentId, rating;
        boolean canLeaveFeedback;
        long created, modified, nextStepAt, stepStart;
        Long actualPickup, actualDestination;
        Trip trip;
        JsonObject voucher, fieldList;
        List<String> attributes = new ArrayList<>();
        int car = -1;
        double[] carStart;
    }

    /** Raised inside a handler to answer with an error. */
    private static final class Halt extends RuntimeException {
        final int code;
        final String warning;
        final JsonElement body;

        Halt(int code, String warning, JsonElement body) {
            super(warning, null, false, false);
            this.code = code;
            this.warning = warning;
            this.body = body;
        }
    }

    private static final class Req {
        String method, path, arg;
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        HttpExchange exchange;

        String q(String name) {
            for (Map.Entry<String, String> e : query.entrySet()) if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            return null;
        }

        double d(String name) {
            String v = q(name);
            if (v == null) throw new Halt(400, "MissingRequiredField", message("Missing " + name));
            try {
                return Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Halt(400, null, message("Bad " + name));
            }
        }

        boolean is(String m, String pattern) {
            if (!method.equals(m)) return false;
            if (pattern.endsWith("/*")) {
                String prefix = pattern.substring(0, pattern.length() - 1);
                if (path.startsWith(prefix) && path.length() > prefix.length() && path.indexOf('/', prefix.length()) < 0) {
                    arg = path.substring(prefix.length());
                    return true;
                }
                return false;
            }
            return path.equalsIgnoreCase(pattern);
        }
    }

    public BackendServer(int port) {
        this.requestedPort = port;
        campaigns.put("STUDENT10", new String[]{"Student", "10 % off every trip", "10"});
        voucherCodes.put("WELCOME50", new double[]{50});
    }

    // region lifecycle and accessors for tests

    public synchronized BackendServer start() {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot listen on port " + requestedPort, e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::exchange);
        server.start();
        return this;
    }

    /** Base URL of both APIs, ending in a slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The code in the last SMS sent by userverification, or null. */
    public synchronized String lastSmsCode() {
        return lastSmsCode;
    }

    /** Texts of the SMS and mail the server has sent (codes, password resets, confirmations). */
    public synchronized List<String> outbox() {
        return new ArrayList<>(outbox);
    }

    /** Moves a booking to its next status now; returns the new status. */
    public synchronized String advanceBooking(String orderId) {
        Booking b = bookings.get(orderId);
        if (b == null) throw new IllegalArgumentException("No booking " + orderId);
        step(b, System.currentTimeMillis());
        return b.status;
    }

    /**
     * Books a trip now for a user from one place to another (ids of Places), as POST booking does,
     * and runs it through its statuses to Completed; returns its order id.
     */
    public synchronized String addCompletedTrip(String email, int fromPlaceId, int toPlaceId) {
        Booking b = bookings.get(addTrip(email, fromPlaceId, toPlaceId));
        for (int i = 0; i < 5 && ACTIVE.contains(b.status); i++) step(b, System.currentTimeMillis());
        return b.id;
    }

    /** Books a trip now for a user, as POST booking does (e.g. from another device); returns its order id. */
    public synchronized String addTrip(String email, int fromPlaceId, int toPlaceId) {
        User u = userByEmail(email);
        if (u == null) throw new IllegalArgumentException("No user " + email);
        Booking b = new Booking();
        b.id = String.valueOf(nextBookingId++);
        b.userId = u.id;
        fill(b, u, obj("From", obj("Type", "road", "Id", fromPlaceId), "To", obj("Type", "road", "Id", toPlaceId),
                "MobilePhoneNumber", blank(u.phone) ? "+46701234567" : u.phone));
        b.created = b.modified;
        b.status = "SearchingForCar";
        b.stepStart = b.created;
        b.nextStepAt = nextStep(b, b.created);
        bookings.put(b.id, b);
        return b.id;
    }

    /** Whether the account of an e-mail wants push notifications (all three of its flags). */
    public synchronized boolean wantsPush(String email) {
        User u = userByEmail(email);
        if (u == null) throw new IllegalArgumentException("No user " + email);
        return u.push1 && u.push2 && u.pushFeedback;
    }

    public synchronized String bookingStatus(String orderId) {
        Booking b = bookings.get(orderId);
        if (b == null) return null;
        tick(b);
        return b.status;
    }

    /** The id of the payment a trip is paid with, or null (paid in the car). */
    public synchronized Integer bookingPaymentId(String orderId) {
        Booking b = bookings.get(orderId);
        return b == null ? null : b.paymentId;
    }

    /** The code of the voucher a trip is partly paid with, or null. */
    public synchronized String bookingVoucherCode(String orderId) {
        Booking b = bookings.get(orderId);
        return b == null || b.voucher == null ? null : str(b.voucher, "Code");
    }

    /** The bank of this card asks for 3-D Secure: a trip paid with it is booked only with a verification nonce. */
    public synchronized void requireThreeDSecure(int paymentId) {
        threeDSecureCards.add(paymentId);
    }

    /** The 3-D Secure verification nonce a trip was booked with, or null. */
    public synchronized String bookingVerificationNonce(String orderId) {
        Booking b = bookings.get(orderId);
        return b == null ? null : b.verificationNonce;
    }

    /** Saves a street as the user's favourite, as POST favorite would (scope Home, Work or Favorite). */
    public synchronized void addFavorite(String email, String streetName, String label, String scope) {
        JsonObject f = Places.byStreet(streetName, null).json();
        f.add("AddressId", f.remove("Id"));
        f.addProperty("Id", String.valueOf(nextFavoriteId++));
        f.addProperty("Label", label);
        f.addProperty("Scope", scope);
        f.addProperty("Locked", false);
        userByEmail(email).favorites.add(f);
    }

    /** Gives an account an invoice payment (its default) whose bookings ask for a required field; returns the field's id. */
    public synchronized int addInvoice(String email, String fieldLabel) {
        User u = userByEmail(email);
        JsonObject p = obj("Id", nextPaymentId++, "Name", "invoice", "Type", "invoice", "Provider", "landavik", "EmailAddress", u.email);
        u.payments.add(p);
        u.defaultPaymentId = p.get("Id").getAsInt();
        int id = u.customFields.size() + 1;
        u.customFields.add(obj("Id", id, "Label", fieldLabel, "Value", "", "Locked", false, "Required", true));
        return id;
    }

    /** The fields (id to value) a trip was booked with. */
    public synchronized String bookingFieldList(String orderId) {
        Booking b = bookings.get(orderId);
        return b == null ? null : b.fieldList.toString();
    }

    /** The sub product (car) a trip was booked with, or null for none. */
    public synchronized String bookingSubProduct(String orderId) {
        Booking b = bookings.get(orderId);
        return b == null || b.trip.product == null ? null : str(b.trip.product.getAsJsonObject("SubProduct"), "Id");
    }

    /** The extra options (ids) a trip was booked with. */
    public synchronized List<String> bookingOptions(String orderId) {
        Booking b = bookings.get(orderId);
        List<String> ids = new ArrayList<>();
        if (b != null && b.trip.product != null) {
            for (JsonElement o : b.trip.product.getAsJsonArray("Options")) ids.add(str(o.getAsJsonObject(), "Id"));
        }
        return ids;
    }

    /** The passenger count a trip was booked for. */
    public synchronized Integer bookingPassengers(String orderId) {
        Booking b = bookings.get(orderId);
        return b == null ? null : b.passengers;
    }

    /** The flight number given with a trip's pickup, or null. */
    public synchronized String bookingFlightNumber(String orderId) {
        Booking b = bookings.get(orderId);
        return b == null ? null : str(b.trip.from, "FlightNumber");
    }

    /** A trip's address at a stop (From, Via or To) as booked, or null. */
    public synchronized JsonObject bookingAddress(String orderId, String stop) {
        Booking b = bookings.get(orderId);
        JsonObject a = b == null ? null : stop.equals("From") ? b.trip.from : stop.equals("Via") ? b.trip.via : b.trip.to;
        return a == null ? null : a.deepCopy();
    }

    /** A trip's traveller ("first last phone") and message to the driver, tab-separated. */
    public synchronized String bookingTravellerAndMessage(String orderId) {
        Booking b = bookings.get(orderId);
        return b == null ? null : b.firstName + " " + b.lastName + " " + b.phone + "\t" + b.comment;
    }

    /** The car options (order attributes) a trip was booked with. */
    public synchronized List<String> bookingOrderAttributes(String orderId) {
        Booking b = bookings.get(orderId);
        return b == null ? null : new ArrayList<>(b.attributes);
    }

    /** The stars a trip was rated with, or null. */
    public synchronized Integer bookingRating(String orderId) {
        Booking b = bookings.get(orderId);
        return b == null ? null : b.rating;
    }

    public synchronized List<String> bookingIds() {
        return new ArrayList<>(bookings.keySet());
    }

    /** Time a booking stays in each status before moving on by itself; 0 = only advanceBooking. */
    public synchronized void setStatusStepSeconds(long seconds) {
        statusStepMillis = seconds * 1000;
        long now = System.currentTimeMillis();
        for (Booking b : bookings.values()) b.nextStepAt = nextStep(b, now);
    }

    public synchronized void setTokenLifetimeSeconds(long seconds) {
        tokenLifetimeMillis = seconds * 1000;
    }

    /** Makes every access token issued so far expire, so the app has to refresh. */
    public synchronized void expireAccessTokens() {
        accessExpiry.replaceAll((k, v) -> 0L);
    }

    /** Ends every session, as a sign-out on all devices: access and refresh tokens stop working. */
    public synchronized void revokeAllTokens() {
        accessTokens.clear();
        accessExpiry.clear();
        refreshTokens.clear();
    }

    /** Adds an account as POST user would; returns its id. */
    public synchronized int addUser(String email, String password, String firstName, String lastName) {
        return newUser(email, password, firstName, lastName, false).id;
    }

    /** Gives an account a verified mobile number, as a finished SMS verification does. */
    public synchronized void setVerifiedPhone(String email, String phone) {
        User u = userByEmail(email);
        if (u == null) throw new IllegalArgumentException("No user " + email);
        u.phone = phone;
        u.phoneVerified = true;
    }

    /** The account's mobile number once verified, else null. */
    public synchronized String verifiedPhone(String email) {
        User u = userByEmail(email);
        return u != null && u.phoneVerified ? u.phone : null;
    }

    /** Connects a social sign-in token (provider GOOGLE or FACEBOOK) to the account of an e-mail. */
    public synchronized void linkSocialAccount(String provider, String accessToken, String email) {
        User u = userByEmail(email);
        if (u == null) throw new IllegalArgumentException("No user " + email);
        socialLinks.put(provider.toUpperCase(Locale.ROOT) + " " + accessToken, u.id);
    }

    public synchronized void addVoucherCode(String code, double amount) {
        voucherCodes.put(code.toUpperCase(Locale.ROOT), new double[]{amount});
    }

    /** Stores a card for an account as POST paymentmethod would (its last four digits from the nonce); returns its id. */
    public synchronized int addCard(String email, String nonce) {
        return addPayment(userByEmail(email), obj("Nonce", nonce, "Type", "creditcard", "Provider", "braintree"))
                .get("Id").getAsInt();
    }

    /** Books a trip from the first known place now for an account (as POST booking would, e.g. from another device), paid with one of its payments; returns the order id. */
    public synchronized String bookTrip(String email, int paymentId) {
        Places.Place from = Places.PLACES.get(0);
        return str(createBooking(userByEmail(email), obj("From", obj("Type", "gps", "latitude", from.lat, "longitude", from.lon),
                "PaymentId", paymentId, "MobilePhoneNumber", "+46701234567")), "OrderId");
    }

    public synchronized void addCampaign(String code, String name, String description, int percent) {
        campaigns.put(code.toUpperCase(Locale.ROOT), new String[]{name, description, String.valueOf(percent)});
    }

    /** The campaign region's hours, whole hours in its time zone; the end hour is not included. */
    public synchronized void setCampaignHours(int startHour, int endHour) {
        campaignStartHour = startHour;
        campaignEndHour = endHour;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8080);
        BackendServer s = new BackendServer(port).start();
        System.out.println(s.url());
        System.out.flush();
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            s.stop();
        }
    }

    // endregion

    // region plumbing

    private void exchange(HttpExchange ex) throws IOException {
        int code;
        String warning = null;
        String body;
        try {
            Req r = new Req();
            r.exchange = ex;
            r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            r.path = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
            r.path = URLDecoder.decode(r.path.replace("+", "%2B"), StandardCharsets.UTF_8);
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    if (pair.isEmpty()) continue;
                    int i = pair.indexOf('=');
                    String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
                    r.query.put(URLDecoder.decode(k.replace("+", "%2B"), StandardCharsets.UTF_8),
                            URLDecoder.decode(v.replace("+", "%2B"), StandardCharsets.UTF_8));
                }
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!text.isBlank()) {
                JsonElement parsed = JsonParser.parseString(text);
                if (parsed.isJsonObject()) r.body = parsed.getAsJsonObject();
            }
            Object result;
            synchronized (this) {
                result = route(r);
            }
            code = 200;
            body = result instanceof String ? (String) result : GSON.toJson((JsonElement) result);
        } catch (Halt h) {
            code = h.code;
            warning = h.warning;
            body = h.body == null ? "" : GSON.toJson(h.body);
        } catch (RuntimeException e) {
            code = e instanceof com.google.gson.JsonParseException || e instanceof IllegalStateException
                    || e instanceof ClassCastException || e instanceof UnsupportedOperationException
                    || e instanceof IllegalArgumentException ? 400 : 500;
            body = GSON.toJson(message(e.toString()));
        }
        boolean html = body.startsWith("<");
        ex.getResponseHeaders().set("Content-Type", html ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        if (warning != null) ex.getResponseHeaders().set("Warning", warning);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("Message", text);
        return o;
    }

    /** A JSON object from key, value pairs; null values are left out, as the app's Gson does. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v != null) o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    static String fmt(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()).format(API_TIME);
    }

    /** ISO time as the app sends it (no zone: local time), or with an offset. */
    static long parseTime(String s) {
        try {
            return LocalDateTime.parse(s).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            try {
                return OffsetDateTime.parse(s).toInstant().toEpochMilli();
            } catch (RuntimeException e2) {
                throw new Halt(400, "MissingRequiredField", message("Bad time " + s));
            }
        }
    }

    // endregion

    /** The answer: a JsonElement, or a String sent as it is (the terms page). */
    private Object route(Req r) {
        // core API
        if (r.is("POST", CORE + "jwt/credentials")) return login(r);
        if (r.is("POST", CORE + "jwt/refresh_token")) return refresh(r);
        if (r.is("POST", CORE + "travelers/empty_user")) return credentials(newUser(null, null, "", "", true));
        if (r.is("PUT", CORE + "travelers/password")) return changePassword(r);
        if (r.is("DELETE", CORE + "travelers")) {
            User u = auth(r);
            for (Booking b : bookings.values()) {
                tick(b);
                if (b.userId == u.id && ACTIVE.contains(b.status)) throw new Halt(409, "hasactiveorders", message("Account has active trips"));
            }
            u.pendingDelete = true;
            return obj("travelerId", String.valueOf(u.id));
        }
        if (r.is("POST", CORE + "social/login")) return socialLogin(r);
        if (r.is("POST", CORE + "social/migrate")) return socialMigrate(r);

        // main API: configuration
        if (r.is("GET", "clientconfig")) return clientConfig(r);
        if (r.is("GET", "terms")) {
            User u = optionalAuth(r);
            return obj("Accepted", u != null && u.termsAccepted, "Url", url() + "terms/document");
        }
        if (r.is("GET", "terms/document")) {
            // The terms are one fixed page kept in this stub rather than real documents, and
            // clientConfig hands out the same address as terms, travel terms and FAQ.
            return "<html><body><h1>Terms</h1><p>Travel terms of the test backend.</p></body></html>";
        }
        if (r.is("POST", "terms/accept")) {
            auth(r).termsAccepted = true;
            return new JsonObject();
        }
        if (r.is("GET", "timezone")) return obj("TimeZoneId", timeZone(r.d("Lat"), r.d("Lon")));

        // accounts
        if (r.is("GET", "exist/user")) {
            String id = r.q("UserId"), type = String.valueOf(r.q("UserIdType")).toLowerCase(Locale.ROOT);
            boolean exists = false;
            for (User u : users.values()) {
                exists |= type.contains("phone") ? id != null && id.equals(u.phone) : id != null && id.equalsIgnoreCase(u.email);
            }
            return obj("Exist", exists);
        }
        if (r.is("POST", "user")) {
            String email = str(r.body, "Email"), password = str(r.body, "Password");
            if (blank(email) || !email.contains("@")) throw new Halt(400, "invalidEmail", message("Invalid e-mail"));
            if (blank(password)) throw new Halt(400, "MissingRequiredField", message("Password"));
            if (password.length() < MIN_PASSWORD_LENGTH) throw new Halt(400, "invalidPassword", message("Password too short"));
            if (userByEmail(email) != null) throw new Halt(409, "duplicate-email", message("E-mail in use"));
            newUser(email, password, str(r.body, "FirstName"), str(r.body, "LastName"), false);
            return new JsonObject();
        }
        if (r.is("GET", "user")) return userJson(auth(r));
        if (r.is("PUT", "user/*")) return updateUser(r);
        if (r.is("POST", "ForgotPassword")) {
            String email = r.q("Email");
            if (blank(email)) throw new Halt(400, "invalidEmail", message("Missing e-mail"));
            // No mail leaves this stub, unlike a real password reset. A known e-mail only adds a
            // line to outbox, an unknown one adds nothing, and the caller gets the same empty
            // object in both cases. The device check, the booking confirmation and the sales tip
            // below are likewise only outbox lines.
            if (userByEmail(email) != null) outbox.add("Mail to " + email + ": password reset link");
            return new JsonObject();
        }
        if (r.is("GET", "verifydevice")) {
            User u = auth(r);
            if (blank(u.email)) throw new Halt(400, "missingemail", message("No e-mail"));
            outbox.add("Mail to " + u.email + ": verify this device");
            return new JsonObject();
        }
        if (r.is("POST", "userverification")) return requestVerification(r);
        if (r.is("POST", "smsverification/verifyphonenumber")) {
            User u = auth(r);
            String phone = r.q("phonenumber"), code = r.q("code");
            if (u.pendingCode == null || !u.pendingCode.equals(code) || !String.valueOf(phone).equals(u.pendingPhone)) {
                throw new Halt(400, "invalidcode", message("Wrong code"));
            }
            u.phone = phone;
            u.phoneVerified = true;
            u.unverifiedPhone = null;
            u.pendingCode = null;
            return new JsonObject();
        }

        // discount and vouchers
        if (r.is("GET", "discount")) {
            User u = auth(r);
            if (u.discount == null) throw new Halt(404, null, message("No discount"));
            return discountJson(u);
        }
        if (r.is("PUT", "discount")) {
            User u = auth(r);
            String code = String.valueOf(str(r.body, "CampaignCode")).toUpperCase(Locale.ROOT);
            String[] campaign = campaigns.get(code);
            if (campaign == null) throw new Halt(406, null, message("Unknown campaign code"));
            if (u.anonymous) throw new Halt(400, "not-eligible-for-discount", message("Sign up first"));
            u.discount = new String[]{campaign[0], campaign[1], campaign[2], code};
            return new JsonObject();
        }
        if (r.is("GET", "vouchers")) return obj("Vouchers", usableVouchers(auth(r)));
        if (r.is("POST", "vouchers")) {
            User u = auth(r);
            String code = String.valueOf(str(r.body, "Code")).trim().toUpperCase(Locale.ROOT);
            double[] amount = voucherCodes.get(code);
            if (amount == null) throw new Halt(404, "InvalidVoucher", message("Unknown voucher code"));
            for (JsonObject v : u.vouchers) {
                if (code.equals(str(v, "Code"))) throw new Halt(409, "duplicate", message("Voucher already added"));
            }
            JsonObject v = obj("Id", String.valueOf(nextVoucherId++), "Code", code,
                    "Value", obj("Amount", amount[0], "Currency", CURRENCY),
                    "ValidUntil", fmt(System.currentTimeMillis() + 90L * 24 * 3600_000));
            u.vouchers.add(v);
            return v;
        }

        // payments
        if (r.is("GET", "paymentmethod")) {
            User u = auth(r);
            return obj("Payments", paymentsJson(u), "DefaultPaymentId", u.defaultPaymentId);
        }
        if (r.is("POST", "paymentmethod")) return addPayment(r);
        if (r.is("PUT", "paymentmethod")) {
            User u = auth(r);
            JsonObject p = payment(u, r.body.has("PaymentId") ? r.body.get("PaymentId").getAsInt() : -1);
            if (r.body.has("Name")) p.add("Name", r.body.get("Name"));
            if (r.body.has("IsDefault") && r.body.get("IsDefault").getAsBoolean()) u.defaultPaymentId = p.get("Id").getAsInt();
            else if (r.body.has("IsDefault") && u.defaultPaymentId != null && u.defaultPaymentId == p.get("Id").getAsInt()) u.defaultPaymentId = null;
            return new JsonObject();
        }
        if (r.is("DELETE", "paymentmethod/*")) {
            User u = auth(r);
            JsonObject p = payment(u, parseInt(r.arg));
            int id = p.get("Id").getAsInt();
            for (Booking b : bookings.values()) {
                tick(b);
                if (b.userId == u.id && b.paymentId != null && b.paymentId == id && ACTIVE.contains(b.status)) {
                    throw new Halt(409, "hasactiveorders", message("Payment has active orders"));
                }
            }
            u.payments.remove(p);
            if (u.defaultPaymentId != null && u.defaultPaymentId == id) u.defaultPaymentId = null;
            return new JsonObject();
        }
        if (r.is("GET", "paymentclienttoken")) {
            auth(r);
            if (!"braintree".equalsIgnoreCase(r.q("ExternalProvider"))) throw new Halt(400, null, message("Unknown provider"));
            return obj("Token", token(), "AddPaymentUses3DSecure", false);
        }

        // map data
        if (r.is("GET", "vehicles")) return vehicles(r.d("Latitude"), r.d("Longitude"), "true".equalsIgnoreCase(r.q("IncludeEta")));
        if (r.is("GET", "regiondata")) return regionData(r.d("Lat"), r.d("Lon"));
        if (r.is("GET", "attributes")) {
            return obj("Attributes", Places.served(r.d("Lat"), r.d("Lon")) ? ORDER_ATTRIBUTES : List.of());
        }
        if (r.is("GET", "directions")) return directions(r);
        if (r.is("POST", "tripcalculation")) return tripJson(trip(r.body, optionalAuth(r)));

        // addresses
        if (r.is("POST", "addresses")) return addresses(r);
        if (r.is("GET", "closeto")) return closeTo(r.d("Lat"), r.d("Lon"));
        if (r.is("GET", "favorite")) {
            JsonArray a = new JsonArray();
            auth(r).favorites.forEach(a::add);
            return a;
        }
        if (r.is("POST", "favorite")) {
            User u = auth(r);
            for (JsonObject f : u.favorites) {
                if (f.get("AddressId").equals(r.body.get("AddressId")) && f.get("Type").equals(r.body.get("Type"))
                        && f.get("Scope").equals(r.body.get("Scope"))) {
                    throw new Halt(409, "duplicate", message("Favourite already saved"));
                }
            }
            JsonObject f = r.body.deepCopy();
            f.addProperty("Id", String.valueOf(nextFavoriteId++));
            u.favorites.add(f);
            return f;
        }
        if (r.is("POST", "favorite/*")) {
            User u = auth(r);
            JsonObject f = favorite(u, r.arg);
            JsonObject updated = r.body.deepCopy();
            updated.addProperty("Id", r.arg);
            u.favorites.set(u.favorites.indexOf(f), updated);
            return updated;
        }
        if (r.is("DELETE", "favorite/*")) {
            User u = auth(r);
            u.favorites.remove(favorite(u, r.arg));
            return new JsonObject();
        }

        // bookings
        if (r.is("POST", "booking")) return createBooking(r);
        if (r.is("GET", "booking")) return bookingList(r);
        if (r.is("GET", "booking/*")) return bookingJson(booking(auth(r), r.arg));
        if (r.is("PUT", "booking/*")) return updateBooking(r);
        if (r.is("DELETE", "booking/*")) {
            Booking b = booking(auth(r), r.arg);
            if (!CANCELABLE.contains(b.status)) throw new Halt(400, "notCancelable", message("Trip can no longer be cancelled"));
            b.status = "Deleted";
            b.car = -1;
            if (b.voucher != null) b.voucher.remove("UsedBy");
            b.modified = System.currentTimeMillis();
            b.nextStepAt = 0;
            return new JsonObject();
        }
        if (r.is("POST", "searchpartialbookings")) return searchPartialBookings(r);
        if (r.is("POST", "bookingconfirmation")) {
            User u = auth(r);
            Booking b = booking(u, str(r.body, "OrderId"));
            String email = str(r.body, "Email");
            if (blank(email) || !email.contains("@")) throw new Halt(400, "invalidEmail", message("Invalid e-mail"));
            outbox.add("Mail to " + email + ": booking confirmation " + b.id + ", " + fmt(b.trip.pickup) + ", "
                    + b.trip.total + " " + CURRENCY);
            return new JsonObject();
        }
        if (r.is("POST", "cancellationreason")) {
            Booking b = booking(auth(r), str(r.body, "OrderId"));
            String reason = str(r.body, "ReasonId");
            for (String[] c : CANCEL_REASONS) if (c[0].equals(reason)) b.cancelReason = reason;
            if (!String.valueOf(reason).equals(b.cancelReason)) throw new Halt(400, null, message("Unknown reason"));
            return new JsonObject();
        }
        if (r.is("POST", "feedback/v2")) {
            Booking b = booking(auth(r), str(r.body, "OrderId"));
            int rating = r.body.has("Rating") ? r.body.get("Rating").getAsInt() : 0;
            if (!b.canLeaveFeedback) throw new Halt(400, null, message("No feedback expected for this trip"));
            if (rating < 1 || rating > 5) throw new Halt(400, "MissingRequiredField", message("Rating"));
            b.rating = rating;
            b.canLeaveFeedback = false;
            b.modified = System.currentTimeMillis();
            return new JsonObject();
        }
        if (r.is("POST", "recruitmentTip")) {
            for (String key : new String[]{"CompanyName", "ContactPerson", "EmailAddress"}) {
                if (blank(str(r.body, key))) throw new Halt(400, "MissingRequiredField", message(key));
            }
            outbox.add("Mail to sales: " + str(r.body, "CompanyName") + ", " + str(r.body, "ContactPerson") + ", "
                    + str(r.body, "EmailAddress"));
            return new JsonObject();
        }
        throw new Halt(404, null, message("No endpoint " + r.method + " /" + r.path));
    }

    // region accounts and tokens

    private User newUser(String email, String password, String firstName, String lastName, boolean anonymous) {
        User u = new User();
        u.id = nextUserId++;
        u.email = email;
        u.password = password;
        u.firstName = firstName == null ? "" : firstName;
        u.lastName = lastName == null ? "" : lastName;
        u.anonymous = anonymous;
        users.put(u.id, u);
        return u;
    }

    private User userByEmail(String email) {
        for (User u : users.values()) if (email != null && email.equalsIgnoreCase(u.email)) return u;
        return null;
    }

    private static String bearer(Req r) {
        String h = r.exchange.getRequestHeaders().getFirst("Authorization");
        return h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : null;
    }

    /** The caller if a token is sent (which must then be valid), else null. */
    private User optionalAuth(Req r) {
        return bearer(r) == null ? null : auth(r);
    }

    private User auth(Req r) {
        String t = bearer(r);
        Integer id = t == null ? null : accessTokens.get(t);
        if (id == null || accessExpiry.get(t) < System.currentTimeMillis() || !users.containsKey(id)) {
            throw new Halt(401, null, message("Not signed in"));
        }
        User u = users.get(id);
        if (u.pendingDelete) throw new Halt(403, null, message("TRAVELER_MARKED_FOR_PENDING_DELETE"));
        return u;
    }

    private String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    /**
     * An access token in JWT form (header.payload.random signature): its payload names the account
     * and its permissions; an account without a password may set its first one
     * (traveler:init-password).
     */
    private String jwt(User u) {
        java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
        JsonArray permissions = new JsonArray();
        if (blank(u.password)) permissions.add("traveler:init-password");
        String header = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String payload = b64.encodeToString(GSON.toJson(obj("sub", String.valueOf(u.id), "permissions", permissions))
                .getBytes(StandardCharsets.UTF_8));
        // With alg none, the JWT standard leaves the signature part empty. Here the third part is
        // random bytes instead, so each issued token differs, and nothing ever verifies it: the
        // server only stores the whole string in accessTokens and looks it up there. The payload
        // an app may decode holds only sub (the user id as a string) and permissions.
        return header + "." + payload + "." + token();
    }

    /** CredentialModel; the social endpoints' BasicCredentials reads the same keys. */
    private JsonObject credentials(User u) {
        String access = jwt(u), refresh = token();
        long expires = System.currentTimeMillis() + tokenLifetimeMillis;
        accessTokens.put(access, u.id);
        accessExpiry.put(access, expires);
        refreshTokens.put(refresh, u.id);
        return obj("accessToken", access, "refreshToken", refresh, "tokenType", "Bearer",
                "accessTokenExpiresAt", Instant.ofEpochMilli(expires).truncatedTo(ChronoUnit.SECONDS).toString());
    }

    private JsonObject login(Req r) {
        User u = userByEmail(str(r.body, "email"));
        if (u == null) throw new Halt(401, "invalidusername", message("Unknown user"));
        if (u.password == null || !u.password.equals(str(r.body, "password"))) {
            throw new Halt(401, "invalidcredentials", message("Wrong password"));
        }
        if (u.pendingDelete) throw new Halt(403, null, message("TRAVELER_MARKED_FOR_PENDING_DELETE"));
        return credentials(u);
    }

    private JsonObject refresh(Req r) {
        Integer id = refreshTokens.remove(String.valueOf(str(r.body, "refreshToken")));
        if (id == null || !users.containsKey(id)) throw new Halt(401, "invalidcredentials", message("Unknown refresh token"));
        if (users.get(id).pendingDelete) throw new Halt(403, null, message("TRAVELER_MARKED_FOR_PENDING_DELETE"));
        return credentials(users.get(id));
    }

    private JsonObject changePassword(Req r) {
        User u = auth(r);
        String current = str(r.body, "currentPassword"), next = str(r.body, "newPassword");
        if (u.password != null && !u.password.equals(current)) throw new Halt(403, null, message("Wrong current password"));
        if (blank(next)) throw new Halt(400, "MissingRequiredField", message("newPassword"));
        if (next.length() < MIN_PASSWORD_LENGTH) throw new Halt(400, "invalidPassword", message("Password too short"));
        u.password = next;
        // the old tokens go; the answer carries new ones
        accessTokens.values().removeIf(id -> id == u.id);
        refreshTokens.values().removeIf(id -> id == u.id);
        return credentials(u);
    }

    private JsonObject socialLogin(Req r) {
        String key = String.valueOf(str(r.body, "socialProvider")).toUpperCase(Locale.ROOT) + " " + str(r.body, "accessToken");
        // The provider's token is never checked with Google or Facebook, as a real social sign-in
        // would be. Only a provider and token pair registered by linkSocialAccount signs in,
        // matched as a plain string: provider google with token abc is looked up as GOOGLE abc.
        Integer id = socialLinks.get(key);
        if (id == null) throw new Halt(400, "notconnected", message("No account connected to this sign-in"));
        if (users.get(id).pendingDelete) throw new Halt(403, null, message("TRAVELER_MARKED_FOR_PENDING_DELETE"));
        return credentials(users.get(id));
    }

    private JsonObject socialMigrate(Req r) {
        User u = userByEmail(str(r.body, "email"));
        String token = str(r.body, "token");
        for (Map.Entry<String, Integer> e : socialLinks.entrySet()) {
            if (u != null && e.getValue() == u.id && e.getKey().endsWith(" " + token)) return credentials(u);
        }
        throw new Halt(401, "invalidcredentials", message("Unknown login token"));
    }

    private JsonObject userJson(User u) {
        JsonArray custom = new JsonArray();
        u.customFields.forEach(custom::add);
        return obj("Id", u.id, "Email", u.email, "FirstName", u.firstName, "LastName", u.lastName,
                "MobilePhoneNumber", u.phone, "CanPayInCar", u.phoneVerified,
                "SMSNotification", u.sms, "PushNotification1", u.push1, "PushNotification2", u.push2,
                "PushNotificationFeedback", u.pushFeedback, "StationWagon", false, "EnvironmentalFriendlyCar", false,
                "DiscountLevel", u.discount == null ? "0" : u.discount[2],
                "PaymentList", paymentsJson(u), "DefaultPaymentId", u.defaultPaymentId, "CustomFields", custom,
                "NeedsPhoneVerification", !u.phoneVerified || u.unverifiedPhone != null, "DisabledFeatures", new JsonArray(),
                "UnverifiedPhoneNumber", u.unverifiedPhone, "PhoneNumberVerified", u.phoneVerified,
                "HasAcceptedTerms", u.termsAccepted, "CanEditEmail", true);
    }

    private JsonObject updateUser(Req r) {
        User u = auth(r);
        if (parseInt(r.arg) != u.id) throw new Halt(403, null, message("Not your account"));
        String email = str(r.body, "Email");
        if (email != null && !email.equalsIgnoreCase(u.email)) {
            if (!email.contains("@")) throw new Halt(400, "invalidEmail", message("Invalid e-mail"));
            if (userByEmail(email) != null) throw new Halt(409, "duplicate-email", message("E-mail in use"));
            u.email = email;
        }
        if (str(r.body, "FirstName") != null) u.firstName = str(r.body, "FirstName");
        if (str(r.body, "LastName") != null) u.lastName = str(r.body, "LastName");
        String phone = str(r.body, "UnverifiedPhoneNumber");
        if (phone != null && !phone.equals(u.phone)) u.unverifiedPhone = phone;
        if (r.body.has("SMSNotification")) u.sms = r.body.get("SMSNotification").getAsBoolean();
        if (r.body.has("PushNotification1")) u.push1 = r.body.get("PushNotification1").getAsBoolean();
        if (r.body.has("PushNotification2")) u.push2 = r.body.get("PushNotification2").getAsBoolean();
        if (r.body.has("PushNotificationFeedback")) u.pushFeedback = r.body.get("PushNotificationFeedback").getAsBoolean();
        if (!blank(u.email) && u.anonymous) u.anonymous = false;
        return new JsonObject();
    }

    private JsonObject requestVerification(Req r) {
        User u = auth(r);
        String phone = r.q("phonenumber");
        if (blank(phone) || !phone.matches("\\+[1-9][0-9]{6,14}")) {
            throw new Halt(400, "sendverificationfailure", message("Not an E.164 number"));
        }
        long now = System.currentTimeMillis();
        long wait = RESEND_SECONDS - (now - u.codeSentAt) / 1000;
        if (u.pendingCode != null && phone.equals(u.pendingPhone) && wait > 0) {
            throw new Halt(400, "quotaexceeded", obj("SecondsUntilCodeResend", wait, "PayInCarRequiresVerification", !u.phoneVerified));
        }
        u.pendingCode = String.format("%04d", random.nextInt(10000));
        u.pendingPhone = phone;
        u.codeSentAt = now;
        lastSmsCode = u.pendingCode;
        // No SMS is sent here, unlike a real verification service. The text only goes to outbox
        // and the code to lastSmsCode, which is where a test reads it. The code is four digits
        // with leading zeros, so a random 42 becomes 0042.
        outbox.add("SMS to " + phone + ": Your Landavik code: " + u.pendingCode);
        return obj("SecondsUntilCodeResend", RESEND_SECONDS, "PayInCarRequiresVerification", !u.phoneVerified);
    }

    private static JsonObject discountJson(User u) {
        return obj("Name", u.discount[0], "Description", u.discount[1], "Percent", Integer.parseInt(u.discount[2]),
                "CampaignCode", u.discount[3]);
    }

    private JsonArray usableVouchers(User u) {
        JsonArray a = new JsonArray();
        for (JsonObject v : u.vouchers) if (!v.has("UsedBy")) a.add(v);
        return a;
    }

    /** VoucherModel: the stored voucher less the booking it is held for. */
    private static JsonObject voucherJson(JsonObject v) {
        if (v == null) return null;
        JsonObject copy = v.deepCopy();
        copy.remove("UsedBy");
        return copy;
    }

    // endregion

    // region payments

    private JsonArray paymentsJson(User u) {
        JsonArray a = new JsonArray();
        for (JsonObject p : u.payments) {
            JsonObject copy = p.deepCopy();
            copy.addProperty("IsDefault", u.defaultPaymentId != null && u.defaultPaymentId == p.get("Id").getAsInt());
            a.add(copy);
        }
        return a;
    }

    private JsonObject payment(User u, int id) {
        for (JsonObject p : u.payments) if (p.get("Id").getAsInt() == id) return p;
        throw new Halt(404, null, message("No payment " + id));
    }

    private JsonObject addPayment(Req r) {
        return addPayment(auth(r), r.body);
    }

    private JsonObject addPayment(User u, JsonObject body) {
        if (blank(u.email)) throw new Halt(400, "missingemail", message("Add an e-mail first"));
        String nonce = str(body, "Nonce"), type = str(body, "Type"), provider = str(body, "Provider");
        if (blank(nonce)) throw new Halt(400, "invalidpayment", message("Missing nonce"));
        String replace = str(body, "PaymentTypeToReplaceId");
        if (replace != null) u.payments.remove(payment(u, parseInt(replace)));
        // Card details come from the nonce string itself, not from a payment provider as they
        // would for a real card. The last four digits found anywhere in the nonce become LastFour:
        // card-0042-9999 keeps 00429999 and gives 9999. A nonce with fewer than four digits gives
        // no LastFour at all.
        String digits = nonce.replaceAll("[^0-9]", "");
        JsonObject p = obj("Id", nextPaymentId++, "Name", type, "Type", type, "Provider", provider,
                "LastFour", digits.length() >= 4 ? digits.substring(digits.length() - 4) : null,
                "EmailAddress", u.email,
                "Expires", LocalDateTime.now().plusYears(3).format(DateTimeFormatter.ofPattern("MM/yy")));
        u.payments.add(p);
        boolean isDefault = body.has("IsDefault") && body.get("IsDefault").getAsBoolean();
        if (isDefault || u.defaultPaymentId == null) u.defaultPaymentId = p.get("Id").getAsInt();
        return paymentsJson(u).get(u.payments.size() - 1).getAsJsonObject();
    }

    // endregion

    // region addresses and map data

    private JsonElement addresses(Req r) {
        if (r.body.has("SearchTerm")) {
            String term = String.valueOf(str(r.body, "SearchTerm")).trim().toLowerCase(Locale.ROOT);
            JsonObject near = r.body.has("CloseToCoordinates") && r.body.get("CloseToCoordinates").isJsonObject()
                    ? r.body.getAsJsonObject("CloseToCoordinates") : null;
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(.*?)\\s+(\\d+)\\s*([a-z]?)$").matcher(term);
            String words = m.matches() ? m.group(1) : term;
            List<JsonObject> hits = new ArrayList<>();
            List<Places.Place> found = new ArrayList<>();
            for (Places.Place p : Places.PLACES) if (!term.isEmpty() && p.text().contains(words)) found.add(p);
            if (near != null && near.has("Lat") && near.has("Lon")) {
                double lat = near.get("Lat").getAsDouble(), lon = near.get("Lon").getAsDouble();
                found.sort(Comparator.comparingDouble(p -> Places.meters(lat, lon, p.lat, p.lon)));
            }
            for (Places.Place p : found) {
                if (m.matches() && p.type.equals("road")) {
                    int number = Integer.parseInt(m.group(2));
                    String letter = m.group(3).isEmpty() ? null : m.group(3).toUpperCase(Locale.ROOT);
                    hits.add(number == (p.number == null ? -1 : p.number) ? p.json() : p.json(p.id * 1000 + number, number, letter));
                } else {
                    hits.add(p.json());
                }
            }
            JsonArray a = new JsonArray();
            hits.stream().limit(10).forEach(a::add);
            return a;
        }
        if (r.body.has("Type")) return resolve(r.body);
        throw new Halt(400, "MissingRequiredField", message("Send SearchTerm or an address with Type"));
    }

    /** The address (api.entity.Address JSON) and its coordinate for a TripAddress the app sends. */
    private JsonObject resolve(JsonObject t) {
        String type = String.valueOf(str(t, "Type")).toLowerCase(Locale.ROOT);
        Places.Place p = null;
        JsonObject address = null;
        switch (type) {
            case "gps": {
                double lat = t.get("latitude").getAsDouble(), lon = t.get("longitude").getAsDouble();
                address = gpsAddress(lat, lon);
                break;
            }
            case "road": {
                int id = t.has("Id") ? t.get("Id").getAsInt() : 0;
                p = Places.byId(id);
                if (p == null || !p.type.equals("road")) p = Places.byStreet(str(t, "StreetName"), str(t, "City"));
                if (p != null) {
                    Integer number = t.has("StreetNumber") ? Integer.valueOf(t.get("StreetNumber").getAsInt()) : p.number;
                    String letter = t.has("StreetLetter") ? str(t, "StreetLetter") : number == null || number.equals(p.number) ? p.letter : null;
                    address = p.json(number == null || number.equals(p.number) ? p.id : p.id * 1000 + number, number, letter);
                }
                break;
            }
            case "place":
                p = Places.byPlaceId(str(t, "PlaceId"));
                break;
            case "institution":
                p = t.has("Id") ? Places.byId(t.get("Id").getAsInt()) : null;
                if (p != null && str(t, "FlightNo") != null) {
                    address = p.json();
                    address.addProperty("FlightNumber", str(t, "FlightNo"));
                }
                break;
            case "area": {
                Places.Area a = Places.area(str(t, "AreaId"));
                if (a != null) {
                    for (String[] poi : a.pois) {
                        if (poi[0].equals(str(t, "POIId"))) {
                            address = obj("Id", 0, "Type", "area", "StreetName", poi[1], "City", a.name, "ZipCode", "",
                                    "CountryCode", "SE", "Latitude", Double.parseDouble(poi[2]),
                                    "Longitude", Double.parseDouble(poi[3]), "FlightNumber", str(t, "FlightNo"));
                        }
                    }
                }
                break;
            }
            default:
        }
        if (address == null && p != null) address = p.json();
        if (address == null) throw new Halt(400, "noroute", message("Unknown address " + t));
        return address;
    }

    private static double[] at(JsonObject address) {
        return new double[]{address.get("Latitude").getAsDouble(), address.get("Longitude").getAsDouble()};
    }

    /** A position's address: on a known street (within 300 m, as closeTo) it has the street's name. */
    private static JsonObject gpsAddress(double lat, double lon) {
        Places.Place near = Places.nearest(lat, lon);
        boolean onStreet = near != null && near.type.equals("road") && Places.meters(lat, lon, near.lat, near.lon) < 300;
        return obj("Id", 0, "Type", "gps", "StreetName", onStreet ? near.name : "", "ZipCode", onStreet ? near.zip : "", "City",
                near != null && Places.meters(lat, lon, near.lat, near.lon) < 5000 ? near.city : "",
                "CountryCode", "SE", "Latitude", lat, "Longitude", lon);
    }

    private JsonObject closeTo(double lat, double lon) {
        JsonArray areas = new JsonArray(), addresses = new JsonArray();
        for (Places.Area a : Places.AREAS) if (a.contains(lat, lon)) areas.add(a.json());
        Places.Place near = Places.nearest(lat, lon);
        if (near != null && Places.meters(lat, lon, near.lat, near.lon) < 300) addresses.add(near.json());
        else if (Places.served(lat, lon)) addresses.add(gpsAddress(lat, lon));
        if (areas.isEmpty() && addresses.isEmpty()) throw new Halt(404, null, message("No address here"));
        return obj("Areas", areas, "Addresses", addresses);
    }

    static String timeZone(double lat, double lon) {
        if (lat > 54 && lat < 71 && lon > 4 && lon < 32) return "Europe/Stockholm";
        // Outside one latitude and longitude box around Scandinavia, the zone comes from longitude
        // alone in 15° steps, not from real zone borders. Etc names carry the opposite sign of the
        // offset, so lon -74 rounds to -5 and gives Etc/GMT+5, which is UTC-5.
        int offset = (int) Math.round(lon / 15);
        return offset == 0 ? "Etc/GMT" : "Etc/GMT" + (offset > 0 ? "-" : "+") + Math.abs(offset);
    }

    /** Where fleet car i is at a time: circling its home spot in town. */
    private static double[] carAt(int i, long millis) {
        // Positions are computed from the clock, not reported by vehicles. Car i circles the place
        // at index 2i (wrapping round the list) on an ellipse of 0.003° latitude by 0.005°
        // longitude, turning one radian every 120 s and starting i radians along. Two calls at the
        // same time therefore always agree.
        Places.Place home = Places.PLACES.get(i * 2 % Places.PLACES.size());
        double angle = millis / 120_000.0 + i;
        return new double[]{home.lat + 0.003 * Math.sin(angle), home.lon + 0.005 * Math.cos(angle)};
    }

    static final int FLEET_SIZE = 6;

    private boolean carBusy(int i) {
        for (Booking b : bookings.values()) if (b.car == i) return true;
        return false;
    }

    private JsonObject vehicles(double lat, double lon, boolean eta) {
        bookings.values().forEach(this::tick);
        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        double nearest = Double.MAX_VALUE;
        for (int i = 0; i < FLEET_SIZE; i++) {
            if (carBusy(i)) continue;
            double[] c = carAt(i, now);
            double d = Places.meters(lat, lon, c[0], c[1]);
            if (d > 5000) continue;
            nearest = Math.min(nearest, d);
            double[] later = carAt(i, now + 1000);
            int direction = (int) Math.round((Math.toDegrees(Math.atan2(later[1] - c[1], later[0] - c[0])) + 360) % 360);
            list.add(obj("Id", "car-" + (i + 1), "Latitude", c[0], "Longitude", c[1], "Direction", direction, "LastUpdated", fmt(now)));
        }
        // The pickup estimate uses a fixed 30 km/h plus one minute rather than a routed ETA. A
        // free car 1000 m away gives 1000 / 8.33 = 120 s, plus 60, so 180.
        return obj("Vehicles", list, "EstimatedPickupInSeconds",
                eta && nearest < Double.MAX_VALUE ? (int) (nearest / SPEED_METERS_PER_SECOND) + 60 : null);
    }

    private JsonObject regionData(double lat, double lon) {
        JsonArray fleets = new JsonArray();
        if (Places.served(lat, lon)) {
            JsonArray options = new JsonArray(), products = new JsonArray(), optionIds = new JsonArray();
            int order = 0;
            for (Object[] o : OPTIONS) {
                options.add(obj("Id", o[0], "Setting", setting((Double) o[1], 1.0, 0), "SortOrder", order++));
                optionIds.add((String) o[0]);
            }
            Map<String, JsonArray> subs = new LinkedHashMap<>();
            order = 0;
            for (Object[] s : SUB_PRODUCTS) {
                subs.computeIfAbsent((String) s[1], k -> new JsonArray()).add(obj("Id", s[0],
                        "Setting", setting(0, (Double) s[2], (Integer) s[3]), "OptionIds", optionIds, "SortOrder", order++));
            }
            order = 0;
            for (Map.Entry<String, JsonArray> e : subs.entrySet()) {
                products.add(obj("Id", e.getKey(), "SubProducts", e.getValue(), "SortOrder", order++));
            }
            fleets.add(obj("Id", "landavik", "Options", options, "Products", products, "RuleBasedOptions",
                    obj("PrebookSetting", obj("Fee", obj("Amount", PREBOOK_FEE, "CurrencyCode", CURRENCY),
                            "ThresholdInMinutes", PREBOOK_THRESHOLD_MINUTES))));
        }
        return obj("Fleets", fleets);
    }

    private static JsonObject setting(double fee, double factor, int extraMinutes) {
        return obj("Fee", obj("Amount", fee, "CurrencyCode", CURRENCY), "ExtraPriceFactor", factor,
                "ExtraPickupTimeInMinutes", extraMinutes, "FixedPriceEnabled", true);
    }

    private JsonObject directions(Req r) {
        List<double[]> stops = new ArrayList<>();
        for (String s : new String[]{"From", "Via", "To"}) {
            String la = r.q(s + "Lat"), lo = r.q(s + "Lon");
            if (la != null && lo != null) stops.add(new double[]{Double.parseDouble(la), Double.parseDouble(lo)});
        }
        if (r.q("FromLat") == null || r.q("ToLat") == null) throw new Halt(400, "noroute", message("Need From and To"));
        JsonArray points = new JsonArray();
        for (int leg = 0; leg + 1 < stops.size(); leg++) {
            double[] a = stops.get(leg), b = stops.get(leg + 1);
            // The route is drawn as straight lines between the given stops in latitude and
            // longitude, not along roads. Each leg is cut into at least two pieces of about 200 m:
            // a 1000 m leg gives n = 5 and six points. Later legs skip their first point, which
            // the previous leg already added.
            int n = Math.max(2, (int) (Places.meters(a[0], a[1], b[0], b[1]) / 200));
            for (int k = leg == 0 ? 0 : 1; k <= n; k++) {
                double f = (double) k / n;
                points.add(obj("Lat", a[0] + (b[0] - a[0]) * f, "Lon", a[1] + (b[1] - a[1]) * f));
            }
        }
        return obj("Coordinates", points);
    }

    /** Apps sending an APP-VERSION below this get AppVersionOutdated in the client config. */
    private long oldestSupportedAppVersion;

    public synchronized void setOldestSupportedAppVersion(long versionCode) {
        oldestSupportedAppVersion = versionCode;
    }

    private JsonObject clientConfig(Req r) {
        String sent = r.exchange.getRequestHeaders().getFirst("APP-VERSION");
        boolean outdated;
        try {
            outdated = sent != null && Long.parseLong(sent.trim()) < oldestSupportedAppVersion;
        } catch (NumberFormatException e) {
            outdated = true;
        }
        double[] box = Places.serviceBox();
        JsonArray ratings = new JsonArray();
        ratings.add(obj("Id", "driver", "Name", "Driver", "Ratings", List.of(1, 2, 3, 4, 5), "AffectsDriverRating", true));
        ratings.add(obj("Id", "car", "Name", "Car", "Ratings", List.of(1, 2, 3, 4, 5), "AffectsDriverRating", false));
        JsonArray reasons = new JsonArray();
        for (String[] c : CANCEL_REASONS) reasons.add(obj("Id", c[0], "Name", c[1]));
        JsonArray passengers = new JsonArray();
        for (int n : new int[]{4, 6, 8}) passengers.add(obj("Name", (n == 4 ? 1 : n - 1) + "-" + n, "Value", n));
        JsonArray regions = new JsonArray();
        regions.add(obj("StartHour", campaignStartHour, "EndHour", campaignEndHour, "Id", CAMPAIGN_AREA.id,
                "TimeZone", CAMPAIGN_TIME_ZONE, "Price", obj("Amount", CAMPAIGN_PRICE, "Currency", CURRENCY), "Area", campaignArea()));
        return obj("EnvironmentalCarEnabled", true, "StationWagonEnabled", true, "SMSNotificationsEnabled", true,
                "DefaultCurrency", CURRENCY, "FeedbackMaxIntervalInDays", 7, "FacebookSignInEnabled", true,
                "GoogleSignInEnabled", true, "CreditCardPaymentsEnabled", true, "CreditCardPaymentsProvider", "braintree",
                "PayPalPaymentsEnabled", false, "FixedPriceEnabled", true, "TimeSelectionEnabled", true,
                "OrderAttributes", ORDER_ATTRIBUTES, "ContactPhone", "+4680000000", "ContactEmail", "support@landavik.test",
                "Brand", "landavik", "CoreBrand", "LANDAVIK",
                "Appearance", obj("Color1", "#1A237E", "Color2", "#FFC107", "Color3", "#FFFFFF"),
                "OpenDestinationEnabled", true, "TaxiCardsEnabled", true, "CampaignsEnabled", true,
                "MapBoundingBox", obj("SouthLatitude", box[0], "NorthLatitude", box[1], "WestLongitude", box[2], "EastLongitude", box[3]),
                "AppVersionOutdated", outdated, "PassengersOptions", passengers, "FaqUrl", url() + "terms/document",
                "AnonymousAccountsEnabled", true, "TravelerSelectionEnabled", false, "ViaAddressEnabled", true,
                "RequireFleetAvailability", true, "CampaignRegions", regions, "RatingCategories", ratings,
                "TermsUrl", url() + "terms/document", "TravelTermsUrl", url() + "terms/document",
                "CancellationReasons", reasons,
                "PriceRoundingRules", obj("SEK", 0, "NOK", 0, "GBP", 2, "EUR", 2, "USD", 2, "DKK", 0));
    }

    // endregion

    // region trips and prices

    /** Route, times and price of a TripCalculationQuery or CreateBookingQuery. */
    private Trip trip(JsonObject q, User u) {
        Trip t = new Trip();
        if (!q.has("From") || !q.get("From").isJsonObject()) throw new Halt(400, "MissingRequiredField", message("From"));
        t.from = resolve(q.getAsJsonObject("From"));
        t.fromAt = at(t.from);
        if (q.has("Via") && q.get("Via").isJsonObject()) t.via = resolve(q.getAsJsonObject("Via"));
        if (q.has("To") && q.get("To").isJsonObject()) t.to = resolve(q.getAsJsonObject("To"));
        if (!Places.served(t.fromAt[0], t.fromAt[1])) throw new Halt(400, "NoFleetAvailable", message("No taxi serves this address"));
        double[] last = t.fromAt;
        if (t.via != null) {
            double[] v = at(t.via);
            t.meters += Places.meters(last[0], last[1], v[0], v[1]);
            last = v;
        }
        if (t.to != null) {
            t.toAt = at(t.to);
            t.meters += Places.meters(last[0], last[1], t.toAt[0], t.toAt[1]);
            if (t.meters < 50) throw new Halt(400, "noDistance", message("From and To are the same place"));
        }
        long now = System.currentTimeMillis();
        long duration = (long) (t.meters / SPEED_METERS_PER_SECOND * 1000) + 120_000;
        int extraMinutes = 0;
        double factor = 1, optionFees = 0;
        if (q.has("Product") && q.get("Product").isJsonObject()) {
            JsonObject p = q.getAsJsonObject("Product");
            for (Object[] s : SUB_PRODUCTS) {
                if (s[0].equals(str(p, "SubProductId"))) {
                    factor = (Double) s[2];
                    extraMinutes = (Integer) s[3];
                }
            }
            JsonArray options = new JsonArray();
            if (p.has("OptionIds")) {
                for (JsonElement id : p.getAsJsonArray("OptionIds")) {
                    for (Object[] o : OPTIONS) {
                        if (o[0].equals(id.getAsString())) {
                            optionFees += (Double) o[1];
                            options.add(obj("Id", o[0], "Price", o[1]));
                        }
                    }
                }
            }
            t.product = obj("Product", obj("Id", str(p, "ProductId"), "Price", 0.0),
                    "SubProduct", obj("Id", str(p, "SubProductId"), "Price", 0.0), "Options", options);
        } else if (q.has("PassengersOption") && q.get("PassengersOption").getAsInt() > 4) {
            factor = q.get("PassengersOption").getAsInt() > 6 ? 1.4 : 1.2;
        }
        if (str(q, "PickupTime") != null) {
            t.pickup = parseTime(str(q, "PickupTime"));
        } else if (str(q, "DestinationTime") != null) {
            t.pickup = parseTime(str(q, "DestinationTime")) - duration;
        } else {
            t.pickup = now + (5 + extraMinutes) * 60_000L;
        }
        if (t.pickup < now - 5 * 60_000) {
            throw new Halt(400, "timeRestriction", obj("NextPickupTime", fmt(now + 10 * 60_000)));
        }
        t.travelNow = t.pickup < now + PREBOOK_THRESHOLD_MINUTES * 60_000L;
        t.arrival = t.pickup + duration;
        t.baseExcludingProduct = Math.round(START_FEE + RATE_PER_KM * t.meters / 1000);
        t.base = Math.round(t.baseExcludingProduct * factor + optionFees);
        if (t.product != null) {
            double productPrice = t.base - t.baseExcludingProduct - optionFees;
            t.product.getAsJsonObject("SubProduct").addProperty("Price", productPrice);
        }
        t.fee = t.travelNow ? 0 : PREBOOK_FEE;
        t.discount = u != null && u.discount != null ? Math.round(t.base * Integer.parseInt(u.discount[2]) / 100.0) : 0;
        t.total = t.base + t.fee - t.discount;
        t.vat = Math.round(t.total * VAT_PERCENT / (100 + VAT_PERCENT) * 100) / 100.0;
        t.campaign = campaignRegionTrip(t);
        return t;
    }

    /** Whether the trip starts or ends in the campaign region's area within its hours at pickup. */
    private JsonObject campaignRegionTrip(Trip t) {
        int hour = Instant.ofEpochMilli(t.pickup).atZone(ZoneId.of(CAMPAIGN_TIME_ZONE)).getHour();
        boolean open = campaignStartHour <= campaignEndHour ? hour >= campaignStartHour && hour < campaignEndHour
                : hour >= campaignStartHour || hour < campaignEndHour;
        boolean from = open && CAMPAIGN_AREA.contains(t.fromAt[0], t.fromAt[1]);
        boolean to = open && t.toAt != null && CAMPAIGN_AREA.contains(t.toAt[0], t.toAt[1]);
        return obj("TripFromArea", from, "TripToArea", to, "Area", campaignArea());
    }

    private static JsonArray campaignArea() {
        JsonArray area = new JsonArray();
        for (double[] point : CAMPAIGN_AREA.border) area.add(obj("Lat", point[0], "Lon", point[1]));
        return area;
    }

    /** TripModel; the price keys are also ErrorNewPriceModel's. */
    private static JsonObject priceJson(Trip t) {
        return obj("BaseAmount", t.base, "BaseExcludingProduct", t.baseExcludingProduct, "TotalAmount", t.total,
                "VatAmount", t.vat, "VatPercentage", VAT_PERCENT, "DiscountAmount", t.discount, "FeeAmount", t.fee,
                "Currency", CURRENCY);
    }

    private static JsonObject tripJson(Trip t) {
        JsonObject o = priceJson(t);
        o.addProperty("PickupTime", fmt(t.pickup));
        o.addProperty("ArrivalTime", fmt(t.arrival));
        o.add("Promotions", new JsonArray());
        o.add("OrderAttributes", GSON.toJsonTree(ORDER_ATTRIBUTES));
        o.add("CampaignRegionTrip", t.campaign);
        o.add("From", t.from);
        if (t.to != null) o.add("To", t.to);
        if (t.via != null) o.add("Via", t.via);
        o.addProperty("IsTravelNow", t.travelNow);
        return o;
    }

    // endregion

    // region bookings

    private Booking booking(User u, String id) {
        Booking b = id == null ? null : bookings.get(id);
        if (b == null || b.userId != u.id) throw new Halt(404, null, message("No booking " + id));
        tick(b);
        return b;
    }

    private void fill(Booking b, User u, JsonObject q) {
        Trip t = trip(q, u);
        String first = blank(str(q, "FirstName")) ? u.firstName : str(q, "FirstName");
        String last = blank(str(q, "LastName")) ? u.lastName : str(q, "LastName");
        String phone = blank(str(q, "MobilePhoneNumber")) ? u.phone : str(q, "MobilePhoneNumber");
        if (blank(first) && blank(last)) throw new Halt(400, "missingname", message("Name"));
        if (blank(phone)) throw new Halt(400, "missingphonenumber", message("Phone number"));
        Integer paymentId = q.has("PaymentId") && !q.get("PaymentId").isJsonNull() ? q.get("PaymentId").getAsInt() : null;
        if (paymentId != null) {
            try {
                payment(u, paymentId);
            } catch (Halt h) {
                throw new Halt(400, "invalidpayment", message("Unknown payment"));
            }
        }
        JsonObject voucher = null;
        String voucherId = str(q, "voucherId");
        if (voucherId != null) {
            for (JsonObject v : u.vouchers) {
                if (voucherId.equals(str(v, "Id")) && (!v.has("UsedBy") || b.id.equals(str(v, "UsedBy")))) voucher = v;
            }
            if (voucher == null) throw new Halt(400, "InvalidVoucher", message("Voucher cannot be used"));
            double off = Math.min(t.total, voucher.getAsJsonObject("Value").get("Amount").getAsDouble());
            t.discount += off;
            t.total -= off;
            t.vat = Math.round(t.total * VAT_PERCENT / (100 + VAT_PERCENT) * 100) / 100.0;
        }
        String verification = str(q, "PaymentVerificationNonce");
        if (paymentId != null && threeDSecureCards.contains(paymentId) && blank(verification)) {
            throw new Halt(400, "Missing3dAuthentication", obj("Nonce", "nonce_for_payment_" + paymentId, "Amount", t.total));
        }
        if ("fixed".equalsIgnoreCase(str(q, "PriceType"))) {
            Double expected = q.has("ExpectedPrice") ? q.get("ExpectedPrice").getAsDouble() : null;
            if (expected == null || Math.abs(expected - t.total) > 1) throw new Halt(400, "priceHasChanged", priceJson(t));
        }
        if (b.voucher != null && b.voucher != voucher) b.voucher.remove("UsedBy");
        if (voucher != null) voucher.addProperty("UsedBy", b.id);
        b.voucher = voucher;
        b.trip = t;
        b.firstName = first;
        b.lastName = last;
        b.phone = phone;
        b.paymentId = paymentId;
        b.verificationNonce = verification;
        b.comment = str(q, "Comment");
        b.priceType = "fixed".equalsIgnoreCase(str(q, "PriceType")) ? "fixed" : "metered";
        b.passengers = q.has("PassengersOption") && !q.get("PassengersOption").isJsonNull() ? q.get("PassengersOption").getAsInt() : 4;
        b.attributes = new ArrayList<>();
        if (q.has("OrderAttributes")) {
            for (JsonElement a : q.getAsJsonArray("OrderAttributes")) if (ORDER_ATTRIBUTES.contains(a.getAsString())) b.attributes.add(a.getAsString());
        }
        b.fieldList = q.has("FieldList") && q.get("FieldList").isJsonObject() ? q.getAsJsonObject("FieldList") : new JsonObject();
        b.modified = System.currentTimeMillis();
    }

    private JsonObject createBooking(Req r) {
        User u = auth(r);
        if (!u.termsAccepted) throw new Halt(400, "AcceptTerms", message("Accept the terms first"));
        return createBooking(u, r.body);
    }

    private JsonObject createBooking(User u, JsonObject body) {
        Booking b = new Booking();
        b.id = String.valueOf(nextBookingId);
        b.userId = u.id;
        fill(b, u, body);
        nextBookingId++;
        b.created = b.modified;
        b.status = b.trip.travelNow ? "SearchingForCar" : "Pending";
        b.stepStart = b.created;
        b.nextStepAt = nextStep(b, b.created);
        bookings.put(b.id, b);
        return obj("OrderId", b.id);
    }

    private JsonObject updateBooking(Req r) {
        User u = auth(r);
        Booking b = booking(u, r.arg);
        if (!b.status.equals("Pending") && !b.status.equals("SearchingForCar")) {
            throw new Halt(409, null, message("Trip can no longer be changed"));
        }
        fill(b, u, r.body);
        b.status = b.trip.travelNow ? "SearchingForCar" : "Pending";
        b.stepStart = b.modified;
        b.nextStepAt = nextStep(b, b.modified);
        return new JsonObject();
    }

    private long nextStep(Booking b, long now) {
        if (statusStepMillis <= 0 || !ACTIVE.contains(b.status)) return 0;
        // Statuses move by the clock here, not by dispatch or driver events. Each active status
        // lasts statusStepMillis, which is 30 s unless set. A Pending prebooking moves on no
        // earlier than 15 minutes before pickup, so a trip booked two hours ahead stays Pending
        // for 1 h 45 min.
        if (b.status.equals("Pending")) return Math.max(now + statusStepMillis, b.trip.pickup - 15 * 60_000);
        return now + statusStepMillis;
    }

    /** Lets the statuses that are due move on. */
    private void tick(Booking b) {
        while (b.nextStepAt > 0 && b.nextStepAt <= System.currentTimeMillis()) step(b, b.nextStepAt);
    }

    /** Pending -> SearchingForCar -> Underway (car assigned, on its way) -> WithCustomer -> Completed. */
    private void step(Booking b, long at) {
        switch (b.status) {
            case "Pending":
            case "Idle":
                b.status = "SearchingForCar";
                break;
            case "SearchingForCar":
            case "SearchingNewCab": {
                int best = -1;
                double bestMeters = Double.MAX_VALUE;
                for (int i = 0; i < FLEET_SIZE; i++) {
                    double[] c = carAt(i, at);
                    double d = Places.meters(b.trip.fromAt[0], b.trip.fromAt[1], c[0], c[1]);
                    if (!carBusy(i) && d < bestMeters) {
                        best = i;
                        bestMeters = d;
                    }
                }
                if (best < 0) break; // no car free: keeps searching
                b.car = best;
                b.carStart = carAt(best, at);
                b.status = "Underway";
                break;
            }
            case "Underway":
                b.status = "WithCustomer";
                b.actualPickup = at;
                b.carStart = b.trip.fromAt;
                break;
            case "WithCustomer":
                b.status = "Completed";
                b.actualDestination = at;
                b.canLeaveFeedback = true;
                b.car = -1;
                break;
            default:
                return;
        }
        b.stepStart = at;
        b.modified = at;
        b.nextStepAt = nextStep(b, at);
    }

    /** Where the assigned car is now, and the seconds it still needs to its next stop. */
    private double[] carPosition(Booking b) {
        if (b.car < 0 || b.carStart == null) return null;
        double[] target = b.status.equals("Underway") ? b.trip.fromAt : b.trip.toAt != null ? b.trip.toAt : b.trip.fromAt;
        long span = b.nextStepAt > 0 ? b.nextStepAt - b.stepStart : 0;
        // The assigned car is not tracked. It moves in a straight line from carStart toward the
        // pickup while Underway, or toward the destination afterwards, in proportion to the share
        // of the current status's time already spent. When statuses move only by advanceBooking
        // (span 0), the car stays at carStart and its seconds left are the distance at 30 km/h.
        double f = span > 0 ? Math.min(1, (double) (System.currentTimeMillis() - b.stepStart) / span) : 0;
        long left = span > 0 ? Math.max(0, (b.nextStepAt - System.currentTimeMillis()) / 1000)
                : (long) (Places.meters(b.carStart[0], b.carStart[1], target[0], target[1]) / SPEED_METERS_PER_SECOND);
        return new double[]{b.carStart[0] + (target[0] - b.carStart[0]) * f, b.carStart[1] + (target[1] - b.carStart[1]) * f, left};
    }

    private JsonObject bookingJson(Booking b) {
        tick(b);
        Trip t = b.trip;
        double[] car = carPosition(b);
        JsonArray company = new JsonArray();
        if (b.car >= 0) {
            // The company, the driver id with its fixed 4.8 rating, the manufacturer, the model
            // and the registration number are fixed for each fleet car, not a real vehicle's data.
            // Car index 0, for example, shows as car-1, driver-1 and LVK 101.
            company.add(obj("Identifier", "landavik-taxi", "Name", "Landavik Taxi", "PhoneNr", "+4680000000",
                    "Status", b.status, "VehicleId", "car-" + (b.car + 1), "ShortName", "LT", "Color", "#1A237E",
                    "Driver", obj("DriverId", "driver-" + (b.car + 1), "Rating", 4.8),
                    "RegistrationNumber", String.format("LVK %03d", 101 + b.car), "VehicleManufacturer", "Volvo", "VehicleModel", "V90"));
        }
        JsonObject payment = null;
        User u = users.get(b.userId);
        if (b.paymentId != null) {
            for (JsonObject p : u.payments) if (p.get("Id").getAsInt() == b.paymentId) payment = p;
        }
        return obj("OrderId", b.id, "Status", b.status, "CanModify", b.status.equals("Pending") || b.status.equals("SearchingForCar"),
                "CanCancel", CANCELABLE.contains(b.status), "CanLeaveFeedback", b.canLeaveFeedback,
                "From", t.from, "To", t.to, "Via", t.via, "OrderDate", fmt(b.created), "CreatedDate", fmt(b.created),
                "PickupTime", fmt(t.pickup), "DestinationTime", fmt(t.arrival), "BookedPickupTime", fmt(t.pickup),
                "ActualPickupTime", b.actualPickup == null ? null : fmt(b.actualPickup),
                "ActualDestinationTime", b.actualDestination == null ? null : fmt(b.actualDestination),
                "EstimatedTripDurationMinutes", (int) ((t.arrival - t.pickup) / 60_000),
                "Comment", b.comment == null ? "" : b.comment, "FirstName", b.firstName, "LastName", b.lastName,
                "MobilePhoneNumber", b.phone, "EnvironmentallyFriendlyCar", b.attributes.contains("EnvironmentalCar"),
                "StationWagon", b.attributes.contains("StationWagon"), "SMSNotification", u.sms,
                "PushNotification1", u.push1, "PushNotification2", u.push2, "PassengersOption", b.passengers,
                "OrderAttributes", b.attributes, "DeliveryCompanyInformation", company, "PriceType", b.priceType,
                "Price", t.total, "Currency", CURRENCY, "PaymentType", payment,
                "VehicleLatitude", car == null ? null : car[0], "VehicleLongitude", car == null ? null : car[1],
                "VehicleETA", car == null ? 0.0 : Math.ceil(car[2] / 60.0), "VehicleETAInSeconds", car == null ? null : (int) car[2],
                "FieldList", b.fieldList, "AllowRouting", true, "PaymentReserved", b.paymentId != null,
                "PublicOrderId", "LV-" + b.id, "Voucher", voucherJson(b.voucher), "IsTravelNow", t.travelNow,
                "Rating", b.rating == null ? 0 : b.rating, "Product", t.product,
                "BaseExcludingProduct", t.baseExcludingProduct, "DiscountAmount", t.discount, "FeeAmount", t.fee);
    }

    private JsonArray bookingList(Req r) {
        User u = auth(r);
        String since = r.exchange.getRequestHeaders().getFirst("If-Modified-Since");
        Long sinceMillis = null;
        if (!blank(since)) {
            try {
                sinceMillis = ZonedDateTime.parse(since.trim(), DateTimeFormatter.RFC_1123_DATE_TIME).toInstant().toEpochMilli();
            } catch (RuntimeException e) {
                for (String pattern : new String[]{"EEE, dd MMM yyyy HH:mm:ss zzz", "EEE, dd MMM yyyy HH:mm:ss Z", "dd MMM yyyy HH:mm:ss zzz"}) {
                    try {
                        sinceMillis = new java.text.SimpleDateFormat(pattern, Locale.US).parse(since.trim()).getTime();
                        break;
                    } catch (java.text.ParseException ignored) {
                        // next pattern
                    }
                }
                if (sinceMillis == null) throw new Halt(400, null, message("Bad If-Modified-Since " + since));
            }
        }
        JsonArray a = new JsonArray();
        for (Booking b : bookings.values()) {
            if (b.userId != u.id) continue;
            tick(b);
            // RFC 822 has whole seconds: a change within the same second still counts as newer
            if (sinceMillis == null ? !b.status.equals("Deleted") : b.modified >= sinceMillis) a.add(bookingJson(b));
        }
        return a;
    }

    private JsonObject searchPartialBookings(Req r) {
        User u = auth(r);
        JsonObject q = r.body;
        List<String> statuses = new ArrayList<>();
        if (q.has("BookingStatuses") && q.get("BookingStatuses").isJsonArray()) {
            for (JsonElement s : q.getAsJsonArray("BookingStatuses")) statuses.add(s.getAsString().toLowerCase(Locale.ROOT));
        }
        String text = String.valueOf(q.has("Text") ? str(q, "Text") : "").toLowerCase(Locale.ROOT);
        Long from = blank(str(q, "FromTime")) ? null : parseTime(str(q, "FromTime"));
        Long to = blank(str(q, "ToTime")) ? null : parseTime(str(q, "ToTime"));
        List<Booking> hits = new ArrayList<>();
        for (Booking b : bookings.values()) {
            if (b.userId != u.id) continue;
            tick(b);
            if (!statuses.isEmpty() && !statuses.contains(b.status.toLowerCase(Locale.ROOT))) continue;
            if (statuses.isEmpty() && b.status.equals("Deleted")) continue;
            if (from != null && b.trip.pickup < from) continue;
            if (to != null && b.trip.pickup > to) continue;
            if (!text.isEmpty() && !(GSON.toJson(b.trip.from) + GSON.toJson(b.trip.to) + b.comment).toLowerCase(Locale.ROOT).contains(text)) continue;
            hits.add(b);
        }
        Comparator<Booking> order = Comparator.comparingLong(b -> b.trip.pickup);
        boolean ascending = !q.has("Ascending") || q.get("Ascending").getAsBoolean();
        hits.sort(ascending ? order : order.reversed());
        int offset = q.has("Offset") ? q.get("Offset").getAsInt() : 0;
        if (!blank(str(q, "Cursor"))) offset = parseInt(str(q, "Cursor"));
        int length = q.has("Length") && !q.get("Length").isJsonNull() ? q.get("Length").getAsInt() : 20;
        int end = Math.min(hits.size(), offset + length);
        JsonArray page = new JsonArray();
        for (Booking b : hits.subList(Math.min(offset, end), end)) {
            Trip t = b.trip;
            page.add(obj("OrderId", b.id, "From", t.from, "Via", t.via, "To", t.to, "Status", b.status,
                    "CanModify", b.status.equals("Pending") || b.status.equals("SearchingForCar"),
                    "CanCancel", CANCELABLE.contains(b.status), "PickupTime", fmt(t.pickup),
                    "FirstName", b.firstName, "LastName", b.lastName, "Price", t.total, "CreatedDate", fmt(b.created),
                    "Currency", CURRENCY, "IsTravelNow", t.travelNow, "Rating", b.rating == null ? 0 : b.rating,
                    "CanLeaveFeedback", b.canLeaveFeedback));
        }
        return obj("HitCount", hits.size(), "Cursor", end < hits.size() ? String.valueOf(end) : "",
                "UsePagination", hits.size() > length, "Provider", "landavik", "Bookings", page);
    }

    private JsonObject favorite(User u, String id) {
        for (JsonObject f : u.favorites) if (id.equals(str(f, "Id"))) return f;
        throw new Halt(404, null, message("No favourite " + id));
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            throw new Halt(400, null, message("Not a number: " + s));
        }
    }

    // endregion
}
