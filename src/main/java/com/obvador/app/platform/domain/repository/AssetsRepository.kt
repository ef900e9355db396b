package com.obvador.app.platform.domain.repository

import com.obvador.app.platform.domain.models.Result
import io.reactivex.Observable

/**
 * Assets of a user, looked up by the user id.
 */
interface AssetsRepository {

    fun getAssets(poqUserId: String): Observable<Result<String>>

    fun getAssetsOverview(poqUserId: String): Observable<Result<String>>
}
