package stubs.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import stubs.api.ApiStandIn.ApiError;
import stubs.api.ApiStandIn.Request;

import static stubs.api.ApiStandIn.array;
import static stubs.api.ApiStandIn.country;
import static stubs.api.ApiStandIn.objects;

/**
 * Part of the API stand-in (see ApiStandIn): the store finder. The stores are data.json's
 * "stores" (shared with pick up in store); the app knows a store by the number of its id ("S2" is 2).
 */
final class Stores {

    private final JsonObject data;

    Stores(JsonObject data) {
        this.data = data;
    }

    void register(ApiStandIn api) {
        api.route("GET", "stores/{appId}", this::stores);           // HotTopicStoreApi getStoresByLocation, getStoresByZipCode: List<HotTopicNetworkStore>
        api.route("GET", "stores/{appId}/{storeId}", this::store);  // HotTopicStoreApi getStoreDetails: HotTopicNetworkStore
    }

    /** Stores with the postal code when one is given, nearest first when lat/lng are given. */
    private JsonElement stores(Request request) {
        country(data, request.intParam("appId"));
        String postalCode = request.query("postalCode");
        List<JsonObject> found = objects(data, "stores").stream()
                .filter(store -> postalCode == null || store.get("postCode").getAsString().equals(postalCode.trim()))
                .sorted(Comparator.comparingDouble(store -> distance(store, request)))
                .toList();
        return array(found.stream().map(store -> store(store, request)).toList());
    }

    private JsonElement store(Request request) {
        country(data, request.intParam("appId"));
        JsonObject store = objects(data, "stores").stream()
                .filter(s -> number(s).equals(request.param("storeId"))).findFirst()
                .orElseThrow(() -> new ApiError(404, "No such store: " + request.param("storeId")));
        return store(store, request);
    }

    private static String number(JsonObject store) {
        return store.get("id").getAsString().replaceAll("\\D", "");
    }

    private JsonObject store(JsonObject store, Request request) {
        JsonObject answer = new JsonObject();
        answer.addProperty("id", Integer.parseInt(number(store)));
        answer.addProperty("externalId", store.get("id").getAsString());
        answer.addProperty("appId", request.intParam("appId"));
        for (String key : List.of("name", "address", "city", "county", "postCode", "phone")) answer.add(key, store.get(key));
        answer.addProperty("latitude", store.get("lat").getAsString());
        answer.addProperty("longitude", store.get("lng").getAsString());
        // the store's opening and closing time, the same every day (none when the data gives none)
        if (store.has("hours")) for (String day : List.of("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday")) {
            answer.add(day + "OpenTime", store.getAsJsonArray("hours").get(0));
            answer.add(day + "CloseTime", store.getAsJsonArray("hours").get(1));
        }
        if (request.query("lat") != null) answer.addProperty("distance", distance(store, request));
        return answer;
    }

    /** Straight-line distance in degrees from the asked position; 0 when none is asked. */
    private static double distance(JsonObject store, Request request) {
        if (request.query("lat") == null || request.query("lng") == null) return 0;
        return Math.hypot(store.get("lat").getAsDouble() - Double.parseDouble(request.query("lat")),
                store.get("lng").getAsDouble() - Double.parseDouble(request.query("lng")));
    }
}
