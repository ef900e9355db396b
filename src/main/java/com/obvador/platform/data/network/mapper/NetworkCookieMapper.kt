/*
 * Wraps a network cookie's raw value in a domain Cookie, and returns null when that raw value is
 * null.
 */
package com.obvador.platform.data.network.mapper

import com.obvador.app.platform.data.network.api.models.NetworkCookie
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.model.Cookie

/**
 * NetworkCookie mapper.
 */
class NetworkCookieMapper : Mapper<Cookie?, NetworkCookie> {

    override fun map(origin: NetworkCookie): Cookie? {
        return origin.rawValue?.let { Cookie(it) }
    }
}
