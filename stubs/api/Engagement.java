package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import stubs.api.ApiStandIn.ApiError;
import stubs.api.ApiStandIn.Request;

import static stubs.api.ApiStandIn.array;
import static stubs.api.ApiStandIn.objects;

/**
 * Part of the API stand-in (see ApiStandIn): engagement. data.json "bigSpin" holds the wheel's
 * campaign and its slices; a logged-in user (Poq-User-Id of an account that logged in) draws one
 * slice, the next in turn per draw, and the same again on later draws; a notified prize must be one
 * of the campaign's slices and is kept in "bigSpinWinners". "liveShows": the show marked live is
 * the live selling event, the others its recordings. "loyaltyEvents": the ways to earn points; a member
 * (by email and card number) redeems one once, kept in their "loyaltyEventsRedeemed"; a member activates
 * the hot cash campaign of their epsilonProfile's "rewardInformation" once.
 */
final class Engagement {

    private final JsonObject data;

    Engagement(JsonObject data) {
        this.data = data;
    }

    void register(ApiStandIn api) {
        api.route("POST", "big-wheel/extract-promotions", this::bigSpin);     // BigSpinApi: NetworkBigSpin
        api.route("POST", "big-wheel/notify-promotion", this::bigSpinWinner); // BigSpinApi: Unit
        api.route("GET", "live-selling/config", this::liveSelling);            // LiveSellingApi: NetworkLiveSellingResponse
        api.route("GET", "loyalty/events", this::howToEarn);                   // LoyaltyApi: List<NetworkLoyaltyHowToEarnItem>
        api.route("POST", "loyalty/events", this::loyaltyEvent);               // LoyaltyApi: Unit
        api.route("POST", "loyalty/rewards", this::activateHotCash);           // LoyaltyApi: Unit
    }

    private JsonElement bigSpin(Request request) {
        JsonObject account = loggedIn(request);
        JsonObject campaign = data.getAsJsonObject("bigSpin");
        List<JsonObject> slices = objects(campaign, "slices");
        if (!account.has("bigSpinSlice")) {
            int draws = campaign.has("draws") ? campaign.get("draws").getAsInt() : 0;
            account.addProperty("bigSpinSlice", draws % slices.size());
            campaign.addProperty("draws", draws + 1);
        }
        int won = account.get("bigSpinSlice").getAsInt();
        JsonObject answer = new JsonObject();
        answer.add("campaignId", campaign.get("campaignId"));
        answer.add("promotions", array(slices.stream().map(slice -> {
            JsonObject promotion = slice.deepCopy();
            promotion.addProperty("isWonPrize", slices.indexOf(slice) == won);
            return promotion;
        }).toList()));
        return answer;
    }

    private JsonElement bigSpinWinner(Request request) {
        JsonObject body = body(request);
        String promoCode = string(body, "promoCode");
        boolean known = objects(data.getAsJsonObject("bigSpin"), "slices").stream()
                .anyMatch(slice -> slice.get("promoCode").getAsString().equals(promoCode));
        if (!known) throw new ApiError(400, "Unknown promotion " + promoCode);
        data.getAsJsonArray("bigSpinWinners").add(body);
        return JsonNull.INSTANCE;
    }

    /** The live show (none when no show is live) and the recorded ones, for a known app. */
    private JsonElement liveSelling(Request request) {
        ApiStandIn.country(data, Integer.parseInt(String.valueOf(request.headers().getFirst("Poq-App-Id"))));
        JsonObject answer = new JsonObject();
        answer.add("liveSelling", JsonNull.INSTANCE);
        JsonArray recordings = new JsonArray();
        for (JsonObject show : objects(data, "liveShows")) {
            JsonObject event = new JsonObject();
            JsonObject landing = new JsonObject();
            for (String key : new String[]{"imageUrl", "title", "description"}) landing.add(key, show.get(key));
            JsonObject streaming = new JsonObject();
            streaming.addProperty("embeddedBody", "<script>player({showId: '" + string(show, "showId") + "'})</script>");
            streaming.add("productIds", show.get("productIds"));
            event.add("landing", landing);
            event.add("streaming", streaming);
            if (show.has("live") && show.get("live").getAsBoolean()) {
                event.add("isGiveaway", show.get("isGiveaway"));
                answer.add("liveSelling", event);
            } else {
                recordings.add(event);
            }
        }
        answer.add("recordings", recordings);
        return answer;
    }

    /** The ways to earn, each marked redeemed when the logged-in member has redeemed it. */
    private JsonElement howToEarn(Request request) {
        JsonArray redeemed = redeemed(loggedIn(request));
        return array(objects(data, "loyaltyEvents").stream().map(event -> {
            JsonObject item = event.deepCopy();
            item.addProperty("isRedeemed", redeemed.contains(event.get("eventCode")));
            return item;
        }).toList());
    }

    /** A member's event: the card must be theirs and the event one of the ways to earn. */
    private JsonElement loyaltyEvent(Request request) {
        JsonObject event = body(request).getAsJsonObject("event");
        JsonObject account = member(string(event, "email"));
        JsonObject profile = account.getAsJsonObject("customData").getAsJsonObject("epsilonProfile");
        if (!string(profile, "cardNumber").equals(string(event, "accountNumber"))) throw new ApiError(400, "Unknown card.");
        boolean known = objects(data, "loyaltyEvents").stream()
                .anyMatch(way -> way.get("eventCode").equals(event.get("eventCode")));
        if (!known) throw new ApiError(400, "Unknown event " + string(event, "eventCode"));
        if (!redeemed(account).contains(event.get("eventCode"))) redeemed(account).add(event.get("eventCode"));
        return JsonNull.INSTANCE;
    }

    /** Activates the member's hot cash campaign; the customer number and campaign must be theirs, not yet activated. */
    private JsonElement activateHotCash(Request request) {
        loggedIn(request);
        JsonObject body = body(request);
        JsonObject customData = member(string(body, "customerEmail")).getAsJsonObject("customData");
        JsonObject reward = customData.getAsJsonObject("epsilonProfile").getAsJsonObject("rewardInformation");
        if (!string(customData, "customerNo").equals(string(body, "customerNo"))
                || !string(reward, "campaignId").equals(string(body, "campaignId"))) {
            throw new ApiError(400, "No such campaign for this customer.");
        }
        if (reward.get("isActivated").getAsBoolean()) throw new ApiError(400, "Hot cash is already activated.");
        reward.addProperty("isActivated", true);
        return JsonNull.INSTANCE;
    }

    private JsonObject member(String email) {
        for (JsonObject account : objects(data, "accounts")) {
            if (account.get("email").getAsString().equals(email) && account.has("customData")) return account;
        }
        throw new ApiError(400, "No loyalty member " + email);
    }

    private static JsonArray redeemed(JsonObject account) {
        if (!account.has("loyaltyEventsRedeemed")) account.add("loyaltyEventsRedeemed", new JsonArray());
        return account.getAsJsonArray("loyaltyEventsRedeemed");
    }

    private JsonObject loggedIn(Request request) {
        String poqUserId = request.headers().getFirst("Poq-User-Id");
        for (JsonObject account : objects(data, "accounts")) {
            if (poqUserId != null && poqUserId.equals(string(account, "poqUserId"))) return account;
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

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
