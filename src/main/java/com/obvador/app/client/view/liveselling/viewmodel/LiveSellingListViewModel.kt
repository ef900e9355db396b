package com.obvador.app.client.view.liveselling.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvador.app.client.domain.LiveSellingUseCase
import com.obvador.app.client.domain.models.LiveSellingEvent
import com.obvador.app.client.view.liveselling.mapper.LiveSellingSectionsMapper
import com.obvador.app.client.view.liveselling.model.LiveSellingItem
import com.obvador.app.platform.mapper.Mapper
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.rxkotlin.addTo

/**
 * Loads live selling events and exposes loading, sections and error state to the UI as LiveData.
 */
class LiveSellingListViewModel(
        private val getLiveSellingEvents: LiveSellingUseCase,
        private val errorMapper: Mapper<String?, Notice?>,
        private val liveSellingEventListToUiLiveSellingEventListMapper: LiveSellingSectionsMapper
) : BaseViewModel() {

  // Live data that tell the UI is loading (Show Progress bar)
  private val mutableLoading = MutableLiveData<Boolean>()
  val loading: LiveData<Boolean> = mutableLoading

  // Live data that holds the events
  private val mutableEvents = MutableLiveData<List<LiveSellingItem>?>()
  val events: LiveData<List<LiveSellingItem>?> = mutableEvents

  // Live data for the list errors
  // Live data that holds the message error (visible when error)
  private val mutableErrorMessage = MutableLiveData<String?>()
  val errorMessage: LiveData<String?> = mutableErrorMessage

  // Live data that holds the visibility status of the box error
  private val mutableErrorVisible = MutableLiveData<Boolean>()
  val errorVisible: LiveData<Boolean> = mutableErrorVisible

  /**
   * Each call adds a new subscription to compositeDisposable; calling again before completion runs
   * both loads and either result may arrive last.
   */
  fun loadEvents() {
    getLiveSellingEvents
        .getLiveSellings()
        .doOnSubscribe {
          // Posted on subscribe so every reload shows progress and hides any error left from the
          // previous attempt.
          mutableLoading.postValue(true)
          mutableErrorVisible.postValue(false)
        }
        .doOnTerminate { mutableLoading.postValue(false) }
        .subscribe(this::handleLoadEventsResult)
        .addTo(compositeDisposable)
  }

  private fun handleLoadEventsResult(result: PoqResult<List<LiveSellingEvent>, Notice>) {
    when (result) {
      is PoqResult.Success -> {
        // On success the events are turned into sections by the mapper; a previous error stays
        // visible only if no new load reset it.
        mutableEvents.postValue(liveSellingEventListToUiLiveSellingEventListMapper.map(result.value))
      }
      is PoqResult.Failure -> {
        // The message is posted before the visibility flag, so an observer of errorVisible finds
        // the text ready.
        mutableErrorMessage.postValue(errorMapper.map(result.error))
        mutableErrorVisible.postValue(true)
      }
    }
  }
}
