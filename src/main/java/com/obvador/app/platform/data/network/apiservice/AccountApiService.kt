package com.obvador.app.platform.data.network.apiservice

import com.obvador.app.platform.domain.account.models.AccountProfile
import com.obvador.app.platform.domain.account.models.AccountSettings
import com.obvador.app.platform.domain.account.models.LoginCredentials
import com.obvador.app.platform.domain.account.models.Profile
import io.reactivex.Single

/**
 * Every call takes the app id and the Poq user id alongside its request body, and each one returns
 * a Single of Profile, so one response model covers login, creation, lookup and update.
 */
interface AccountApiService {

    /**
     * Login
     * @param loginRequest ContactDetails for the login request.
     * @return Profile information
     */
    fun login(appId: Int, poqUserId: String, loginRequest: LoginCredentials): Single<Profile>


    /**
     * Create Profile
     * @param createProfileRequest AccountSettings for profile creation.
     * @return Profile information
     */
    fun createProfile(appId: Int, poqUserId: String, createProfileRequest: AccountSettings): Single<Profile>


    /**
     * Get Account Details
     * @return Profile Account Details
     */
    fun getDetails(appId: Int, poqUserId: String): Single<Profile>

    /**
     * Update Profile
     * @param updateProfileRequest AccountProfile for the update profile request
     * @return Updated Profile
     */
    fun updateProfile(appId: Int, poqUserId: String, updateProfileRequest: AccountProfile): Single<Profile>

}
