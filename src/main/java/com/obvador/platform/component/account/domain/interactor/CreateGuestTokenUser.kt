package com.obvador.platform.component.account.domain.interactor

import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.user.domain.model.User
import io.reactivex.Single

/**
 * Interactor that creates a guest token user and saves it locally.
 */
interface CreateGuestTokenUser {
    /**
     * Creates a guest token for the given anonymous user and persists it locally.
     *
     * @param user the anonymous user to create the guest token for.
     * @return a [PoqResult] containing the saved [User.AnonymousUser.GuestToken] on success,
     *         or a [Notice] describing the failure.
     */
    fun createAndSaveGuestToken(user: User.AnonymousUser.AnonymousAuth): Single<PoqResult<User.AnonymousUser.GuestToken, Notice>>
}
