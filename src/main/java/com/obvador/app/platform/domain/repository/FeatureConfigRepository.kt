package com.obvador.app.platform.domain.repository

import com.obvador.app.platform.domain.models.FeatureConfig

/**
 * Gives the remote feature configuration (force update and feature switches).
 */
interface FeatureConfigRepository {

    fun getFeatureConfig(): FeatureConfig
}
