/*
 * Builds the domain FeatureConfig by reading the stored RemoteConfig from cloudConfigStorage and
 * converting it with the injected mapper. Nothing is cached, so each call reads storage again.
 */
package com.obvador.app.platform.data.preferences

import com.obvador.app.platform.data.storage.CloudConfigStorage
import com.obvador.app.platform.data.storage.FeatureConfigSource
import com.obvador.app.platform.data.storage.model.RemoteConfig
import com.obvador.app.platform.domain.models.FeatureConfig
import com.obvador.app.platform.mapper.Mapper
import javax.inject.Inject

class FeatureConfigRepository @Inject constructor(
    private val cloudConfigStorage: CloudConfigStorage,
    private val featureConfigStorageMapper: Mapper<FeatureConfig, RemoteConfig>
) :
    FeatureConfigSource {
    /**@see FeatureConfigSource.getFeatureConfig*/
    override fun getFeatureConfig(): FeatureConfig =
        featureConfigStorageMapper.map(cloudConfigStorage.getFeatureConfigEntity())
}
