/*
 * Fetches a user's web CSS and JS assets as raw strings, always passing the app id from the
 * injected AppConfig alongside the caller's poqUserId.
 */
package com.obvador.app.platform.data.network.apiservice

import com.obvador.app.platform.data.network.api.assets.apis.AssetsApi
import com.obvador.app.platform.model.AppConfig
import io.reactivex.Single
import javax.inject.Inject

internal class AssetsApiService @Inject constructor(
    private val assetsApi: AssetsApi,
    private val appConfig: AppConfig
) : UserTokenApiService {
    override fun getWebCss(poqUserId: String): Single<String> {
        // appConfig.appId is read on each call rather than at construction.
        return assetsApi.getWebCss(appConfig.appId, poqUserId)
    }

    /**
     * Like getWebCss, this returns the assetsApi reply unmapped, as a plain String.
     */
    override fun getWebJs(poqUserId: String): Single<String> {
        return assetsApi.getWebJs(appConfig.appId, poqUserId)
    }

}
