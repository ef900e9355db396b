/*
 * Authenticates with BigSpin using the user session, read at the moment invoke is called. It
 * returns the repository's Single unchanged, holding a PoqResult typed by BigSpin and Notice.
 */
package com.obvador.app.client.domain

import com.obvador.app.client.domain.models.BigSpin
import com.obvador.app.client.domain.repository.BigSpinRepository
import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

class GetBigSpinAuthenticationUseCase(
  private val getAuthentication: UserSessionProvider,
  private val bigSpinRepository: BigSpinRepository
) {

  operator fun invoke(): Single<PoqResult<BigSpin, Notice>> {
    return bigSpinRepository.authenticate(getAuthentication.getUserSession())
  }

}
