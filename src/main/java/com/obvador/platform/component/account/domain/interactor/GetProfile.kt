package com.obvador.platform.component.account.domain.interactor

import com.obvador.platform.component.account.domain.model.Profile
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Interactor to fetch user profile information.
 */
interface GetProfile {

    /**
     * Returns user profile information.
     *
     * @return rx single PoqResult object that contains a failure or success profile result.
     */
    fun getProfile(): Single<PoqResult<Profile, Notice>>
}
