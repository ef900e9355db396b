/*
 * Hands back the feature config straight from the injected FeatureConfigSource on every call,
 * synchronously, with no caching or threading.
 */
package com.obvador.app.platform.data.repository

import com.obvador.app.platform.data.storage.FeatureConfigSource
import com.obvador.app.platform.domain.models.FeatureConfig
import com.obvador.app.platform.domain.repository.FeatureConfigRepository
import javax.inject.Inject

class FeatureConfigRepositoryImpl @Inject constructor(
    private val featureConfigStorage: FeatureConfigSource
) :
    FeatureConfigRepository {

    override fun getFeatureConfig(): FeatureConfig {
        return featureConfigStorage.getFeatureConfig()
    }
}
