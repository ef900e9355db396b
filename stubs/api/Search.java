package stubs.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import stubs.api.ApiStandIn.Request;

import static stubs.api.ApiStandIn.array;
import static stubs.api.ApiStandIn.objects;

/**
 * Part of the API stand-in (see ApiStandIn): search predictions while typing. Query suggestions are
 * the names of the products of data.json that hold the keyword; categories are the categories whose
 * name holds it, each with its chain of parents.
 */
final class Search {

    private final JsonObject data;

    Search(JsonObject data) {
        this.data = data;
    }

    void register(ApiStandIn api) {
        api.route("GET", "search/predictive", this::predictions); // HotTopicSearchApi: HotTopicNetworkSearchPrediction
    }

    private JsonElement predictions(Request request) {
        String keyword = String.valueOf(request.query("keyword")).trim().toLowerCase(Locale.ROOT);
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject product : objects(data, "products")) {
            String name = product.get("name").getAsString();
            if (name.toLowerCase(Locale.ROOT).contains(keyword)) names.add(name);
        }
        JsonObject answer = new JsonObject();
        answer.add("querySuggestions", array(names.stream().map(name -> {
            JsonObject suggestion = new JsonObject();
            suggestion.addProperty("query", name);
            suggestion.addProperty("displayText", name);
            return suggestion;
        }).toList()));
        answer.add("categories", array(objects(data, "categories").stream()
                .filter(c -> c.get("name").getAsString().toLowerCase(Locale.ROOT).contains(keyword))
                .map(this::withParents).toList()));
        return answer;
    }

    private JsonObject withParents(JsonObject category) {
        JsonObject node = new JsonObject();
        node.addProperty("id", category.get("id").getAsString());
        node.add("title", category.get("name"));
        int parentId = category.get("parentId").getAsInt();
        List<JsonObject> parents = objects(data, "categories").stream()
                .filter(c -> c.get("id").getAsInt() == parentId).toList();
        if (!parents.isEmpty()) node.add("parent", withParents(parents.get(0)));
        return node;
    }
}
