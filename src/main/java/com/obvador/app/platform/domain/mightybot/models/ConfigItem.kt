/*
 * Holds one serializable configuration entry whose fields default to zero, empty or false. The
 * companion offers a shared DEFAULT and a create factory that accepts nullable values.
 */
package com.obvador.app.platform.domain.mightybot.models

import java.io.Serializable

/**
 * Class defining a Config item
 */
data class ConfigItem(

        val id: Int = 0,
        val key: String = "",
        val value: String = "",
        val countryId: Int = 0,
        val settingTypeId: Int = 0,
        val appId: Int = 0,
        val isDefault: Boolean = false

) : Serializable {

    companion object ConfigItemCompanion {
        /**
         * A default instance of [ConfigItem]
         */
        @JvmField
        val DEFAULT = ConfigItem()

        /**
         * Factory method to create a [ConfigItem]
         */
        fun create(
                id: Int?,
                key: String?,
                value: String?,
                countryId: Int?,
                settingTypeId: Int?,
                appId: Int?,
                isDefault: Boolean?
        ): ConfigItem {
            // Each null argument falls back to the constructor's own default, so create(7, null,
            // null, null, null, null, null) equals DEFAULT except for id 7.
            return ConfigItem(
                    id ?: 0,
                    key ?: "",
                    value ?: "",
                    countryId ?: 0,
                    settingTypeId ?: 0,
                    appId ?: 0,
                    isDefault ?: false
            )
        }
    }
}
