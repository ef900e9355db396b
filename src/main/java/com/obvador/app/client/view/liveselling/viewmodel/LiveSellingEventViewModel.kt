/*
 * Holds the live selling event the user last selected, so every observer of selectedEvent receives
 * each event passed to selectEvent.
 */
package com.obvador.app.client.view.liveselling.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obvador.app.client.view.liveselling.model.LiveSellingItem

class LiveSellingEventViewModel : ViewModel() {
  // Live data that holds a selected event
  private val mutableSelectedEvent = MutableLiveData<LiveSellingItem.LiveSellingEvent>()
  val selectedEvent: LiveData<LiveSellingItem.LiveSellingEvent> = mutableSelectedEvent

  fun selectEvent(liveSellingEvent: LiveSellingItem.LiveSellingEvent) {
    // Sets the value directly rather than posting it, so this must be called on the main thread.
    mutableSelectedEvent.value = liveSellingEvent
  }
}
