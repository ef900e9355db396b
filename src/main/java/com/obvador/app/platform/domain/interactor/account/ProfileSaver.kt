package com.obvador.app.platform.domain.interactor.account

import com.obvador.app.platform.domain.account.models.Profile
import com.obvador.app.platform.domain.models.Result
import io.reactivex.Observable

/** Interface of chainable action to save the [Profile] object. */
interface ProfileSaver {

    /**
     * Saves a [profile]
     * @param profile The profile to be saved
     */
    fun saveProfile(profile: Profile): Observable<Result<Void>>
}
