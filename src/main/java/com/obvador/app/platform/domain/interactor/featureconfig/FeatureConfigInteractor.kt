/*
 * Reports whether a forced update is required by reading the flag from the repository's feature
 * configuration on every call.
 */
package com.obvador.app.platform.domain.interactor.featureconfig

import com.obvador.app.platform.domain.repository.FeatureConfigRepository
import javax.inject.Inject

class FeatureConfigInteractor @Inject constructor(
    private val featureConfigRepository: FeatureConfigRepository
) {

    fun isForceUpdateRequired(): Boolean = featureConfigRepository.getFeatureConfig().isForceUpdateRequired

}
