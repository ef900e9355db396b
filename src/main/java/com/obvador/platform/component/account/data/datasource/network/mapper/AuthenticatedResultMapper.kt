/*
 * Contract for turning a network authentication result into a result that holds an authenticated
 * current user, given the user known before the call.
 */
package com.obvador.platform.component.account.data.datasource.network.mapper

import com.obvador.platform.component.account.data.datasource.network.model.NetworkAuthentication
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.user.domain.model.CurrentUser
import com.obvador.platform.user.domain.model.User

interface AuthenticatedResultMapper {
    /**
     * T must be both a User and a CurrentUser, and any Notice subtype on the error side widens to
     * Notice.
     */
    fun <T> mapAuthenticatedResult(
        networkPoqResult: PoqResult<NetworkAuthentication, out Notice>,
        currentUser: User
    ): PoqResult<T, Notice> where T : User, T : CurrentUser
}
