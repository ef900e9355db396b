/*
 * Maps network cookies to domain cookies, passing each element to the injected single-cookie
 * mapper.
 */
package com.obvador.platform.data.network.mapper

import com.obvador.app.platform.data.network.api.models.NetworkCookie
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.model.Cookie

/**
 * NetworkCookie list mapper.
 *
 * @property cookieMapper network cookie mapper.
 */
class NetworkCookieListMapper(
    private val cookieMapper: Mapper<Cookie?, NetworkCookie>
) : Mapper<List<Cookie>, List<NetworkCookie>> {

    override fun map(origin: List<NetworkCookie>): List<Cookie> {
        // Elements the delegate maps to null are dropped, so the result may be shorter than
        // origin.
        return origin
            .map { cookieMapper.map(it) }
            .filterNotNull()
    }
}
