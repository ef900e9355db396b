package com.obvador.app.platform.domain.interactor.assets

import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.repository.AssetsRepository
import com.obvador.platform.user.domain.interactor.GetUser
import io.reactivex.Observable
import javax.inject.Inject

/** Interactor to get the assets for the current user. */
class GetAssetsInteractor @Inject constructor(
    private val assetsRepository: AssetsRepository,
    private val getUser: GetUser
) {

    /**
     * Gets the assets for the current customer.
     */
    fun getAssets(): Observable<Result<String>> {

        // The customer id is read when this method is called, not when the observable is
        // subscribed, so a later user change is not picked up.
        return assetsRepository.getAssets(getUser.execute().poqUserId)
    }
}
