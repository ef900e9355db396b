/*
 * Adapts ProfileApi to ProfileApiService by passing each call through a Notice ResultTransformer
 * and moving its subscription onto the RxJava io scheduler.
 */
package com.obvador.platform.component.account.data.datasource.network.apiservice

import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.platform.component.account.data.datasource.network.api.ProfileApi
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ProfileApiServiceImpl(
    private val profileApi: ProfileApi,
    private val networkResultToPoqResultMapper: ResultTransformer<Notice>
) : ProfileApiService {

    override fun getProfile(headersMap: Map<String, String>): Single<PoqResult<NetworkProfile, Notice>> {
        return networkResultToPoqResultMapper
            .mapToResult(profileApi.getProfile(headersMap))
            .subscribeOn(Schedulers.io())
    }

    override fun updateProfile(
        headersMap: Map<String, String>,
        networkProfile: NetworkProfile
    ): Single<PoqResult<Unit, Notice>> {
        // The PUT returns a Completable, so mapCompletableToResult gives a Unit success here,
        // while getProfile uses mapToResult for its NetworkProfile.
        return networkResultToPoqResultMapper
            .mapCompletableToResult(profileApi.updateProfile(headersMap, networkProfile))
            .subscribeOn(Schedulers.io())
    }
}
