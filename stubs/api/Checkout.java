package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubs.api.ApiStandIn.ApiError;
import stubs.api.ApiStandIn.Request;

import static stubs.api.ApiStandIn.array;
import static stubs.api.ApiStandIn.country;
import static stubs.api.ApiStandIn.objects;

/**
 * Part of the API stand-in (see ApiStandIn): checkout of the bag that Cart keeps, and the orders it
 * places. Starting checkout turns the user's bag (Poq-User-Id header) into an open order; completing
 * it places that order and empties the bag; the order history lists the user's placed orders. The
 * orders live in the state under "orders". The checkout page here gives no addresses, so an order
 * ships to and bills the addresses of the account signed in under the user (its address book's
 * first address, and its default billing address), as they are when checkout starts.
 */
final class Checkout {

    private static final DateTimeFormatter ORDER_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final JsonObject data;
    private final ApiStandIn api;

    Checkout(JsonObject data, ApiStandIn api) {
        this.data = data;
        this.api = api;
        if (!data.has("orders")) data.add("orders", new JsonArray());
        if (!data.has("carts")) data.add("carts", new JsonObject());
    }

    void register() {
        api.route("POST", "checkout/start", this::start);                      // WebCheckoutApi: NetworkWebCheckout
        api.route("POST", "checkout/complete", this::complete);                // WebCheckoutApi: NetworkCompleteOrderRequest, no body
        api.route("GET", "orders/{appId}/{poqUserId}", this::orders);          // OrderApi: List<NetworkOrder>
        api.route("GET", "order/{appId}/{orderId}", this::order);              // OrderApi: NetworkOrder (query poqUserId)
    }

    /** Opens an order from the user's bag, priced as the bag is, and answers where the web checkout runs. */
    private JsonElement start(Request request) {
        String user = user(request);
        JsonObject cart = data.getAsJsonObject("carts").getAsJsonObject(user);
        if (cart == null || cart.getAsJsonArray("items").isEmpty()) throw new ApiError(400, "Your bag is empty");
        JsonObject bag = bag(request);
        int orderId = 100001 + data.getAsJsonArray("orders").size();
        JsonObject order = new JsonObject();
        order.addProperty("id", orderId);
        order.addProperty("user", user);
        order.addProperty("orderKey", "W" + orderId);
        order.addProperty("status", "open");
        order.add("bag", bag);
        addAddresses(order, user);
        data.getAsJsonArray("orders").add(order);

        List<JsonObject> items = new ArrayList<>();
        double subtotal = 0;
        for (JsonObject line : objects(bag, "cartItems")) {
            JsonObject item = new JsonObject();
            item.add("productId", line.get("productId"));
            item.add("externalID", line.get("productId"));
            item.add("productTitle", line.get("title"));
            item.add("sku", line.get("variantId"));
            item.add("price", line.getAsJsonObject("price").get("now"));
            item.add("quantity", line.get("quantity"));
            subtotal += line.getAsJsonObject("total").get("now").getAsDouble();
            items.add(item);
        }
        JsonObject checkoutOrder = new JsonObject();
        checkoutOrder.add("currency", bag.getAsJsonObject("total").get("currencyCode"));
        checkoutOrder.add("items", array(items));
        checkoutOrder.addProperty("orderId", orderId);
        checkoutOrder.addProperty("subtotal", subtotal);
        JsonObject answer = new JsonObject();
        answer.add("order", checkoutOrder);
        answer.addProperty("url", api.baseUrl() + "checkout/page/" + orderId);
        answer.addProperty("httpMethod", "GET");
        answer.add("cookies", new JsonArray());
        answer.add("headers", new JsonArray());
        JsonObject settings = new JsonObject();
        settings.addProperty("checkoutCSS", "");
        settings.addProperty("checkoutJavaScript", "");
        answer.add("checkoutSettings", settings);
        return answer;
    }

    /** Places the user's open order at the total the checkout reports, and empties the bag. */
    private JsonElement complete(Request request) {
        String user = user(request);
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        if (!body.has("orderId")) throw new ApiError(400, "orderId missing");
        JsonObject order = find(body.get("orderId").getAsInt(), user);
        if (!"open".equals(order.get("status").getAsString())) {
            throw new ApiError(409, "Order " + order.get("orderKey").getAsString() + " is already placed");
        }
        order.addProperty("status", "placed");
        order.addProperty("date", LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(ORDER_DATE));
        order.add("totalPrice", body.get("totalPrice"));
        order.add("deliveryCost", body.has("deliveryCost") ? body.get("deliveryCost") : JsonNull.INSTANCE);
        JsonObject cart = data.getAsJsonObject("carts").getAsJsonObject(user);
        cart.add("items", new JsonArray());
        cart.add("vouchers", new JsonArray());
        return JsonNull.INSTANCE;
    }

    private JsonElement orders(Request request) {
        country(data, request.intParam("appId"));
        String user = request.param("poqUserId");
        return array(objects(data, "orders").stream()
                .filter(o -> o.get("user").getAsString().equals(user) && "placed".equals(o.get("status").getAsString()))
                .sorted(Comparator.comparing((JsonObject o) -> o.get("id").getAsInt()).reversed())
                .map(this::networkOrder).toList());
    }

    private JsonElement order(Request request) {
        country(data, request.intParam("appId"));
        String user = request.query("poqUserId");
        if (user == null) throw new ApiError(400, "poqUserId missing");
        return networkOrder(find(request.intParam("orderId"), user));
    }

    private JsonObject networkOrder(JsonObject order) {
        JsonObject bag = order.getAsJsonObject("bag");
        JsonObject answer = new JsonObject();
        answer.add("id", order.get("id"));
        answer.addProperty("platform", "Android");
        answer.add("orderKey", order.get("orderKey"));
        answer.addProperty("dwOrderStatus", "placed".equals(order.get("status").getAsString()) ? "Placed" : "Open");
        answer.add("dwOrderDate", order.get("date"));
        addAddress(answer, order.getAsJsonObject("billingAddress"), "firstName", "lastName", "address", "address2", "city", "postCode", "countryCode");
        addAddress(answer, order.getAsJsonObject("shippingAddress"), "deliveryFirstName", "deliveryLastName", "deliveryAddress",
                "deliveryAddress2", "deliveryCity", "deliveryPostCode", "deliveryCountryCode");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject line : objects(bag, "cartItems")) {
            JsonObject item = new JsonObject();
            item.add("externalID", line.get("productId"));
            item.addProperty("productID", line.get("productId").getAsInt());
            item.add("productTitle", line.get("title"));
            item.add("sku", line.get("variantId"));
            item.add("size", line.get("variantName"));
            item.add("colorGroupId", line.get("color"));
            item.add("price", line.getAsJsonObject("price").get("now"));
            item.add("quantity", line.get("quantity"));
            items.add(item);
        }
        answer.add("orderItems", array(items));
        double discount = bag.getAsJsonObject("discount").get("now").getAsDouble();
        answer.addProperty("subtotalPrice", bag.getAsJsonObject("total").get("now").getAsDouble() + discount);
        answer.add("totalPrice", order.has("totalPrice") ? order.get("totalPrice") : bag.getAsJsonObject("total").get("now"));
        if (order.has("deliveryCost")) answer.add("deliveryCost", order.get("deliveryCost"));
        answer.addProperty("voucherAmount", discount);
        JsonArray vouchers = bag.getAsJsonArray("vouchers");
        if (!vouchers.isEmpty()) answer.add("voucherCode", vouchers.get(0).getAsJsonObject().get("code"));
        return answer;
    }

    /** Copies the address book of the account signed in under the user onto the order; a guest's order has none. */
    private void addAddresses(JsonObject order, String user) {
        String email = objects(data, "accounts").stream()
                .filter(a -> a.has("poqUserId") && a.get("poqUserId").getAsString().equals(user))
                .map(a -> a.get("email").getAsString()).findFirst().orElse(null);
        List<JsonObject> book = objects(data, "addressBook").stream()
                .filter(a -> a.get("email").getAsString().equals(email)).toList();
        if (book.isEmpty()) return;
        order.add("shippingAddress", book.get(0).deepCopy());
        order.add("billingAddress", book.stream()
                .filter(a -> a.has("isDefaultBilling") && a.get("isDefaultBilling").getAsBoolean())
                .findFirst().orElse(book.get(0)).deepCopy());
    }

    /** Puts the address's fields under the NetworkOrder names given (names, lines, city, postal code, country code). */
    private static void addAddress(JsonObject answer, JsonObject address, String... names) {
        if (address == null) return;
        String[] fields = {"firstName", "lastName", "address1", "address2", "city", "postCode", "country"};
        for (int i = 0; i < fields.length; i++) answer.add(names[i], address.get(fields[i]));
    }

    /** The bag as the bag API answers it for this request (prices in the request's currency). */
    private JsonObject bag(Request request) {
        return new Cart(data).answer(request);
    }

    private JsonObject find(int orderId, String user) {
        return objects(data, "orders").stream()
                .filter(o -> o.get("id").getAsInt() == orderId && o.get("user").getAsString().equals(user)).findFirst()
                .orElseThrow(() -> new ApiError(404, "No order " + orderId));
    }

    private static String user(Request request) {
        String user = request.headers().getFirst("Poq-User-Id");
        if (user == null || user.isBlank()) throw new ApiError(401, "Poq-User-Id header missing");
        return user;
    }
}
