/*
 * Stand-in for the store's REST API, which can't be had here: a small HTTP server on 127.0.0.1 that
 * answers the paths of the app's Retrofit interfaces (the data/network/api and
 * datasource/network/api packages). Every answer is computed from the request and an in-memory
 * state, seeded from data.json (next to this file) at each start. JSON names follow the app's
 * network models and their JsonAdapters. An error answers with its HTTP status and a body
 * {"statusCode", "messageError"}, the two fields the app's NetworkErrorMapper reads.
 *
 * Tests: ApiStandIn api = ApiStandIn.start(0); ... api.stop();   (port 0 takes a free port)
 * Alone: mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubs.api.ApiStandIn
 * Port:  system property api.port, else environment variable API_PORT, else 8765.
 */
package stubs.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class ApiStandIn {

    public static final int DEFAULT_PORT = 8765;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final List<Route> routes = new ArrayList<>();
    private final JsonObject data;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private ApiStandIn(JsonObject data, HttpServer server) {
        this.data = data;
        this.server = server;
    }

    /** Starts a server with fresh state from data.json on 127.0.0.1:port (0 = any free port). */
    public static ApiStandIn start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        ApiStandIn api = new ApiStandIn(readData(), server);
        new Content(api.data).register(api);
        new Catalogue(api.data).register(api);
        new Search(api.data).register(api);
        new Services(api.data).register(api);
        new Cart(api.data).register(api);
        new Checkout(api.data, api).register();
        new Reviews(api.data).register(api);
        new Account(api.data).register(api);
        new Home(api.data).register(api);
        new ProductDetail(api.data).register(api);
        new Recommendations(api.data).register(api);
        new Wishlist(api.data).register(api);
        new Stores(api.data).register(api);
        new AddressBook(api.data).register(api);
        new Engagement(api.data).register(api);
        new UserContent(api.data).register(api);
        server.createContext("/", api::serve);
        server.setExecutor(api.executor);
        server.start();
        return api;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The Retrofit base URL that reaches this server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        String port = System.getProperty("api.port", System.getenv("API_PORT"));
        ApiStandIn api = start(port == null || port.isBlank() ? DEFAULT_PORT : Integer.parseInt(port.trim()));
        System.out.println("API stand-in serving " + api.baseUrl());
        Thread.currentThread().join();
    }

    private static JsonObject readData() throws IOException {
        try (InputStream in = ApiStandIn.class.getResourceAsStream("data.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
        }
    }

    // region Routing

    /** Computes the answer to one request; throws ApiError for an error answer. */
    interface Handler {
        JsonElement answer(Request request);
    }

    private record Route(String method, String[] segments, Handler handler) {

        /** Matches literal segments ignoring case (the interfaces spell some paths both ways). */
        boolean matches(String[] path, Map<String, String> params) {
            if (path.length != segments.length) return false;
            for (int i = 0; i < path.length; i++) {
                if (segments[i].startsWith("{")) {
                    params.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                } else if (!segments[i].equalsIgnoreCase(path[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    /** Registers a handler for a path as written in the app's interfaces, e.g. "pages/{appId}/{pageId}". */
    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path.split("/"), handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement answer;
        try {
            Request request = new Request(exchange);
            synchronized (data) {
                answer = dispatch(request);
            }
        } catch (ApiError e) {
            status = e.status;
            answer = e.body();
        } catch (RuntimeException e) {
            status = 500;
            answer = new ApiError(500, String.valueOf(e)).body();
        }
        byte[] bytes = GSON.toJson(answer).getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement dispatch(Request request) {
        String path = request.exchange.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
        String[] segments = path.split("/");
        for (int i = 0; i < segments.length; i++) segments[i] = URLDecoder.decode(segments[i], UTF_8);
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> params = new HashMap<>();
            if (!route.matches(segments, params)) continue;
            pathKnown = true;
            if (route.method.equals(request.method)) {
                request.params.putAll(params);
                return route.handler.answer(request);
            }
        }
        throw pathKnown ? new ApiError(405, request.method + " not allowed on /" + path)
                : new ApiError(404, "No such path: /" + path);
    }

    // endregion

    /** One request: method, path parameters, query (repeated keys joined by commas), headers, body. */
    static final class Request {
        final String method;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        final String body;
        private final HttpExchange exchange;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8);
                    String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8);
                    query.merge(key, value, (a, b) -> a + "," + b);
                }
            }
        }

        String param(String name) {
            return params.get(name);
        }

        int intParam(String name) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (NumberFormatException e) {
                throw new ApiError(400, name + " must be a number: " + params.get(name));
            }
        }

        String query(String name) {
            return query.get(name);
        }

        Headers headers() {
            return exchange.getRequestHeaders();
        }
    }

    /** An error answer: the HTTP status, and the body the app reads into its error message model. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }

        JsonObject body() {
            JsonObject body = new JsonObject();
            body.addProperty("statusCode", status);
            body.addProperty("messageError", getMessage());
            return body;
        }
    }

    // region State shared by the parts

    /** The objects of one list of data.json. */
    static List<JsonObject> objects(JsonObject data, String list) {
        List<JsonObject> objects = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray(list)) objects.add(element.getAsJsonObject());
        return objects;
    }

    /** The country whose app id this is; an unknown app id is the API's 404. */
    static JsonObject country(JsonObject data, int appId) {
        for (JsonObject country : objects(data, "countries")) {
            if (country.get("appId").getAsInt() == appId) return country;
        }
        throw new ApiError(404, "Unknown app id " + appId);
    }

    /** The currency the request asks for (Currency-Code header), else the first country's. */
    static String currency(JsonObject data, Request request) {
        String asked = request.headers().getFirst("Currency-Code");
        for (JsonObject country : objects(data, "countries")) {
            if (asked == null || country.get("currencyCode").getAsString().equalsIgnoreCase(asked)) {
                return country.get("currencyCode").getAsString();
            }
        }
        throw new ApiError(400, "Unknown currency " + asked);
    }

    static List<Integer> ints(JsonArray array) {
        List<Integer> ints = new ArrayList<>();
        for (JsonElement element : array) ints.add(element.getAsInt());
        return ints;
    }

    static JsonArray array(List<? extends JsonElement> elements) {
        JsonArray array = new JsonArray();
        elements.forEach(array::add);
        return array;
    }

    // endregion
}
