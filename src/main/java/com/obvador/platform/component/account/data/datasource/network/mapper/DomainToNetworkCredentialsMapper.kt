/*
 * Converts domain credentials into network credentials. It copies the username and password and
 * adds custom data that an injected mapper derives from the whole credentials object.
 */
package com.obvador.platform.component.account.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkCredentials
import com.obvador.platform.component.account.domain.model.Credentials

internal class DomainToNetworkCredentialsMapper(
    private val customDataMapper: Mapper<Map<String, Any>, Any>
) : Mapper<NetworkCredentials, Credentials> {
    override fun map(origin: Credentials) = NetworkCredentials(
        username = origin.username,
        password = origin.password,
        customData = customDataMapper.map(origin)
    )
}
