/*
 * Fetches home banners through BannerApi and wraps the raw response in a PoqResult.
 * refreshMapMapper turns the isRefresh flag into the query map, and networkResultToPoqResultMapper
 * turns the API Single into a result Single. The work is subscribed on the IO scheduler.
 */
package com.obvador.platform.component.banner.data.datasource.network.apiservice

import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.banner.data.datasource.network.api.BannerApi
import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class BannerApiServiceImpl(
    private val bannerApi: BannerApi,
    private val networkResultToPoqResultMapper: ResultTransformer<Notice>,
    private val refreshMapMapper: Mapper<Map<String, String>, Boolean>
) : BannerApiService {

    override fun fetchHomeBanners(
        appId: Int,
        headersMap: Map<String, String>,
        isRefresh: Boolean
    ): Single<PoqResult<List<NetworkBanner>, Notice>> {
        // getHomeBanners is called at once to build the Single, but only mapToResult's output is
        // returned. subscribeOn moves the subscription, and with it the request, onto
        // Schedulers.io(), so callers do not choose a thread for it.
        return networkResultToPoqResultMapper
            .mapToResult(
                origin = bannerApi.getHomeBanners(appId, headersMap, refreshMapMapper.map(isRefresh))
            )
            .subscribeOn(Schedulers.io())
    }
}
