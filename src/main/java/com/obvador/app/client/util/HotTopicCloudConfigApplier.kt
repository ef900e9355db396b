/*
 * Applies cloud config items. The base applier handles the whole list first, then five known keys
 * are looked up and their values written into CloudConfigStorage. Each lookup uses find, so only
 * the first item with a given key counts. Missing keys write nothing.
 */
package com.obvador.app.client.util

import com.obvador.app.client.data.repository.settings.CloudConfigStorage
import com.obvador.app.platform.domain.mightybot.models.ConfigItem
import com.obvador.app.platform.util.BaseConfigApplier

class HotTopicCloudConfigApplier(
    private val hotTopicCloudConfigStorage: CloudConfigStorage
) : BaseConfigApplier() {

    override fun applyConfigItems(configItemList: List<ConfigItem>) {
        // Base handling runs before the client-specific keys are stored, for the same list.
        super.applyConfigItems(configItemList)

        configItemList.find { configItem -> configItem.key == "klarnaPayIn4Threshold" }
            ?.let { configItem ->
                configItem.value.toFloatOrNull()?.let {
                    hotTopicCloudConfigStorage.setKlarnaPayIn4Threshold(it)
                }
            }

        // This key and the three after it store the raw string only when it is non-empty, so an
        // empty value leaves storage untouched for that key.
        configItemList.find { configItem -> configItem.key == "shopCategoryNameCase" }?.let { configItem ->
            if (configItem.value.isNotEmpty())
                hotTopicCloudConfigStorage.setShopCategoryNameCase(configItem.value)
        }

        configItemList.find { configItem -> configItem.key == "ignoreImageURL" }?.let { configItem ->
            if (configItem.value.isNotEmpty())
                hotTopicCloudConfigStorage.setIgnoreImageUrl(configItem.value)
        }

        configItemList.find { configItem -> configItem.key == "myProfileLinkCardUrl" }?.let { configItem ->
            if (configItem.value.isNotEmpty())
                hotTopicCloudConfigStorage.setMyProfileLinkCardUrl(configItem.value)
        }

        configItemList.find { configItem -> configItem.key == "bagConfirmationPopup" }?.let { configItem ->
            if (configItem.value.isNotEmpty())
                hotTopicCloudConfigStorage.setBagConfirmationPopup(configItem.value)
        }
    }
}
