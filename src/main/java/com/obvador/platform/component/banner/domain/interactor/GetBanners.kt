/*
 * Declares the banner-fetching contract. Callers pass options and get back one deferred result
 * that holds either the banner list or a notice, so implementations can be swapped.
 */
package com.obvador.platform.component.banner.domain.interactor

import com.obvador.platform.component.banner.domain.model.Banner
import com.obvador.platform.component.banner.domain.model.GetBannersOptions
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

interface GetBanners {

    /**
     * Get list of banners
     *
     * @param getBannersOptions Additional options
     *
     * @return [Banner]
     */
    fun getBanners(getBannersOptions: GetBannersOptions): Single<PoqResult<List<Banner>, Notice>>
}
