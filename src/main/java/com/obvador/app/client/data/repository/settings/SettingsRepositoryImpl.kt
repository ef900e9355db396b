/*
 * Backs the cloud config contract with SharedPreferences, writing through the putValue extension
 * and reading each key back with a default. String getters return an empty string when a key is
 * missing, and the Klarna threshold falls back to 35.
 */
package com.obvador.app.client.data.repository.settings

import android.content.SharedPreferences
import com.obvador.app.platform.data.preferences.putValue

class SettingsRepositoryImpl(private val sharedPreferences: SharedPreferences) : CloudConfigStorage {

    /**
     * The key spelling must match getIgnoreImageUrl, which reads the same "ignoreImageURL" key.
     */
    override fun setIgnoreImageUrl(value: String) {
        sharedPreferences.putValue("ignoreImageURL", value)
    }

    override fun setKlarnaPayIn4Threshold(value: Float) {
        // This value must be saved as a float, because getKlarnaPayIn4Threshold reads it with
        // getFloat, which fails on a stored value of another type.
        sharedPreferences.putValue("klarnaPayIn4Threshold", value)
    }

    override fun getMyProfileLinkCardUrl(): String {
        // The default makes a missing key yield ""; the throw applies only if getString returns
        // null despite the non-null default.
        return sharedPreferences.getString("myProfileLinkCardUrl", "")
            ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
    }

    override fun setMyProfileLinkCardUrl(value: String) {
        sharedPreferences.putValue("myProfileLinkCardUrl", value)
    }

    override fun setShopCategoryNameCase(value: String) {
        sharedPreferences.putValue("shopCategoryNameCase", value)
    }

    override fun getIgnoreImageUrl(): String {
        return sharedPreferences.getString("ignoreImageURL", "")
            ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
    }

    override fun getBagConfirmationPopup(): String {
        return sharedPreferences.getString("bagConfirmationPopup", "")
            ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
    }

    /**
     * Example: if the threshold was never set, this returns 35.0f; after
     * setKlarnaPayIn4Threshold(50f), it returns 50.0f.
     */
    override fun getKlarnaPayIn4Threshold(): Float {
        return sharedPreferences.getFloat(
            "klarnaPayIn4Threshold",
            35.0f
        )
    }

    override fun setBagConfirmationPopup(value: String) {
        sharedPreferences.putValue("bagConfirmationPopup", value)
    }

    override fun getShopCategoryNameCase(): String {
        return sharedPreferences.getString("shopCategoryNameCase", "")
            ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
    }

    /**
     * Loyalty tier rates as ';'-separated "tier:rate" entries, e.g. "base:1;mid:1.25;vip:1.5".
     */
    override fun getTierRates(): String = sharedPreferences.getString("tierRates", "").orEmpty()

    /**
     * Comma-separated hosts whose links may fill a product carousel banner.
     */
    override fun getAllowedProductCarouselHosts(): String =
        sharedPreferences.getString("allowedProductCarouselHosts", "").orEmpty()

    /**
     * Unlike the earlier getters, these use orEmpty, so a null from getString becomes "" rather
     * than an exception.
     */
    override fun getLoyaltyDetailsImageUrl(): String =
        sharedPreferences.getString("loyaltyDetailsImageUrl", "").orEmpty()

    /**
     * The loyalty benefits text that the benefits screen shows.
     */
    override fun getLoyaltyBenefits(): String = sharedPreferences.getString("loyaltyBenefits", "").orEmpty()
}
