/*
 * Builds the network token-refresh request from the current user's refresh token and leaves all
 * other user data out of the request.
 */
package com.obvador.platform.component.account.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkRefreshTokenRequest
import com.obvador.platform.user.domain.model.CurrentUser

internal class RefreshTokenRequestMapper : Mapper<NetworkRefreshTokenRequest, CurrentUser> {

    override fun map(origin: CurrentUser): NetworkRefreshTokenRequest {
        return NetworkRefreshTokenRequest(origin.refreshToken)
    }
}
