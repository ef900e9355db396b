package com.obvador.app.platform.data.network.apiservice

import io.reactivex.Single

/**
 * Both tokens are looked up by the Poq user id only.
 */
interface UserTokenApiService {

    fun getAccessToken(poqUserId: String): Single<String>

    fun getRefreshToken(poqUserId: String): Single<String>
}
