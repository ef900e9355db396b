/*
 * Forwards every app style request unchanged to the injected repository, adding no logic of its
 * own.
 */
package com.obvador.platform.appstyle.domain.interactor

import com.obvador.platform.appstyle.domain.model.AppStyle
import com.obvador.platform.appstyle.domain.repository.AppStyleRepository

internal class AppStyleInteractorImpl(
    private val appStyleRepository: AppStyleRepository
) : AppStyleInteractor {

    override suspend fun getAppStyle(): AppStyle = appStyleRepository.getAppStyle()
}
