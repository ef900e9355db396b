/*
 * Maps network config items to domain config items one to one, passing each field in order to
 * ConfigItem.create.
 */
package com.obvador.app.platform.data.network.mapper

import com.obvador.app.platform.data.network.api.mightybot.models.NetworkConfigItem
import com.obvador.app.platform.domain.mightybot.models.ConfigItem
import java.util.ArrayList
import javax.inject.Inject

/**
 * Maps NetworkConfigItem to ConfigItem
 */
class NetworkConfigItemMapper @Inject constructor() : ConfigItemMapper {

    /**
     * A null input gives an empty list. Null elements are dropped, so the output follows the input
     * order with the gaps closed.
     */
    override fun mapToConfigItems(networkConfigItems: List<NetworkConfigItem>?): List<ConfigItem> {

        val configItems = ArrayList<ConfigItem>()

        networkConfigItems?.let {
            for (networkConfigItem in it) {
                networkConfigItem?.let {
                    configItems.add(mapItem(it))
                }
            }
        }

        return configItems
    }

    /**
     * Maps one NetworkConfigItem to ConfigItem
     */
    fun mapItem(networkConfigItem: NetworkConfigItem): ConfigItem {

        // Fields are passed by position, so reordering either side's parameters would silently
        // swap values of the same type.
        return ConfigItem.create(
            networkConfigItem.id,
            networkConfigItem.key,
            networkConfigItem.value,
            networkConfigItem.countryId,
            networkConfigItem.settingTypeId,
            networkConfigItem.appId,
            networkConfigItem.isDefault
        )
    }
}
