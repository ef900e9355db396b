package com.obvador.app.platform.domain.interactor.assets

import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.repository.AssetsRepository
import com.obvador.platform.user.domain.interactor.GetUser
import io.reactivex.Observable
import javax.inject.Inject

/** Interactor to get the secondary assets for the current user. */
class GetSecondaryAssetsInteractor @Inject constructor(
    private val assetsRepository: AssetsRepository,
    private val getUser: GetUser
) {

    /**
     * Gets the secondary assets for the current customer.
     */
    fun getSecondaryAssets(): Observable<Result<String>> {

        // As with primary assets, the customer id is taken at call time rather than subscription
        // time.
        return assetsRepository.getAssetsOverview(getUser.execute().poqUserId)
    }
}
