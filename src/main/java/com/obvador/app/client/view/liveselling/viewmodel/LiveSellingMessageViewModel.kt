/*
 * Holds the message for a live-selling header row. bindEvent copies the header's title into
 * message and must run on the main thread.
 */
package com.obvador.app.client.view.liveselling.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvador.app.client.view.liveselling.model.LiveSellingItem

class LiveSellingMessageViewModel {

    private val messageMutable = MutableLiveData<String>()
    val message: LiveData<String> = messageMutable

    fun bindEvent(uiLiveSellingEvent: LiveSellingItem.Header) {
        messageMutable.value = uiLiveSellingEvent.title
    }
}
