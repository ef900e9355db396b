/*
 * Builds the network user-migration request from a basic-auth authenticated user, sending only its
 * username and no password or other field.
 */
package com.obvador.platform.component.account.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkMigrateUser
import com.obvador.platform.user.domain.model.User

internal class MigrateUserMapper: Mapper<NetworkMigrateUser, User.AuthenticatedUser.BasicAuth>{

    override fun map(origin: User.AuthenticatedUser.BasicAuth): NetworkMigrateUser {
        return NetworkMigrateUser(origin.username)
    }
}
