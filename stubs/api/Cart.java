package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import stubs.api.ApiStandIn.ApiError;
import stubs.api.ApiStandIn.Request;

import static stubs.api.ApiStandIn.array;
import static stubs.api.ApiStandIn.country;
import static stubs.api.ApiStandIn.currency;
import static stubs.api.ApiStandIn.objects;

/**
 * Part of the API stand-in (see ApiStandIn): the bag of the user the Poq-User-Id header names, its
 * lines (a variant id of data.json's products as the catalogue spells it, e.g. "1001-black-s") and
 * the voucher codes applied to it (data.json "vouchers": a percentage or an amount per currency off
 * the bag). The bags live in the state under "carts" by user id, so checkout can read them.
 */
final class Cart {

    /** The status the bag API answers a voucher it refuses with (the app reads it as an invalid code). */
    private static final int VOUCHER_REFUSED = 424;
    private static final int MAX_LINE_QUANTITY = 10;

    private final JsonObject data;

    Cart(JsonObject data) {
        this.data = data;
        if (!data.has("carts")) data.add("carts", new JsonObject());
    }

    void register(ApiStandIn api) {
        api.route("GET", "cart", this::get);                                  // CartApi, CustomCartApi: NetworkCart
        api.route("POST", "cart/items", this::addItem);                       // CartApi: NetworkAddToCartRequest -> NetworkCart
        api.route("PATCH", "cart", this::update);                             // CartApi: NetworkUpdateCart -> NetworkCart
        api.route("POST", "cart/vouchers", this::addVoucher);                 // CartApi: NetworkAddVoucherRequest -> NetworkCart
        api.route("DELETE", "cart/vouchers", this::deleteVoucher);            // CartApi: NetworkDeleteVoucherRequest -> NetworkCart
        api.route("POST", "vouchers/{appId}", this::addPromoCode);            // HotTopicPromoCodeApi: {voucherCode}, no body
        api.route("DELETE", "vouchers/{appId}/{couponItemId}", this::removePromoCode); // HotTopicPromoCodeApi
    }

    private JsonElement get(Request request) {
        return answer(request);
    }

    private JsonElement addItem(Request request) {
        JsonObject body = body(request);
        String variantId = string(body, "variantId");
        int quantity = body.has("quantity") ? body.get("quantity").getAsInt() : 1;
        if (quantity < 1) throw new ApiError(400, "quantity must be at least 1");
        // A line's customData (e.g. the store to pick it up from) is kept as sent; the same variant sent with other
        // customData is another line.
        JsonElement customData = body.has("customData") && body.get("customData").isJsonObject()
                && !body.getAsJsonObject("customData").isEmpty() ? body.get("customData") : null;
        JsonObject[] found = variant(variantId);
        JsonObject cart = cart(request);
        JsonObject line = null;
        for (JsonObject item : objects(cart, "items")) {
            if (item.get("variantId").getAsString().equals(variantId)
                    && Objects.equals(item.get("customData"), customData)) line = item;
        }
        int total = quantity + (line == null ? 0 : line.get("quantity").getAsInt());
        checkStock(found, total);
        if (line == null) {
            line = new JsonObject();
            int next = cart.get("nextId").getAsInt();
            cart.addProperty("nextId", next + 1);
            line.addProperty("id", "line-" + next);
            line.addProperty("variantId", variantId);
            if (customData != null) line.add("customData", customData);
            cart.getAsJsonArray("items").add(line);
        }
        line.addProperty("quantity", total);
        return answer(request);
    }

    private JsonElement update(Request request) {
        JsonObject cart = cart(request);
        JsonObject body = body(request);
        if (!body.has("items") || !body.get("items").isJsonArray()) throw new ApiError(400, "items missing");
        for (JsonObject change : objects(body, "items")) {
            JsonObject line = line(cart, string(change, "cartItemId"));
            int quantity = change.has("quantity") ? change.get("quantity").getAsInt() : 0;
            if (change.has("deleted") && change.get("deleted").getAsBoolean() || quantity == 0) {
                cart.getAsJsonArray("items").remove(line);
            } else if (quantity < 0) {
                throw new ApiError(400, "quantity must not be negative");
            } else {
                checkStock(variant(line.get("variantId").getAsString()), quantity);
                line.addProperty("quantity", quantity);
            }
        }
        return answer(request);
    }

    private JsonElement addVoucher(Request request) {
        apply(cart(request), string(body(request), "code"));
        return answer(request);
    }

    private JsonElement deleteVoucher(Request request) {
        remove(cart(request), string(body(request), "id"));
        return answer(request);
    }

    private JsonElement addPromoCode(Request request) {
        country(data, request.intParam("appId"));
        apply(cart(request), string(body(request), "voucherCode"));
        return JsonNull.INSTANCE;
    }

    private JsonElement removePromoCode(Request request) {
        country(data, request.intParam("appId"));
        remove(cart(request), request.param("couponItemId"));
        return JsonNull.INSTANCE;
    }

    // region Vouchers

    private void apply(JsonObject cart, String code) {
        JsonObject voucher = objects(data, "vouchers").stream()
                .filter(v -> v.get("code").getAsString().equalsIgnoreCase(code.trim())).findFirst()
                .orElseThrow(() -> new ApiError(VOUCHER_REFUSED, "The code " + code + " is not valid"));
        if (cart.getAsJsonArray("items").isEmpty()) {
            throw new ApiError(VOUCHER_REFUSED, "Add items to your bag before using a code");
        }
        for (JsonElement applied : cart.getAsJsonArray("vouchers")) {
            if (applied.getAsString().equalsIgnoreCase(voucher.get("code").getAsString())) {
                throw new ApiError(VOUCHER_REFUSED, "The code " + code + " is already applied");
            }
        }
        cart.getAsJsonArray("vouchers").add(voucher.get("code").getAsString());
    }

    /** Removes an applied voucher; the app names it by the id the bag gave it (its code). */
    private void remove(JsonObject cart, String id) {
        JsonArray vouchers = cart.getAsJsonArray("vouchers");
        for (int i = 0; i < vouchers.size(); i++) {
            if (vouchers.get(i).getAsString().equalsIgnoreCase(id)) {
                vouchers.remove(i);
                return;
            }
        }
        throw new ApiError(404, "No voucher " + id + " on the bag");
    }

    private double discount(JsonObject voucher, double subtotal, String currency) {
        if (voucher.has("percentOff")) {
            return Math.round(subtotal * voucher.get("percentOff").getAsDouble()) / 100.0;
        }
        JsonObject amounts = voucher.getAsJsonObject("amountOff");
        return amounts.has(currency) ? Math.min(subtotal, amounts.get(currency).getAsDouble()) : 0;
    }

    // endregion

    // region The bag as the app reads it

    /** The user's bag in the state; a user's first call starts an empty one. */
    private JsonObject cart(Request request) {
        String user = request.headers().getFirst("Poq-User-Id");
        if (user == null || user.isBlank()) throw new ApiError(401, "Poq-User-Id header missing");
        JsonObject carts = data.getAsJsonObject("carts");
        if (!carts.has(user)) {
            JsonObject cart = new JsonObject();
            cart.addProperty("nextId", 1);
            cart.add("items", new JsonArray());
            cart.add("vouchers", new JsonArray());
            carts.add(user, cart);
        }
        return carts.getAsJsonObject(user);
    }

    /** The whole bag: lines with prices in the request's currency, applied vouchers, discount and total. */
    JsonObject answer(Request request) {
        JsonObject cart = cart(request);
        String currency = currency(data, request);
        double subtotal = 0;
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject item : objects(cart, "items")) {
            JsonObject[] found = variant(item.get("variantId").getAsString());
            JsonObject product = found[0];
            JsonObject variant = found[1];
            int quantity = item.get("quantity").getAsInt();
            double now = price(product, variant, currency);
            JsonElement was = product.has("was") && product.getAsJsonObject("was").has(currency)
                    ? product.getAsJsonObject("was").get(currency) : null;
            subtotal += now * quantity;
            String colour = variant.get("colour").getAsString();
            JsonObject line = new JsonObject();
            line.add("id", item.get("id"));
            line.add("productId", product.get("id"));
            line.add("listingId", product.get("id"));
            line.add("variantId", item.get("variantId"));
            line.add("title", product.get("name"));
            line.add("brand", product.get("brand"));
            line.addProperty("color", colour);
            line.add("variantName", variant.get("size"));
            JsonArray images = product.getAsJsonObject("images").getAsJsonArray(colour);
            if (images != null && !images.isEmpty()) line.add("thumbnailUrl", images.get(0));
            line.addProperty("quantity", quantity);
            line.addProperty("isInStock", variant.get("stock").getAsInt() >= quantity);
            line.add("price", price(now, was == null ? null : was.getAsDouble(), currency));
            line.add("total", price(now * quantity, was == null ? null : was.getAsDouble() * quantity, currency));
            line.add("promotions", new JsonArray());
            if (item.has("customData")) line.add("customData", item.get("customData"));
            lines.add(line);
        }
        double discount = 0;
        List<JsonObject> vouchers = new ArrayList<>();
        for (JsonElement code : cart.getAsJsonArray("vouchers")) {
            JsonObject voucher = objects(data, "vouchers").stream()
                    .filter(v -> v.get("code").getAsString().equals(code.getAsString())).findFirst().orElseThrow();
            discount += discount(voucher, subtotal - discount, currency);
            JsonObject promotion = new JsonObject();
            promotion.add("id", voucher.get("code"));
            promotion.add("name", voucher.get("name"));
            promotion.add("message", voucher.get("name"));
            JsonObject applied = new JsonObject();
            applied.add("id", voucher.get("code"));
            applied.add("code", voucher.get("code"));
            applied.add("promotions", array(List.of(promotion)));
            vouchers.add(applied);
        }
        discount = Math.round(discount * 100) / 100.0;
        JsonObject answer = new JsonObject();
        answer.addProperty("cartId", "cart-" + request.headers().getFirst("Poq-User-Id"));
        answer.add("cartItems", array(lines));
        answer.add("total", price(Math.round((subtotal - discount) * 100) / 100.0, null, currency));
        answer.add("discount", price(discount, null, currency));
        answer.add("promotions", array(vouchers.stream().flatMap(v -> objects(v, "promotions").stream()).toList()));
        answer.add("vouchers", array(vouchers));
        return answer;
    }

    private static JsonObject price(double now, Double was, String currency) {
        JsonObject price = new JsonObject();
        price.addProperty("now", now);
        if (was != null) price.addProperty("was", was);
        price.addProperty("currencyCode", currency);
        return price;
    }

    // endregion

    // region Catalogue lookups

    /** The product and variant of a variant id as the catalogue forms it: product id, colour, size. */
    private JsonObject[] variant(String variantId) {
        for (JsonObject product : objects(data, "products")) {
            for (JsonObject variant : objects(product, "variants")) {
                String id = product.get("id").getAsString() + "-" + formId(variant.get("colour").getAsString())
                        + "-" + formId(variant.get("size").getAsString());
                if (id.equals(variantId)) return new JsonObject[]{product, variant};
            }
        }
        throw new ApiError(404, "Unknown variant id " + variantId);
    }

    private static void checkStock(JsonObject[] found, int quantity) {
        int stock = found[1].get("stock").getAsInt();
        if (stock == 0) throw new ApiError(400, found[0].get("name").getAsString() + " is out of stock in this size");
        if (quantity > Math.min(stock, MAX_LINE_QUANTITY)) {
            throw new ApiError(400, "Only " + Math.min(stock, MAX_LINE_QUANTITY) + " of this item can be ordered");
        }
    }

    private static String formId(String value) {
        return value.toLowerCase(Locale.ROOT).replace(' ', '-');
    }

    private static double price(JsonObject product, JsonObject variant, String currency) {
        JsonObject prices = (variant.has("price") ? variant : product).getAsJsonObject("price");
        if (!prices.has(currency)) throw new ApiError(404, "No " + currency + " price for product " + product.get("id"));
        return prices.get(currency).getAsDouble();
    }

    // endregion

    private static JsonObject line(JsonObject cart, String id) {
        return objects(cart, "items").stream().filter(i -> i.get("id").getAsString().equals(id)).findFirst()
                .orElseThrow(() -> new ApiError(404, "No line " + id + " in the bag"));
    }

    private static JsonObject body(Request request) {
        try {
            JsonElement body = JsonParser.parseString(request.body);
            if (body.isJsonObject()) return body.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // answered below
        }
        throw new ApiError(400, "The body must be a JSON object");
    }

    private static String string(JsonObject body, String name) {
        if (!body.has(name) || body.get(name).isJsonNull()) throw new ApiError(400, name + " missing");
        return body.get(name).getAsString();
    }
}
