package com.obvador.app.client.presentation.loyalty.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvador.app.client.presentation.loyalty.model.LoyaltyHowToEarnItem

/**
 * A plain holder, not an Android ViewModel, so it is not kept across configuration changes. One is
 * bound per item.
 */
internal class HowToEarnViewModel {

    private val titleValue = MutableLiveData<String>()
    val title: LiveData<String> = titleValue

    private val descriptionValue = MutableLiveData<String>()
    val description: LiveData<String> = descriptionValue

    private val pointsValue = MutableLiveData<String>()
    val points: LiveData<String> = pointsValue

    private val subtitleValue = MutableLiveData<String>()
    val subtitle: LiveData<String> = subtitleValue

    private val hasActionValue = MutableLiveData<Boolean>()
    val hasAction: LiveData<Boolean> = hasActionValue

    private val visibleValue = MutableLiveData<Boolean>()
    val visible: LiveData<Boolean> = visibleValue

    /**
     * Every call overwrites all six values, so rebinding a recycled holder leaves no stale data
     * from the previous item.
     */
    fun bindItem(item: LoyaltyHowToEarnItem) {
        titleValue.value = item.imageUrl
        descriptionValue.value = item.eventName
        pointsValue.value = item.points
        subtitleValue.value = item.frequencyRestriction
        // An action is offered only when the deep link is non-empty.
        hasActionValue.value = item.deepLink.isNotEmpty()
        visibleValue.value = item.isRedeemed
    }
}
