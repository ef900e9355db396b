/*
 * Contract for mapping a network authentication result into a result that holds a domain user,
 * using the current user and the credentials that were used.
 */
package com.obvador.platform.component.account.data.datasource.network.mapper

import com.obvador.platform.component.account.data.datasource.network.model.NetworkAuthentication
import com.obvador.platform.component.account.domain.model.Credentials
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.user.domain.model.User

interface AuthenticationResultMapper {

    /**
     * The error type E is kept in the output type, so only the success side changes type.
     */
    fun <E> mapAuthenticationResult(
        networkPoqResult: PoqResult<NetworkAuthentication, out E>,
        currentUser: User,
        credentials: Credentials
    ): PoqResult<User, E>
}
