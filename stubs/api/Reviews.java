package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;

import stubs.api.ApiStandIn.ApiError;
import stubs.api.ApiStandIn.Request;

import static stubs.api.ApiStandIn.array;
import static stubs.api.ApiStandIn.objects;

/**
 * Part of the API stand-in (see ApiStandIn): a product's reviews, and writing a review. Reviews
 * live in data.json's "reviews" (productId, rating, title, text, nickname, submitted, helpful and
 * notHelpful counts, photo URLs); a written review is added there, submitted now, so it shows in
 * the product's reviews and in its rating (Catalogue).
 */
final class Reviews {

    private final JsonObject data;

    Reviews(JsonObject data) {
        this.data = data;
    }

    void register(ApiStandIn api) {
        api.route("GET", "reviews", this::list);              // ReviewDetailApi: NetworkReviewDetailList; HotTopicReviewDetailApi: HotTopicNetworkReviewDetailList
        api.route("POST", "reviews", this::add);              // ReviewDetailApi: NetworkAddReview
        api.route("POST", "product-reviews", this::submit);   // WriteReviewApi: NetworkSubmitReviewPayload
    }

    /** The product's reviews, newest first. */
    private JsonElement list(Request request) {
        String productId = product(request.query("productId"));
        List<JsonObject> reviews = objects(data, "reviews").stream()
                .filter(review -> review.get("productId").getAsString().equals(productId))
                .sorted(Comparator.comparingInt((JsonObject review) -> review.get("id").getAsInt()).reversed())
                .toList();
        JsonObject answer = new JsonObject();
        answer.add("reviews", array(reviews.stream().map(Reviews::detail).toList()));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("numberOfItems", reviews.size());
        answer.add("pagination", pagination);
        answer.add("customData", summary(reviews));
        return answer;
    }

    /** The product's review summary: average rating, count and the share of reviews recommending it. */
    private static JsonObject summary(List<JsonObject> reviews) {
        JsonObject summary = new JsonObject();
        summary.addProperty("averageRating", reviews.stream().mapToInt(review -> review.get("rating").getAsInt()).average().orElse(0));
        summary.addProperty("reviewCount", reviews.size());
        long recommended = reviews.stream().filter(review -> review.has("recommended") && review.get("recommended").getAsBoolean()).count();
        summary.addProperty("recommendedPercentage", reviews.isEmpty() ? 0 : recommended * 100 / reviews.size());
        return summary;
    }

    private static JsonObject detail(JsonObject review) {
        JsonObject detail = new JsonObject();
        detail.addProperty("id", review.get("id").getAsString());
        detail.add("title", review.get("title"));
        detail.add("reviewText", review.get("text"));
        detail.add("rating", review.get("rating"));
        detail.add("username", review.get("nickname"));
        detail.add("isRecommended", review.has("recommended") ? review.get("recommended") : JsonNull.INSTANCE);
        detail.add("customData", customData(review));
        return detail;
    }

    /** The review's own extras as the client review API nests them: date, helpful counts, photos by size. */
    private static JsonObject customData(JsonObject review) {
        JsonObject customData = new JsonObject();
        customData.add("submittingDate", review.get("submitted"));
        if (review.has("recommended")) customData.add("isRecommended", review.get("recommended"));
        customData.addProperty("helpfulCount", review.has("helpful") ? review.get("helpful").getAsInt() : 0);
        customData.addProperty("notHelpfulCount", review.has("notHelpful") ? review.get("notHelpful").getAsInt() : 0);
        JsonArray photos = new JsonArray();
        for (JsonElement url : review.has("photos") ? review.getAsJsonArray("photos") : new JsonArray()) {
            JsonObject normal = new JsonObject();
            normal.add("url", url);
            JsonObject sizes = new JsonObject();
            sizes.add("normal", normal);
            JsonObject photo = new JsonObject();
            photo.add("sizes", sizes);
            photos.add(photo);
        }
        customData.add("photos", photos);
        return customData;
    }

    private JsonElement add(Request request) {
        JsonObject body = body(request);
        return store(body, "reviewText", "username", "isRecommended");
    }

    private JsonElement submit(Request request) {
        JsonObject body = body(request);
        return store(body, "reviewText", "userNickname", "isRecommended");
    }

    /** Adds the review of the body (field names as the calling API spells them) to the state. */
    private JsonElement store(JsonObject body, String textField, String nicknameField, String recommendedField) {
        String productId = product(string(body, "productId"));
        int rating = body.has("rating") ? body.get("rating").getAsInt() : 0;
        if (rating < 1 || rating > 5) throw new ApiError(400, "rating must be 1 to 5");
        List<JsonObject> reviews = objects(data, "reviews");
        int id = reviews.stream().mapToInt(review -> review.get("id").getAsInt()).max().orElse(0) + 1;
        JsonObject review = new JsonObject();
        review.addProperty("id", id);
        review.addProperty("productId", productId);
        review.addProperty("rating", rating);
        review.addProperty("title", string(body, "title"));
        review.addProperty("text", string(body, textField));
        review.addProperty("nickname", string(body, nicknameField));
        review.addProperty("submitted", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
        if (body.has(recommendedField)) review.add("recommended", body.get(recommendedField));
        data.getAsJsonArray("reviews").add(review);
        return detail(review);
    }

    private String product(String productId) {
        if (productId == null || objects(data, "products").stream()
                .noneMatch(product -> product.get("id").getAsString().equals(productId))) {
            throw new ApiError(404, "No such product: " + productId);
        }
        return productId;
    }

    private static JsonObject body(Request request) {
        try {
            return JsonParser.parseString(request.body).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(400, "Body must be a JSON object");
        }
    }

    private static String string(JsonObject body, String field) {
        JsonElement value = body.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
