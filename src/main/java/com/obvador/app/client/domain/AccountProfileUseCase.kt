package com.obvador.app.client.domain

import com.obvador.app.client.domain.models.HotTopicCreateAccountData
import com.obvador.app.client.domain.models.UpdateEpsilonRequest
import com.obvador.app.platform.domain.account.models.Profile
import com.obvador.app.platform.domain.addressbook.models.Address
import com.obvador.app.platform.domain.interactor.account.ProfileSaver
import com.obvador.app.platform.domain.models.Result
import io.reactivex.Observable
import io.reactivex.Observable.just

/**
 * A facade use case to help creating the single [Profile] on Epslion
 * This use case build a flow of calls that need
 * to send information each other in cascade.
 *
 * This Use Case is not reusable, and has a context of state. It cannot be used in parallel,
 * only one [Profile] can be created at the same time.
 *
 * Saves the account data and adds the given address.
 *
 * @property updateEpsilon part of the Account creation set of calls for Epsilon.
 * @property createAccount part of the Account creation set of calls for Epsilon.
 * @property addAddress part of the Account creation set of calls for Epsilon.
 * @property saveAccountDetailsUseCase part of the Account creation set of calls for Epsilon.
 * @property getAccountDetails part of the Account creation set of calls for Epsilon.
 */
class AccountProfileUseCase(
        private val updateEpsilon: UpdateAccountEpsilon,
        private val createAccount: CreateAccountRequestUseCase,
        private val addAddress: AddAddressUseCase,
        private val saveAccountDetailsUseCase: ProfileSaver,
        private val getAccountDetails: AccountDetailsUseCase) {


    /**
     * Set on each call to createProfile and read by later steps of the chain; reading them before
     * the first call throws UninitializedPropertyAccessException.
     */
    private lateinit var profileId: String
    private lateinit var address: Address
    private lateinit var updateEpsilonRequest: UpdateEpsilonRequest
    private lateinit var createAccountData: HotTopicCreateAccountData

    /**
     * Create a new Profile.
     * The calls run in order: create account, save account details, update epsilon,
     * add address and fetch the account details. The first failing step ends the flow
     * with its message and status.
     */
    fun createProfile(profileId: String, createAccountData: HotTopicCreateAccountData,
                      updateEpsilonRequest: UpdateEpsilonRequest,
                      address: Address): Observable<Result<Profile>> {
        // Stored before the chain is built, so a second createProfile call overwrites values that
        // a flow still running would read in its later steps.
        this.profileId = profileId
        this.address = address
        this.createAccountData = createAccountData
        this.updateEpsilonRequest = updateEpsilonRequest
        return createAccount.createAccount(createAccountData)
                .flatMap { saveAccountDetails(it) }
    }

    /**
     * The step result carries no data, so on failure only its message and status are copied into a
     * Result of Profile.
     */
    private fun checkResultAndUpdateEpsilon(voidRepositoryModel: Result<Void>): Observable<Result<Profile>> {
        if (!voidRepositoryModel.isSuccess) {
            return just(Result(voidRepositoryModel.message, voidRepositoryModel.status))
        }
        // Runs only after the profile was saved, using the profileId and request stored by
        // createProfile.
        return updateEpsilon.updateAccountEpsilon(profileId, updateEpsilonRequest)
                .flatMap { checkResultAndAddAddress(it) }
    }

    /**
     * The type of the address result is not the type the flow returns, so a failure is rebuilt
     * from its message and status.
     */
    private fun checkResultAndAddAddress(epsilonRepositoryModel: Result<Any>): Observable<Result<Profile>> {
        if (!epsilonRepositoryModel.isSuccess) {
            return just(Result(epsilonRepositoryModel.message, epsilonRepositoryModel.status))
        }
        return addAddress.addAddress(address)
                .flatMap { checkResultAndGetAccountDetails(it) }
    }

    /**
     * The final fetch also saves the loyalty data, so on success the profile returned is the fresh
     * one from the server, not the created one.
     */
    private fun checkResultAndGetAccountDetails(addressRepositoryModel: Result<Int>): Observable<Result<Profile>> {
        if (!addressRepositoryModel.isSuccess) {
            return just(Result(addressRepositoryModel.message, addressRepositoryModel.status))
        }
        return getAccountDetails.fetchAccountDetails()
                .flatMap { just(it) }
    }

    /**
     * First step after account creation; the data of a successful result is handed to the saver.
     */
    private fun saveAccountDetails(profileRepositoryModel: Result<Profile>): Observable<Result<Profile>> {
        if (!profileRepositoryModel.isSuccess) {
            return just(Result(profileRepositoryModel.message, profileRepositoryModel.status))
        }
        return saveAccountDetailsUseCase.saveProfile(profileRepositoryModel.data)
                .flatMap { checkResultAndUpdateEpsilon(it) }
    }
}
