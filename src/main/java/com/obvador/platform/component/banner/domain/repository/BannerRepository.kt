/*
 * Declares how banners are loaded: given authentication and options, the call returns one deferred
 * result that holds either a list of banners or a notice.
 */
package com.obvador.platform.component.banner.domain.repository

import com.obvador.app.platform.domain.models.dto.Authentication
import com.obvador.platform.component.banner.domain.model.Banner
import com.obvador.platform.component.banner.domain.model.GetBannersOptions
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

interface BannerRepository {
    fun getBanners(
        authentication: Authentication,
        getBannersOptions: GetBannersOptions
    ): Single<PoqResult<List<Banner>, Notice>>
}
