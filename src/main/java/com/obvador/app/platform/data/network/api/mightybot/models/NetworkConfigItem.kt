package com.obvador.app.platform.data.network.api.mightybot.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Mighty Bot Api Configuration item model.
 */
@Keep
@JsonClass(generateAdapter = true)
open class NetworkConfigItem {
    /**
     * App Id of the setting.
     */
    var appId: Int? = null

    /**
     * Country ID of the setting.
     */
    var countryId: Int? = null

    /**
     * ID of the setting.
     */
    var id: Int? = null

    /**
     * Is default setting.
     */
    var isDefault: Boolean? = null

    /**
     * Key of the setting.
     */
    var key: String? = null

    /**
     * Type of setting.
     */
    var settingTypeId: Int? = null

    /**
     * Value of the setting.
     */
    var value: String? = null
}
