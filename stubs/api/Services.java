package stubs.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;

import stubs.api.ApiStandIn.ApiError;
import stubs.api.ApiStandIn.Request;

import static stubs.api.ApiStandIn.objects;

/** Part of the API stand-in (see ApiStandIn): app services (universal links, web link resolution). */
final class Services {

    private final JsonObject data;

    Services(JsonObject data) {
        this.data = data;
    }

    void register(ApiStandIn api) {
        api.route("POST", "universal-links", this::universalLink); // UniversalLinksApi: NetworkResolveUniversalLinksResponse
        api.route("POST", "links/resolve", this::webLink);         // LinksApi: NetworkUriLink
    }

    /**
     * Resolves a web address of the shop to the app screen it shows: products/{id} to the product,
     * categories/{id} to the category, the address of a page to that page in a web view; any other
     * address of the shop resolves to no link. The event names the referral given by utm_source.
     */
    private JsonElement universalLink(Request request) {
        URI uri = URI.create(JsonParser.parseString(request.body).getAsJsonObject().get("url").getAsString());
        if (!data.get("websiteHost").getAsString().equals(uri.getHost())) throw new ApiError(400, "Not a shop address: " + uri);
        String[] path = uri.getPath().replaceAll("^/+|/+$", "").split("/");
        JsonObject link = new JsonObject();
        JsonObject linkData = new JsonObject();
        if (path.length == 2 && path[0].equals("products") && has("products", path[1])) {
            link.addProperty("type", "pdp");
            linkData.addProperty("productId", path[1]);
        } else if (path.length == 2 && path[0].equals("categories") && has("categories", path[1])) {
            link.addProperty("type", "category");
            linkData.addProperty("id", path[1]);
        } else {
            String pageUrl = data.get("webUrl").getAsString() + String.join("/", path);
            objects(data, "pages").stream().filter(page -> page.has("url") && page.get("url").getAsString().equals(pageUrl))
                    .findFirst().ifPresent(page -> {
                        link.addProperty("type", "webview");
                        linkData.add("url", page.get("url"));
                    });
        }
        JsonObject answer = new JsonObject();
        if (link.has("type")) {
            link.add("data", linkData);
            answer.add("link", link);
        }
        JsonObject event = new JsonObject();
        event.addProperty("name", "universal_link");
        String query = uri.getQuery() == null ? "" : uri.getQuery();
        for (String pair : query.split("&")) {
            if (pair.startsWith("utm_source=")) event.addProperty("referralType", pair.substring(11));
        }
        answer.add("event", event);
        return answer;
    }

    /**
     * The app link of a shop web page (an address under webUrl): products/{id} opens the product,
     * the address of a page opens that page; any other address has no app link (404).
     */
    private JsonElement webLink(Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        String url = body.get("url").getAsString().replaceAll("[?#].*$", "");
        String webUrl = data.get("webUrl").getAsString();
        String path = url.startsWith(webUrl) ? url.substring(webUrl.length()).replaceAll("/+$", "") : "";
        String appLink = null;
        if (path.matches("products/[^/]+") && has("products", path.substring(9))) {
            appLink = "products/detail?product_id=" + path.substring(9);
        } else {
            for (JsonObject page : objects(data, "pages")) {
                if (page.has("url") && page.get("url").getAsString().equals(url)) appLink = "pages/" + page.get("id").getAsInt();
            }
        }
        if (appLink == null) throw new ApiError(404, "No app link for " + url);
        JsonObject deepLinks = new JsonObject();
        deepLinks.addProperty("android", appLink);
        JsonObject answer = new JsonObject();
        answer.add("deepLinks", deepLinks);
        answer.add("customData", body.get("customData"));
        return answer;
    }

    private boolean has(String list, String id) {
        return objects(data, list).stream().anyMatch(item -> item.get("id").getAsString().equals(id));
    }
}
