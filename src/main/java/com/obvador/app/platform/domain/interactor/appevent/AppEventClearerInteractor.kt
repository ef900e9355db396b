/*
 * Clears app events by passing each clearAppEvents call straight to the injected
 * AppEventRepository, keeping no state of its own.
 */
package com.obvador.app.platform.domain.interactor.appevent

import com.obvador.app.platform.domain.repository.AppEventRepository
import javax.inject.Inject

/** Implementation of [AppEventClearer]. */
class AppEventClearerInteractor @Inject constructor(
    private val appEventRepository: AppEventRepository
) : AppEventClearer {

    override fun clearAppEvents() {

        appEventRepository.clearEvents()
    }
}
