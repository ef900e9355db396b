/*
 * Sends a Profile to the profile repository for the current session. Only when the repository
 * reports success is that same profile pushed into the ProfileStore for observers of profile
 * changes.
 */
package com.obvador.platform.component.account.domain.interactor

import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.platform.component.account.domain.model.Profile
import com.obvador.platform.component.account.domain.repository.ProfileRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Class interactor for saving a profile.
 */
class SaveProfileInteractor(
    private val getAuthentication: UserSessionProvider,
    private val profileRepository: ProfileRepository,
    private val observeProfileChanges: ProfileStore
) : SaveProfile {

    override fun execute(profile: Profile): Single<PoqResult<Unit, Notice>> =
        profileRepository.saveProfile(getAuthentication.getUserSession(), profile)
            .doOnSuccess { saveProfileResult ->
                if (saveProfileResult is PoqResult.Success) {
                    // The store receives the profile that was passed in, not data from the
                    // repository. A Failure or an error leaves the store unchanged.
                    observeProfileChanges.setProfile(profile)
                }
            }
}
