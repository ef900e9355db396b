/*
 * Wraps AccountContentApi.getAccountContent with a Notice ResultTransformer and subscribes to it
 * on the io scheduler.
 */
package com.obvador.platform.component.account.data.datasource.network.apiservice

import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.platform.component.account.data.datasource.network.api.AccountContentApi
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContentWrapper
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AccountContentApiServiceImpl(
    private val accountContentApi: AccountContentApi,
    private val networkResultToPoqResultMapper: ResultTransformer<Notice>
) : AccountContentApiService {

    override fun getAccountContent(
        headersMap: Map<String, String>,
        appId: Int
    ): Single<PoqResult<NetworkAccountContentWrapper, Notice>> {
        // mapToResult turns the raw Single into a Single of PoqResult, and subscribeOn moves the
        // subscription, and with it the call, to the RxJava io scheduler.
        return networkResultToPoqResultMapper
            .mapToResult(accountContentApi.getAccountContent(headersMap))
            .subscribeOn(Schedulers.io())
    }

}
