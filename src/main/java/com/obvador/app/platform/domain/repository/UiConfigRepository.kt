package com.obvador.app.platform.domain.repository

import com.obvador.app.platform.domain.models.UiConfig

/**
 * Gives the UI config to the presentation layer.
 */
interface UiConfigRepository {

    fun getUiConfig(): UiConfig
}
