/*
 * Reads stored remote-config values from SharedPreferences and writes nothing. Most keys come from
 * string resources, but the country index uses a literal key. A missing key yields 0, 0f, false or
 * "". getFeatureConfigEntity reads three of these values and bundles them into one RemoteConfig.
 */
package com.obvador.app.platform.data.preferences

import android.content.SharedPreferences
import android.content.res.Resources
import com.obvador.app.platform.data.storage.CloudConfigStorage
import com.obvador.app.platform.data.storage.model.RemoteConfig
import com.obvador.app.platform.data.storage.model.ShopHeader
import com.obvador.platform.core.R

class SharedPreferencesCloudConfigStorage(
    private val sharedPreferences: SharedPreferences,
    private val resources: Resources
) : CloudConfigStorage {

    /**@see CloudConfigStorage.getSignUpPageId*/
    override fun getSignUpPageId(): Int {
        val key = resources.getString(R.string.signUpPageId)

        // The id is stored as a float and toInt truncates it toward zero, so 3.9f becomes 3. A
        // missing key gives 0.
        return sharedPreferences.getFloat(key, 0f).toInt()
    }

    /**@see CloudConfigStorage.getProductListFilterType*/
    override fun getProductListFilterType(): Float {
        val key = resources.getString(R.string.productListFilterType)

        return sharedPreferences.getFloat(key, 0f)
    }

    /**@see CloudConfigStorage.getFragmentSuffix*/
    override fun getFragmentSuffix(): String = sharedPreferences.getString(
        resources.getString(R.string.fragmentSuffix),
        ""
    ) as String

    /**@see CloudConfigStorage.getStoriesCarouselImageRatio*/
    override fun getStoriesCarouselImageRatio(): Float {
        val key = resources.getString(R.string.storiesCarouselImageRatio)

        return sharedPreferences.getFloat(key, 0f)
    }

    /**@see CloudConfigStorage.getTopHeaderImage*/
    override fun getTopHeaderImage(): ShopHeader {
        val key = resources.getString(R.string.shopHeaderImageURL_iPhone)

        // When the key is absent, ShopHeader receives an empty string rather than null.
        with(sharedPreferences.getString(key, "") as String) {
            return ShopHeader(this)
        }
    }

    /**@see CloudConfigStorage.getFeatureConfigEntity*/
    override fun getFeatureConfigEntity(): RemoteConfig {
        val forceUpdateKey = resources.getString(R.string.forceUpdate_Android)
        val forceUpdateRequired = sharedPreferences.getBoolean(forceUpdateKey, false)

        val plpFilterKey = resources
            .getString(R.string.productListFilterType)
        // This uses the same key and default as getProductListFilterType, so both readers return
        // the same value.
        val plpFilterType = sharedPreferences.getFloat(plpFilterKey, 0f)

        val storiesKey = resources
            .getString(R.string.storiesCarouselOnHomeEnabled)

        val storiesCarouselOnHomeEnabled = sharedPreferences.getBoolean(storiesKey, false)

        // The arguments are positional, so they must stay in the constructor's order: force
        // update, filter type, then stories flag.
        return RemoteConfig(
            forceUpdateRequired,
            plpFilterType,
            storiesCarouselOnHomeEnabled
        )
    }

    /**@see CloudConfigStorage.getSelectedCountryIndex*/
    override fun getSelectedCountryIndex(): Int = sharedPreferences.getInt("selectedCountryIndex", 0)
}
