/*
 * Builds a header name-to-value map from app and user details. App id and identifier are always
 * present. Each optional argument adds its header only when non-null. The Authorization entry
 * comes from the injected mapper and is skipped when the user is null or maps to null. Each key is
 * a single map entry, so every header appears at most once.
 */
package com.obvador.app.platform.data.network.header

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.user.domain.model.User
import java.util.HashMap

class DefaultHeaderProvider(
    private val authorizationHeaderMapper: Mapper<String?, User>
) : HeaderProvider {

    override fun createHeaders(
        appId: String,
        appIdentifier: String,
        versionCode: String?,
        poqUserId: String?,
        user: User?,
        currencyCode: String?,
        countryIsoCode: String?,
        locale: String?,
        acceptVersion: String?
    ): Map<String, String> {

        // HashMap keeps no insertion order, so callers should not rely on the header order.
        val headers = HashMap<String, String>()

        headers["Poq-App-Id"] = appId
        headers["Poq-App-Identifier"] = appIdentifier

        poqUserId?.let {
            headers["Poq-User-Id"] = it
        }
        versionCode?.let {
            headers["Version-Code"] = it
        }
        user?.let {
            authorizationHeaderMapper.map(it)?.let { authorization ->
                headers["Authorization"] = authorization
            }
        }

        currencyCode?.let {
            headers["Currency-Code"] = it
        }
        // The same currency code fills two headers, Currency-Code and Poq-Currency-Identifier.
        currencyCode?.let {
            headers["Poq-Currency-Identifier"] = it
        }
        countryIsoCode?.let {
            headers["Poq-Country-Identifier"] = it
        }
        locale?.let {
            headers["Poq-Locale"] = it
        }

        acceptVersion?.let {
            headers["Accept-Version"] = it
        }

        return headers
    }
}
