/*
 * Contract for producing a domain user from a network authentication response, the current user
 * and the credentials that were used.
 */
package com.obvador.platform.component.account.data.datasource.network.mapper

import com.obvador.platform.component.account.data.datasource.network.model.NetworkAuthentication
import com.obvador.platform.component.account.domain.model.Credentials
import com.obvador.platform.user.domain.model.User

interface UserAuthenticationMapper {
    /**
     * The response may be null, but the returned User may not.
     */
    fun mapAuthentication(
        networkAuthentication: NetworkAuthentication?,
        currentUser: User,
        credentials: Credentials
    ): User
}
