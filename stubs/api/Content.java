package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.api.ApiStandIn.ApiError;
import stubs.api.ApiStandIn.Request;

import static stubs.api.ApiStandIn.array;
import static stubs.api.ApiStandIn.country;
import static stubs.api.ApiStandIn.ints;
import static stubs.api.ApiStandIn.objects;

/**
 * Part of the API stand-in (see ApiStandIn): remote settings, banners, pages, content blocks and
 * the home stories. A story card of data.json names the products it offers ("products", ids of
 * data.json's products).
 */
final class Content {

    private final JsonObject data;

    Content(JsonObject data) {
        this.data = data;
    }

    void register(ApiStandIn api) {
        api.route("GET", "settings/config/{appId}/0", this::settings);           // MightyBotApi: List<NetworkConfigItem>
        api.route("GET", "banners/{appId}", this::banners);                      // BannerApi, HomeBannersApi: List<NetworkBanner>
        api.route("GET", "pages/{appId}/{pageId}", this::page);                  // PageApi: List<NetworkPage>
        api.route("GET", "ContentBlocks/{appId}/{pageId}", this::contentBlocks); // ContentBlocksApi: List<NetworkContentBlock>
        api.route("GET", "appstories/apps/{appId}/home", this::stories);         // StoriesApi: NetworkStoriesCarousel
    }

    /** Every default setting, replaced by the app's own value where data.json gives that app one. */
    private JsonElement settings(Request request) {
        int appId = request.intParam("appId");
        int countryId = objects(data, "countries").indexOf(country(data, appId)) + 1;
        Map<String, JsonObject> byKey = new LinkedHashMap<>();
        for (boolean own : new boolean[]{false, true}) {
            for (JsonObject setting : objects(data, "settings")) {
                if (setting.has("appId") != own || own && setting.get("appId").getAsInt() != appId) continue;
                JsonObject item = new JsonObject();
                item.addProperty("appId", appId);
                item.addProperty("countryId", countryId);
                item.add("id", setting.get("id"));
                item.addProperty("isDefault", !own);
                item.add("key", setting.get("key"));
                item.add("settingTypeId", setting.get("settingTypeId"));
                item.add("value", setting.get("value"));
                byKey.put(setting.get("key").getAsString(), item);
            }
        }
        return array(List.copyOf(byKey.values()));
    }

    /** The banners shown in the app (all apps unless a banner names its "apps"), by sortIndex. */
    private JsonElement banners(Request request) {
        int appId = request.intParam("appId");
        country(data, appId);
        return array(objects(data, "banners").stream()
                .filter(banner -> !banner.has("apps") || ints(banner.getAsJsonArray("apps")).contains(appId))
                .sorted(Comparator.comparingInt(banner -> banner.get("sortIndex").getAsInt()))
                .map(banner -> without(banner, "apps"))
                .toList());
    }

    /**
     * One page with its sub-pages (the pages whose parentId is its id), as a one-item list; page id 0
     * (no parent, the "more" list) answers the top-level pages.
     */
    private JsonElement page(Request request) {
        country(data, request.intParam("appId"));
        int pageId = request.intParam("pageId");
        if (pageId == 0) {
            return array(objects(data, "pages").stream()
                    .filter(page -> !page.has("parentId"))
                    .map(page -> page(page.get("id").getAsInt()))
                    .toList());
        }
        return array(List.of(page(pageId)));
    }

    private JsonObject page(int pageId) {
        for (JsonObject page : objects(data, "pages")) {
            if (page.get("id").getAsInt() != pageId) continue;
            JsonObject answer = without(page, "parentId");
            answer.add("subPages", array(objects(data, "pages").stream()
                    .filter(sub -> sub.has("parentId") && sub.get("parentId").getAsInt() == pageId)
                    .map(sub -> page(sub.get("id").getAsInt()))
                    .toList()));
            return answer;
        }
        throw new ApiError(404, "Unknown page id " + pageId);
    }

    /** The content blocks of a page, by sortIndex. */
    private JsonElement contentBlocks(Request request) {
        country(data, request.intParam("appId"));
        int pageId = request.intParam("pageId");
        page(pageId);
        return array(objects(data, "contentBlocks").stream()
                .filter(block -> block.get("pageId").getAsInt() == pageId)
                .sorted(Comparator.comparingInt(block -> block.get("sortIndex").getAsInt()))
                .map(block -> without(block, "pageId"))
                .toList());
    }

    /** The home stories of the app (all apps unless a story names its "apps"); product cards carry their products. */
    private JsonElement stories(Request request) {
        int appId = request.intParam("appId");
        country(data, appId);
        JsonObject answer = new JsonObject();
        answer.add("stories", array(objects(data, "stories").stream()
                .filter(story -> !story.has("apps") || ints(story.getAsJsonArray("apps")).contains(appId))
                .map(story -> {
                    JsonObject copy = without(story, "apps");
                    copy.add("cards", array(objects(story, "cards").stream().map(this::card).toList()));
                    return copy;
                })
                .toList()));
        return answer;
    }

    private JsonObject card(JsonObject card) {
        JsonObject answer = without(card, "products");
        if (!card.has("products")) return answer;
        JsonArray products = new JsonArray();
        for (JsonElement id : card.getAsJsonArray("products")) {
            JsonObject product = objects(data, "products").stream()
                    .filter(p -> p.get("id").getAsString().equals(id.getAsString())).findFirst()
                    .orElseThrow(() -> new ApiError(500, "Story names unknown product " + id));
            JsonObject item = new JsonObject();
            item.addProperty("id", product.get("id").getAsInt());
            item.add("externalID", product.get("id"));
            item.add("colorGroupID", product.get("id"));
            item.add("title", product.get("name"));
            item.add("thumbnailUrl", product.getAsJsonObject("images").entrySet().iterator().next().getValue().getAsJsonArray().get(0));
            products.add(item);
        }
        answer.add("products", products);
        return answer;
    }

    private static JsonObject without(JsonObject object, String key) {
        JsonObject copy = object.deepCopy();
        copy.remove(key);
        return copy;
    }
}
