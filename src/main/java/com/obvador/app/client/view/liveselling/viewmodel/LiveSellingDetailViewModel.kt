/*
 * Holds display state for one live-selling event as LiveData. bindDetails sets every field in one
 * call, turning the HTML description into a Spanned and the event's isLive flag into visibility.
 * The values are set directly through value, so it must be called on the main thread.
 */
package com.obvador.app.client.view.liveselling.viewmodel

import android.text.Spanned
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvador.app.client.extension.parseHtml
import com.obvador.app.client.view.liveselling.model.LiveSellingItem

class LiveSellingDetailViewModel {

    private val titleMutable = MutableLiveData<String>()
    private val title: LiveData<String> = titleMutable

    private val subtitleMutable = MutableLiveData<String>()
    val subtitle: LiveData<String> = subtitleMutable

    private val descriptionMutable = MutableLiveData<Spanned>()
    val description: LiveData<Spanned> = descriptionMutable

    private val visibleMutable = MutableLiveData<Boolean>()
    val visible: LiveData<Boolean> = visibleMutable

    fun bindDetails(liveSellingEvent: LiveSellingItem.LiveSellingEvent) {
        titleMutable.value = liveSellingEvent.imageUrl
        subtitleMutable.value = liveSellingEvent.title
        descriptionMutable.value = liveSellingEvent.description.parseHtml()
        visibleMutable.value = liveSellingEvent.isLive
    }
}
