/*
 * Builds the UI configuration on demand by reading the shop header from the cloud config storage
 * and passing it through the injected mapper.
 */
package com.obvador.app.platform.data.preferences

import com.obvador.app.platform.data.storage.CloudConfigStorage
import com.obvador.app.platform.data.storage.UiConfigStorage
import com.obvador.app.platform.data.storage.model.ShopHeader
import com.obvador.app.platform.domain.models.UiConfig
import com.obvador.app.platform.mapper.Mapper
import javax.inject.Inject

/**
 *  Preferences [UiConfigStorage] Implementation
 */
internal class PreferencesUiConfigRepository @Inject constructor(
    private val cloudConfigStorage: CloudConfigStorage,
    private val uiConfigStorageMapper: Mapper<UiConfig, ShopHeader>
) : UiConfigStorage {

    /**
     * Reads the storage on every call and caches nothing, so each result reflects the storage's
     * current header.
     */
    override fun getUiConfig(): UiConfig {
        return uiConfigStorageMapper.map(cloudConfigStorage.getTopHeaderImage())
    }
}
