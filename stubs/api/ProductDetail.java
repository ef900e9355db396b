package stubs.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import stubs.api.ApiStandIn.ApiError;
import stubs.api.ApiStandIn.Request;

import static java.nio.charset.StandardCharsets.UTF_8;
import static stubs.api.ApiStandIn.array;
import static stubs.api.ApiStandIn.country;
import static stubs.api.ApiStandIn.objects;

/**
 * Part of the API stand-in (see ApiStandIn): pick up in store. A store of data.json has an
 * address, a position and its stock per variant id (the sku the app sends, as the catalogue
 * names variants: product-colour-size).
 */
final class ProductDetail {

    private final JsonObject data;

    ProductDetail(JsonObject data) {
        this.data = data;
    }

    void register(ApiStandIn api) {
        api.route("GET", "stores/stock/{appId}", this::stores);                 // BopisStoresApi: NetworkBopisStoreList
        api.route("GET", "stores/stock/{appId}/{storeId}", this::storeStock);   // BopisStoresApi: NetworkBopisStore
    }

    /**
     * The stores for a sku: the favourite store first, then by distance from lat/lng when given,
     * only those with the zip code when one is given, and only those holding stock when the item
     * can't be shipped to a store. Paged by pageSize with skip.
     */
    private JsonElement stores(Request request) {
        country(data, request.intParam("appId"));
        String sku = sku(request);
        String zip = request.query("zipCode");
        String favourite = request.query("favoriteStoreId");
        boolean stockOnly = "true".equals(request.query("notAvailableShipToStore"));
        List<JsonObject> found = new ArrayList<>(objects(data, "stores").stream()
                .filter(store -> zip == null || zip.isBlank() || store.get("postCode").getAsString().equals(zip.trim()))
                .filter(store -> !stockOnly || stock(store, sku) > 0)
                .toList());
        found.sort(Comparator.<JsonObject, Boolean>comparing(store -> !store.get("id").getAsString().equals(favourite))
                .thenComparingDouble(store -> distance(store, request)));

        int skip = request.query("skip") == null ? 0 : Integer.parseInt(request.query("skip"));
        int pageSize = data.get("pageSize").getAsInt();
        JsonObject pagination = new JsonObject();
        pagination.addProperty("numberOfItems", found.size());
        if (skip + pageSize < found.size()) pagination.addProperty("next", pageUrl(request, skip + pageSize));
        JsonObject answer = new JsonObject();
        answer.add("stores", array(found.subList(Math.min(skip, found.size()), Math.min(skip + pageSize, found.size()))
                .stream().map(store -> store(store, sku, request, stockOnly)).toList()));
        answer.add("pagination", pagination);
        return answer;
    }

    private JsonElement storeStock(Request request) {
        country(data, request.intParam("appId"));
        String sku = sku(request);
        JsonObject store = objects(data, "stores").stream()
                .filter(s -> s.get("id").getAsString().equals(request.param("storeId"))).findFirst()
                .orElseThrow(() -> new ApiError(404, "No such store: " + request.param("storeId")));
        return store(store, sku, request, "true".equals(request.query("notAvailableShipToStore")));
    }

    /** The sku must name a variant of a product in the catalogue. */
    private String sku(Request request) {
        String sku = request.query("sku");
        boolean known = sku != null && objects(data, "products").stream().anyMatch(product ->
                objects(product, "variants").stream().anyMatch(variant -> sku.equals(product.get("id").getAsString()
                        + "-" + formId(variant.get("colour").getAsString()) + "-" + formId(variant.get("size").getAsString()))));
        if (!known) throw new ApiError(404, "No such item: " + sku);
        return sku;
    }

    private JsonObject store(JsonObject store, String sku, Request request, boolean stockOnly) {
        int stock = stock(store, sku);
        JsonObject answer = new JsonObject();
        answer.add("externalStoreId", store.get("id"));
        for (String key : new String[]{"name", "address", "city", "county", "postCode", "phone"}) answer.add(key, store.get(key));
        if (request.query("lat") != null && request.query("lng") != null) answer.addProperty("distance", distance(store, request));
        JsonObject custom = new JsonObject();
        custom.addProperty("isInStock", stock > 0);
        custom.addProperty("deliveryMessage", stock > 0 ? "Ready"
                : stockOnly ? "Not available at this store" : "Ship to this store for free");
        custom.addProperty("isPreorder", false);
        answer.add("customData", custom);
        return answer;
    }

    private static int stock(JsonObject store, String sku) {
        JsonObject stock = store.getAsJsonObject("stock");
        return stock.has(sku) ? stock.get(sku).getAsInt() : 0;
    }

    /** Miles between the store and lat/lng (0 without a position), by the haversine formula. */
    private static double distance(JsonObject store, Request request) {
        if (request.query("lat") == null || request.query("lng") == null) return 0;
        double lat1 = Math.toRadians(Double.parseDouble(request.query("lat")));
        double lat2 = Math.toRadians(store.get("lat").getAsDouble());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(store.get("lng").getAsDouble() - Double.parseDouble(request.query("lng")));
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(3958.8 * 2 * Math.asin(Math.sqrt(a)) * 100) / 100.0;
    }

    private static String formId(String value) {
        return value.toLowerCase(java.util.Locale.ROOT).replace(' ', '-');
    }

    private static String pageUrl(Request request, int skip) {
        Map<String, String> query = new TreeMap<>(request.query);
        query.put("skip", String.valueOf(skip));
        return "/stores/stock/" + request.param("appId") + "?" + query.entrySet().stream()
                .map(e -> URLEncoder.encode(e.getKey(), UTF_8) + "=" + URLEncoder.encode(e.getValue(), UTF_8))
                .collect(Collectors.joining("&"));
    }
}
