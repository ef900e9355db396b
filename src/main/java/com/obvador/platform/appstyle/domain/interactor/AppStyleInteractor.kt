package com.obvador.platform.appstyle.domain.interactor

import com.obvador.platform.appstyle.domain.model.AppStyle

/**
 * Exposes the methods to interact with the app style domain layer.
 */
interface AppStyleInteractor {
    /**
     * Return *AppStyle* with colors.
     */
    suspend fun getAppStyle(): AppStyle
}
