package com.obvador.platform.user.domain.repository

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.user.domain.model.User
import io.reactivex.Observable

/**
 * Stores the user of the session, one per country config.
 */
interface UserRepository {

    /**
     * Null when no user is stored for the country config.
     */
    fun getUser(countryConfig: CountryConfig): User?

    fun observeUser(countryConfig: CountryConfig): Observable<User>

    fun saveUser(user: User, countryConfig: CountryConfig)
}
