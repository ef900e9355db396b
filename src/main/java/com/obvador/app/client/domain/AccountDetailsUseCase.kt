package com.obvador.app.client.domain

import com.obvador.app.client.data.repository.account.AccountRepository
import com.obvador.app.client.domain.models.loyaltyData
import com.obvador.app.platform.domain.account.models.Profile
import com.obvador.app.platform.domain.models.Result
import io.reactivex.Observable
import io.reactivex.Observable.just

/**
 * A Use Case which helps to get the Account [Profile] data and save its loyalty data.
 * This contains an instance of the [AccountRepository] which will be used to get the data.
 *
 * @property saveLoyaltyData to save loyalty related data
 * @property accountRepository the repository that fetches the account information
 * @property getPoqUserId the entity that provides the ID of the profile to fetch.
 */
class AccountDetailsUseCase(private val accountRepository: AccountRepository,
                            private val saveLoyaltyData: LoyaltySaver,
                            private val getPoqUserId: ProfileIdProvider) {

    /**
     * Fetch the account details and saves its loyalty data.
     * If part of the flow fails, it will not be saved any data, and the error message will be returned.
     *
     * The data saved is:
     * - the account loyalty data
     *
     * @return An Observable of the [Profile] type has been fetched
     */
    fun fetchAccountDetails(): Observable<Result<Profile>> {
        // The profile id is read when this method is called, not when the Observable is
        // subscribed.
        return accountRepository.getDetails(getPoqUserId.getProfileId())
                .flatMap { checkResultAndSaveLoyaltyData(it) }
    }


    private fun checkResultAndSaveLoyaltyData(profileRepositoryModel: Result<Profile>): Observable<Result<Profile>> {
        // On failure nothing is saved and only the message and status are passed on.
        if (!profileRepositoryModel.isSuccess()) {
            return just(Result(profileRepositoryModel.getMessage(), profileRepositoryModel.getStatus()))
        }
        val loyal = profileRepositoryModel.getData().loyaltyData

        // Saved as a side effect before the profile is emitted; the original successful result is
        // returned unchanged.
        saveLoyaltyData.saveLoyaltyData(loyal)
        return just(profileRepositoryModel)
    }
}
