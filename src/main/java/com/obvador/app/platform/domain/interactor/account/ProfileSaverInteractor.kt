/*
 * Saves a profile in two places: it maps the profile, together with the current user's id, into a
 * user stored through SaveUser, then returns the repository's save of that same profile.
 */
package com.obvador.app.platform.domain.interactor.account

import com.obvador.app.platform.domain.account.models.Profile
import com.obvador.app.platform.domain.mapper.UserMapper
import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.repository.AccountRepository
import com.obvador.platform.user.domain.interactor.GetUser
import com.obvador.platform.user.domain.interactor.SaveUser
import io.reactivex.Observable
import javax.inject.Inject

/** Implementation of [ProfileSaver]. */
class ProfileSaverInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val getUser: GetUser,
    private val saveUser: SaveUser,
    private val profileToUserMapper: UserMapper
) : ProfileSaver {

    override fun saveProfile(profile: Profile): Observable<Result<Void>> {

        // The value returned by this save call is not used, and the user id is read from GetUser
        // each time saveProfile runs.
        saveUser.save(profileToUserMapper.toUser(getUser.execute().poqUserId, profile))
        return accountRepository.saveProfile(profile)
    }
}
