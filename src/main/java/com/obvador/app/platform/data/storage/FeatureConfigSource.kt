package com.obvador.app.platform.data.storage

import com.obvador.app.platform.domain.models.FeatureConfig

/**
 * Where the feature configuration is read from.
 */
interface FeatureConfigSource {

    fun getFeatureConfig(): FeatureConfig
}
