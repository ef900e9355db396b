package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.ToDoubleFunction;
import java.util.stream.Collectors;

import stubs.api.ApiStandIn.ApiError;
import stubs.api.ApiStandIn.Request;

import static java.nio.charset.StandardCharsets.UTF_8;
import static stubs.api.ApiStandIn.array;
import static stubs.api.ApiStandIn.country;
import static stubs.api.ApiStandIn.currency;
import static stubs.api.ApiStandIn.ints;
import static stubs.api.ApiStandIn.objects;

/**
 * Part of the API stand-in (see ApiStandIn): categories, product search with filters, sort and
 * paging, and product details. A product of data.json has prices per currency ("price", "was"),
 * images per colour, optionally a video per colour ("videos"), and variants (colour, size, stock,
 * optionally their own "price").
 */
final class Catalogue {

    private static final String COLOUR = "Colour";
    private static final String SIZE = "Size";
    private static final int LOW_STOCK = 3;
    private static final int MAX_ORDERABLE = 10;

    /** The sort options search offers; the first is the default. */
    private static final Map<String, String> SORTS = new LinkedHashMap<>();

    static {
        SORTS.put("relevance", "Relevance");
        SORTS.put("price_asc", "Price: low to high");
        SORTS.put("price_desc", "Price: high to low");
        SORTS.put("name", "Name");
        SORTS.put("rating", "Top rated");
    }

    private final JsonObject data;

    Catalogue(JsonObject data) {
        this.data = data;
    }

    void register(ApiStandIn api) {
        api.route("GET", "shop", this::categoryTree);                             // CategoriesApi: NetworkCategoryTree
        api.route("GET", "categories/{appId}/{categoryId}", this::subcategories); // CategoryApi: List<NetworkCategory>
        api.route("GET", "search", this::search);                                 // ProductListApi: NetworkProductList; BarcodeApi: NetworkBarcodeList
        api.route("GET", "products", this::productDetails);                       // ProductDetailApi: List<NetworkProductDetail>
        api.route("GET", "products/by_external_ids/{appId}", this::byExternalIds); // ProductApi: List<NetworkProduct>
        api.route("GET", "products/scan/{appId}/{scanContent}", this::scan);       // ProductApi: List<NetworkProduct>
    }

    // region Categories

    private JsonElement categoryTree(Request request) {
        JsonObject tree = new JsonObject();
        tree.add("categories", tree(0));
        return tree;
    }

    private JsonArray tree(int parentId) {
        return array(children(parentId).stream().map(category -> {
            JsonObject node = new JsonObject();
            node.addProperty("id", String.valueOf(id(category)));
            node.add("name", category.get("name"));
            node.add("imageUrl", category.get("imageUrl"));
            // A parent expands in place on the shop tab; only a leaf links to its products.
            if (children(id(category)).isEmpty()) node.addProperty("deepLink", deepLink(category));
            node.add("categories", tree(id(category)));
            return node;
        }).toList());
    }

    /** The children of a category (0: the top level), as the older per-level endpoint gives them. */
    private JsonElement subcategories(Request request) {
        country(data, request.intParam("appId"));
        int parentId = request.intParam("categoryId");
        if (parentId != 0) category(parentId);
        List<JsonObject> children = children(parentId);
        List<JsonObject> answer = new ArrayList<>();
        for (JsonObject category : children) {
            boolean parent = !children(id(category)).isEmpty();
            JsonObject item = new JsonObject();
            item.addProperty("id", id(category));
            item.addProperty("parentCategoryId", parentId);
            item.add("title", category.get("name"));
            item.addProperty("categoryId", id(category));
            item.addProperty("sortIndex", answer.size());
            item.add("thumbnailUrl", category.get("imageUrl"));
            item.addProperty("categoryType", parent ? "subcategories" : "category");
            item.addProperty("hasSubCategory", parent);
            item.addProperty("deeplinkUrl", deepLink(category));
            answer.add(item);
        }
        return array(answer);
    }

    /** A parent opens its list of subcategories, a leaf its products (paths the app's links know). */
    private String deepLink(JsonObject category) {
        String title = "?title=" + URLEncoder.encode(category.get("name").getAsString(), UTF_8).replace("+", "%20");
        return (children(id(category)).isEmpty() ? "products/category/" : "category/") + id(category) + title;
    }

    private List<JsonObject> children(int parentId) {
        return objects(data, "categories").stream().filter(c -> c.get("parentId").getAsInt() == parentId).toList();
    }

    private JsonObject category(int id) {
        return objects(data, "categories").stream().filter(c -> id(c) == id).findFirst()
                .orElseThrow(() -> new ApiError(404, "Unknown category id " + id));
    }

    /** The category and every category below it. */
    private Set<Integer> withDescendants(int id) {
        Set<Integer> ids = new LinkedHashSet<>(List.of(id));
        children(id).forEach(child -> ids.addAll(withDescendants(id(child))));
        return ids;
    }

    private static int id(JsonObject category) {
        return category.get("id").getAsInt();
    }

    // endregion

    // region Search: q, categories or a barcode pick the products, filters narrow them, then sort and skip

    private JsonElement search(Request request) {
        String currency = currency(data, request);
        String sort = request.query.getOrDefault("sort", SORTS.keySet().iterator().next());
        if (!SORTS.containsKey(sort)) throw new ApiError(400, "Unknown sort option " + sort);
        int skip = intQuery(request, "skip", 0);
        Set<Integer> categories = new LinkedHashSet<>();
        for (String id : list(request.query("categories"))) {
            categories.addAll(withDescendants(id(category(number("categories", id)))));
        }

        List<JsonObject> found = objects(data, "products").stream()
                .filter(product -> matchesWords(product, request.query("q")))
                .filter(product -> request.query("barcode") == null || product.get("id").getAsString()
                        .equals(data.getAsJsonObject("barcodes").has(request.query("barcode"))
                                ? data.getAsJsonObject("barcodes").get(request.query("barcode")).getAsString() : null))
                .filter(product -> categories.isEmpty()
                        || ints(product.getAsJsonArray("categories")).stream().anyMatch(categories::contains))
                .toList();
        List<JsonObject> listed = new ArrayList<>(found.stream()
                .filter(product -> !variants(product, request, currency).isEmpty()).toList());
        listed.sort(order(sort, currency));

        int pageSize = data.get("pageSize").getAsInt();
        JsonObject pagination = new JsonObject();
        pagination.addProperty("numberOfItems", listed.size());
        if (skip + pageSize < listed.size()) pagination.addProperty("next", pageUrl(request, skip + pageSize));
        if (skip > 0) pagination.addProperty("previous", pageUrl(request, Math.max(0, skip - pageSize)));

        JsonObject answer = new JsonObject();
        answer.add("listings", array(listed.subList(Math.min(skip, listed.size()), Math.min(skip + pageSize, listed.size()))
                .stream().map(product -> listing(product, currency)).toList()));
        answer.add("pagination", pagination);
        answer.add("filters", filters(found, currency));
        answer.add("sortOptions", array(SORTS.entrySet().stream().map(option -> {
            JsonObject item = new JsonObject();
            item.addProperty("id", option.getKey());
            item.addProperty("title", option.getValue());
            item.addProperty("default", option.getKey().equals(SORTS.keySet().iterator().next()));
            return item;
        }).toList()));
        return answer;
    }

    /** Every word of q is in the name, brand, description or a category name of the product. */
    private boolean matchesWords(JsonObject product, String q) {
        if (q == null || q.isBlank()) return true;
        StringBuilder text = new StringBuilder();
        for (String field : List.of("name", "brand", "description")) text.append(product.get(field).getAsString()).append(' ');
        for (int id : ints(product.getAsJsonArray("categories"))) text.append(category(id).get("name").getAsString()).append(' ');
        String haystack = text.toString().toLowerCase(Locale.ROOT);
        return Arrays.stream(q.toLowerCase(Locale.ROOT).trim().split("\\s+")).allMatch(haystack::contains);
    }

    /** The variants that pass the request's filters: colour, size (lists of ids), available, minPrice, maxPrice. */
    private List<JsonObject> variants(JsonObject product, Request request, String currency) {
        Set<String> colours = Set.copyOf(list(request.query("colour")));
        Set<String> sizes = Set.copyOf(list(request.query("size")));
        boolean availableOnly = "true".equals(request.query("available"));
        int min = intQuery(request, "minPrice", 0);
        int max = intQuery(request, "maxPrice", Integer.MAX_VALUE);
        return objects(product, "variants").stream()
                .filter(v -> colours.isEmpty() || colours.contains(formId(v.get("colour").getAsString())))
                .filter(v -> sizes.isEmpty() || sizes.contains(formId(v.get("size").getAsString())))
                .filter(v -> !availableOnly || v.get("stock").getAsInt() > 0)
                .filter(v -> price(product, v, currency) >= min && price(product, v, currency) <= max)
                .toList();
    }

    private Comparator<JsonObject> order(String sort, String currency) {
        ToDoubleFunction<JsonObject> lowestPrice = product -> objects(product, "variants").stream()
                .mapToDouble(v -> price(product, v, currency)).min().orElse(0);
        return switch (sort) {
            case "price_asc" -> Comparator.comparingDouble(lowestPrice);
            case "price_desc" -> Comparator.comparingDouble(lowestPrice).reversed();
            case "name" -> Comparator.comparing(product -> product.get("name").getAsString());
            case "rating" -> Comparator.comparingDouble((JsonObject product) -> rating(product)[0]).reversed();
            default -> (a, b) -> 0;
        };
    }

    /** The same search at another offset, as a path the app's Retrofit resolves against its base URL. */
    private static String pageUrl(Request request, int skip) {
        Map<String, String> query = new TreeMap<>(request.query);
        query.put("skip", String.valueOf(skip));
        return "/search?" + query.entrySet().stream()
                .map(e -> URLEncoder.encode(e.getKey(), UTF_8) + "=" + URLEncoder.encode(e.getValue(), UTF_8))
                .collect(Collectors.joining("&"));
    }

    /** Facets of the found products (before filters): colours and sizes with counts, price span, stock toggle. */
    private JsonArray filters(List<JsonObject> found, String currency) {
        List<JsonObject> filters = new ArrayList<>();
        for (String form : List.of(COLOUR, SIZE)) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject product : found) formValues(product, form).forEach(value -> counts.merge(value, 1, Integer::sum));
            JsonObject list = new JsonObject();
            list.add("values", array(counts.entrySet().stream().map(count -> {
                JsonObject value = new JsonObject();
                value.addProperty("id", formId(count.getKey()));
                value.addProperty("label", count.getKey());
                value.addProperty("numberOfItems", count.getValue());
                return value;
            }).toList()));
            filters.add(filter(form.toLowerCase(Locale.ROOT), form, "list", "list", list));
        }
        double[] prices = found.stream().flatMap(p -> objects(p, "variants").stream().map(v -> price(p, v, currency)))
                .mapToDouble(Double::doubleValue).toArray();
        JsonObject price = new JsonObject();
        price.addProperty("min", (int) Math.floor(Arrays.stream(prices).min().orElse(0)));
        price.addProperty("max", (int) Math.ceil(Arrays.stream(prices).max().orElse(0)));
        filters.add(filter("price", "Price", "price", "price", price));
        JsonObject toggle = new JsonObject();
        toggle.addProperty("positive", "true");
        toggle.addProperty("negative", "all");
        filters.add(filter("available", "In stock only", "toggle", "toggle", toggle));
        return array(filters);
    }

    private static JsonObject filter(String id, String label, String displayType, String field, JsonObject value) {
        JsonObject filter = new JsonObject();
        filter.addProperty("id", id);
        filter.addProperty("label", label);
        filter.addProperty("displayType", displayType);
        filter.add(field, value);
        return filter;
    }

    // endregion

    // region Listings and product details

    private JsonObject listing(JsonObject product, String currency) {
        JsonObject listing = new JsonObject();
        listing.add("id", product.get("id"));
        listing.add("productId", product.get("id"));
        listing.add("brand", product.get("brand"));
        listing.add("name", product.get("name"));
        listing.add("priceRange", priceRange(product, objects(product, "variants"), currency));
        listing.add("promotions", promotion(product));
        listing.add("reviews", review(product));
        listing.add("forms", forms(product));
        listing.add("variantGroups", array(formValues(product, COLOUR).stream().map(colour -> {
            JsonObject group = new JsonObject();
            group.add("formVariationIds", array(List.of(new JsonPrimitive(formId(colour)))));
            group.add("images", product.getAsJsonObject("images").get(colour));
            group.add("name", product.get("name"));
            group.add("priceRange", priceRange(product, objects(product, "variants").stream()
                    .filter(v -> v.get("colour").getAsString().equals(colour)).toList(), currency));
            return group;
        }).toList()));
        return listing;
    }

    /** The products of the comma-separated ids, in that order; an unknown id is a 404. */
    private JsonElement productDetails(Request request) {
        List<String> ids = list(request.query("ids"));
        if (ids.isEmpty()) throw new ApiError(400, "ids is required");
        return array(ids.stream().map(id -> detail(product(id))).toList());
    }

    /** The products of the ";"-separated externalIds, in that order; an unknown id is a 404. */
    private JsonElement byExternalIds(Request request) {
        country(data, request.intParam("appId"));
        String currency = currency(data, request);
        String asked = request.query("externalIds");
        List<String> ids = asked == null ? List.of() : Arrays.stream(asked.split(";")).filter(id -> !id.isEmpty()).toList();
        if (ids.isEmpty()) throw new ApiError(400, "externalIds is required");
        return array(ids.stream().map(id -> networkProduct(product(id), currency)).toList());
    }

    /** The product a scanned barcode stands for (data key barcodes); an unknown code is a 404. */
    private JsonElement scan(Request request) {
        country(data, request.intParam("appId"));
        JsonObject barcodes = data.getAsJsonObject("barcodes");
        String code = request.param("scanContent");
        if (!barcodes.has(code)) throw new ApiError(404, "No product for barcode " + code);
        return array(List.of(networkProduct(product(barcodes.get(code).getAsString()), currency(data, request))));
    }

    /** A product in the older product API's form: prices of its first variant, one size per variant. */
    private JsonObject networkProduct(JsonObject product, String currency) {
        List<JsonObject> variants = objects(product, "variants");
        double price = price(product, variants.get(0), currency);
        Double was = was(product, currency);
        JsonObject answer = new JsonObject();
        answer.add("id", product.get("id"));
        answer.add("externalID", product.get("id"));
        answer.add("title", product.get("name"));
        answer.add("brand", product.get("brand"));
        answer.add("description", product.get("description"));
        answer.addProperty("price", was != null ? was : price);
        answer.addProperty("specialPrice", price);
        answer.add("thumbnailUrl", product.getAsJsonObject("images").entrySet().iterator().next().getValue().getAsJsonArray().get(0));
        answer.addProperty("isInStock", variants.stream().anyMatch(v -> v.get("stock").getAsInt() > 0));
        answer.add("productSizes", array(variants.stream().map(v -> {
            JsonObject size = new JsonObject();
            size.addProperty("size", v.get("colour").getAsString() + " " + v.get("size").getAsString());
            size.addProperty("sku", variantId(product, v));
            size.add("quantity", v.get("stock"));
            size.addProperty("price", price(product, v, currency));
            return size;
        }).toList()));
        return answer;
    }

    JsonObject detail(JsonObject product) {
        String id = product.get("id").getAsString();
        List<JsonObject> variants = objects(product, "variants");
        JsonObject meta = new JsonObject();
        meta.addProperty("clientId", id);
        meta.addProperty("defaultVariantId", variantId(product, variants.stream()
                .filter(v -> v.get("stock").getAsInt() > 0).findFirst().orElse(variants.get(0))));
        meta.add("links", new JsonArray());
        meta.addProperty("webUrl", data.get("webUrl").getAsString() + "products/" + id);
        JsonObject details = new JsonObject();
        details.add("brand", product.get("brand"));
        details.add("description", product.get("description"));
        details.add("descriptionRaw", product.get("description"));
        JsonObject byId = new JsonObject();
        for (JsonObject variant : variants) byId.add(variantId(product, variant), variant(product, variant));

        JsonObject detail = new JsonObject();
        detail.addProperty("id", id);
        detail.add("meta", meta);
        detail.add("details", details);
        detail.add("review", review(product));
        detail.add("promotion", promotion(product));
        detail.add("forms", forms(product));
        detail.add("variants", byId);
        return detail;
    }

    private JsonObject variant(JsonObject product, JsonObject variant) {
        String colour = variant.get("colour").getAsString();
        String size = variant.get("size").getAsString();
        JsonObject forms = new JsonObject();
        forms.add(formType(COLOUR), form(COLOUR, colour));
        forms.add(formType(SIZE), form(SIZE, size));
        JsonObject images = new JsonObject();
        images.add("default", product.getAsJsonObject("images").get(colour));
        JsonObject prices = new JsonObject();
        for (JsonObject country : objects(data, "countries")) {
            String currency = country.get("currencyCode").getAsString();
            double now = price(product, variant, currency);
            JsonObject price = new JsonObject();
            price.addProperty("now", now);
            price.add("currencySymbol", country.get("currencySign"));
            Double was = was(product, currency);
            if (was != null && was > now) {
                price.addProperty("was", was);
                JsonObject saving = new JsonObject();
                saving.addProperty("amount", was - now);
                saving.addProperty("amountFormatted",
                        country.get("currencySign").getAsString() + String.format(Locale.ROOT, "%.2f", was - now));
                saving.addProperty("percent", Math.round((was - now) * 100 / was));
                price.add("saving", saving);
            }
            prices.add(currency, price);
        }
        int quantity = variant.get("stock").getAsInt();
        JsonObject stock = new JsonObject();
        stock.addProperty("available", quantity > 0);
        stock.addProperty("lowOnStock", quantity > 0 && quantity <= LOW_STOCK);
        stock.addProperty("maxOrderableQuantity", Math.min(quantity, MAX_ORDERABLE));
        stock.addProperty("quantity", quantity);

        JsonObject answer = new JsonObject();
        answer.addProperty("id", variantId(product, variant));
        answer.add("listingId", product.get("id"));
        answer.add("name", product.get("name"));
        answer.add("forms", forms);
        answer.add("images", images);
        answer.add("prices", prices);
        answer.add("stock", stock);
        JsonObject videos = product.getAsJsonObject("videos");
        if (videos != null && videos.has(colour)) {
            JsonObject meta = new JsonObject();
            meta.add("videoURL", videos.get(colour));
            answer.add("meta", meta);
        }
        JsonObject custom = new JsonObject();
        custom.addProperty("notAvailableShipToHome", quantity == 0);
        custom.addProperty("c_availableForInStorePickup", quantity > 0);
        custom.addProperty("c_isClearance", product.has("was"));
        custom.addProperty("c_preSaleBackOrderExpectedOutput", quantity > 0 ? "InStock" : "OutOfStock");
        answer.add("customData", custom);
        return answer;
    }

    /** The product's forms: its colours (with swatches) and sizes; a form with one value comes preselected. */
    private JsonArray forms(JsonObject product) {
        return array(List.of(COLOUR, SIZE).stream().map(name -> {
            List<String> values = formValues(product, name);
            JsonObject form = new JsonObject();
            form.addProperty("name", formType(name));
            form.add("variations", array(values.stream().map(value -> form(name, value)).toList()));
            form.addProperty("preselected", values.size() == 1);
            return form;
        }).toList());
    }

    private JsonObject form(String name, String value) {
        JsonObject form = new JsonObject();
        form.addProperty("id", formId(value));
        form.addProperty("value", value);
        if (name.equals(COLOUR)) form.add("swatch", data.getAsJsonObject("colours").get(value));
        return form;
    }

    private static List<String> formValues(JsonObject product, String form) {
        return objects(product, "variants").stream()
                .map(v -> v.get(form.toLowerCase(Locale.ROOT)).getAsString()).distinct().toList();
    }

    /**
     * A form's type as the app keys its form mappers: "size" (the page's size grid), "colour" (the swatch picker).
     */
    private static String formType(String name) {
        return name.toLowerCase(Locale.ROOT);
    }

    private static String formId(String value) {
        return value.toLowerCase(Locale.ROOT).replace(' ', '-');
    }

    private static String variantId(JsonObject product, JsonObject variant) {
        return product.get("id").getAsString() + "-" + formId(variant.get("colour").getAsString())
                + "-" + formId(variant.get("size").getAsString());
    }

    private static JsonObject priceRange(JsonObject product, List<JsonObject> variants, String currency) {
        JsonObject now = new JsonObject();
        now.addProperty("min", variants.stream().mapToDouble(v -> price(product, v, currency)).min().orElse(0));
        now.addProperty("max", variants.stream().mapToDouble(v -> price(product, v, currency)).max().orElse(0));
        JsonObject range = new JsonObject();
        range.add("now", now);
        Double was = was(product, currency);
        if (was != null) {
            JsonObject wasRange = new JsonObject();
            wasRange.addProperty("min", was);
            wasRange.addProperty("max", was);
            range.add("was", wasRange);
        }
        return range;
    }

    /** The variant's own price in the currency, else the product's. */
    private static double price(JsonObject product, JsonObject variant, String currency) {
        JsonObject prices = (variant.has("price") ? variant : product).getAsJsonObject("price");
        if (!prices.has(currency)) throw new ApiError(404, "No " + currency + " price for product " + product.get("id"));
        return prices.get(currency).getAsDouble();
    }

    private static Double was(JsonObject product, String currency) {
        JsonObject was = product.getAsJsonObject("was");
        return was != null && was.has(currency) ? was.get(currency).getAsDouble() : null;
    }

    private static JsonObject promotion(JsonObject product) {
        JsonObject promotion = new JsonObject();
        promotion.add("badges", product.has("badges") ? product.get("badges") : new JsonArray());
        promotion.add("messages", new JsonArray());
        return promotion;
    }

    /** Average rating and count of the product's reviews. */
    private JsonObject review(JsonObject product) {
        double[] rating = rating(product);
        JsonObject review = new JsonObject();
        review.addProperty("rating", rating[0]);
        review.addProperty("count", (int) rating[1]);
        return review;
    }

    private double[] rating(JsonObject product) {
        double[] ratings = objects(data, "reviews").stream()
                .filter(r -> r.get("productId").getAsString().equals(product.get("id").getAsString()))
                .mapToDouble(r -> r.get("rating").getAsDouble()).toArray();
        double average = Math.round(Arrays.stream(ratings).average().orElse(0) * 10) / 10.0;
        return new double[]{average, ratings.length};
    }

    JsonObject product(String id) {
        return objects(data, "products").stream().filter(p -> p.get("id").getAsString().equals(id)).findFirst()
                .orElseThrow(() -> new ApiError(404, "Unknown product id " + id));
    }

    // endregion

    /** Values separated by "," or, as the app's product list sends a filter's values, by U+0007. */
    private static List<String> list(String commaSeparated) {
        return commaSeparated == null || commaSeparated.isBlank() ? List.of()
                : Arrays.stream(commaSeparated.split("[,\u0007]")).map(String::trim).filter(s -> !s.isEmpty()).toList();
    }

    private static int intQuery(Request request, String name, int fallback) {
        return request.query(name) == null ? fallback : number(name, request.query(name));
    }

    private static int number(String name, String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, name + " must be a number: " + value);
        }
    }
}
