package com.obvador.app.platform.data.network.apiservice

import io.reactivex.Single

/**
 * Both web assets, the CSS and the JS, are looked up by the Poq user id only.
 */
interface UserTokenApiService {

    fun getWebCss(poqUserId: String): Single<String>

    fun getWebJs(poqUserId: String): Single<String>
}
