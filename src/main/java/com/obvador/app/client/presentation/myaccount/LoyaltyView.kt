/*
 * Contract for a loyalty screen: the view observes tier visuals, point and cash amounts, progress
 * flags and success or error signals. It starts work through loadAccountDetails and
 * activateHotCash.
 */
package com.obvador.app.client.presentation.myaccount

import androidx.lifecycle.LiveData
import com.obvador.app.client.domain.model.Customer

interface LoyaltyView {
    fun isEmpty(): LiveData<Boolean>

    fun loadAccountDetails()
    fun activateHotCash()

    val hotCashState: LiveData<Customer>
    val tierIcon: LiveData<Int>
    val hotCashAmount: LiveData<Int>
    val loading: LiveData<Boolean>
    val rewardAmount: LiveData<Int>
    val gradientBackground: LiveData<Int>
    val pointsAvailable: LiveData<Int>
    val primaryColor: LiveData<Int>
    val secondaryColor: LiveData<Int>
    val activated: LiveData<Boolean>
    val activationRequired: LiveData<Boolean>
    val inProgress: LiveData<Boolean>
    val successEvent: LiveData<Unit>
    val errorEvent: LiveData<Unit>
}
