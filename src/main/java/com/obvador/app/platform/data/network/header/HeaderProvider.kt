/*
 * A contract for building request headers. Only appId and appIdentifier are required; every other
 * argument defaults to null, so callers pass just the parts they have.
 */
package com.obvador.app.platform.data.network.header

import com.obvador.platform.user.domain.model.User

interface HeaderProvider {

    fun createHeaders(
        appId: String,
        appIdentifier: String,
        versionCode: String? = null,
        poqUserId: String? = null,
        user: User? = null,
        currencyCode: String? = null,
        countryIsoCode: String? = null,
        locale: String? = null,
        acceptVersion: String? = null
    ): Map<String, String>
}
