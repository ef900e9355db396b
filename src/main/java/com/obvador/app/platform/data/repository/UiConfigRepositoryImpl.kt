/*
 * Returns the UI config straight from UiConfigStorage on each call, synchronously and without
 * caching.
 */
package com.obvador.app.platform.data.repository

import com.obvador.app.platform.data.storage.UiConfigStorage
import com.obvador.app.platform.domain.models.UiConfig
import com.obvador.app.platform.domain.repository.UiConfigRepository
import javax.inject.Inject

class UiConfigRepositoryImpl @Inject constructor(private val uiConfigStorage: UiConfigStorage) :
    UiConfigRepository {

    override fun getUiConfig(): UiConfig {
        return uiConfigStorage.getUiConfig()
    }
}
