/*
 * Contract for fetching an app's home banners with given headers and a refresh flag. Errors come
 * back as a Notice inside PoqResult.
 */
package com.obvador.platform.component.banner.data.datasource.network.apiservice

import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

interface BannerApiService {

    fun fetchHomeBanners(
        appId: Int,
        headersMap: Map<String, String>,
        isRefresh: Boolean
    ): Single<PoqResult<List<NetworkBanner>, Notice>>
}
