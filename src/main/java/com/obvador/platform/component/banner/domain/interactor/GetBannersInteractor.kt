/*
 * Fetches banners by first reading the current user session and then passing that session, with
 * the caller's options, to the banner repository. Both steps are chained in one Single, so nothing
 * runs until subscription and the repository's result comes through unchanged.
 */
package com.obvador.platform.component.banner.domain.interactor

import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.platform.component.banner.domain.model.Banner
import com.obvador.platform.component.banner.domain.model.GetBannersOptions
import com.obvador.platform.component.banner.domain.repository.BannerRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class GetBannersInteractor(
        private val getAuthentication: UserSessionProvider,
        private val bannersRepository: BannerRepository) : GetBanners {

    /**
     * If reading the session throws, the Single fails with that error rather than yielding a
     * notice result.
     */
    override fun getBanners(getBannersOptions: GetBannersOptions): Single<PoqResult<List<Banner>, Notice>> =
            // The session is read from the user database, so off the main thread.
            Single.fromCallable { getAuthentication.getUserSession() }.subscribeOn(Schedulers.io())
                .flatMap { bannersRepository.getBanners(it, getBannersOptions) }
}
