/*
 * Contract for reading and writing one user's Profile. Both calls need an Authentication and
 * return a RxJava Single holding a PoqResult with a Notice on failure.
 */
package com.obvador.platform.component.account.domain.repository

import com.obvador.app.platform.domain.models.dto.Authentication
import com.obvador.platform.component.account.domain.model.Profile
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

interface ProfileRepository {

    fun fetchProfile(authentication: Authentication): Single<PoqResult<Profile, Notice>>

    /**
     * Success carries Unit, so a caller that wants the stored values must call fetchProfile again.
     */
    fun saveProfile(authentication: Authentication, profile: Profile): Single<PoqResult<Unit, Notice>>
}
