package com.obvador.app.platform.data.storage

import com.obvador.app.platform.domain.models.UiConfig

/**
 * Source of the stored UI config.
 */
interface UiConfigStorage {

    fun getUiConfig(): UiConfig
}
