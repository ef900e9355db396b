/*
 * Converts the account profile between JSON and HotTopicNetworkProfile as a Moshi JsonAdapter,
 * using child adapters that it looks up once from the Moshi instance passed to its constructor.
 * Reading and writing both send every field through these shared adapters: one for strings, one
 * for booleans, one for the custom data object and one for the cookie list. On read, each key is
 * matched against a fixed name table. Only birthday and customData reach the constructor; the
 * other sixteen fields are assigned afterwards, and only when their key appeared. Writing emits
 * all eighteen keys in one fixed order.
 */
package com.obvador.app.client.data.network.api.account.models

import com.obvador.app.platform.data.network.api.models.NetworkCookie
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * [JsonAdapter] to serialize an Object of type [HotTopicNetworkProfile].
 */
class HotTopicNetworkProfileJsonAdapter(moshi: Moshi) :
    JsonAdapter<HotTopicNetworkProfile>() {

    /**
     * Returns a fixed label naming the model type, and the 44-character buffer is exactly the
     * length of that label.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("HotTopicNetworkProfile").append(')')
    }

    /**
     * Reads one JSON object, so the reader must be at the start of an object or beginObject fails.
     * Each name maps to its index in options, and the matching branch stores the value read by a
     * child adapter. A repeated key overwrites the earlier value, so the last one wins.
     */
    public override fun fromJson(reader: JsonReader): HotTopicNetworkProfile {
        reader.beginObject()
        // These two locals feed the constructor, so a missing key reaches it as null.
        var birthday: String? = null
        var customData: HotTopicNetworkProfile.CustomData? = null
        var accessToken: String? = null
        var cookies: List<NetworkCookie>? = null
        var email: String? = null
        var employeeId: String? = null
        var encryptedPassword: String? = null
        var expressCheckout: Boolean? = null
        var firstName: String? = null
        var isBagMerged: Boolean? = null
        var isBagMergedMessage: String? = null
        var isPromotion: Boolean? = null
        var lastName: String? = null
        var loyaltyCardNumber: String? = null
        var phone: String? = null
        var refreshToken: String? = null
        var storeId: String? = null
        var username: String? = null
        // Each flag records whether its key was seen. A missing key then leaves the model's own
        // initial value in place, while a key whose value is read as null still overwrites that
        // value.
        var _set_accessToken = false
        var _set_cookies = false
        var _set_email = false
        var _set_employeeId = false
        var _set_encryptedPassword = false
        var _set_expressCheckout = false
        var _set_firstName = false
        var _set_isBagMerged = false
        var _set_isBagMergedMessage = false
        var _set_isPromotion = false
        var _set_lastName = false
        var _set_loyaltyCardNumber = false
        var _set_phone = false
        var _set_refreshToken = false
        var _set_storeId = false
        var _set_username = false
        // Example: for {"email":"x","extra":1}, selectName yields 4 for email, which stores "x"
        // and sets its flag. It then yields -1 for extra, which is skipped. The result carries
        // email and keeps the initial values of the other fifteen assigned fields.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> birthday = this.stringAdapter.fromJson(reader)
                1 -> customData = this.customDataAdapter.fromJson(reader)
                2 -> {
                    accessToken = this.stringAdapter.fromJson(reader)
                    _set_accessToken = true
                }
                3 -> {
                    cookies = this.cookiesAdapter.fromJson(reader)
                    _set_cookies = true
                }
                4 -> {
                    email = this.stringAdapter.fromJson(reader)
                    _set_email = true
                }
                5 -> {
                    employeeId = this.stringAdapter.fromJson(reader)
                    _set_employeeId = true
                }
                6 -> {
                    encryptedPassword = this.stringAdapter.fromJson(reader)
                    _set_encryptedPassword = true
                }
                7 -> {
                    expressCheckout = this.booleanAdapter.fromJson(reader)
                    _set_expressCheckout = true
                }
                8 -> {
                    firstName = this.stringAdapter.fromJson(reader)
                    _set_firstName = true
                }
                9 -> {
                    isBagMerged = this.booleanAdapter.fromJson(reader)
                    _set_isBagMerged = true
                }
                10 -> {
                    isBagMergedMessage = this.stringAdapter.fromJson(reader)
                    _set_isBagMergedMessage = true
                }
                11 -> {
                    isPromotion = this.booleanAdapter.fromJson(reader)
                    _set_isPromotion = true
                }
                12 -> {
                    lastName = this.stringAdapter.fromJson(reader)
                    _set_lastName = true
                }
                13 -> {
                    loyaltyCardNumber = this.stringAdapter.fromJson(reader)
                    _set_loyaltyCardNumber = true
                }
                14 -> {
                    phone = this.stringAdapter.fromJson(reader)
                    _set_phone = true
                }
                15 -> {
                    refreshToken = this.stringAdapter.fromJson(reader)
                    _set_refreshToken = true
                }
                16 -> {
                    storeId = this.stringAdapter.fromJson(reader)
                    _set_storeId = true
                }
                17 -> {
                    username = this.stringAdapter.fromJson(reader)
                    _set_username = true
                }
                -1 -> {
                    // An unknown name has to be consumed together with its value, otherwise the
                    // next selectName would read that value where it expects a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader positioned after this object, so an
        // enclosing parse can continue.
        reader.endObject()
        // Only the two constructor fields are passed here; the remaining fields are mutable
        // properties set below.
        val _result = HotTopicNetworkProfile(
            birthday = birthday,
            customData = customData
        )
        // Every assignment below is guarded by its flag, so a key absent from the JSON never
        // replaces the model's initial value.
        if (_set_accessToken) {
            _result.accessToken = accessToken
        }
        if (_set_cookies) {
            _result.cookies = cookies
        }
        if (_set_email) {
            _result.email = email
        }
        if (_set_employeeId) {
            _result.employeeId = employeeId
        }
        if (_set_encryptedPassword) {
            _result.encryptedPassword = encryptedPassword
        }
        if (_set_expressCheckout) {
            _result.expressCheckout = expressCheckout
        }
        if (_set_firstName) {
            _result.firstName = firstName
        }
        if (_set_isBagMerged) {
            _result.isBagMerged = isBagMerged
        }
        if (_set_isBagMergedMessage) {
            _result.isBagMergedMessage = isBagMergedMessage
        }
        if (_set_isPromotion) {
            _result.isPromotion = isPromotion
        }
        if (_set_lastName) {
            _result.lastName = lastName
        }
        if (_set_loyaltyCardNumber) {
            _result.loyaltyCardNumber = loyaltyCardNumber
        }
        if (_set_phone) {
            _result.phone = phone
        }
        if (_set_refreshToken) {
            _result.refreshToken = refreshToken
        }
        if (_set_storeId) {
            _result.storeId = storeId
        }
        if (_set_username) {
            _result.username = username
        }
        return _result
    }

    /**
     * Writes every key even when its value is null, and passes that null on to the child adapter.
     * A null model is rejected with NullPointerException, so callers that need to write null must
     * wrap this adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: HotTopicNetworkProfile?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key order here is independent of the options table; only reading depends on the
        // order of that table.
        writer.name("birthday")
        this.stringAdapter.toJson(writer, value_.birthday)
        writer.name("customData")
        this.customDataAdapter.toJson(writer, value_.customData)
        writer.name("accessToken")
        this.stringAdapter.toJson(writer, value_.accessToken)
        writer.name("cookies")
        this.cookiesAdapter.toJson(writer, value_.cookies)
        writer.name("email")
        this.stringAdapter.toJson(writer, value_.email)
        writer.name("employeeId")
        this.stringAdapter.toJson(writer, value_.employeeId)
        writer.name("encryptedPassword")
        this.stringAdapter.toJson(writer, value_.encryptedPassword)
        writer.name("expressCheckout")
        this.booleanAdapter.toJson(writer, value_.expressCheckout)
        writer.name("firstName")
        this.stringAdapter.toJson(writer, value_.firstName)
        writer.name("isBagMerged")
        this.booleanAdapter.toJson(writer, value_.isBagMerged)
        writer.name("isBagMergedMessage")
        this.stringAdapter.toJson(writer, value_.isBagMergedMessage)
        writer.name("isPromotion")
        this.booleanAdapter.toJson(writer, value_.isPromotion)
        writer.name("lastName")
        this.stringAdapter.toJson(writer, value_.lastName)
        writer.name("loyaltyCardNumber")
        this.stringAdapter.toJson(writer, value_.loyaltyCardNumber)
        writer.name("phone")
        this.stringAdapter.toJson(writer, value_.phone)
        writer.name("refreshToken")
        this.stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("storeId")
        this.stringAdapter.toJson(writer, value_.storeId)
        writer.name("username")
        this.stringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }

    /**
     * The position of each name is its branch number in fromJson (birthday 0 through username 17).
     * Inserting or reordering names therefore means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("birthday", "customData",
            "accessToken", "cookies", "email", "employeeId", "encryptedPassword",
            "expressCheckout", "firstName", "isBagMerged", "isBagMergedMessage", "isPromotion",
            "lastName", "loyaltyCardNumber", "phone", "refreshToken", "storeId", "username")

    /**
     * This one String adapter serves all thirteen string fields; the trailing name only
     * accompanies the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "birthday")

    /**
     * The nested custom data object is parsed and written by this adapter, resolved once when this
     * adapter is constructed.
     */
    private val customDataAdapter: JsonAdapter<HotTopicNetworkProfile.CustomData> =
            moshi.adapter<HotTopicNetworkProfile.CustomData>(HotTopicNetworkProfile.CustomData::class.java,
            emptySet(), "customData")

    /**
     * Types.newParameterizedType builds the full List<NetworkCookie> type, because a plain class
     * literal would drop the element type and Moshi could not choose the NetworkCookie adapter.
     */
    private val cookiesAdapter: JsonAdapter<List<NetworkCookie>> = moshi.adapter<List<NetworkCookie>>(Types.newParameterizedType(List::class.java, NetworkCookie::class.java),
            emptySet(), "cookies")

    /**
     * javaObjectType requests the boxed Boolean, matching Boolean?, so this single adapter serves
     * expressCheckout, isBagMerged and isPromotion.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "expressCheckout")
}
