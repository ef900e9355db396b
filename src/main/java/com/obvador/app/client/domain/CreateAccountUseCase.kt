/*
 * Creates an account as a chain of steps: create epsilon data, send the create-account request
 * with the mapped epsilon data, save the returned profile, add the address, then fetch the account
 * details. Each step runs only when the previous Result succeeded. Otherwise a Result with that
 * step's message and status is emitted, and the remaining steps are skipped. invoke stores the
 * address and account data in fields that later steps of the chain read.
 */
package com.obvador.app.client.domain

import com.obvador.app.client.domain.models.HotTopicCreateAccountData
import com.obvador.app.client.domain.models.HotTopicCreateEpsilonRequest
import com.obvador.app.client.domain.models.HotTopicEpsilonData
import com.obvador.app.client.presentation.register.mapper.EpsilonDataMapper
import com.obvador.app.platform.domain.account.models.Profile
import com.obvador.app.platform.domain.addressbook.models.Address
import com.obvador.app.platform.domain.interactor.account.ProfileSaver
import com.obvador.app.platform.domain.models.Result
import io.reactivex.Observable

class CreateAccountUseCase(
  private val createEpsilon: CreateEpsilonUseCase,
  private val createAccount: CreateAccountRequestUseCase,
  private val addAddress: AddAddressUseCase,
  private val saveAccountDetailsUseCase: ProfileSaver,
  private val getAccountDetails: AccountDetailsUseCase,
  private val epsilonDataMapper: EpsilonDataMapper
) {
  /**
   * Both fields are set by each invoke call, and reading them before any invoke throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var address: Address
  private lateinit var createAccountData: HotTopicCreateAccountData

  operator fun invoke(
    createAccountData: HotTopicCreateAccountData,
    createEpsilonRequest: HotTopicCreateEpsilonRequest,
    address: Address
  ): Observable<Result<Profile>> {
    this.address = address
    this.createAccountData = createAccountData

    return createEpsilon.createEpsilon(createEpsilonRequest)
      .flatMap { createAccount(it) }
  }

  /**
   * Inside the chain, a bare createAccount(...) call resolves to this function, while
   * createAccount.createAccount(...) uses the injected use case; addAddress and getAccountDetails
   * follow the same pattern.
   */
  private fun createAccount(epsilonRepositoryModel: Result<HotTopicEpsilonData>): Observable<Result<Profile>> {
    return if (epsilonRepositoryModel.isSuccess) {
      createAccount.createAccount(createAccountData, epsilonDataMapper.map(epsilonRepositoryModel.data)).flatMap {
        saveAccountDetails(it)
      }
    } else {
      // Only message and status carry over to the Result<Profile>; the failed step's data is
      // dropped.
      return Observable.just<Result<Profile>>(Result(epsilonRepositoryModel.message, epsilonRepositoryModel.status))
    }
  }

  private fun saveAccountDetails(profileRepositoryModel: Result<Profile>): Observable<Result<Profile>> {
    return if (profileRepositoryModel.isSuccess) {
      saveAccountDetailsUseCase.saveProfile(profileRepositoryModel.data).flatMap {
        addAddress(it)
      }
    } else {
      return Observable.just<Result<Profile>>(Result(profileRepositoryModel.message, profileRepositoryModel.status))
    }
  }

  private fun addAddress(voidRepositoryModel: Result<Void>): Observable<Result<Profile>> {
    return (if (voidRepositoryModel.isSuccess) {
      addAddress.addAddress(address).flatMap {
        getAccountDetails(it)
      }
    } else {
      Observable.just<Result<Profile>>(Result(voidRepositoryModel.message, voidRepositoryModel.status))
    })
  }

  /**
   * The Int data of the address result is not used; on success the emitted Result is whatever
   * fetchAccountDetails returns.
   */
  private fun getAccountDetails(addressRepositoryModel: Result<Int>): Observable<Result<Profile>> {
    return (if (addressRepositoryModel.isSuccess) {
      getAccountDetails.fetchAccountDetails().flatMap { Observable.just(it) }
    } else {
      Observable.just<Result<Profile>>(Result(addressRepositoryModel.message, addressRepositoryModel.status))
    })
  }
}
