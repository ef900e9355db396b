package com.obvador.platform.component.account.domain.interactor

import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.user.domain.model.CurrentUser
import io.reactivex.Single

/**
 * Interactor contract for getting the current user.
 */
interface GetCurrentUser {

    /**
     * Gets the current user.
     *
     * @return a single instance of [PoqResult] with the result of the user or a [Notice]
     * describing the failure
     */
    fun execute(): Single<PoqResult<CurrentUser, Notice>>

}
