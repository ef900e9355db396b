package com.obvador.app.platform.domain.interactor.config

import com.obvador.app.platform.domain.repository.CountryConfigRepository

/**
 * Default implementation of the config interactor
 *
 * @param countryConfigRepository repository for accessing config features
 */
class DefaultConfigInteractor(
    private val countryConfigRepository: CountryConfigRepository
) : ConfigInteractor
