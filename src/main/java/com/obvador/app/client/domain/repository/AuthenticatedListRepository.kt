/*
 * Contract for loading live selling events for an authenticated user, returned as an RxJava Single
 * wrapping a PoqResult with Notice as its second type.
 */
package com.obvador.app.client.domain.repository

import com.obvador.app.client.domain.models.LiveSellingEvent
import com.obvador.app.platform.domain.models.dto.Authentication
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

interface AuthenticatedListRepository {

    fun getLiveSellingEvents(authentication: Authentication): Single<PoqResult<List<LiveSellingEvent>, Notice>>
}
