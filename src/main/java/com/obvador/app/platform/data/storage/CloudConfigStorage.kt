/*
 * Synchronous getters only: callers receive whatever is stored now, and this interface offers no
 * way to write or refresh those values.
 */
package com.obvador.app.platform.data.storage

import com.obvador.app.platform.data.storage.model.RemoteConfig
import com.obvador.app.platform.data.storage.model.ShopHeader

/**
 * The remote settings as stored on the device.
 */
interface CloudConfigStorage {

    fun getSignUpPageId(): Int

    fun getProductListFilterType(): Float

    fun getFragmentSuffix(): String

    fun getStoriesCarouselImageRatio(): Float

    fun getTopHeaderImage(): ShopHeader

    fun getFeatureConfigEntity(): RemoteConfig

    fun getSelectedCountryIndex(): Int
}
