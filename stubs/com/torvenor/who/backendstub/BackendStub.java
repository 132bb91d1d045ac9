package com.torvenor.who.backendstub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend REST API (the server its base URL setting names): a small HTTP server on
 * 127.0.0.1 (port 8089 unless told otherwise) that answers each endpoint the app's code calls, both the
 * main version's (WhoApiService) and the older ApiInterface's. It holds its data in memory: registered
 * devices and their users, the access tokens it gave out (every authorised call must bring one, else it
 * answers 401), a directory of made-up people and numbers for search and identification, the users' spam
 * marks, the after-call pop-up's answers (its screens follow from them), community posts, the call
 * assistant's state and the remote settings. Each answer is worked out from what the call sends and what the
 * server holds. Run it alone with {@link #main}, or start() and stop() it from a test.
 */
public final class BackendStub {

    public static final int DEFAULT_PORT = 8089;
    private static final int POSTS_PER_PAGE = 10;

    private final int requestedPort;
    private HttpServer server;
    private ExecutorService executor;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();

    // ---- what the server holds ----
    private final Map<Long, User> users = new HashMap<>();
    private final Map<String, User> usersByName = new HashMap<>();
    private final Map<String, Long> accessTokens = new HashMap<>();
    private final Map<String, Long> refreshTokens = new HashMap<>();
    private final List<Person> directory = new ArrayList<>();
    /** Spam marks: the number's digits, then who marked it and how. */
    private final Map<String, Map<Long, SpamMark>> spamMarks = new LinkedHashMap<>();
    private final List<Post> posts = new ArrayList<>();
    private final Map<String, JsonArray> identifications = new HashMap<>();
    /** The after-call pop-up's call events and answers, and each user's tag of a caller (by the number's digits). */
    private final List<JsonObject> doaEvents = new ArrayList<>();
    private final List<JsonObject> doaAnswers = new ArrayList<>();
    private final Map<String, Map<Long, JsonObject>> doaTags = new LinkedHashMap<>();
    private final List<JsonObject> closedFlows = new ArrayList<>();
    private final List<JsonObject> callNotifications = new ArrayList<>();
    private final JsonObject remoteSettings = new JsonObject();
    private final JsonObject badgesConfig = new JsonObject();
    /** The verification codes sent by SMS, by phone. */
    private final Map<String, String> smsCodes = new HashMap<>();
    private long nextUserId = 1;
    private long nextMobileId = 1001;
    private int nextPostId = 1;

    public BackendStub() {
        this(DEFAULT_PORT);
    }

    /** A server for [port]; 0 takes any free port (see {@link #port()}). */
    public BackendStub(int port) {
        this.requestedPort = port;
        seed();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", DEFAULT_PORT);
        BackendStub stub = new BackendStub(port);
        stub.start();
        System.out.println("BackendStub listening on " + stub.baseUrl());
    }

    public synchronized void start() throws IOException {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
    }

    public synchronized int port() {
        return server != null ? server.getAddress().getPort() : requestedPort;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    // ---- seed data: made-up people, numbers and posts ----

    private void seed() {
        directory.add(new Person("p-1001", "Nora", "Vale", "+14155550101", "US", "San Francisco", "CA",
                "Product designer", "female", "34", "nora.vale@example.com"));
        directory.add(new Person("p-1002", "Omar", "Castell", "+442079460958", "GB", "London", "",
                "Teacher", "male", "41", "omar.castell@example.org"));
        directory.add(new Person("p-1003", "Lina", "Haddad", "+12125550142", "US", "New York", "NY",
                "Architect", "female", "29", "lina.haddad@example.net"));
        directory.add(new Person("p-1004", "Quick Loans", "Ltd", "+16465550199", "US", "New York", "NY",
                "Consumer loans", "", "", "offers@quickloans.example"));
        directory.add(new Person("p-1005", "Mara", "Ilic", "+61255501234", "AU", "Sydney", "NSW",
                "Nurse", "female", "38", "mara.ilic@example.com"));
        // three earlier users reported the loans number
        for (long reporter = -3; reporter <= -1; reporter++) {
            spamMarks.computeIfAbsent(digits("+16465550199"), k -> new LinkedHashMap<>())
                    .put(reporter, new SpamMark("+16465550199", 1, "Pushy loan offers", "Quick Loans"));
        }

        Post welcome = newPost(-10L, null, "Welcome to the community! Share who called you #welcome");
        newPost(-10L, null, "Got a call about a parcel you never ordered? It is a scam #scam #delivery");
        newPost(-11L, welcome.id, "Thanks, glad to be here");

        JsonObject android = new JsonObject();
        android.addProperty("is_api_health_mechanism_active", false);
        android.addProperty("enable_phone_verification", true);
        android.addProperty("search_to_call_log", true);
        android.addProperty("keep_showing_phone_verification", false);
        remoteSettings.add("android_settings", android);
        remoteSettings.add("verification_methods", new JsonObject());

        String[] actions = {"AccountReceiveLike", "AddComment", "AddPost", "GiveLike", "ReceiveComment",
                "ReceiveLike", "ReportSpam", "SharePost", "AccountGiveLike"};
        int[] points = {1, 2, 5, 1, 2, 1, 3, 2, 1};
        for (int i = 0; i < actions.length; i++) badgesConfig.addProperty(actions[i], points[i]);
    }

    // ---- dispatch ----

    private void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            Call call = new Call(exchange);
            synchronized (this) {
                answer = route(call);
            }
        } catch (RuntimeException e) {
            answer = error(400, "Bad request: " + e.getMessage());
        }
        byte[] body = gson.toJson(answer.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer.status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Answer route(Call call) {
        String p = call.path;
        String m = call.method;
        // calls that need no token
        if (m.equals("POST") && p.equals("oauth/token")) return token(call);
        if (m.equals("POST") && p.equals("api/mobile/register")) return register(call);
        if (m.equals("GET") && p.equals("api/mobile/remote-settings")) return remoteSettings(call);
        if (m.equals("GET") && p.equals("api/mobile/badges-config")) return ok(badgesConfig);
        if (m.equals("GET") && p.equals("api/community/hash-tag/post-list")) return postList(call, userOrNull(call));
        if (m.equals("GET") && p.startsWith("api/community/post/show/")) {
            return showPost(p.substring("api/community/post/show/".length()), userOrNull(call));
        }

        User user = userOrNull(call);
        if (user == null) return error(401, "Unauthenticated.");

        if (m.equals("GET") && p.equals("api/user")) return ok(userJson(user));
        if (m.equals("POST") && p.equals("api/mobile/user/update")) return updateUser(call, user);
        if (m.equals("POST") && p.equals("api/mobile/trust-by-sim")) return trustBySim(call, user);
        if (m.equals("POST") && p.equals("api/mobile/verify-phone")) return verifyPhone(call, user);
        if (m.equals("POST") && p.startsWith("api/mobile/invitations/") && p.endsWith("/accept")) {
            return acceptInvitation(call, user, p.substring("api/mobile/invitations/".length(), p.length() - "/accept".length()));
        }
        if (m.equals("POST") && p.equals("api/mobile/user/subscription")) return subscribe(call, user);
        if (m.equals("POST") && p.equals("api/mobile/user/calls-notification")) return callsNotification(call, user);
        if (m.equals("GET") && p.equals("api/search")) return search(call, user);
        if (m.equals("GET") && p.startsWith("api/person/full")) return personDetails(p.substring("api/person/full".length()));
        if (m.equals("POST") && p.equals("api/mobile/search/call-log")) return searchCallLog(call);
        if (m.equals("POST") && p.equals("api/mobile/identifier")) return identifySpam(call, user);
        if (m.equals("GET") && p.equals("api/mobile/spams")) return spamList(user);
        if (m.equals("POST") && p.equals("api/mobile/spams")) return markSpam(call, user);
        if (m.equals("DELETE") && p.equals("api/mobile/spams")) return unmarkSpam(call, user);
        if (m.equals("POST") && p.equals("api/mobile/doa/identify")) return startIdentify(call);
        if (m.equals("GET") && p.startsWith("api/mobile/doa/identify/")) {
            JsonArray results = identifications.get(p.substring("api/mobile/doa/identify/".length()));
            return results == null ? error(404, "No such identification.") : ok(results);
        }
        if (m.equals("POST") && p.equals("api/mobile/doa/prepare-sms")) return ok(preparedSms(call.json(), user));
        if (m.equals("GET") && p.equals("api/mobile/doa/search")) return doaSearch(call, user);
        if (m.equals("POST") && p.equals("api/mobile/doa/prepare-bulk-sms")) return prepareBulkSms(call, user);
        if (m.equals("POST") && p.equals("api/mobile/doa/collect/event")) return doaEvent(call, user);
        if (m.equals("POST") && p.equals("api/mobile/doa/collect/answer")) return doaAnswer(call, user);
        if (m.equals("GET") && p.equals("api/mobile/assistant/list-v2")) return assistantList(call, user);
        if (m.equals("GET") && p.equals("api/mobile/assistant/setup-completed")) return assistantSetup(user);
        if (m.equals("POST") && p.equals("api/mobile/suggested-carriers")) return suggestedCarrier(call, user);
        if (m.equals("POST") && p.startsWith("api/community/post/interaction/")) {
            return interact(call, user, p.substring("api/community/post/interaction/".length()));
        }
        if (m.equals("POST") && p.equals("api/community/post/create")) return createPost(call, user);
        if (m.equals("POST") && p.equals("api/community/post/close-flow")) return closeFlow(call, user);
        if (m.equals("DELETE") && p.startsWith("api/community/post/")) {
            return deletePost(user, p.substring("api/community/post/".length()));
        }
        return error(404, "No route for " + m + " /" + p);
    }

    // ---- account ----

    private Answer register(Call call) {
        JsonObject body = call.json();
        String username = str(body, "username");
        String password = str(body, "password");
        if (username.isEmpty() || password.isEmpty()) {
            return error(422, "The username and password fields are required.");
        }
        User user = usersByName.get(username);
        boolean created = user == null;
        if (created) {
            user = new User(nextUserId++, username);
            user.mobileId = nextMobileId++;
            user.assistantMessages.add(new AssistantMessage("Your call assistant is ready to take messages.", false));
            users.put(user.id, user);
            usersByName.put(username, user);
        }
        user.password = password;
        if (!str(body, "country_code").isEmpty()) user.countryCode = str(body, "country_code").toUpperCase(Locale.ROOT);
        if (!str(body, "name").isEmpty()) user.name = str(body, "name");
        if (!str(body, "os").isEmpty()) user.os = str(body, "os");
        for (String key : new String[]{"gclid", "fbclid", "utm_source", "utm_medium", "utm_campaign", "adnid", "deeplink"}) {
            if (!str(body, key).isEmpty()) user.attribution.put(key, str(body, key));
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", user.id);
        out.addProperty("username", user.username);
        out.addProperty("country_code", user.countryCode);
        out.addProperty("created", created);
        out.add("auth", issueTokens(user));
        out.add("user_info", userJson(user));
        out.add("settings", remoteSettings);
        return new Answer(created ? 201 : 200, out);
    }

    /**
     * The caller accepts the invitation of the user whose id is in the path. The first invitation a user
     * accepts counts (is_new_user true); a later one is answered with what was recorded, is_new_user false.
     */
    private Answer acceptInvitation(Call call, User user, String inviterId) {
        long id;
        try {
            id = Long.parseLong(inviterId.trim());
        } catch (NumberFormatException e) {
            return error(404, "No such inviter.");
        }
        User inviter = users.get(id);
        if (inviter == null) return error(404, "No such inviter.");
        if (inviter == user) return error(422, "A user cannot accept their own invitation.");
        boolean first = user.acceptedInviterId == null;
        if (first) {
            user.acceptedInviterId = inviter.id;
            String utmSource = str(call.json(), "utm_source");
            if (!utmSource.isEmpty()) user.attribution.put("utm_source", utmSource);
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", user.acceptedInviterId);
        data.addProperty("referrer", users.get(user.acceptedInviterId).username);
        data.addProperty("completed", true);
        data.addProperty("is_new_user", first);
        JsonObject out = new JsonObject();
        out.add("data", data);
        return ok(out);
    }

    private Answer token(Call call) {
        JsonObject body = call.json();
        String grant = str(body, "grant_type");
        User user = null;
        if (grant.equals("refresh_token")) {
            Long id = refreshTokens.remove(str(body, "refresh_token"));
            if (id != null) user = users.get(id);
        } else {
            User named = usersByName.get(str(body, "username"));
            if (named != null && named.password.equals(str(body, "password"))) user = named;
        }
        if (user == null) {
            JsonObject out = new JsonObject();
            out.addProperty("error", "invalid_grant");
            out.addProperty("message", "The user credentials were incorrect.");
            return new Answer(401, out);
        }
        return ok(issueTokens(user));
    }

    private JsonObject issueTokens(User user) {
        String access = newToken();
        String refresh = newToken();
        accessTokens.put(access, user.id);
        refreshTokens.put(refresh, user.id);
        JsonObject out = new JsonObject();
        out.addProperty("token_type", "Bearer");
        out.addProperty("expires_in", "31536000");
        out.addProperty("access_token", access);
        out.addProperty("refresh_token", refresh);
        return out;
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) out.append(String.format("%02x", b));
        return out.toString();
    }

    /** The caller's user, from "Authorization: Bearer <token>" (any scheme, or the bare token). */
    private User userOrNull(Call call) {
        String header = call.header("Authorization");
        if (header == null || header.trim().isEmpty()) return null;
        String value = header.trim();
        int space = value.lastIndexOf(' ');
        Long id = accessTokens.get(space >= 0 ? value.substring(space + 1) : value);
        return id == null ? null : users.get(id);
    }

    private Answer updateUser(Call call, User user) {
        Map<String, String> fields = call.fields();
        if (fields.containsKey("first_name")) user.firstName = fields.get("first_name");
        if (fields.containsKey("last_name")) user.lastName = fields.get("last_name");
        if (fields.containsKey("email")) user.email = fields.get("email");
        FilePart picture = call.files().get("profile_picture");
        if (picture == null) picture = call.files().get("image");
        if (picture != null) {
            if (picture.size == 0) return error(422, "The profile picture is empty.");
            user.profilePicture = baseUrl() + "media/users/" + user.id + "/" + picture.filename;
        }
        return ok(userJson(user));
    }

    private Answer trustBySim(Call call, User user) {
        JsonObject body = call.json();
        String phone = str(body, "trust_phone").isEmpty() ? str(body, "phone") : str(body, "trust_phone");
        if (phone.isEmpty()) return error(422, "The phone field is required.");
        user.phone = phone;
        user.phoneCountryCode = str(body, "phone_country_code");
        user.anonymous = false;
        JsonObject out = new JsonObject();
        out.add("user_info", userJson(user));
        return ok(out);
    }

    /**
     * Sends [phone] its verification code, as the SMS whose link carries phone and code; returns the code, which
     * the verify-phone call must then bring for that phone.
     */
    public synchronized String sendVerificationCode(String phone) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        smsCodes.put(phone.trim(), code);
        return code;
    }

    /** The settings the server answers api/mobile/remote-settings with; whoever runs it may change them. */
    public synchronized JsonObject remoteSettings() {
        return remoteSettings;
    }

    /** Verifies the user's phone with the code sent to it: the user is no longer anonymous and gets a new token. */
    private Answer verifyPhone(Call call, User user) {
        String phone = call.query.getOrDefault("phone", "").trim();
        String code = str(call.json(), "code");
        if (phone.isEmpty() || code.isEmpty()) return error(422, "The phone and code fields are required.");
        if (!code.equals(smsCodes.get(phone))) return error(422, "The verification code is invalid.");
        smsCodes.remove(phone);
        user.phone = phone;
        user.anonymous = false;
        JsonObject result = issueTokens(user);
        result.add("user", userJson(user));
        JsonObject out = new JsonObject();
        out.add("result", result);
        return ok(out);
    }

    private Answer subscribe(Call call, User user) {
        Map<String, String> fields = new HashMap<>(call.query);
        fields.putAll(call.fields());
        String product = fields.getOrDefault("product_id", "");
        String purchaseToken = fields.getOrDefault("token", "");
        if (product.isEmpty() || purchaseToken.isEmpty()) {
            return error(422, "The token and product_id fields are required.");
        }
        user.premium = true;
        user.subscriptionProduct = product;
        user.subscriptionStart = System.currentTimeMillis();
        JsonObject out = new JsonObject();
        out.addProperty("status", "success");
        out.addProperty("is_premium", true);
        out.add("subscription", subscriptionJson(user));
        return ok(out);
    }

    private Answer callsNotification(Call call, User user) {
        Map<String, String> fields = new HashMap<>(call.query);
        fields.putAll(call.fields());
        JsonObject record = gson.toJsonTree(fields).getAsJsonObject();
        record.addProperty("user_id", user.id);
        callNotifications.add(record);
        JsonObject out = new JsonObject();
        out.addProperty("status", "ok");
        out.addProperty("count", callNotifications.size());
        return ok(out);
    }

    private JsonObject userJson(User user) {
        JsonObject out = new JsonObject();
        out.addProperty("id", user.id);
        out.addProperty("first_name", user.firstName);
        out.addProperty("last_name", user.lastName);
        out.addProperty("name", user.name);
        out.addProperty("email", user.email);
        out.addProperty("has_email", user.email != null && user.email.contains("@"));
        out.addProperty("is_premium", user.premium);
        out.addProperty("has_active_subscription", user.premium);
        out.addProperty("is_anonymous", user.anonymous);
        out.addProperty("phone_number", user.phone);
        out.addProperty("phone", user.phone);
        out.addProperty("phone_country_code", user.phoneCountryCode);
        out.addProperty("country_code", user.countryCode);
        out.addProperty("image", user.profilePicture);
        out.addProperty("profile_approved_by", 0);
        if (user.premium) out.add("subscription", subscriptionJson(user));
        JsonObject mobile = new JsonObject();
        mobile.addProperty("id", user.mobileId);
        mobile.addProperty("user_id", user.id);
        mobile.addProperty("phone", user.phone);
        mobile.addProperty("phone_country_code", user.phoneCountryCode);
        mobile.addProperty("is_anonymous", user.anonymous);
        mobile.addProperty("profile_approved_by", 0);
        for (Map.Entry<String, String> entry : user.attribution.entrySet()) {
            mobile.addProperty(entry.getKey(), entry.getValue());
        }
        out.add("user_mobile", mobile);
        out.add("call_assistant", assistantJson(user));
        return out;
    }

    private JsonObject subscriptionJson(User user) {
        JsonObject out = new JsonObject();
        out.addProperty("id", "sub-" + user.id);
        out.addProperty("user_id", String.valueOf(user.id));
        out.addProperty("product_id", user.subscriptionProduct);
        out.addProperty("start_date", String.valueOf(user.subscriptionStart));
        out.addProperty("expiry", String.valueOf(user.subscriptionStart + 30L * 24 * 60 * 60 * 1000));
        return out;
    }

    private Answer remoteSettings(Call call) {
        JsonObject out = remoteSettings.deepCopy();
        String campaign = call.query.get("campaign_name");
        if (campaign != null && !campaign.isEmpty()) out.addProperty("campaign_name", campaign);
        return ok(out);
    }

    // ---- search and the directory ----

    private Answer search(Call call, User user) {
        String type = call.query.getOrDefault("type", "");
        List<Person> found = new ArrayList<>();
        switch (type) {
            case "phone": {
                Person person = personByNumber(call.query.getOrDefault("phone", ""));
                if (person != null) found.add(person);
                break;
            }
            case "email": {
                String email = call.query.getOrDefault("email", "").trim().toLowerCase(Locale.ROOT);
                for (Person person : directory) if (!email.isEmpty() && person.email.equals(email)) found.add(person);
                break;
            }
            case "raw_name": {
                String name = call.query.getOrDefault("raw_name", "").trim().toLowerCase(Locale.ROOT);
                for (Person person : directory) {
                    if (!name.isEmpty() && person.fullName().toLowerCase(Locale.ROOT).contains(name)) found.add(person);
                }
                break;
            }
            default:
                return error(422, "The type must be phone, email or raw_name.");
        }
        JsonObject out = new JsonObject();
        out.addProperty("matches", found.size());
        out.addProperty("is_subscribed", user.premium);
        out.addProperty("data_source", "directory");
        if (!found.isEmpty()) {
            Person first = found.get(0);
            out.addProperty("name", first.fullName());
            out.addProperty("match_name", first.fullName());
            out.addProperty("match_gender", first.gender);
            out.addProperty("countries", first.country);
            String key = digits(first.phone);
            if (spamMarks.containsKey(key)) out.addProperty("last_report", "spam");
        }
        JsonArray persons = new JsonArray();
        for (Person person : found) persons.add(personSummary(person));
        out.add("persons", persons);
        return ok(out);
    }

    private Answer personDetails(String rest) {
        String id = rest.startsWith("/") ? rest.substring(1) : rest;
        for (Person person : directory) {
            if (person.id.equals(id)) return ok(personDetailsJson(person));
        }
        return error(404, "No person " + id + ".");
    }

    private Answer searchCallLog(Call call) {
        JsonObject body = call.json();
        JsonArray out = new JsonArray();
        for (String phone : strings(body, "phones")) {
            Person person = personByNumber(phone);
            if (person == null) continue;
            JsonObject item = new JsonObject();
            item.addProperty("original_phone", phone);
            JsonObject who = new JsonObject();
            who.addProperty("first_name", person.firstName);
            who.addProperty("last_name", person.lastName);
            who.addProperty("country", person.country);
            who.addProperty("phone", person.phone);
            item.add("person", who);
            out.add(item);
        }
        return ok(out);
    }

    private Person personByNumber(String number) {
        String wanted = digits(number);
        if (wanted.length() < 6) return null;
        for (Person person : directory) {
            String has = digits(person.phone);
            if (has.equals(wanted) || has.endsWith(wanted) || wanted.endsWith(has)) return person;
        }
        return null;
    }

    private JsonObject personSummary(Person person) {
        JsonObject out = new JsonObject();
        out.addProperty("_id", person.id);
        out.addProperty("age", person.age);
        out.addProperty("gender", person.gender);
        out.add("names", displays(person.fullName()));
        out.add("phones", phonesJson(person));
        JsonArray addresses = new JsonArray();
        JsonObject address = new JsonObject();
        address.addProperty("city", person.city);
        address.addProperty("city_en", person.city);
        address.addProperty("state", person.state);
        address.addProperty("state_en", person.state);
        address.addProperty("country", person.country);
        address.addProperty("country_en", person.country);
        addresses.add(address);
        out.add("addresses", addresses);
        out.add("images", new JsonArray());
        out.add("relationships", new JsonArray());
        return out;
    }

    private JsonObject personDetailsJson(Person person) {
        JsonObject out = new JsonObject();
        out.add("names", displays(person.fullName()));
        out.add("phones", phonesJson(person));
        out.add("jobs", displays(person.job));
        out.add("addresses", displays(person.city + (person.state.isEmpty() ? "" : ", " + person.state) + ", " + person.country));
        out.add("educations", new JsonArray());
        out.add("relationships", new JsonArray());
        out.add("images", new JsonArray());
        JsonObject gender = new JsonObject();
        gender.addProperty("content", person.gender);
        out.add("gender", gender);
        JsonObject dob = new JsonObject();
        dob.addProperty("display", person.age.isEmpty() ? "" : person.age + " years old");
        out.add("dob", dob);
        return out;
    }

    private JsonArray phonesJson(Person person) {
        JsonArray phones = new JsonArray();
        JsonObject phone = new JsonObject();
        phone.addProperty("display_international", person.phone);
        phones.add(phone);
        return phones;
    }

    private static JsonArray displays(String... values) {
        JsonArray out = new JsonArray();
        for (String value : values) {
            if (value == null || value.trim().isEmpty()) continue;
            JsonObject item = new JsonObject();
            item.addProperty("display", value);
            out.add(item);
        }
        return out;
    }

    // ---- spam ----

    private Answer identifySpam(Call call, User user) {
        JsonObject body = call.json();
        JsonArray data = new JsonArray();
        for (String phone : strings(body, "phones")) data.add(spamJson(phone, user));
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("updated_at", System.currentTimeMillis());
        return ok(out);
    }

    private Answer spamList(User user) {
        JsonArray data = new JsonArray();
        for (Map.Entry<String, Map<Long, SpamMark>> entry : spamMarks.entrySet()) {
            SpamMark mark = entry.getValue().get(user.id);
            if (mark != null) data.add(spamJson(mark.phone, user));
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("updated_at", user.spamsUpdatedAt);
        return ok(out);
    }

    private Answer markSpam(Call call, User user) {
        JsonObject body = call.json();
        String phone = str(body, "phone_number");
        if (digits(phone).length() < 6) return error(422, "A valid phone_number is required.");
        int type = body.has("spam_type") && !body.get("spam_type").isJsonNull() ? body.get("spam_type").getAsInt() : 1;
        long now = System.currentTimeMillis();
        spamMarks.computeIfAbsent(digits(phone), k -> new LinkedHashMap<>())
                .put(user.id, new SpamMark(phone, type, str(body, "comment"), str(body, "name")));
        user.spamsUpdatedAt = now;
        JsonObject out = new JsonObject();
        out.add("details", spamJson(phone, user));
        return ok(out);
    }

    private Answer unmarkSpam(Call call, User user) {
        JsonObject body = call.json();
        String phone = str(body, "phone_number");
        Map<Long, SpamMark> marks = spamMarks.get(digits(phone));
        if (marks == null || marks.remove(user.id) == null) return error(404, "This number has no spam mark of yours.");
        if (marks.isEmpty()) spamMarks.remove(digits(phone));
        user.spamsUpdatedAt = System.currentTimeMillis();
        JsonObject out = new JsonObject();
        out.add("details", spamJson(phone, user));
        return ok(out);
    }

    /** A number's spam record as [user] sees it: how many marked it, and the user's own mark. */
    private JsonObject spamJson(String phone, User user) {
        Map<Long, SpamMark> marks = spamMarks.get(digits(phone));
        SpamMark own = marks == null ? null : marks.get(user.id);
        SpamMark any = own != null ? own : (marks == null || marks.isEmpty() ? null : marks.values().iterator().next());
        Person person = personByNumber(phone);
        JsonObject out = new JsonObject();
        out.addProperty("phone_number", phone);
        out.addProperty("number", person != null ? person.phone : international(phone));
        out.addProperty("spam_type", any == null ? 0 : any.type);
        out.addProperty("comment", own == null ? null : own.comment);
        out.addProperty("name", any != null && !any.name.isEmpty() ? any.name : person != null ? person.fullName() : null);
        out.addProperty("spam_count", marks == null ? 0 : marks.size());
        out.addProperty("is_marked_by_user", own != null);
        return out;
    }

    // ---- DOA: bulk identification and messages to callers ----

    private Answer startIdentify(Call call) {
        JsonObject body = call.json();
        List<String> phones = strings(body, "phones");
        if (phones.isEmpty()) return error(422, "The phones field is required.");
        JsonArray results = new JsonArray();
        for (String phone : phones) {
            Person person = personByNumber(phone);
            if (person == null) continue;
            Map<Long, SpamMark> marks = spamMarks.get(digits(person.phone));
            JsonObject header = new JsonObject();
            header.addProperty("phone", phone);
            header.addProperty("caller", person.phone);
            header.addProperty("matched", true);
            header.addProperty("country_code", str(body, "country_code"));
            header.addProperty("country", person.country);
            header.addProperty("spam", marks != null && !marks.isEmpty());
            header.addProperty("spam_reports_count", String.valueOf(marks == null ? 0 : marks.size()));
            JsonObject result = new JsonObject();
            result.add("header_info", header);
            JsonObject caller = new JsonObject();
            caller.addProperty("first_name", person.firstName);
            caller.addProperty("last_name", person.lastName);
            caller.addProperty("full_name", person.fullName());
            result.add("caller_info", caller);
            results.add(result);
        }
        String executeId = "exec-" + newToken().substring(0, 12);
        identifications.put(executeId, results);
        JsonObject out = new JsonObject();
        out.addProperty("execute_id", executeId);
        out.addProperty("sync_source", str(body, "sync_source"));
        out.addProperty("count", phones.size());
        return ok(out);
    }

    /**
     * The caller-ID search of one number: the directory's names for it, its spam marks (the caller's kind as most
     * recently marked, the user's own, and how many marked it) and whether the asking user is premium (1) or not.
     */
    private Answer doaSearch(Call call, User user) {
        String phone = call.query.getOrDefault("phone", "");
        if (digits(phone).length() < 6) return error(422, "A valid phone is required.");
        Person person = personByNumber(phone);
        Map<Long, SpamMark> marks = spamMarks.get(digits(person != null ? person.phone : phone));
        SpamMark own = marks == null ? null : marks.get(user.id);
        SpamMark last = null;
        if (marks != null) for (SpamMark mark : marks.values()) last = mark;
        JsonObject out = new JsonObject();
        out.addProperty("phone", phone);
        out.addProperty("country", person == null ? null : person.country);
        out.addProperty("first_name", person == null ? null : person.firstName);
        out.addProperty("last_name", person == null ? null : person.lastName);
        out.addProperty("user_spam_type", own == null ? 0 : own.type);
        out.addProperty("overall_spam_type", last == null ? 0 : last.type);
        out.addProperty("spam_reports_count", marks == null ? 0 : marks.size());
        out.addProperty("is_premium", user.premium ? 1 : 0);
        out.addProperty("data_source", person == null ? null : "directory");
        return ok(out);
    }

    private JsonObject preparedSms(JsonObject request, User user) {
        String phone = str(request, "caller_phone_number");
        Person person = personByNumber(phone);
        String greeting = person != null ? "Hi " + person.firstName + ", " : "Hi, ";
        String sender = user.firstName != null && !user.firstName.isEmpty() ? " - " + user.firstName : "";
        JsonObject out = new JsonObject();
        out.addProperty("sms_phone", phone);
        out.addProperty("sms_text", greeting + "sorry I missed your call. I will call you back soon." + sender);
        out.addProperty("sms_deeplink", baseUrl() + "doa?phone=" + digits(phone) + "&experiment=" + str(request, "experiment"));
        return out;
    }

    private Answer prepareBulkSms(Call call, User user) {
        JsonElement body = call.jsonElement();
        if (!body.isJsonArray()) return error(422, "A list of callers is required.");
        JsonArray responses = new JsonArray();
        for (JsonElement item : body.getAsJsonArray()) {
            if (item.isJsonObject()) responses.add(preparedSms(item.getAsJsonObject(), user));
        }
        JsonObject out = new JsonObject();
        out.add("response", responses);
        return ok(out);
    }

    // ---- DOA collect: the after-call pop-up's screens and the answers given on them ----

    /**
     * A call ended: the pop-up's first screen for its caller. A caller the user has already tagged gets none; one
     * the directory or spam marks name gets a reaction to that name; any other is to be tagged (spam, a person or
     * a business).
     */
    private Answer doaEvent(Call call, User user) {
        JsonObject event = call.json();
        String phone = str(event, "phone");
        if (digits(phone).length() < 6) return error(422, "A valid phone is required.");
        doaEvents.add(event);
        JsonArray out = new JsonArray();
        if (doaTag(phone, user) != null) return ok(out);
        boolean known = personByNumber(phone) != null || spamMarks.containsKey(digits(phone));
        out.add(doaScreen(known ? "reaction" : "tag_caller",
                doaHeader(phone, str(event, "country_code"), str(event, "event_type"), event.get("call_time"), user)));
        return ok(out);
    }

    /**
     * An answer on a screen of the pop-up, kept in the user's tag of the caller (what the caller is, their spam
     * kind or name, a comment, a reaction). The answer is the screen that follows: a spam tag asks the kind, a
     * person or business tag the name, either of those a comment, the comment a share of the caller.
     */
    private Answer doaAnswer(Call call, User user) {
        JsonObject answer = call.json();
        String phone = str(answer, "phone");
        String screen = str(answer, "screen");
        String action = str(answer, "action");
        if (digits(phone).length() < 6 || screen.isEmpty()) return error(422, "A valid phone and a screen are required.");
        doaAnswers.add(answer);
        Map<Long, JsonObject> tags = doaTags.computeIfAbsent(digits(phone), k -> new LinkedHashMap<>());
        String next = null;
        if (action.equals("spam") || action.equals("person") || action.equals("business")) {
            JsonObject tag = new JsonObject();
            tag.addProperty("type", action);
            tags.put(user.id, tag);
            next = action.equals("spam") ? "categorize_caller" : "naming_caller";
        } else if (action.equals("untag")) {
            tags.remove(user.id);
        } else if (action.equals("save") || action.equals("like") || action.equals("dislike") || action.equals("ok")) {
            String kept = screen.equals("categorize_caller") ? "category" : screen.equals("naming_caller") ? "name"
                    : screen.equals("comment_on_caller") ? "comment" : "reaction";
            tags.computeIfAbsent(user.id, k -> new JsonObject())
                    .addProperty(kept, action.equals("save") ? str(answer, "value") : action);
            next = kept.equals("comment") ? "share" : kept.equals("reaction") ? null : "comment_on_caller";
        }
        JsonArray out = new JsonArray();
        if (next != null) {
            out.add(doaScreen(next, doaHeader(phone, str(answer, "country_code"), str(answer, "event_type"),
                    answer.get("event_time"), user)));
        }
        return ok(out);
    }

    private JsonObject doaTag(String phone, User user) {
        Map<Long, JsonObject> tags = doaTags.get(digits(phone));
        return tags == null || user == null ? null : tags.get(user.id);
    }

    /** The names users gave [phone] ([user]'s own first, when given) and the directory's. */
    private List<String> doaNames(String phone, User user) {
        List<String> names = new ArrayList<>();
        JsonObject own = doaTag(phone, user);
        if (own != null && own.has("name")) names.add(str(own, "name"));
        for (JsonObject tag : doaTags.getOrDefault(digits(phone), new LinkedHashMap<>()).values()) {
            if (tag.has("name") && !names.contains(str(tag, "name"))) names.add(str(tag, "name"));
        }
        Person person = personByNumber(phone);
        if (person != null && !names.contains(person.fullName())) names.add(person.fullName());
        return names;
    }

    /** Who called, as the pop-up's screens show it: the call, the caller's name and kind, their spam reports. */
    private JsonObject doaHeader(String phone, String countryCode, String eventType, JsonElement eventTime, User user) {
        Map<Long, SpamMark> marks = spamMarks.get(digits(phone));
        JsonObject tag = doaTag(phone, user);
        List<String> names = doaNames(phone, user);
        JsonObject header = new JsonObject();
        header.addProperty("phone", phone);
        header.addProperty("country_code", countryCode);
        header.addProperty("event_type", eventType);
        if (eventTime != null && !eventTime.isJsonNull()) header.add("event_time", eventTime);
        header.addProperty("tag_name", names.isEmpty() ? null : names.get(0));
        header.addProperty("user_type", tag != null ? str(tag, "type") : marks != null ? "spam"
                : personByNumber(phone) != null ? "person" : null);
        header.addProperty("spam", marks != null);
        header.addProperty("spam_reports_count", String.valueOf(marks == null ? 0 : marks.size()));
        header.addProperty("search_deep_link", baseUrl() + "search?phone=" + digits(phone));
        return header;
    }

    /** The screen [name] of the pop-up for the caller of [header]: its texts, its buttons and its choices. */
    private JsonObject doaScreen(String name, JsonObject header) {
        JsonObject components = new JsonObject();
        JsonObject actions = new JsonObject();
        JsonObject caller = new JsonObject();
        String[] texts;
        String[] buttons;
        switch (name) {
            case "tag_caller":
                texts = new String[]{"title", "Who called you?"};
                buttons = new String[]{"spam", "Spam", "person", "A person", "business", "A business", "close", "Close"};
                break;
            case "reaction":
                texts = new String[]{"title", "Was this " + str(header, "tag_name") + "?"};
                buttons = new String[]{"like", "Yes", "dislike", "No", "close", "Close"};
                break;
            case "categorize_caller":
                texts = new String[]{"title", "What kind of spam was it?"};
                buttons = new String[]{"save", "Save", "untag", "Not spam", "close", "Close"};
                JsonArray kinds = new JsonArray();
                String[] kindNames = {"1", "Telemarketing", "2", "Fraud", "4", "Other"};
                for (int i = 0; i < kindNames.length; i += 2) {
                    JsonObject kind = new JsonObject();
                    kind.addProperty("id", kindNames[i]);
                    kind.addProperty("name", kindNames[i + 1]);
                    kinds.add(kind);
                }
                caller.add("list", kinds);
                break;
            case "naming_caller":
                texts = new String[]{"title", "Who is it?", "hint", "Their name", "subtitle", "Suggestions"};
                buttons = new String[]{"save", "Save", "untag", "Remove tag", "close", "Close"};
                JsonArray suggestions = new JsonArray();
                for (String known : doaNames(str(header, "phone"), null)) {
                    JsonObject suggestion = new JsonObject();
                    suggestion.addProperty("display", known);
                    suggestions.add(suggestion);
                }
                caller.add("suggestions", suggestions);
                break;
            case "comment_on_caller":
                texts = new String[]{"title", "Anything to add about this caller?", "hint", "Your comment"};
                buttons = new String[]{"save", "Save", "close", "Close"};
                break;
            default: // share
                texts = new String[]{"title", "Tell your friends who called"};
                buttons = new String[]{"primary", "Close", "secondary", "Shared"};
        }
        for (int i = 0; i < texts.length; i += 2) {
            JsonObject text = new JsonObject();
            text.addProperty("text", texts[i + 1]);
            components.add(texts[i], text);
        }
        for (int i = 0; i < buttons.length; i += 2) {
            JsonObject button = new JsonObject();
            button.addProperty("title", buttons[i + 1]);
            actions.add(buttons[i], button);
        }
        JsonObject screen = new JsonObject();
        screen.addProperty("screen_name", name);
        screen.add("components", components);
        screen.add("actions", actions);
        screen.add("caller_info", caller);
        JsonObject out = new JsonObject();
        out.add("header_info", header);
        out.add("screen_info", screen);
        return out;
    }

    // ---- call assistant ----

    private Answer assistantList(Call call, User user) {
        int unread = 0;
        JsonArray conversations = new JsonArray();
        for (AssistantMessage message : user.assistantMessages) {
            if (!message.read) unread++;
            JsonObject item = new JsonObject();
            item.addProperty("text", message.text);
            item.addProperty("is_read", message.read);
            conversations.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("not_read_count", unread);
        if (!"true".equals(call.query.get("badge"))) {
            out.add("data", conversations);
            for (AssistantMessage message : user.assistantMessages) message.read = true;
        }
        return ok(out);
    }

    private Answer assistantSetup(User user) {
        JsonObject out = new JsonObject();
        out.add("call_assistant", assistantJson(user));
        return ok(out);
    }

    private JsonObject assistantJson(User user) {
        JsonObject out = new JsonObject();
        out.addProperty("forwarding_enabled", user.selectedCarrier != null);
        out.addProperty("setup_completed", user.selectedCarrier != null && !user.anonymous);
        out.addProperty("forwarding_tested", false);
        return out;
    }

    private Answer suggestedCarrier(Call call, User user) {
        JsonObject body = call.json();
        String country = str(body, "phone_country_code").toUpperCase(Locale.ROOT);
        String[] carriers = CARRIERS.get(country);
        String phone = digits(str(body, "phone"));
        JsonObject out = new JsonObject();
        if (carriers == null || phone.isEmpty()) {
            out.add("selected_carrier", JsonNull.INSTANCE);
        } else {
            String carrier = carriers[(phone.charAt(phone.length() - 1) - '0') % carriers.length];
            user.selectedCarrier = carrier;
            out.addProperty("selected_carrier", carrier);
        }
        return ok(out);
    }

    /** Made-up carriers per country, picked by the number's last digit. */
    private static final Map<String, String[]> CARRIERS = new HashMap<>();

    static {
        CARRIERS.put("US", new String[]{"Northwind Mobile", "Bluebird Wireless", "Summit Cellular"});
        CARRIERS.put("GB", new String[]{"Harbour Telecom", "Meadow Mobile"});
        CARRIERS.put("AU", new String[]{"Southern Cross Mobile", "Coral Wireless"});
        CARRIERS.put("AE", new String[]{"Falcon Telecom", "Dune Mobile"});
    }

    // ---- community ----

    private Answer postList(Call call, User viewer) {
        int page = Math.max(1, parseInt(call.query.get("page"), 1));
        String parent = call.query.getOrDefault("parent_post_id", "");
        String tag = call.query.getOrDefault("hash_tag", "");
        List<Post> matching = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            Post post = posts.get(i);
            boolean inThread = parent.isEmpty() ? post.parentId == null : String.valueOf(post.parentId).equals(parent);
            boolean tagged = tag.isEmpty() || post.content.contains("#" + tag.replace("#", ""));
            if (inThread && tagged) matching.add(post);
        }
        int lastPage = Math.max(1, (matching.size() + POSTS_PER_PAGE - 1) / POSTS_PER_PAGE);
        JsonArray data = new JsonArray();
        int from = (page - 1) * POSTS_PER_PAGE;
        for (int i = from; i < Math.min(matching.size(), from + POSTS_PER_PAGE); i++) data.add(postJson(matching.get(i), viewer));
        String path = baseUrl() + "api/community/hash-tag/post-list";
        JsonObject out = new JsonObject();
        out.addProperty("current_page", page);
        out.add("data", data);
        out.addProperty("first_page_url", path + "?page=1");
        out.addProperty("from", data.size() == 0 ? 0 : from + 1);
        out.addProperty("last_page", lastPage);
        out.addProperty("last_page_url", path + "?page=" + lastPage);
        out.addProperty("next_page_url", page < lastPage ? path + "?page=" + (page + 1) : null);
        out.addProperty("path", path);
        out.addProperty("per_page", POSTS_PER_PAGE);
        out.addProperty("prev_page_url", page > 1 ? path + "?page=" + (page - 1) : null);
        out.addProperty("to", from + data.size());
        out.addProperty("total", matching.size());
        return ok(out);
    }

    private Answer showPost(String hash, User viewer) {
        for (Post post : posts) {
            if (post.hash.equals(hash)) {
                post.viewed++;
                JsonObject out = new JsonObject();
                out.add("result", postJson(post, viewer));
                return ok(out);
            }
        }
        return error(404, "No post " + hash + ".");
    }

    private Answer interact(Call call, User user, String id) {
        Post post = postById(id);
        if (post == null) return error(404, "No post " + id + ".");
        JsonObject body = call.json();
        String type = str(body, "type").isEmpty() ? "vote_up" : str(body, "type");
        boolean force = body.has("force") && body.get("force").getAsBoolean();
        String before = post.interactions.get(user.id);
        if (type.equals(before) && !force) {
            post.interactions.remove(user.id); // the same reaction again takes it back
        } else {
            post.interactions.put(user.id, type);
        }
        JsonObject out = new JsonObject();
        out.add("result", postJson(post, user));
        return ok(out);
    }

    private Answer createPost(Call call, User user) {
        Map<String, String> fields = call.fields();
        String content = fields.getOrDefault("post", "").trim();
        if (content.isEmpty()) return error(422, "The post field is required.");
        Integer parent = null;
        if (!fields.getOrDefault("parent_post_id", "").isEmpty()) {
            Post parentPost = postById(fields.get("parent_post_id"));
            if (parentPost == null) return error(404, "No post " + fields.get("parent_post_id") + ".");
            parent = parentPost.id;
        }
        Post post = newPost(user.id, parent, content);
        JsonObject out = new JsonObject();
        out.add("result", postJson(post, user));
        return new Answer(201, out);
    }

    private Answer closeFlow(Call call, User user) {
        JsonObject record = call.json().deepCopy();
        record.addProperty("user_id", user.id);
        closedFlows.add(record);
        JsonObject out = new JsonObject();
        out.addProperty("status", "ok");
        return ok(out);
    }

    private Answer deletePost(User user, String id) {
        Post post = postById(id);
        if (post == null) return error(404, "No post " + id + ".");
        if (post.accountId != user.id) return error(403, "Only its author can delete a post.");
        posts.removeIf(p -> p == post || (p.parentId != null && p.parentId == post.id));
        JsonObject out = new JsonObject();
        out.addProperty("status", "deleted");
        return ok(out);
    }

    private Post newPost(long accountId, Integer parentId, String content) {
        Post post = new Post(nextPostId++, accountId, parentId, content, newToken().substring(0, 10));
        posts.add(post);
        return post;
    }

    private Post postById(String id) {
        for (Post post : posts) if (String.valueOf(post.id).equals(id)) return post;
        return null;
    }

    private JsonObject postJson(Post post, User viewer) {
        int up = 0;
        int down = 0;
        for (String type : post.interactions.values()) {
            if (type.equals("vote_down")) down++; else up++;
        }
        int children = 0;
        for (Post other : posts) if (other.parentId != null && other.parentId == post.id) children++;
        JsonObject out = new JsonObject();
        out.addProperty("id", post.id);
        out.addProperty("account_id", post.accountId);
        out.addProperty("parent_post_id", post.parentId);
        out.addProperty("content", post.content);
        out.addProperty("deep_link", baseUrl() + "post/" + post.hash);
        out.addProperty("type", post.parentId == null ? "post" : "comment");
        JsonObject interactions = new JsonObject();
        interactions.addProperty("vote_up", up);
        interactions.addProperty("vote_down", down);
        interactions.addProperty("viewed", post.viewed);
        out.add("interactions", interactions);
        out.addProperty("children_count", children);
        out.addProperty("created_at", String.valueOf(post.createdAt));
        out.addProperty("updated_at", String.valueOf(post.createdAt));
        out.addProperty("account_interaction", viewer == null ? null : post.interactions.get(viewer.id));
        out.addProperty("is_subscribed", viewer != null && viewer.premium);
        return out;
    }

    // ---- helpers ----

    private static String digits(String number) {
        return number == null ? "" : number.replaceAll("[^0-9]", "");
    }

    private static String international(String number) {
        String trimmed = number == null ? "" : number.trim();
        if (trimmed.startsWith("+")) return "+" + digits(trimmed);
        if (trimmed.startsWith("00")) return "+" + digits(trimmed).substring(2);
        return digits(trimmed);
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static List<String> strings(JsonObject object, String key) {
        List<String> out = new ArrayList<>();
        JsonElement value = object.get(key);
        if (value != null && value.isJsonArray()) {
            for (JsonElement item : value.getAsJsonArray()) if (!item.isJsonNull()) out.add(item.getAsString());
        }
        return out;
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Answer ok(JsonElement body) {
        return new Answer(200, body);
    }

    private static Answer error(int status, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("message", message);
        return new Answer(status, out);
    }

    private static final class Answer {
        final int status;
        final JsonElement body;

        Answer(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    /** One request: method, path (without the leading slash), query, headers and body. */
    private static final class Call {
        final String method;
        final String path;
        final Map<String, String> query;
        private final HttpExchange exchange;
        private final byte[] body;
        private Map<String, String> fields;
        private Map<String, FilePart> files;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            String rawPath = exchange.getRequestURI().getPath();
            this.path = rawPath.replaceAll("^/+", "").replaceAll("/+$", "");
            this.query = decodeForm(exchange.getRequestURI().getRawQuery());
            this.body = readAll(exchange.getRequestBody());
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        JsonElement jsonElement() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
        }

        JsonObject json() {
            JsonElement element = jsonElement();
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }

        /** The form's text fields (multipart, url-encoded or a JSON object). */
        Map<String, String> fields() {
            if (fields == null) parseForm();
            return fields;
        }

        Map<String, FilePart> files() {
            if (files == null) parseForm();
            return files;
        }

        private void parseForm() {
            fields = new HashMap<>();
            files = new HashMap<>();
            String type = header("Content-Type");
            type = type == null ? "" : type;
            if (type.startsWith("multipart/")) {
                parseMultipart(type);
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                fields.putAll(decodeForm(new String(body, StandardCharsets.ISO_8859_1)));
            } else {
                for (Map.Entry<String, JsonElement> entry : json().entrySet()) {
                    JsonElement value = entry.getValue();
                    if (value.isJsonPrimitive()) fields.put(entry.getKey(), value.getAsString());
                }
            }
        }

        private void parseMultipart(String contentType) {
            int at = contentType.indexOf("boundary=");
            if (at < 0) return;
            String boundary = contentType.substring(at + "boundary=".length()).replace("\"", "").split(";")[0];
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String headers = part.substring(0, split);
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                String name = attribute(headers, "name");
                if (name == null) continue;
                String filename = attribute(headers, "filename");
                if (filename != null) {
                    files.put(name, new FilePart(filename, content.length()));
                } else {
                    fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        private static String attribute(String headers, String key) {
            java.util.regex.Matcher matcher =
                    java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
            return matcher.find() ? matcher.group(1) : null;
        }

        private static Map<String, String> decodeForm(String raw) {
            Map<String, String> out = new HashMap<>();
            if (raw == null || raw.isEmpty()) return out;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
            return out;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
            return out.toByteArray();
        }
    }

    private static final class FilePart {
        final String filename;
        final int size;

        FilePart(String filename, int size) {
            this.filename = filename;
            this.size = size;
        }
    }

    private static final class User {
        final long id;
        final String username;
        String password = "";
        String countryCode;
        String name;
        String os;
        String firstName;
        String lastName;
        String email;
        String phone;
        String phoneCountryCode;
        String profilePicture;
        String selectedCarrier;
        String subscriptionProduct;
        long subscriptionStart;
        long mobileId;
        long spamsUpdatedAt;
        boolean premium;
        boolean anonymous = true;
        Long acceptedInviterId;
        final Map<String, String> attribution = new LinkedHashMap<>();
        final List<AssistantMessage> assistantMessages = new ArrayList<>();

        User(long id, String username) {
            this.id = id;
            this.username = username;
        }
    }

    private static final class Person {
        final String id;
        final String firstName;
        final String lastName;
        final String phone;
        final String country;
        final String city;
        final String state;
        final String job;
        final String gender;
        final String age;
        final String email;

        Person(String id, String firstName, String lastName, String phone, String country, String city,
               String state, String job, String gender, String age, String email) {
            this.id = id;
            this.firstName = firstName;
            this.lastName = lastName;
            this.phone = phone;
            this.country = country;
            this.city = city;
            this.state = state;
            this.job = job;
            this.gender = gender;
            this.age = age;
            this.email = email;
        }

        String fullName() {
            return (firstName + " " + lastName).trim();
        }
    }

    private static final class SpamMark {
        final String phone;
        final int type;
        final String comment;
        final String name;

        SpamMark(String phone, int type, String comment, String name) {
            this.phone = phone;
            this.type = type;
            this.comment = comment;
            this.name = name;
        }
    }

    private static final class AssistantMessage {
        final String text;
        boolean read;

        AssistantMessage(String text, boolean read) {
            this.text = text;
            this.read = read;
        }
    }

    private static final class Post {
        final int id;
        final long accountId;
        final Integer parentId;
        final String content;
        final String hash;
        final long createdAt = System.currentTimeMillis();
        int viewed;
        /** Who reacted, and how (vote_up or vote_down). */
        final Map<Long, String> interactions = new LinkedHashMap<>();

        Post(int id, long accountId, Integer parentId, String content, String hash) {
            this.id = id;
            this.accountId = accountId;
            this.parentId = parentId;
            this.content = content;
            this.hash = hash;
        }
    }
}
