/*
 * Refreshes settings by delegating to the repository's getMightyBots call and returning its
 * Observable of configuration items unchanged.
 */
package com.obvador.app.platform.domain.interactor.main

import com.obvador.app.platform.domain.repository.MightyBotRepository
import javax.inject.Inject

class MainInteractorImpl @Inject constructor(
    private val mightyBotRepository: MightyBotRepository
) : MainInteractor {

    override fun refreshSettings() = mightyBotRepository.getMightyBots()

}
