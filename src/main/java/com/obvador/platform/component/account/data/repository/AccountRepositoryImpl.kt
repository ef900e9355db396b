/*
 * Turns domain account actions (sign in, sign up, logout, cookie fetch, token refresh, guest token
 * and credential migration) into AccountApiService calls. Each method builds request headers from
 * the country config through the HeaderProvider and maps any domain input to its network model. It
 * then calls the service and maps the service result back to domain types. The exception is
 * logout, which returns the service result unchanged. Methods that act for a known user also pass
 * poqUserId and the user into the header builder, while refreshUser and updateUser build headers
 * from the app id and identifier alone.
 */
package com.obvador.platform.component.account.data.repository

import com.obvador.app.platform.data.network.api.models.NetworkCookie
import com.obvador.app.platform.data.network.header.HeaderProvider
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.domain.models.dto.Authentication
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.data.datasource.network.apiservice.AccountApiService
import com.obvador.platform.component.account.data.datasource.network.mapper.AuthenticatedResultMapper
import com.obvador.platform.component.account.data.datasource.network.mapper.AuthenticationResultMapper
import com.obvador.platform.component.account.data.datasource.network.mapper.CreateProfileRequestMapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkCredentials
import com.obvador.platform.component.account.data.datasource.network.model.NetworkMigrateUser
import com.obvador.platform.component.account.data.datasource.network.model.NetworkRefreshTokenRequest
import com.obvador.platform.component.account.domain.model.Credentials
import com.obvador.platform.component.account.domain.model.Profile
import com.obvador.platform.component.account.domain.repository.UserAccountRepository
import com.obvador.platform.model.Cookie
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.user.domain.model.CurrentUser
import com.obvador.platform.user.domain.model.User

/**
 * Parameter names give the direction: domainToNetwork mappers build request bodies, and
 * networkToDomain mappers turn service results into domain results. One AuthenticatedResultMapper
 * serves refreshUser, updateUser and createUser, each with a different target user type.
 */
internal class AccountRepositoryImpl(
    private val accountApiService: AccountApiService,
    private val authenticationHeadersFactory: HeaderProvider,
    private val domainToNetworkCreateProfileRequest: CreateProfileRequestMapper,
    private val networkToDomainAuthenticationPoqResultMapper: AuthenticationResultMapper,
    private val domainToNetworkCredentialsMapper: Mapper<NetworkCredentials, Credentials>,
    private val domainToNetworkRefreshTokenRequestMapper: Mapper<NetworkRefreshTokenRequest, CurrentUser>,
    private val networkToDomainRefreshTokenPoqResultMapper: AuthenticatedResultMapper,
    private val domainToNetworkMigrateUserMapper: Mapper<NetworkMigrateUser, User.AuthenticatedUser.BasicAuth>,
    private val networkToDomainCookieListPoqResultMapper: Mapper<PoqResult<List<Cookie>, Notice>, PoqResult<List<NetworkCookie>, Notice>>
) : UserAccountRepository {

    /**
     * Builds headers for the user held in authentication, turning appId into a string (an appId of
     * 42 is sent as "42"). It sends the mapped credentials to login and hands the response, the
     * original user and the credentials to the result mapper.
     */
    override fun signIn(authentication: Authentication, credentials: Credentials) =
        accountApiService
            .login(
                authenticationHeadersFactory.createHeaders(
                    authentication.countryConfig.appId.toString(),
                    authentication.countryConfig.appIdentifier,
                    poqUserId = authentication.user.poqUserId,
                    user = authentication.user
                ),
                domainToNetworkCredentialsMapper.map(credentials)
            )
            .map { result ->
                networkToDomainAuthenticationPoqResultMapper.mapAuthenticationResult(result, authentication.user, credentials)
            }

    /**
     * Same header and result handling as signIn, but the register body is built by
     * CreateProfileRequestMapper from both the credentials and the profile.
     */
    override fun signUp(authentication: Authentication, credentials: Credentials, profile: Profile) = accountApiService
        .register(
            authenticationHeadersFactory.createHeaders(
                authentication.countryConfig.appId.toString(),
                authentication.countryConfig.appIdentifier,
                poqUserId = authentication.user.poqUserId,
                user = authentication.user
            ),
            domainToNetworkCreateProfileRequest.createProfileRequest(credentials, profile)
        )
        .map { result ->
            networkToDomainAuthenticationPoqResultMapper.mapAuthenticationResult(result, authentication.user, credentials)
        }

    /**
     * Sends only headers for the current user, and nothing is mapped afterwards. Callers get
     * exactly what the service's logout returns.
     */
    override fun logout(authentication: Authentication) = accountApiService
        .logout(
            authenticationHeadersFactory.createHeaders(
                authentication.countryConfig.appId.toString(),
                authentication.countryConfig.appIdentifier,
                poqUserId = authentication.user.poqUserId,
                user = authentication.user
            )
        )

    /**
     * Calls the API service's getCookies and returns the mapped cookie list.
     */
    override fun getCookies(authentication: Authentication) = accountApiService
        .getCookies(
            authenticationHeadersFactory.createHeaders(
                authentication.countryConfig.appId.toString(),
                authentication.countryConfig.appIdentifier,
                poqUserId = authentication.user.poqUserId,
                user = authentication.user
            )
        )
        .map(networkToDomainCookieListPoqResultMapper::map)

    /**
     * T must be both a User and a CurrentUser, and the refresh body is built from it. The headers
     * carry only the app id and identifier. mapAuthenticatedResult is called with T, so the mapped
     * result is typed to the caller's own user type.
     */
    override fun <T> refreshUser(countryConfig: CountryConfig, user: T) where T : User, T : CurrentUser =
        accountApiService
            .refreshToken(
                authenticationHeadersFactory.createHeaders(countryConfig.appId.toString(), countryConfig.appIdentifier),
                domainToNetworkRefreshTokenRequestMapper.map(user)
            )
            .map { result -> networkToDomainRefreshTokenPoqResultMapper.mapAuthenticatedResult<T>(result, user) }

    /**
     * Requests a guest token with app-level headers only. The anonymous user is not sent in the
     * request; it is only handed to the result mapper, which is asked for a GuestToken user.
     */
    override fun updateUser(countryConfig: CountryConfig, user: User.AnonymousUser.AnonymousAuth) = accountApiService
        .createGuestToken(authenticationHeadersFactory.createHeaders(countryConfig.appId.toString(), countryConfig.appIdentifier))
        .map { result -> networkToDomainRefreshTokenPoqResultMapper.mapAuthenticatedResult<User.AnonymousUser.GuestToken>(result, user) }

    /**
     * Migrates a basic-auth user. The headers carry that user and its poqUserId, the body comes
     * from domainToNetworkMigrateUserMapper, and the result is mapped to an
     * AuthenticatedUserSession.
     */
    override fun createUser(countryConfig: CountryConfig, user: User.AuthenticatedUser.BasicAuth) =
        accountApiService
            .migrateCredentialsToTokenUser(
                authenticationHeadersFactory.createHeaders(
                    countryConfig.appId.toString(),
                    countryConfig.appIdentifier,
                    poqUserId = user.poqUserId,
                    user = user
                ),
                domainToNetworkMigrateUserMapper.map(user)
            )
            .map { result -> networkToDomainRefreshTokenPoqResultMapper.mapAuthenticatedResult<User.AuthenticatedUser.AuthenticatedUserSession>(result, user) }
}
