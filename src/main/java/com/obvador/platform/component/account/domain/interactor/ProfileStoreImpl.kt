/*
 * Passes each profile that is set on to current observers. A PublishSubject keeps no last value,
 * so a later subscriber only sees profiles set after it subscribes.
 */
package com.obvador.platform.component.account.domain.interactor

import com.obvador.platform.component.account.domain.model.Profile
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Implementation of [ProfileStore] interactor for profile state management.
 */
class ProfileStoreImpl : ProfileStore {

    private val profilePs = PublishSubject.create<Profile>()

    override fun observeProfile(): Observable<Profile> = profilePs.hide()

    override fun setProfile(profile: Profile) {
        profilePs.onNext(profile)
    }
}
