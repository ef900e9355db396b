/*
 * Drives a prize-wheel screen. After a login check, it fetches the wheel through an Rx stream,
 * publishes the slice messages and the winning index, and builds a result record. It then asks
 * whether the campaign is already completed and emits a completed or not-completed event. When the
 * spin finishes, coroutines submit the winner and save the result. selectedSlice and bigSpinResult
 * are set only by a successful fetch, so finishing the wheel before one sends null winner fields
 * and saves nothing.
 */
package com.obvador.app.client.presentation.bigspin.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.obvador.app.client.domain.CurrentTimeProvider
import com.obvador.app.client.domain.GetBigSpinAuthenticationUseCase
import com.obvador.app.client.domain.IdentifierProvider
import com.obvador.app.client.domain.IsBigSpinCompleted
import com.obvador.app.client.domain.ObserveBigSpinUseCase
import com.obvador.app.client.domain.SaveBigSpinResultUseCase
import com.obvador.app.client.domain.SubmitBigSpinWinnerUseCase
import com.obvador.app.client.domain.models.BigSpin
import com.obvador.app.client.domain.models.BigSpinResult
import com.obvador.app.client.domain.models.BigSpinSlice
import com.obvador.app.client.presentation.bigspin.mapper.BigSpinResultMapper
import com.obvador.app.client.presentation.bigspin.mapper.BigSpinResultUiMapper
import com.obvador.app.client.presentation.bigspin.mapper.BigSpinSubmissionMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.user.domain.interactor.GetUser
import com.obvador.platform.user.domain.model.User
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
class BigSpinViewModel(
    private val getBigSpinSlices: GetBigSpinAuthenticationUseCase,
    private val setBigSpinResult: SaveBigSpinResultUseCase,
    private val isBigSpinCompleted: IsBigSpinCompleted,
    getBigSpinResult: ObserveBigSpinUseCase,
    private val errorMapper: Mapper<String, Notice>,
    private val bigSpinResultMapper: BigSpinResultMapper,
    private val domainToUiBigSpinResultMapper: BigSpinResultUiMapper,
    private val getUser: GetUser,
    private val getTime: CurrentTimeProvider,
    private val setBigSpinWinner: SubmitBigSpinWinnerUseCase,
    private val getLastUsedLoggedInEmail: IdentifierProvider,
    private val bigSpinWinnerPayloadMapper: BigSpinSubmissionMapper
) : BaseViewModel() {

    /**
     * Winning slice of the last fetched wheel. It is null before any successful fetch or when no
     * slice is flagged as won.
     */
    private var selectedSlice: BigSpinSlice? = null

    /**
     * Replaced on every successful fetch, so it always reflects the latest wheel rather than
     * accumulating.
     */
    var bigSpinResult: BigSpinResult? = null
        private set

    private val mutableSelectedIndex = MutableLiveData<Int>()
    val selectedIndex: LiveData<Int> = mutableSelectedIndex

    private val mutableSliceNames = MutableLiveData<List<String>>()
    val sliceNames: LiveData<List<String>> = mutableSliceNames

    /**
     * bigSpinUiState below reads this during construction, so the lazy block runs while the
     * ViewModel is built; asLiveData collects the flow only while it has active observers.
     */
    private val bigSpinResultLiveData: LiveData<BigSpinResult> by lazy {
        getBigSpinResult().asLiveData()
    }

    val bigSpinUiState = bigSpinResultLiveData.map { domainToUiBigSpinResultMapper.map(it) }

    private val mutableLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = mutableLoading

    private val mutableErrorMessage = SingleEventLiveData<String>()
    val errorMessage: LiveData<String> = mutableErrorMessage

    private val mutableLogin = SingleEventLiveData<Unit>()
    val loginRequiredEvent: LiveData<Unit> = mutableLogin

    private val mutableResult = SingleEventLiveData<Unit>()
    val showResultEvent: LiveData<Unit> = mutableResult

    private val mutableNotCompleted = SingleEventLiveData<Unit>()
    val notCompletedEvent: LiveData<Unit> = mutableNotCompleted

    private val mutableCompleted = SingleEventLiveData<Unit>()
    val completedEvent: LiveData<Unit> = mutableCompleted

    /**
     * The spinner covers only the suspend check, and exactly one of the two events fires per call.
     */
    private fun checkBigSpinState(id: Int) {
        viewModelScope.launch {
            mutableLoading.value = true
            val completed = isBigSpinCompleted(id)
            mutableLoading.value = false

            if (completed) {
                mutableCompleted.value = Unit
            } else {
                mutableNotCompleted.value = Unit
            }
        }
    }

    /**
     * Loading is cleared before branching so both success and failure end the spinner; a failure
     * is mapped to a message and emitted once.
     */
    private fun handlePoqResult(result: PoqResult<BigSpin, Notice>) {
        mutableLoading.value = false
        when (result) {
            is PoqResult.Success -> handleSpinResult(result.value)
            is PoqResult.Failure -> mutableErrorMessage.value = errorMapper.map(result.error)
        }
    }

    /**
     * Slice state must be updated first so the result record exists before the completion events
     * reach observers.
     */
    private fun handleSpinResult(bigSpin: BigSpin) {
        updateSliceState(bigSpin)
        checkBigSpinState(bigSpin.campaignId)
    }

    /**
     * Results are observed on the main thread because handlePoqResult writes LiveData through
     * value; the subscription is disposed with compositeDisposable.
     */
    private fun fetchBigSpinSlices() {
        mutableLoading.value = true
        getBigSpinSlices()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::handlePoqResult)
            .addTo(compositeDisposable)
    }

    /**
     * A missing selectedSlice passes null promoCode and message to the mapper.
     */
    private suspend fun saveBigSpinWinner() {
        val identifier = getLastUsedLoggedInEmail.getIdentifier()
        val bigSpinPayload = bigSpinWinnerPayloadMapper.map(
            promoCode = selectedSlice?.promoCode,
            message = selectedSlice?.message,
            email = identifier
        )
        setBigSpinWinner.submitBigSpinWinner(bigSpinPayload)
    }

    private fun updateSliceState(bigSpin: BigSpin) {
        val slices = bigSpin.slices
        mutableSliceNames.value = slices.map { it.message }
        // indexOfFirst yields -1 when no slice won, so observers may receive -1; for slices [lose,
        // win, lose] the index is 1.
        mutableSelectedIndex.value = slices.indexOfFirst { it.isWonPrize }
        selectedSlice = slices.firstOrNull { it.isWonPrize }
        // A missing winner becomes empty strings, and expiredDateMillis takes the current time at
        // fetch, not a future expiry.
        bigSpinResult = bigSpinResultMapper
            .map(
                campaignId = bigSpin.campaignId,
                promoCode = selectedSlice?.promoCode.orEmpty(),
                message = selectedSlice?.message.orEmpty(),
                expiredDateMillis = getTime.getCurrentTimeMillis()
            )
    }

    private fun isAnonymousUser() = getUser.execute() is User.AnonymousUser

    fun loadScreen() {
        if (isAnonymousUser()) {
            mutableLogin.value = Unit
        } else {
            fetchBigSpinSlices()
        }
    }

    fun onSpinClicked() {
        // The login event counts as shown once it ever held a value; a user still anonymous after
        // that gets the result event instead of a fetch.
        val hasShownLoginEvent = mutableLogin.value != null
        val isStillAnonymous = isAnonymousUser()
        if (hasShownLoginEvent && isStillAnonymous) {
            // postValue may be called from any thread and delivers on the main thread.
            mutableResult.postValue(Unit)
        } else {
            fetchBigSpinSlices()
        }
    }

    /**
     * Marks the BigSpin wheel as completed: submits the winner in a child
     * coroutine and saves the spin result, if there is one.
     */
    fun setWheelSpinCompleted() {
        viewModelScope.launch {
            // The submission runs as a child coroutine, so it proceeds alongside the save, and
            // both are cancelled together with viewModelScope.
            launch { saveBigSpinWinner() }

            bigSpinResult?.let { setBigSpinResult.saveBigSpinResult(it) }
        }
    }
}
