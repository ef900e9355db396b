package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import stubs.api.ApiStandIn.ApiError;
import stubs.api.ApiStandIn.Request;

import static stubs.api.ApiStandIn.array;
import static stubs.api.ApiStandIn.objects;

/**
 * Part of the API stand-in (see ApiStandIn): the signed-in shopper's wishlist. data.json's
 * "wishlist" holds its item ids (productId, listingId, variantId); the products shown are the
 * catalogue's product details, paged by data.json's pageSize.
 */
final class Wishlist {

    private final JsonObject data;
    private final Catalogue catalogue;

    Wishlist(JsonObject data) {
        this.data = data;
        this.catalogue = new Catalogue(data);
    }

    void register(ApiStandIn api) {
        api.route("GET", "wishlist", this::page);                   // WishlistApi (v3) getWishlist, getWishlistPage: NetworkWishlist
        api.route("DELETE", "wishlist", this::clear);               // WishlistApi (v3) deleteWishlist
        api.route("GET", "wishlist/item-ids", this::itemIds);       // WishlistItemIdsApi: List<NetworkWishlistItemIds>
        api.route("POST", "wishlist/items", this::add);             // WishlistItemIdsApi addToWishlistList
        api.route("DELETE", "wishlist/items", this::remove);        // WishlistItemIdsApi removeFromWishlistList
    }

    /** One page of the wishlist from the query's skip: the item ids, their products, the paging. */
    private JsonElement page(Request request) {
        List<JsonObject> items = objects(data, "wishlist");
        int pageSize = data.get("pageSize").getAsInt();
        int skip = request.query("skip") == null ? 0 : Integer.parseInt(request.query("skip"));
        List<JsonObject> shown = items.subList(Math.min(skip, items.size()), Math.min(skip + pageSize, items.size()));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("numberOfItems", items.size());
        if (skip + pageSize < items.size()) pagination.addProperty("next", "wishlist?skip=" + (skip + pageSize));
        if (skip > 0) pagination.addProperty("previous", "wishlist?skip=" + Math.max(0, skip - pageSize));
        JsonObject answer = new JsonObject();
        answer.add("ids", array(shown));
        answer.add("products", array(shown.stream()
                .map(item -> item.get("productId").getAsString()).distinct()
                .map(id -> catalogue.detail(catalogue.product(id))).toList()));
        answer.add("pagination", pagination);
        return answer;
    }

    private JsonElement clear(Request request) {
        data.add("wishlist", new JsonArray());
        return new JsonObject();
    }

    private JsonElement itemIds(Request request) {
        return data.getAsJsonArray("wishlist");
    }

    /** Adds the posted items that the wishlist lacks; an unknown product is a 404. */
    private JsonElement add(Request request) {
        JsonArray wishlist = data.getAsJsonArray("wishlist");
        for (JsonObject item : posted(request)) {
            catalogue.product(item.get("productId").getAsString());
            if (indexOf(item) >= 0) continue;
            JsonObject saved = new JsonObject();
            saved.add("productId", item.get("productId"));
            saved.add("listingId", item.get("listingId"));
            saved.add("variantId", item.get("variantId"));
            saved.addProperty("wishlistId", item.get("productId").getAsString()
                    + (item.has("variantId") && !item.get("variantId").isJsonNull() ? "-" + item.get("variantId").getAsString() : ""));
            wishlist.add(saved);
        }
        return new JsonObject();
    }

    /** Removes the posted items; an item the wishlist lacks is a 404. */
    private JsonElement remove(Request request) {
        for (JsonObject item : posted(request)) {
            int index = indexOf(item);
            if (index < 0) throw new ApiError(404, "Not in the wishlist: " + item);
            data.getAsJsonArray("wishlist").remove(index);
        }
        return new JsonObject();
    }

    private static List<JsonObject> posted(Request request) {
        JsonArray items = JsonParser.parseString(request.body).getAsJsonArray();
        if (items.isEmpty()) throw new ApiError(400, "No items");
        List<JsonObject> posted = new ArrayList<>();
        for (JsonElement item : items) {
            if (!item.getAsJsonObject().has("productId")) throw new ApiError(400, "productId is required");
            posted.add(item.getAsJsonObject());
        }
        return posted;
    }

    /** The place of the item with the same product, listing and variant ids, or -1. */
    private int indexOf(JsonObject item) {
        List<JsonObject> wishlist = objects(data, "wishlist");
        for (int i = 0; i < wishlist.size(); i++) {
            if (same(wishlist.get(i), item, "productId") && same(wishlist.get(i), item, "listingId")
                    && same(wishlist.get(i), item, "variantId")) return i;
        }
        return -1;
    }

    private static boolean same(JsonObject a, JsonObject b, String key) {
        JsonElement x = a.has(key) && !a.get(key).isJsonNull() ? a.get(key) : null;
        JsonElement y = b.has(key) && !b.get(key).isJsonNull() ? b.get(key) : null;
        return Objects.equals(x, y);
    }
}
