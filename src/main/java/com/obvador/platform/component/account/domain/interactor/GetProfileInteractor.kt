/*
 * Loads the user Profile from the profile repository for the current user session and returns the
 * repository's result unchanged.
 */
package com.obvador.platform.component.account.domain.interactor

import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.platform.component.account.domain.model.Profile
import com.obvador.platform.component.account.domain.repository.ProfileRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Class interactor for retrieving the user [Profile].
 */
class GetProfileInteractor(
    private val getAuthentication: UserSessionProvider,
    private val profileRepository: ProfileRepository
) : GetProfile {

    /**
     * The session is read at call time rather than on subscription, so a stored Single keeps the
     * session it was built with.
     */
    override fun getProfile(): Single<PoqResult<Profile, Notice>> =
        profileRepository.fetchProfile(getAuthentication.getUserSession())
}
