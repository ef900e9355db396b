package stubs.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.function.BiPredicate;

import stubs.api.ApiStandIn.ApiError;
import stubs.api.ApiStandIn.Request;

import static stubs.api.ApiStandIn.array;
import static stubs.api.ApiStandIn.objects;

/**
 * Part of the API stand-in (see ApiStandIn): product recommendations. A recommender picks, from
 * the catalogue's products, those that go with the product asked about: "pdp-top-products-to-product"
 * those of the same brand, "pdp-bottom-product-to-product" those badged "New". The answer is their ids.
 */
final class Recommendations {

    private final JsonObject data;

    Recommendations(JsonObject data) {
        this.data = data;
    }

    void register(ApiStandIn api) {
        api.route("GET", "recommendations", this::recommendations); // RecommendationsApi: List<String>
    }

    private JsonElement recommendations(Request request) {
        String name = request.query("recommenderName");
        BiPredicate<JsonObject, JsonObject> goesWith = switch (name == null ? "" : name) {
            case "pdp-top-products-to-product" -> (shown, other) -> shown.get("brand").equals(other.get("brand"));
            case "pdp-bottom-product-to-product" -> (shown, other) -> other.has("badges")
                    && other.getAsJsonArray("badges").contains(new JsonPrimitive("New"));
            default -> throw new ApiError(404, "No such recommender: " + name);
        };
        String id = request.query("productId");
        JsonObject shown = objects(data, "products").stream().filter(p -> p.get("id").getAsString().equals(id))
                .findFirst().orElseThrow(() -> new ApiError(404, "No such product: " + id));
        return array(objects(data, "products").stream().filter(other -> other != shown && goesWith.test(shown, other))
                .map(other -> (JsonElement) other.get("id")).toList());
    }
}
