package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import stubs.api.ApiStandIn.ApiError;
import stubs.api.ApiStandIn.Request;

import static stubs.api.ApiStandIn.country;
import static stubs.api.ApiStandIn.objects;

/**
 * Part of the API stand-in (see ApiStandIn): the address books. data.json "addressBook" holds the
 * saved addresses, each with the "email" of the account it belongs to; the account is the one
 * signed in under the request's poqUserId. Answers use the HotTopicNetworkAddress names.
 */
final class AddressBook {

    private final JsonObject data;

    AddressBook(JsonObject data) {
        this.data = data;
    }

    void register(ApiStandIn api) {
        api.route("GET", "account/addresses/{appId}/{poqUserId}", this::list);                  // HotTopicAddressBookApi: List<HotTopicNetworkAddress>
        api.route("POST", "account/address/{appId}/{poqUserId}", this::add);                    // HotTopicAddressBookApi: PostAddressResponse
        api.route("PATCH", "account/address/{appId}/{poqUserId}", this::update);                // HotTopicAddressBookApi: PostAddressResponse
        api.route("DELETE", "account/address/{appId}/{poqUserId}/{addressId}", this::delete);  // HotTopicAddressBookApi: no body
    }

    private JsonElement list(Request request) {
        String email = owner(request);
        JsonArray answer = new JsonArray();
        for (JsonObject address : objects(data, "addressBook")) {
            if (email.equals(address.get("email").getAsString())) answer.add(network(address));
        }
        return answer;
    }

    /** Saves the body as a new address of the user; the answer's id is its number. */
    private JsonElement add(Request request) {
        String email = owner(request);
        JsonObject address = body(request);
        int id = data.getAsJsonArray("addressBook").size() + 1;
        while (find(email, "A" + id) != null) id++;
        address.addProperty("externalAddressId", "A" + id);
        address.addProperty("email", email);
        data.getAsJsonArray("addressBook").add(address);
        return idAnswer(id);
    }

    /** Replaces the fields of the user's address that the body names by its externalAddressId. */
    private JsonElement update(Request request) {
        String email = owner(request);
        JsonObject body = body(request);
        JsonElement addressId = body.get("externalAddressId");
        JsonObject address = addressId == null || addressId.isJsonNull() ? null : find(email, addressId.getAsString());
        if (address == null) throw new ApiError(404, "No such address.");
        for (String key : body.keySet()) {
            if (!key.equals("email")) address.add(key, body.get(key));
        }
        return idAnswer(Integer.parseInt(addressId.getAsString().substring(1)));
    }

    private JsonElement delete(Request request) {
        JsonObject address = find(owner(request), request.param("addressId"));
        if (address == null) throw new ApiError(404, "No such address.");
        data.getAsJsonArray("addressBook").remove(address);
        return JsonNull.INSTANCE;
    }

    /** The email of the account signed in under the request's poqUserId; else 401. */
    private String owner(Request request) {
        country(data, request.intParam("appId"));
        for (JsonObject account : objects(data, "accounts")) {
            JsonElement user = account.get("poqUserId");
            if (user != null && request.param("poqUserId").equals(user.getAsString())) {
                return account.get("email").getAsString();
            }
        }
        throw new ApiError(401, "Not logged in.");
    }

    private JsonObject find(String email, String addressId) {
        for (JsonObject address : objects(data, "addressBook")) {
            if (email.equals(address.get("email").getAsString())
                    && addressId.equals(address.get("externalAddressId").getAsString())) {
                return address;
            }
        }
        return null;
    }

    private static JsonObject network(JsonObject address) {
        JsonObject answer = address.deepCopy();
        answer.remove("email");
        return answer;
    }

    private static JsonObject idAnswer(int id) {
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        return answer;
    }

    private static JsonObject body(Request request) {
        try {
            return JsonParser.parseString(request.body).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(400, "A JSON object body is required.");
        }
    }
}
