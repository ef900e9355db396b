package com.obvador.app.platform.domain.repository

import com.obvador.app.platform.domain.account.models.AccountProfile
import com.obvador.app.platform.domain.account.models.AccountSettings
import com.obvador.app.platform.domain.account.models.LoginCredentials
import com.obvador.app.platform.domain.account.models.Profile
import com.obvador.app.platform.domain.models.Result
import io.reactivex.Observable

/**
 * The account of the signed-in user: sign in, create, read and update it on the server, and keep
 * its profile on the device.
 */
interface AccountRepository {

    fun login(loginRequest: LoginCredentials): Observable<Result<Profile>>

    fun createProfile(createProfileRequest: AccountSettings): Observable<Result<Profile>>

    fun getProfile(): Observable<Result<Profile>>

    fun updateProfile(updateProfileRequest: AccountProfile): Observable<Result<Profile>>

    fun saveProfile(profile: Profile): Observable<Result<Void>>

    fun clearAccount()
}
