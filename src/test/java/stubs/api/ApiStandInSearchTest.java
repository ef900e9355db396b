package stubs.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The product list's search (ProductListApi GET search) answers from its query: words, category, colour, sort. */
public class ApiStandInSearchTest {

    private ApiStandIn api;

    @Before
    public void start() throws Exception {
        api = ApiStandIn.start(0);
    }

    @After
    public void stop() {
        api.stop();
    }

    @Test
    public void twoSearchesGetTheListingsTheirQueriesSelect() throws Exception {
        JsonObject tees = search("search?q=tee");
        JsonObject blackClothingDearestFirst = search("search?categories=1&colour=black&sort=price_desc");

        assertEquals(List.of("1001", "1002"), listingIds(tees));
        assertEquals(2, tees.getAsJsonObject("pagination").get("numberOfItems").getAsInt());
        assertEquals(List.of("1003", "1001"), listingIds(blackClothingDearestFirst));
        assertEquals(45f, blackClothingDearestFirst.getAsJsonArray("listings").get(0).getAsJsonObject()
                .getAsJsonObject("priceRange").getAsJsonObject("now").get("min").getAsFloat(), 0f);
    }

    private JsonObject search(String pathAndQuery) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(api.baseUrl() + pathAndQuery))
                .header("Currency-Code", "USD").build();
        String body = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(body).getAsJsonObject();
    }

    private static List<String> listingIds(JsonObject productList) {
        List<String> ids = new ArrayList<>();
        for (JsonElement listing : productList.getAsJsonArray("listings")) {
            ids.add(listing.getAsJsonObject().get("id").getAsString());
        }
        return ids;
    }
}
