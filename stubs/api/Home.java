package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import stubs.api.ApiStandIn.ApiError;
import stubs.api.ApiStandIn.Request;

import static stubs.api.ApiStandIn.array;
import static stubs.api.ApiStandIn.country;
import static stubs.api.ApiStandIn.objects;

/**
 * Part of the API stand-in (see ApiStandIn): lookbooks. A lookbook image of data.json names the
 * products it shows ("products", ids of data.json's products) and where their hotspots sit.
 */
final class Home {

    private final JsonObject data;

    Home(JsonObject data) {
        this.data = data;
    }

    void register(ApiStandIn api) {
        api.route("GET", "lookbooks/{appId}/{lookbookId}", this::lookbook); // LookbookApi: List<NetworkLookbookImage>
    }

    /** The images of one lookbook, each with the ids of the products it shows. */
    private JsonElement lookbook(Request request) {
        country(data, request.intParam("appId"));
        int lookbookId = request.intParam("lookbookId");
        for (JsonObject lookbook : objects(data, "lookbooks")) {
            if (lookbook.get("id").getAsInt() != lookbookId) continue;
            return array(objects(lookbook, "images").stream().map(this::image).toList());
        }
        throw new ApiError(404, "Unknown lookbook id " + lookbookId);
    }

    private JsonObject image(JsonObject image) {
        JsonArray productIds = new JsonArray();
        JsonArray externalIds = new JsonArray();
        JsonArray products = new JsonArray();
        JsonArray hotspots = new JsonArray();
        for (JsonObject spot : objects(image, "products")) {
            JsonObject product = product(spot.get("id").getAsString());
            productIds.add(product.get("id").getAsInt());
            externalIds.add(product.get("id").getAsString());
            JsonObject ids = new JsonObject();
            ids.add("id", product.get("id"));
            ids.add("externalId", product.get("id"));
            products.add(ids);
            if (!spot.has("x")) continue; // tagged without a place on the image: no hotspot
            JsonObject hotspot = new JsonObject();
            hotspot.addProperty("productId", product.get("id").getAsInt());
            hotspot.add("externalId", product.get("id"));
            hotspot.add("x", spot.get("x"));
            hotspot.add("y", spot.get("y"));
            hotspots.add(hotspot);
        }
        JsonObject answer = new JsonObject();
        answer.add("pictureId", image.get("pictureId"));
        answer.add("url", image.get("url"));
        answer.add("productIds", productIds);
        answer.add("productExternalIds", externalIds);
        answer.add("products", products);
        answer.add("hotspots", hotspots);
        answer.addProperty("numberOfProducts", productIds.size());
        return answer;
    }

    private JsonObject product(String id) {
        List<JsonObject> products = objects(data, "products");
        return products.stream().filter(p -> p.get("id").getAsString().equals(id)).findFirst()
                .orElseThrow(() -> new ApiError(500, "Lookbook names unknown product " + id));
    }
}
