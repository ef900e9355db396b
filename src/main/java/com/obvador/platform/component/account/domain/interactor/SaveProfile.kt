package com.obvador.platform.component.account.domain.interactor

import com.obvador.platform.component.account.domain.model.Profile
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Interactor interface for saving a profile.
 */
interface SaveProfile {

    /**
     * Executes the interactor to save the user [Profile].
     *
     * @param profile the profile to save
     * @return [Single] of [PoqResult] of Unit.
     */
    fun execute(profile: Profile): Single<PoqResult<Unit, Notice>>
}
