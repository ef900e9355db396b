/*
 * Answers whether any app event is pending by asking the injected AppEventRepository, so the
 * answer is whatever hasEvents reports at call time.
 */
package com.obvador.app.platform.domain.interactor.appevent

import com.obvador.app.platform.domain.repository.AppEventRepository
import javax.inject.Inject

/** Implementation of [AppEventChecker]. */
class AppEventCheckerInteractor @Inject constructor(
    private val appEventRepository: AppEventRepository
) : AppEventChecker {

    override fun isEventPending(): Boolean {

        return appEventRepository.hasEvents()
    }
}
