/*
 * Saves a profile locally and through the account repository. It maps the profile to a user that
 * keeps the stored user's poqUserId, saves that user, stores the profile's loyalty data and email,
 * then returns the repository's save stream.
 */
package com.obvador.app.client.domain

import com.obvador.app.client.domain.models.HotTopicLoyaltyData
import com.obvador.app.client.domain.models.loyaltyData
import com.obvador.app.platform.domain.account.models.Profile
import com.obvador.app.platform.domain.interactor.account.ProfileSaver
import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.mapper.UserMapper
import com.obvador.app.platform.domain.repository.AccountRepository
import com.obvador.platform.user.domain.interactor.GetUser
import com.obvador.platform.user.domain.interactor.SaveUser
import io.reactivex.Observable

class SaveProfileUseCase(
  private val accountRepository: AccountRepository,
  private val getUser: GetUser,
  private val saveUser: SaveUser,
  private val profileToUserMapper: UserMapper,
  private val saveLoyaltyData: LoyaltySaver,
  private val saveLastUsedLoggedInEmail: EmailWriter
) : ProfileSaver {

  override fun saveProfile(profile: Profile): Observable<Result<Void>> {
    // These local writes run when saveProfile is called, before the returned Observable is
    // subscribed and whether or not the repository save succeeds.
    saveUser.save(profileToUserMapper.toUser(getUser.execute().poqUserId, profile))
    val loyaltyData: HotTopicLoyaltyData? = profile.loyaltyData

    // Loyalty data may be null and is passed on as is.
    saveLoyaltyData.saveLoyaltyData(loyaltyData)
    saveLastUsedLoggedInEmail.saveEmail(profile.email)
    return accountRepository.saveProfile(profile)
  }
}
