package com.obvador.platform.component.account.domain.interactor

import com.obvador.platform.component.account.domain.model.Profile
import io.reactivex.Observable

/**
 * Interactor to handle profile state.
 */
interface ProfileStore {
    /**
     * Observable to get the state of user profile.
     */
    fun observeProfile(): Observable<Profile>

    /**
     * Sets the state of user profile.
     *
     * @param profile represents the user's information.
     */
    fun setProfile(profile: Profile)
}
