package stubs.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.UUID;

import stubs.api.ApiStandIn.ApiError;
import stubs.api.ApiStandIn.Request;

import static stubs.api.ApiStandIn.country;
import static stubs.api.ApiStandIn.objects;

/**
 * Part of the API stand-in (see ApiStandIn): the accounts. data.json "accounts" holds them with
 * their passwords; a register adds one, an update changes one, a login must name one with its
 * password. Profiles answer with the NetworkProfile / HotTopicNetworkProfile names. Register's second
 * step checks the address and creates the loyalty (epsilon) profile before the account.
 */
final class Account {

    private final JsonObject data;

    Account(JsonObject data) {
        this.data = data;
    }

    void register(ApiStandIn api) {
        // lookup first: its path has as many segments as register's
        api.route("POST", "account/register/lookup/{appId}", this::lookup);           // HotTopicAccountLookupApi: HotTopicNetworkAccountLookup
        api.route("POST", "account/login/{appId}/{poqUserId}", this::login);           // AccountApi, HotTopicAccountApi: NetworkProfile
        api.route("POST", "account/register/{appId}/{poqUserId}", this::create);       // AccountApi, HotTopicAccountApi: NetworkProfile
        api.route("POST", "account/details/{appId}/{poqUserId}", this::details);       // HotTopicAccountApi: HotTopicNetworkProfile
        api.route("POST", "account/update/{appId}/{poqUserId}", this::update);         // HotTopicAccountApi: HotTopicNetworkProfile
        api.route("POST", "account/resetpassword/{appId}/{poqUserId}", this::reset);   // HotTopicForgotPasswordApi: Unit
        api.route("POST", "address/validate", this::validate);                          // HotTopicAccountApi: HotTopicNetworkValidateAddressData
        api.route("POST", "epsilon/create", this::createEpsilon);                       // HotTopicAccountApi: HotTopicNetworkEpsilonData
    }

    private JsonElement login(Request request) {
        country(data, request.intParam("appId"));
        JsonObject body = body(request);
        JsonObject account = byEmail(string(body, "username"));
        if (account == null || !account.get("password").getAsString().equals(string(body, "password"))) {
            throw new ApiError(401, "The email or password is incorrect.");
        }
        account.addProperty("poqUserId", request.param("poqUserId"));
        return profile(account);
    }

    private JsonElement create(Request request) {
        country(data, request.intParam("appId"));
        JsonObject body = body(request);
        // HotTopicAccountApi sends the profile nested, with its loyalty card as customData
        if (body.has("profile") && body.get("profile").isJsonObject()) body = body.getAsJsonObject("profile");
        String email = string(body, "email");
        if (email == null || email.isBlank()) throw new ApiError(400, "An email is required.");
        if (byEmail(email) != null) throw new ApiError(409, "An account with this email already exists.");
        JsonObject account = new JsonObject();
        for (String key : new String[]{"firstName", "lastName", "email", "phone", "birthday", "isPromotion", "customData"}) {
            if (body.has(key)) account.add(key, body.get(key));
        }
        account.addProperty("password", string(body, "encryptedPassword"));
        account.addProperty("poqUserId", request.param("poqUserId"));
        data.getAsJsonArray("accounts").add(account);
        return profile(account);
    }

    private JsonElement details(Request request) {
        country(data, request.intParam("appId"));
        return profile(byUser(request.param("poqUserId")));
    }

    private JsonElement update(Request request) {
        country(data, request.intParam("appId"));
        JsonObject account = byUser(request.param("poqUserId"));
        JsonObject body = body(request);
        for (String key : new String[]{"email", "firstName", "lastName", "phone", "birthday", "isPromotion"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) account.add(key, body.get(key));
        }
        return profile(account);
    }

    /** Which of the given details already belong to an account. */
    private JsonElement lookup(Request request) {
        country(data, request.intParam("appId"));
        JsonObject body = body(request);
        JsonObject account = byEmail(string(body, "emailAddress"));
        JsonObject answer = new JsonObject();
        boolean exists = account != null;
        boolean partial = exists && !(same(account, "firstName", body, "firstName")
                && same(account, "lastName", body, "lastName") && same(account, "phone", body, "phoneNumber"));
        answer.addProperty("epsilonExists", exists);
        answer.addProperty("sfccExists", exists);
        answer.addProperty("epsilonPartial", partial);
        answer.addProperty("sfccPartial", partial);
        answer.addProperty("profileId", exists ? account.get("email").getAsString() : null);
        answer.addProperty("firstName", exists ? string(account, "firstName") : null);
        answer.addProperty("lastName", exists ? string(account, "lastName") : null);
        answer.addProperty("emailAddress", exists ? string(account, "email") : null);
        answer.addProperty("phoneNumber", exists ? string(account, "phone") : null);
        return answer;
    }

    /** An address is a match when it names its line, city, state and a five-digit postal code. */
    private JsonElement validate(Request request) {
        JsonObject address = firstAddress(body(request));
        boolean match = address != null && string(address, "addressLine1") != null && string(address, "city") != null
                && string(address, "stateCode") != null && String.valueOf(string(address, "postalCode")).matches("\\d{5}");
        JsonObject answer = new JsonObject();
        answer.add("suggestedAddresses", new com.google.gson.JsonArray());
        answer.addProperty("match", match);
        answer.addProperty("prompt", match ? null : "The address could not be verified.");
        return answer;
    }

    /** Keeps the loyalty profile under "epsilonProfiles"; one email has one profile. */
    private JsonElement createEpsilon(Request request) {
        JsonObject body = body(request);
        String email = string(body, "emailAddress");
        if (email == null || email.isBlank() || firstAddress(body) == null) throw new ApiError(400, "An email and an address are required.");
        if (!data.has("epsilonProfiles")) data.add("epsilonProfiles", new com.google.gson.JsonArray());
        String profileId = UUID.nameUUIDFromBytes(("epsilon:" + email.toLowerCase()).getBytes()).toString();
        for (JsonObject profile : objects(data, "epsilonProfiles")) {
            if (profileId.equals(string(profile, "profileId"))) throw new ApiError(409, "A loyalty profile with this email already exists.");
        }
        JsonObject profile = body.deepCopy();
        profile.addProperty("profileId", profileId);
        profile.addProperty("cardNumber", String.format("%016d", Math.abs((long) profileId.hashCode())));
        data.getAsJsonArray("epsilonProfiles").add(profile);
        JsonObject answer = new JsonObject();
        answer.addProperty("profileId", profileId);
        answer.addProperty("cardNumber", string(profile, "cardNumber"));
        return answer;
    }

    private static JsonObject firstAddress(JsonObject body) {
        JsonElement addresses = body.get("addresses");
        return addresses != null && addresses.isJsonArray() && addresses.getAsJsonArray().size() > 0
                ? addresses.getAsJsonArray().get(0).getAsJsonObject() : null;
    }

    /** Records the reset request on the account; an unknown email is a 404. */
    private JsonElement reset(Request request) {
        country(data, request.intParam("appId"));
        JsonObject account = byEmail(string(body(request), "email"));
        if (account == null) throw new ApiError(404, "No account uses this email.");
        account.addProperty("resetRequested", true);
        return JsonNull.INSTANCE;
    }

    private JsonObject profile(JsonObject account) {
        JsonObject profile = account.deepCopy();
        profile.remove("password");
        profile.remove("resetRequested");
        profile.addProperty("username", string(account, "email"));
        // the app sends dates as yyyy-MM-ddTHH:mm:ssZ; the service answers them with seven fraction digits
        String birthday = string(account, "birthday");
        if (birthday != null && birthday.matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\dZ")) {
            profile.addProperty("birthday", birthday.replace("Z", ".0000000"));
        }
        profile.addProperty("accessToken", UUID.nameUUIDFromBytes(string(account, "email").getBytes()).toString());
        return profile;
    }

    private JsonObject byEmail(String email) {
        for (JsonObject account : objects(data, "accounts")) {
            if (account.get("email").getAsString().equalsIgnoreCase(email)) return account;
        }
        return null;
    }

    private JsonObject byUser(String poqUserId) {
        for (JsonObject account : objects(data, "accounts")) {
            if (poqUserId.equals(string(account, "poqUserId"))) return account;
        }
        throw new ApiError(401, "Not logged in.");
    }

    private static JsonObject body(Request request) {
        try {
            return JsonParser.parseString(request.body).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(400, "A JSON object body is required.");
        }
    }

    private static boolean same(JsonObject a, String aKey, JsonObject b, String bKey) {
        return String.valueOf(string(a, aKey)).equalsIgnoreCase(String.valueOf(string(b, bKey)));
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
