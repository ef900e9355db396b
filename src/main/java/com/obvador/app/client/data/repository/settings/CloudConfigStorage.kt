/*
 * Key-value store for remotely configured app settings. Five values have both a getter and a
 * setter, while the last four can only be read through this contract.
 */
package com.obvador.app.client.data.repository.settings

interface CloudConfigStorage {
    fun setIgnoreImageUrl(value: String)
    fun setKlarnaPayIn4Threshold(value: Float)
    fun getMyProfileLinkCardUrl(): String
    fun setMyProfileLinkCardUrl(value: String)
    fun setShopCategoryNameCase(value: String)
    fun getIgnoreImageUrl(): String
    fun getBagConfirmationPopup(): String
    fun getKlarnaPayIn4Threshold(): Float
    fun setBagConfirmationPopup(value: String)
    fun getShopCategoryNameCase(): String
    fun getTierRates(): String
    fun getAllowedProductCarouselHosts(): String
    fun getLoyaltyDetailsImageUrl(): String
    fun getLoyaltyBenefits(): String
}
