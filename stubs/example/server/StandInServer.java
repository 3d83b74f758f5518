/*
 * Stand-in for the app's own HTTP API (api.service.example and backend.example), for runs on this
 * machine only: a plain HTTP server on 127.0.0.1 that keeps a little data of its own, loaded from
 * data.json beside this file, answers from it in the envelopes the app reads
 * ({status, success, message, code, data}; paged data = {next, previous, count, results}; a q
 * parameter keeps the items whose name, slug or text holds it, a parameter that names a field of the
 * items keeps those with that value, a page size or limit of 0 answers the whole list; a path holding
 * "accounts" signs in the account whose user name and password, or provider token, are posted; one holding "accepts"
 * answers a posted code that it holds and refuses any other; a channel's follow or unfollow sets its is_followed and
 * adds it to or drops it from the followed channels; a collection's add-posts gives it a list of the posts named; an item is
 * found by its id, slug or code, or by "@" and its slug, as a space's link names it; a value held "by_channel" answers the
 * channel_id parameter's entry, or null data for a channel with none, and a post there (or to its "upsert") keeps the
 * posted fields under the posted channel_id; a purchase of a product that the
 * path's "star_prices" names takes its price, times the quantity, off the star balance, or is refused with EC0001 when the balance is short) and keeps
 * what the app posts, so that a later read shows it. A path it does not hold answers 404 with the
 * server's error body, as a "my-channel" path and the own events' list do to a signed-out request
 * (no token, or the anonymous one: a signed-out user has no channel). It is no copy of the real
 * service: it only stores and returns JSON.
 */
package example.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class StandInServer {

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** Stored values by path (no query): what GET answers in "data". */
    private final Map<String, JsonElement> store = new LinkedHashMap<>();
    /** Answers that the app reads without the envelope, by path. */
    private final Map<String, JsonElement> raw = new HashMap<>();
    private HttpServer server;
    private int nextId = 1000;

    /** Loads the data file: {"data": {path: value}, "raw": {path: value}}. */
    public StandInServer(Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("data").entrySet()) {
                store.put(e.getKey(), e.getValue());
            }
            if (root.has("raw")) {
                for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("raw").entrySet()) {
                    raw.put(e.getKey(), e.getValue());
                }
            }
        }
    }

    /** Starts on 127.0.0.1 and the given port (0 picks a free one); returns the base URL. */
    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Stops outside the lock: the server's stop waits for a request that may be waiting for it. */
    public void stop() {
        HttpServer running;
        synchronized (this) {
            running = server;
            server = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            if (!path.endsWith("/")) {
                path = path + "/";
            }
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            synchronized (this) {
                switch (method) {
                    case "GET":
                        get(exchange, path, query);
                        break;
                    case "POST":
                    case "PUT":
                    case "PATCH":
                        write(exchange, path, readBody(exchange.getRequestBody()));
                        break;
                    case "DELETE":
                        delete(exchange, path);
                        break;
                    default:
                        notFound(exchange);
                }
            }
        } finally {
            exchange.close();
        }
    }

    private void get(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        if (raw.containsKey(path)) {
            send(exchange, 200, raw.get(path));
            return;
        }
        JsonElement value = find(path);
        if (value == null || ((path.contains("/my-channel/") || path.equals("/core/v4/events/")) && !signedIn(exchange))) {
            notFound(exchange);
            return;
        }
        if (value.isJsonObject() && value.getAsJsonObject().has("by_channel")) { // a value kept by channel: the channel_id parameter's, or null data for a channel with none
            value = value.getAsJsonObject().getAsJsonObject("by_channel").get(query.getOrDefault("channel_id", ""));
            value = value == null ? JsonNull.INSTANCE : value;
        }
        if (value.isJsonArray() && query.containsKey("to_date_ts")) { // a report up to a time keeps the dated items before it
            JsonArray before = new JsonArray();
            long to = Long.parseLong(query.get("to_date_ts"));
            for (JsonElement day : value.getAsJsonArray()) {
                if (!day.getAsJsonObject().has("date") || day.getAsJsonObject().get("date").getAsLong() < to) {
                    before.add(day);
                }
            }
            value = before;
        }
        if (value.isJsonObject() && value.getAsJsonObject().has("results")) {
            value = page("http://" + exchange.getRequestHeaders().getFirst("Host") + path, value.getAsJsonObject(), query);
        }
        JsonObject envelope = envelope(value);
        String etag = "\"" + Integer.toHexString(envelope.toString().hashCode()) + "\"";
        String cached = exchange.getRequestHeaders().getFirst("If-None-Match");
        exchange.getResponseHeaders().set("etag", etag);
        if (etag.equals(cached)) {
            exchange.sendResponseHeaders(304, -1);
            return;
        }
        send(exchange, 200, envelope);
    }

    /** Whether the request carries a signed-in account's token (not the anonymous one /auth/v1/token/ hands out). */
    private boolean signedIn(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        JsonElement anonymous = store.get("/auth/v1/token/");
        return auth != null && !(anonymous != null && auth.equals("Bearer " + anonymous.getAsJsonObject().get("access_token").getAsString()));
    }

    /** A list path adds the posted item; an object path takes the posted fields; an item path too; a posted list replaces the path's value. */
    private void write(HttpExchange exchange, String path, JsonElement body) throws IOException {
        if (raw.containsKey(path)) {
            send(exchange, 200, raw.get(path));
            return;
        }
        if (path.endsWith("/add-posts/") && find(parent(path)) != null && body.isJsonObject()) {
            addPosts(exchange, parent(path) + "posts/", body.getAsJsonObject().getAsJsonArray("post_ids"));
            return;
        }
        if (path.endsWith("/follow/") || path.endsWith("/unfollow/")) {
            follow(exchange, parent(path), path.endsWith("/follow/"));
            return;
        }
        if (path.endsWith("/upsert/")) { // an upsert creates or updates its parent's value
            path = parent(path);
        }
        JsonElement value = find(path);
        if (value == null) {
            notFound(exchange);
            return;
        }
        if (value.isJsonObject() && value.getAsJsonObject().has("accounts")) {
            login(exchange, value.getAsJsonObject().getAsJsonArray("accounts"), body);
            return;
        }
        if (value.isJsonObject() && value.getAsJsonObject().has("accepts")) {
            accept(exchange, value.getAsJsonObject(), body);
            return;
        }
        if (value.isJsonObject() && value.getAsJsonObject().has("star_prices") && body.isJsonObject() && !pay(value.getAsJsonObject(), body.getAsJsonObject())) {
            error(exchange, 400, "Not enough stars.", "EC0001");
            return;
        }
        if (value.isJsonObject() && value.getAsJsonObject().has("results") && body.isJsonObject()) {
            JsonObject item = body.getAsJsonObject().deepCopy();
            if (!item.has("id")) {
                item.addProperty("id", String.valueOf(nextId++));
            }
            value.getAsJsonObject().getAsJsonArray("results").add(item);
            send(exchange, 201, envelope(item));
            return;
        }
        if (body.isJsonArray() && store.containsKey(path)) {
            store.put(path, body);
            send(exchange, 200, envelope(body));
            return;
        }
        if (value.isJsonObject() && value.getAsJsonObject().has("by_channel") && body.isJsonObject()) { // the posted channel_id's value takes the fields
            JsonObject channels = value.getAsJsonObject().getAsJsonObject("by_channel");
            String channel = body.getAsJsonObject().has("channel_id") ? body.getAsJsonObject().get("channel_id").getAsString() : "";
            if (!channels.has(channel)) {
                channels.add(channel, new JsonObject());
            }
            value = channels.get(channel);
        }
        if (value.isJsonObject() && body.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                value.getAsJsonObject().add(e.getKey(), e.getValue());
            }
        }
        send(exchange, 200, envelope(value));
    }

    /** A purchase of a product the shop's star_prices names: its price, times the quantity bought, comes off the star balance (TVS); false, and nothing taken, when the balance is short of it. */
    private boolean pay(JsonObject shop, JsonObject purchase) {
        JsonElement price = shop.getAsJsonObject("star_prices").get(purchase.has("product_id") ? purchase.get("product_id").getAsString() : "");
        double cost = price == null ? 0 : price.getAsDouble() * (purchase.has("quantity") && !purchase.get("quantity").isJsonNull() ? purchase.get("quantity").getAsDouble() : 1);
        for (JsonElement balance : price == null ? new JsonArray() : store.get("/billy/v5/billing/balance/").getAsJsonObject().getAsJsonArray("balances")) {
            JsonObject stars = balance.getAsJsonObject();
            if (stars.get("amount_currency").getAsString().equals("TVS")) {
                if (stars.get("amount").getAsDouble() < cost) {
                    return false;
                }
                stars.addProperty("amount", stars.get("amount").getAsDouble() - cost);
            }
        }
        return true;
    }

    /** A follow or unfollow of the channel at channelPath: the channel's is_followed is set, and the followed channels' list gains or loses it. */
    private void follow(HttpExchange exchange, String channelPath, boolean on) throws IOException {
        JsonElement channel = find(channelPath);
        JsonArray followed = results(store.get("/core/v3/channel/followed-channels/"));
        if (channel == null || followed == null) {
            notFound(exchange);
            return;
        }
        channel.getAsJsonObject().addProperty("is_followed", on);
        followed.remove(byId(followed, last(channelPath)));
        if (on) {
            followed.add(channel);
        }
        send(exchange, 200, envelope(channel));
    }

    /** Posts added to a collection: each post the store holds under the posted id joins the collection's list of posts. */
    private void addPosts(HttpExchange exchange, String postsPath, JsonArray ids) throws IOException {
        JsonArray posts = results(store.computeIfAbsent(postsPath, p -> JsonParser.parseString("{\"results\": []}")));
        for (JsonElement id : ids == null ? new JsonArray() : ids) {
            for (JsonElement list : store.values().toArray(new JsonElement[0])) {
                JsonElement post = byId(results(list), id.getAsString());
                if (post != null && byId(posts, id.getAsString()) == null) {
                    posts.add(post);
                }
            }
        }
        send(exchange, 200, envelope(new JsonObject()));
    }

    /** A sign-in: the account whose fields (user name and password, or a provider's token) the body holds gets its token; any other answer is the server's 400. */
    private void login(HttpExchange exchange, JsonArray accounts, JsonElement body) throws IOException {
        JsonObject in = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        for (JsonElement account : accounts) {
            JsonObject a = account.getAsJsonObject();
            boolean match = true;
            for (Map.Entry<String, JsonElement> e : a.entrySet()) {
                match &= e.getKey().equals("token") || e.getValue().equals(in.get(e.getKey()));
            }
            if (match) {
                send(exchange, 200, envelope(a.get("token")));
                return;
            }
        }
        error(exchange, 400, "Incorrect email or password.", "invalid_credentials");
    }

    /** A code check: a body that holds the fields of one accepted entry gets that entry's answer; any other, the path's refusal as the server's 400. */
    private void accept(HttpExchange exchange, JsonObject check, JsonElement body) throws IOException {
        JsonObject in = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        for (JsonElement entry : check.getAsJsonArray("accepts")) {
            boolean match = true;
            for (Map.Entry<String, JsonElement> e : entry.getAsJsonObject().entrySet()) {
                match &= e.getKey().equals("answer") || e.getValue().equals(in.get(e.getKey()));
            }
            if (match) {
                send(exchange, 200, envelope(entry.getAsJsonObject().get("answer")));
                return;
            }
        }
        JsonObject refusal = check.getAsJsonObject("refusal");
        error(exchange, 400, refusal.get("message").getAsString(), refusal.get("code").getAsString());
    }

    private void delete(HttpExchange exchange, String path) throws IOException {
        String parent = parent(path);
        JsonArray results = parent == null ? null : results(store.get(parent));
        JsonElement item = parent == null ? null : byId(results, last(path));
        if (item == null) {
            notFound(exchange);
            return;
        }
        results.remove(item);
        exchange.sendResponseHeaders(204, -1);
    }

    /** The stored value of the path, or the item of its parent list whose id is the last segment. */
    private JsonElement find(String path) {
        if (store.containsKey(path)) {
            return store.get(path);
        }
        String parent = parent(path);
        return parent == null ? null : byId(results(store.get(parent)), last(path));
    }

    private JsonObject page(String url, JsonObject list, Map<String, String> query) {
        JsonArray all = list.getAsJsonArray("results");
        String q = query.get("q");
        if (q != null && !q.isEmpty()) { // a search keeps the items whose name, slug or text holds the words
            JsonArray found = new JsonArray();
            for (JsonElement item : all) {
                for (String field : new String[] {"name", "slug", "text"}) {
                    JsonElement v = item.isJsonObject() ? item.getAsJsonObject().get(field) : null;
                    if (v != null && v.isJsonPrimitive() && v.getAsString().toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT))) {
                        found.add(item);
                        break;
                    }
                }
            }
            all = found;
            url = url + "?q=" + URLEncoder.encode(q, StandardCharsets.UTF_8) + "&";
        } else {
            url = url + "?";
        }
        for (Map.Entry<String, String> filter : query.entrySet()) { // a parameter that names a field of the items keeps those that hold its value (a repeated one, any of its values)
            if (!filter.getValue().isEmpty() && has(all, filter.getKey())) {
                JsonArray kept = new JsonArray();
                for (JsonElement item : all) {
                    JsonElement v = item.getAsJsonObject().get(filter.getKey());
                    String text = v == null || !v.isJsonPrimitive() ? "" : v.getAsString();
                    if (java.util.Arrays.stream(filter.getValue().split(",")).anyMatch(text::equalsIgnoreCase) || (v != null && v.isJsonPrimitive() && v.getAsJsonPrimitive().isBoolean()
                            && v.getAsBoolean() == (filter.getValue().equals("1") || filter.getValue().equalsIgnoreCase("true")))) {
                        kept.add(item);
                    }
                }
                all = kept;
            }
        }
        int size = number(query.get("page_size"), number(query.get("limit"), 0)); // 0 or none: the whole list, as the server's default page
        size = size > 0 ? size : all.size();
        int page = number(query.get("page"), 1);
        int from = Math.min(all.size(), Math.max(0, (page - 1) * size));
        int to = Math.min(all.size(), from + size);
        JsonArray results = new JsonArray();
        for (int i = from; i < to; i++) {
            results.add(all.get(i));
        }
        JsonObject out = new JsonObject();
        out.add("next", to < all.size() ? new JsonPrimitive(url + "page=" + (page + 1) + "&page_size=" + size) : JsonNull.INSTANCE);
        out.add("previous", page > 1 && from > 0 ? new JsonPrimitive(url + "page=" + (page - 1) + "&page_size=" + size) : JsonNull.INSTANCE);
        out.addProperty("count", all.size());
        out.add("results", results);
        return out;
    }

    private static boolean has(JsonArray items, String field) {
        for (JsonElement item : items) {
            if (item.isJsonObject() && item.getAsJsonObject().has(field)) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray results(JsonElement value) {
        return value != null && value.isJsonObject() && value.getAsJsonObject().has("results")
                ? value.getAsJsonObject().getAsJsonArray("results") : null;
    }

    private static JsonElement byId(JsonArray results, String id) {
        if (results == null) {
            return null;
        }
        for (JsonElement item : results) {
            if (item.isJsonObject()) {
                JsonObject o = item.getAsJsonObject();
                for (String key : new String[] {"id", "slug", "code"}) {
                    // a space's link names it by its handle, "@" and its slug
                    if (o.has(key) && !o.get(key).isJsonNull() && (o.get(key).getAsString().equals(id) || id.equals("@" + o.get(key).getAsString()))) {
                        return item;
                    }
                }
            }
        }
        return null;
    }

    private static String parent(String path) {
        String trimmed = path.substring(0, path.length() - 1);
        int slash = trimmed.lastIndexOf('/');
        return slash <= 0 ? null : trimmed.substring(0, slash + 1);
    }

    private static String last(String path) {
        String trimmed = path.substring(0, path.length() - 1);
        return trimmed.substring(trimmed.lastIndexOf('/') + 1);
    }

    private static JsonObject envelope(JsonElement data) {
        JsonObject out = new JsonObject();
        out.addProperty("status", true);
        out.addProperty("success", true);
        out.addProperty("message", "");
        out.addProperty("code", "");
        out.add("data", data);
        return out;
    }

    private void notFound(HttpExchange exchange) throws IOException {
        error(exchange, 404, "Not found.", "not_found");
    }

    /** The server's error answer: its status, message and code, no data. */
    private void error(HttpExchange exchange, int status, String message, String code) throws IOException {
        JsonObject out = new JsonObject();
        out.addProperty("success", false);
        out.addProperty("message", message);
        out.addProperty("code", code);
        out.add("errors", new JsonArray());
        out.add("data", new JsonObject());
        send(exchange, status, out);
    }

    private void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonElement readBody(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> out = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    // a repeated parameter (a list the app sends, as campaign_type) keeps each value
                    out.merge(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8), (a, b) -> a + "," + b);
                }
            }
        }
        return out;
    }

    private static int number(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
