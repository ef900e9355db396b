package com.obvador.platform.user.data.repository

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.settings.CoreSettingsHolder
import com.obvador.platform.user.data.datasource.local.localstorage.UserMigrator
import com.obvador.platform.user.data.datasource.local.localstorage.UserStorage
import com.obvador.platform.user.data.datasource.local.mapper.UserStorageMapper
import com.obvador.platform.user.data.datasource.local.model.StorageUser
import com.obvador.platform.user.domain.model.User
import com.obvador.platform.user.domain.repository.UserRepository
import io.reactivex.Maybe
import io.reactivex.Observable

/**
 * Users are stored under the identifier that the country config and the user scope of the core
 * settings resolve to. A user still in the legacy store is moved over before it is read; saving a
 * user retires the legacy one.
 */
class UserRepositoryImpl(
    private val localStorage: UserStorage,
    private val userMigrator: UserMigrator,
    private val userDomainMapper: Mapper<User?, StorageUser>,
    private val domainUserMapper: UserStorageMapper,
) : UserRepository {

    override fun getUser(countryConfig: CountryConfig): User? {
        userMigrator.migrate(countryConfig)
        return localStorage.getUser(identifierOf(countryConfig))?.let(userDomainMapper::map)
    }

    /**
     * Stored users that map to no user (tokens that no longer decrypt) are skipped.
     */
    override fun observeUser(countryConfig: CountryConfig): Observable<User> = Observable.defer {
        userMigrator.migrate(countryConfig)
        localStorage.observeUser(identifierOf(countryConfig))
            .concatMapMaybe { Maybe.fromCallable<User> { userDomainMapper.map(it) } }
    }

    override fun saveUser(user: User, countryConfig: CountryConfig) {
        localStorage.saveUser(domainUserMapper.map(user, countryConfig, CoreSettingsHolder.settingsFactory().userScope))
        userMigrator.clearLegacy()
    }

    private fun identifierOf(countryConfig: CountryConfig): String =
        StorageUser.resolveIdentifier(countryConfig.appIdentifier, CoreSettingsHolder.settingsFactory().userScope)
}
