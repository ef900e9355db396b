/*
 * Contract for the user lifecycle: creating and updating users for a CountryConfig, signing in and
 * up with Credentials, refreshing a current user, logging out and reading cookies. Each method
 * returns a RxJava Single that holds a PoqResult. All of them report failure as a Notice except
 * signIn.
 */
package com.obvador.platform.component.account.domain.repository

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.domain.models.dto.Authentication
import com.obvador.platform.component.account.domain.model.AccountContentState
import com.obvador.platform.component.account.domain.model.Credentials
import com.obvador.platform.component.account.domain.model.Profile
import com.obvador.platform.model.Cookie
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.user.domain.model.CurrentUser
import com.obvador.platform.user.domain.model.User
import io.reactivex.Single

interface UserAccountRepository {
    /**
     * A BasicAuth user becomes an AuthenticatedUserSession on success.
     */
    fun createUser(countryConfig: CountryConfig, user: User.AuthenticatedUser.BasicAuth): Single<PoqResult<User.AuthenticatedUser.AuthenticatedUserSession, Notice>>
    /**
     * An anonymous auth user becomes a GuestToken on success.
     */
    fun updateUser(countryConfig: CountryConfig, user: User.AnonymousUser.AnonymousAuth): Single<PoqResult<User.AnonymousUser.GuestToken, Notice>>
    /**
     * Failure here is an AccountContentState, not a Notice, so callers must handle this error type
     * apart from the others.
     */
    fun signIn(authentication: Authentication, credentials: Credentials): Single<PoqResult<User, AccountContentState>>
    /**
     * T must be both a User and a CurrentUser, and the result keeps type T, so the caller gets
     * back the same subtype it passed in.
     */
    fun <T> refreshUser(countryConfig: CountryConfig, user: T): Single<PoqResult<T, Notice>> where T : User,T : CurrentUser
    fun signUp(authentication: Authentication, credentials: Credentials, profile: Profile): Single<PoqResult<User, Notice>>
    fun logout(authentication: Authentication): Single<PoqResult<Unit, Notice>>
    fun getCookies(authentication: Authentication): Single<PoqResult<List<Cookie>, Notice>>
}
