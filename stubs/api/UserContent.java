package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.List;

import stubs.api.ApiStandIn.ApiError;
import stubs.api.ApiStandIn.Request;

import static stubs.api.ApiStandIn.array;
import static stubs.api.ApiStandIn.objects;

/**
 * Part of the API stand-in (see ApiStandIn): user generated content. A post of data.json's "ugc"
 * carries its tags, albums and the ids of the products it shows; a report hides the post from
 * later lists and is kept in "ugcReports".
 */
final class UserContent {

    private final JsonObject data;

    UserContent(JsonObject data) {
        this.data = data;
    }

    void register(ApiStandIn api) {
        api.route("GET", "usergeneratedcontent", this::list);           // UserGeneratedContentApi: NetworkUserGeneratedContent
        api.route("POST", "usergeneratedcontent/report", this::report); // UserGeneratedContentApi: NetworkReportUserGeneratedContentBody, Unit
    }

    /** The posts not reported yet that match every filter given (productId, tags, albums: any of the listed). */
    private JsonElement list(Request request) {
        List<JsonObject> posts = objects(data, "ugc").stream()
                .filter(post -> !post.has("reported"))
                .filter(post -> request.query("productId") == null || has(post, "productIds", request.query("productId")))
                .filter(post -> matchesAny(post, "tags", request.query("tags")))
                .filter(post -> matchesAny(post, "albums", request.query("albums")))
                .toList();
        JsonObject answer = new JsonObject();
        answer.add("items", array(posts.stream().map(UserContent::item).toList()));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("numberOfItems", posts.size());
        answer.add("pagination", pagination);
        return answer;
    }

    private JsonElement report(Request request) {
        JsonObject body;
        try {
            body = JsonParser.parseString(request.body).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(400, "Body must be a JSON object");
        }
        String id = body.has("id") ? body.get("id").getAsString() : "";
        String text = body.has("text") ? body.get("text").getAsString().trim() : "";
        if (text.isEmpty()) throw new ApiError(400, "A report needs a reason");
        JsonObject post = objects(data, "ugc").stream().filter(p -> p.get("id").getAsString().equals(id)).findFirst()
                .orElseThrow(() -> new ApiError(404, "No such post: " + id));
        post.addProperty("reported", true);
        if (!data.has("ugcReports")) data.add("ugcReports", new JsonArray());
        data.getAsJsonArray("ugcReports").add(body);
        return new JsonObject();
    }

    private static JsonObject item(JsonObject post) {
        JsonObject item = new JsonObject();
        for (String field : new String[]{"id", "type", "caption", "media", "productIds", "tags", "albums"}) {
            if (post.has(field)) item.add(field, post.get(field));
        }
        JsonObject source = new JsonObject();
        source.add("userName", post.get("user"));
        source.add("likes", post.get("likes"));
        item.add("source", source);
        return item;
    }

    private static boolean matchesAny(JsonObject post, String list, String wanted) {
        return wanted == null || wanted.isEmpty() || Arrays.stream(wanted.split(",")).anyMatch(w -> has(post, list, w));
    }

    private static boolean has(JsonObject post, String list, String value) {
        if (!post.has(list)) return false;
        for (JsonElement e : post.getAsJsonArray(list)) if (e.getAsString().equals(value)) return true;
        return false;
    }
}
