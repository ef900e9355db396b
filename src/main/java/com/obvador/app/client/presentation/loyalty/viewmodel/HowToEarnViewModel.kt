/*
 * A plain per-item holder, not an androidx ViewModel, that copies one LoyaltyHowToEarnItem into
 * separate LiveData fields for a row to observe.
 */
package com.obvador.app.client.presentation.loyalty.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvador.app.client.presentation.loyalty.model.LoyaltyHowToEarnItem

internal class HowToEarnViewModel {

    private val iconValue = MutableLiveData<String>()
    val icon: LiveData<String> = iconValue

    private val descriptionValue = MutableLiveData<String>()
    val description: LiveData<String> = descriptionValue

    private val footerValue = MutableLiveData<String>()
    val footer: LiveData<String> = footerValue

    private val subtitleValue = MutableLiveData<String>()
    val subtitle: LiveData<String> = subtitleValue

    private val isClickableValue = MutableLiveData<Boolean>()
    val isClickable: LiveData<Boolean> = isClickableValue

    private val isActiveValue = MutableLiveData<Boolean>()
    val isActive: LiveData<Boolean> = isActiveValue

    /**
     * Uses setValue, so it must be called on the main thread; each call overwrites all six values
     * left by the previous item.
     */
    fun bindItem(item: LoyaltyHowToEarnItem) {
        iconValue.value = item.imageUrl
        descriptionValue.value = item.eventName
        footerValue.value = item.points
        subtitleValue.value = item.frequencyRestriction
        // A row counts as clickable only when it has a deep link; an empty deepLink gives false.
        isClickableValue.value = item.deepLink.isNotEmpty()
        isActiveValue.value = item.isRedeemed
    }
}
