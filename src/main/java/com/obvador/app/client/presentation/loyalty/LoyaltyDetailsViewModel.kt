/*
 * Drives the loyalty details screen. It checks that the user is signed in, then loads account
 * details zipped with a cloud-configured image URL. It maps the stored loyalty data into
 * LoyaltyCardUiData and fans its parts out into separate LiveData fields. When the store check-in
 * flag was set before loading, a successful load also submits a store check-in and reports the
 * outcome through one-shot events. A missing loyalty record sets the error flag instead, and every
 * subscription is added to compositeDisposable so it is disposed with the view model.
 */
package com.obvador.app.client.presentation.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvador.app.client.data.repository.settings.CloudConfigStorage
import com.obvador.app.client.domain.AccountDetailsUseCase
import com.obvador.app.client.domain.IdentifierProvider
import com.obvador.app.client.domain.LoyaltyDataProvider
import com.obvador.app.client.domain.interactor.HowToEarnLoyaltyInteractor
import com.obvador.app.client.domain.interactor.LoyaltyTierPointsProvider
import com.obvador.app.client.presentation.loyalty.mapper.LoyaltyCardUiMapper
import com.obvador.app.client.presentation.loyalty.mapper.LoyaltyHowToEarnPayloadMapper
import com.obvador.app.platform.domain.account.models.Profile
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.domain.models.Result
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.user.domain.interactor.GetUser
import com.obvador.platform.user.domain.model.User
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo

class LoyaltyDetailsViewModel(
    private val getHotTopicLoyaltyData: LoyaltyDataProvider,
    private val getAccountDetails: AccountDetailsUseCase,
    private val getLoyaltyEarningRatePoints: LoyaltyTierPointsProvider,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider,
    private val cloudConfigStorage: CloudConfigStorage,
    private val domainToUiLoyaltyDataMapper: LoyaltyCardUiMapper,
    private val getUser: GetUser,
    private val getLastUsedLoggedInEmail: IdentifierProvider,
    private val submitLoyaltyEvent: HowToEarnLoyaltyInteractor,
    private val loyaltyHowToEarnPayloadMapper: LoyaltyHowToEarnPayloadMapper
) : BaseViewModel() {

    private val mutableLoyaltyCard = MutableLiveData<LoyaltyCardUiData>()
    val loyaltyCardLiveData: MutableLiveData<LoyaltyCardUiData>
        get() = mutableLoyaltyCard

    private val mutableLoading = MutableLiveData<Boolean>()
    val loadingLiveData: MutableLiveData<Boolean>
        get() = mutableLoading

    private val mutableError = MutableLiveData<Boolean>()
    val errorLiveData: MutableLiveData<Boolean>
        get() = mutableError

    private val mutableCurrencyCode = MutableLiveData<String>()
    val currencyCode: MutableLiveData<String>
        get() = mutableCurrencyCode

    private val mutablePointsHistoryEmpty = MutableLiveData<Boolean>()
    val pointsHistoryEmptyLiveData: MutableLiveData<Boolean>
        get() = mutablePointsHistoryEmpty

    private val mutableRewardsHistoryEmpty = MutableLiveData<Boolean>()
    val rewardsHistoryEmptyLiveData: MutableLiveData<Boolean>
        get() = mutableRewardsHistoryEmpty

    private val mutableHotCashHistoryEmpty = MutableLiveData<Boolean>()
    val hotCashHistoryEmptyLiveData: MutableLiveData<Boolean>
        get() = mutableHotCashHistoryEmpty

    // 100 at the highest level.
    private val mutableTierProgress = MutableLiveData<Int>()
    val tierProgressLiveData: LiveData<Int>
        get() = mutableTierProgress

    /**
     * Posted for anonymous users. Its holding a value is also the condition onStoreCheckInClicked
     * checks before acting.
     */
    private val mutableLoginRequiredEvent = SingleEventLiveData<Unit>()
    val loginRequiredEvent: LiveData<Unit>
        get() = mutableLoginRequiredEvent

    private val mutableNavigateToDetailsEvent = SingleEventLiveData<Unit>()
    val navigateToDetails: LiveData<Unit>
        get() = mutableNavigateToDetailsEvent

    private val mutableStoreCheckInSuccessEvent = SingleEventLiveData<Unit>()
    val storeCheckInSuccess: LiveData<Unit>
        get() = mutableStoreCheckInSuccessEvent

    private val mutableStoreCheckInErrorEvent = SingleEventLiveData<Unit>()
    val storeCheckInError: LiveData<Unit>
        get() = mutableStoreCheckInErrorEvent

    private val mutableHotCashAmount = MutableLiveData<Float>()
    val hotCashAmountLiveData: LiveData<Float>
        get() = mutableHotCashAmount

    private val mutableHotCashPeriodStart = MutableLiveData<String>()
    val hotCashPeriodStartLiveData: LiveData<String>
        get() = mutableHotCashPeriodStart

    private val mutableHotCashPeriodEnd = MutableLiveData<String>()
    val hotCashPeriodEndLiveData: LiveData<String>
        get() = mutableHotCashPeriodEnd

    private val mutableHotCashAmountNextPeriod = MutableLiveData<Float>()
    val hotCashAmountNextPeriodLiveData: LiveData<Float>
        get() = mutableHotCashAmountNextPeriod

    /**
     * Read only inside handleResponse, so it must be set before a load completes for that load to
     * send a check-in.
     */
    private var storeCheckIn = false

    /**
     * Sets store check-in flag
     */
    fun setStoreCheckIn(value: Boolean) {
        storeCheckIn = value
    }

    /**
     * With a next tier, the mapper's value passes through: tierProgress 40 shows 40. With nextTier
     * null, 100 is shown whatever the mapper computed.
     */
    private fun resolveTierProgress(hasNextTier: Boolean, points: Int) =
        if (hasNextTier) points else 100

    /**
     * profileAndImageUrl.first is not read here; the card is built from getLoyaltyData() and
     * profileAndImageUrl.second only supplies the details image URL.
     */
    private fun handleResponse(profileAndImageUrl: Pair<Result<Profile>, String>) {
        // Uses value rather than postValue, and LiveData allows that only on the main thread, so
        // this callback must run there. Loading is cleared before the data check, so it ends on
        // both success and error.
        mutableLoading.value = false

        // The card comes from getLoyaltyData, read synchronously here, not from the profile
        // result. The block's last expression is Unit, so the elvis branch runs only when
        // getLoyaltyData returns null.
        getHotTopicLoyaltyData.getLoyaltyData()?.run {
            mutableCurrencyCode.postValue(getCurrentCountryConfig.getCurrentCountryConfig().currencySign)
            // The earning rate is looked up by the tier of the loyalty data just read.
            val earningRatePoints = getLoyaltyEarningRatePoints.getTierRate(loyaltyTier)
            val uiDomain = domainToUiLoyaltyDataMapper.toLoyaltyCard(
                origin = this,
                detailsImageUrl = profileAndImageUrl.second,
                points = earningRatePoints
            )
            mutableLoyaltyCard.postValue(uiDomain)
            // Each history list gets its own empty flag, recomputed on every load.
            mutablePointsHistoryEmpty.postValue(uiDomain.pointsHistoryItems.isEmpty())
            mutableRewardsHistoryEmpty.postValue(uiDomain.rewardsHistoryItems.isEmpty())
            mutableHotCashHistoryEmpty.postValue(uiDomain.hotCashHistoryItems.isEmpty())
            // The nextTier null check is what switches progress to the full 100.
            mutableTierProgress.postValue(resolveTierProgress(uiDomain.nextTier != null, uiDomain.tierProgress))
            mutableHotCashAmount.postValue(uiDomain.hotCashAmount)
            mutableHotCashPeriodStart.postValue(uiDomain.hotCashPeriodStart)
            mutableHotCashPeriodEnd.postValue(uiDomain.hotCashPeriodEnd)
            mutableHotCashAmountNextPeriod.postValue(uiDomain.hotCashAmountNextPeriod)

            if (storeCheckIn)
                // cardNumber is the loyalty data's property, reached through the run receiver. The
                // check-in is sent only after the card has been posted.
                sendStoreCheckIn(cardNumber)
        } ?: mutableError.postValue(true)
    }

    /**
     * Checks if it's logged user and loads loyalty data, otherwise login is required
     */
    fun checkLoggedInAndLoad() {
        // Anonymous users get a one-shot login prompt, and anyone else loads the card immediately.
        if (isAnonymousUser()) mutableLoginRequiredEvent.postValue(Unit) else loadLoyaltyData()
    }

    /**
     * Loads Loyalty Card data
     */
    fun loadLoyaltyData() {
        mutableLoading.value = true
        // zip pairs the account-details emission with an image URL read once, at call time.
        // Observable.just emits a single item, so at most one pair reaches handleResponse per
        // call.
        getAccountDetails.fetchAccountDetails()
            .zipWith<String, Pair<Result<Profile>, String>>(Observable.just(cloudConfigStorage.getLoyaltyDetailsImageUrl()),
                BiFunction { profileResult, imageUrl -> Pair(profileResult, imageUrl) })
            .subscribe(::handleResponse)
            .addTo(compositeDisposable)
    }

    /**
     * Once a login has been requested, navigates to details for an anonymous user, otherwise loads loyalty data
     */
    fun onStoreCheckInClicked() {
        // Acts only when the login event holds a value, meaning a login prompt was posted earlier;
        // otherwise the click is ignored.
        if (mutableLoginRequiredEvent.value != null) {
            // A user who is still anonymous goes to details. One who has signed in since the
            // prompt gets a fresh load, which sends a check-in if the flag is set.
            if (isAnonymousUser()) mutableNavigateToDetailsEvent.value = Unit else loadLoyaltyData()
        }
    }

    /**
     * Asks GetUser on every call, so a sign-in between calls changes the answer.
     */
    private fun isAnonymousUser() = getUser.execute() is User.AnonymousUser

    private fun sendStoreCheckIn(cardNumber: String) {
        // A missing identifier is passed as an empty string. The other arguments are fixed values
        // for the mapper, with the card number from the loaded loyalty data.
        val payload = loyaltyHowToEarnPayloadMapper.toPayload(getLastUsedLoggedInEmail.getIdentifier()
                ?: "", cardNumber, "STORECHECKIN", "checkIn", "storeNumber=null", null)
        // Both outcomes go through one handler. A stream error is converted into a Failure so it
        // posts the error event rather than being lost.
        submitLoyaltyEvent.submitHowToEarn(payload).subscribe({
            handleStoreCheckInResult(it)
        }, {
            handleStoreCheckInResult(PoqResult.Failure(Notice.Idle))
        }).addTo(compositeDisposable)
    }

    private fun handleStoreCheckInResult(result: PoqResult<Unit, Notice>) {
        // Each result maps to exactly one single-shot event, so an observer sees it once.
        when (result) {
            is PoqResult.Success -> mutableStoreCheckInSuccessEvent.postValue(Unit)
            is PoqResult.Failure -> mutableStoreCheckInErrorEvent.postValue(Unit)
        }
    }

    private companion object
}
