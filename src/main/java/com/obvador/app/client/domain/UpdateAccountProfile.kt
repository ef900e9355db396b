/*
 * Updates the account profile remotely and then saves it locally, merging both outcomes into one
 * Result stream. execute builds the request data from the loyalty data and the profile id, then
 * calls the repository. persistProfileResult then decides whether to save the returned profile
 * through ProfileSaver. A save is attempted only after a successful update. A failed update or a
 * failed save yields a Result carrying only a message and a status.
 */
package com.obvador.app.client.domain

import com.obvador.app.client.data.models.HotTopicNetworkUpdateAccountEpsilonData
import com.obvador.app.client.data.repository.account.AccountRepository
import com.obvador.app.client.domain.models.HotTopicUpdateProfileRequest
import com.obvador.app.platform.domain.account.models.Profile
import com.obvador.app.platform.domain.interactor.account.ProfileSaver
import com.obvador.app.platform.domain.models.Result
import io.reactivex.Observable
import javax.inject.Inject

class UpdateAccountProfile @Inject constructor(
    private val accountRepository: AccountRepository,
    private val saveAccountDetailsUseCase: ProfileSaver,
    private val getHotTopicLoyaltyData: LoyaltyDataProvider,
    private val getPoqUserId: ProfileIdProvider,
) {

    fun execute(updateProfileRequest: HotTopicUpdateProfileRequest): Observable<Result<Profile>> {
        val loyaltyData = getHotTopicLoyaltyData.getLoyaltyData()
        val requestData = HotTopicNetworkUpdateAccountEpsilonData(
            profileId = loyaltyData?.profileId.orEmpty(),
            cardNumber = loyaltyData?.cardNumber.orEmpty()
        )

        // Loyalty data and the profile id are read when execute is called, not when the returned
        // Observable is subscribed.
        return accountRepository.updateProfile(updateProfileRequest, requestData, getPoqUserId.getProfileId())
            .flatMap { persistProfileResult(it) }
    }

    private fun persistProfileResult(profileRepositoryModel: Result<Profile>): Observable<Result<Profile>> {
        return if (profileRepositoryModel.isSuccess) {
            saveAccountDetailsUseCase.saveProfile(profileRepositoryModel.data)
                .flatMap { voidRepositoryModel ->
                    if (voidRepositoryModel.isSuccess) {
                        // The original update result is emitted here, not the save output, so
                        // callers receive the profile as the repository returned it.
                        return@flatMap Observable.just(profileRepositoryModel)
                    } else {
                        // When the save fails the profile is dropped, and the new Result holds
                        // only the save's message and status.
                        return@flatMap Observable.just(
                            Result(voidRepositoryModel.message, voidRepositoryModel.status)
                        )
                    }
                }
        } else {
            // When the update fails, no save is attempted and the update's message and status are
            // re-wrapped.
            Observable.just(Result(profileRepositoryModel.message, profileRepositoryModel.status))
        }
    }
}
