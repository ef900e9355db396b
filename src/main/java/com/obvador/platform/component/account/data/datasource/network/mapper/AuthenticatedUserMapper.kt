/*
 * Contract for building an authenticated current user of type T from a network authentication
 * response and the previous user.
 */
package com.obvador.platform.component.account.data.datasource.network.mapper

import com.obvador.platform.component.account.data.datasource.network.model.NetworkAuthentication
import com.obvador.platform.user.domain.model.CurrentUser
import com.obvador.platform.user.domain.model.User

interface AuthenticatedUserMapper {
    /**
     * The return is nullable, so callers must handle getting no user back.
     */
    fun <T> mapAuthenticatedUser(
        networkAuthentication: NetworkAuthentication,
        currentUser: User
    ): T? where T : User, T : CurrentUser
}
