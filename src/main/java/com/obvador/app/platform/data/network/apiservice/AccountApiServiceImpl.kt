/*
 * Adapts AccountApi calls to domain account types. Each method passes the app id and poqUserId
 * straight through, and the write methods first turn their domain request into its network form
 * with a dedicated mapper. Every reply goes through the one shared profileNetworkMapper, so all
 * four methods return a Single of Profile built the same way, and a change to that mapper changes
 * them all.
 */
package com.obvador.app.platform.data.network.apiservice

import com.obvador.app.platform.data.network.api.account.apis.AccountApi
import com.obvador.app.platform.data.network.api.account.models.NetworkProfile
import com.obvador.app.platform.data.network.mapper.MapperMarker
import com.obvador.app.platform.data.network.mapper.CreateProfileRequestMapper
import com.obvador.app.platform.data.network.mapper.LoginRequestMapper
import com.obvador.app.platform.data.network.mapper.UpdateProfileRequestMapper
import com.obvador.app.platform.domain.account.models.AccountProfile
import com.obvador.app.platform.domain.account.models.AccountSettings
import com.obvador.app.platform.domain.account.models.LoginCredentials
import com.obvador.app.platform.domain.account.models.Profile
import com.obvador.app.platform.mapper.Mapper
import io.reactivex.Single
import javax.inject.Inject

internal class AccountApiServiceImpl @Inject constructor(
    private val accountApi: AccountApi,
    private val domainToNetworkCreateProfileRequestMapper: CreateProfileRequestMapper,
    private val updateProfileRequestNetworkMapper: UpdateProfileRequestMapper,
    private val profileNetworkMapper: Mapper<Profile, NetworkProfile>,
    private val domainToNetworkLoginRequestMapper: LoginRequestMapper,
    private val networkToDomainAccessTokenMapper: MapperMarker
) : AccountApiService {

    /**
     * Reads a profile with no request body, so it is the only method here that needs no request
     * mapper.
     */
    override fun getDetails(appId: Int, poqUserId: String): Single<Profile> {
        return accountApi.getDetails(appId, poqUserId)
            .map {
                // Running inside map means an exception thrown by the mapper reaches subscribers
                // as an error of the Single rather than escaping this call.
                profileNetworkMapper.map(it)
            }
    }

    override fun createProfile(appId: Int, poqUserId: String, createProfileRequest: AccountSettings): Single<Profile> {
        // The request is built before postRegister is called, so a mapper that throws fails this
        // method directly instead of through the returned Single.
        val request = domainToNetworkCreateProfileRequestMapper.mapToCreateProfileRequest(createProfileRequest)
        return accountApi.postRegister(appId, poqUserId, request)
            .map {
                profileNetworkMapper.map(it)
            }
    }

    override fun login(appId: Int, poqUserId: String, loginRequest: LoginCredentials): Single<Profile> {
        // let only feeds the mapped login request into postLogin; reordering it would send an
        // unmapped LoginCredentials, which the API types would reject.
        return domainToNetworkLoginRequestMapper.mapToLoginRequest(loginRequest)
            .let {
                accountApi.postLogin(appId, poqUserId, it)
            }
            .map {
                profileNetworkMapper.map(it)
            }
    }

    /**
     * Follows the same order as login: toNetworkUpdateProfileRequest runs at call time, before
     * postUpdate, so an exception there escapes this method instead of going through the Single.
     */
    override fun updateProfile(appId: Int, poqUserId: String, updateProfileRequest: AccountProfile): Single<Profile> {
        return updateProfileRequestNetworkMapper.toNetworkUpdateProfileRequest(updateProfileRequest)
            .let {
                accountApi.postUpdate(appId, poqUserId, it)
            }
            .map {
                profileNetworkMapper.map(it)
            }
    }
}
