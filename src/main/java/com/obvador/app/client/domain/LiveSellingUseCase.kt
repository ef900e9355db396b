package com.obvador.app.client.domain

import com.obvador.app.client.domain.models.LiveSellingEvent
import com.obvador.app.client.domain.repository.AuthenticatedListRepository
import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Recoge los LiveSellingEvent.
 *
 * Este caso de uso tiene la responsabilidad de hacer peticiones al LiveSellingRepository
 * para la obtención de los LiveSellingEvent.
 *
 * @property getAuthentication User Session.
 * @property liveSellingRepository repositorio de LiveSellingEvent.
 */
class LiveSellingUseCase(private val getAuthentication: UserSessionProvider,
                         private val liveSellingRepository: AuthenticatedListRepository
) {

    /**
     * Obtiene una lista de LiveSellingEvent.
     *
     * @return Single<PoqResult<List < LiveSellingEvent>, Notice>
     */
    fun getLiveSellings(): Single<PoqResult<List<LiveSellingEvent>, Notice>> =
            liveSellingRepository.getLiveSellingEvents(getAuthentication.getUserSession())
}
