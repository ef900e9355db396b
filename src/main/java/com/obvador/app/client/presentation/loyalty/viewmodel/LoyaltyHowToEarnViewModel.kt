/*
 * Loads the "how to earn" loyalty items as soon as it is constructed and exposes loading, empty,
 * error and item state to the view. A click on an item sends an event payload built from the last
 * used email, the account number, the item's event codes and the currently loaded items. Success
 * tracks any social channel found in the event data, reloads the items and resolves the item's
 * deep link, which is emitted as a single event. Failure emits the deep link url through
 * submitError. All subscriptions are observed on the main thread, because the handlers write
 * LiveData values directly, and are added to compositeDisposable.
 */
package com.obvador.app.client.presentation.loyalty.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvador.app.client.data.models.loyalty.LoyaltyHowToEarnItemClickData
import com.obvador.app.client.domain.IdentifierProvider
import com.obvador.app.client.domain.analytics.v2.loyalty.LoyaltyAnalytics
import com.obvador.app.client.domain.interactor.HowToEarnLoyaltyInteractor
import com.obvador.app.client.domain.interactor.LoyaltyTiersInteractor
import com.obvador.app.client.links.ExternalUrlLink
import com.obvador.app.client.presentation.loyalty.mapper.LoyaltyHowToEarnPayloadMapper
import com.obvador.app.client.presentation.loyalty.model.LoyaltyHowToEarnItem
import com.obvador.app.platform.mapper.Mapper
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.links.domain.interactor.DeepLinkFromUriLink
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.component.links.domain.model.UriLink
import com.obvador.platform.component.links.domain.util.UriSchemeFixer
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class LoyaltyHowToEarnViewModel(
    private val getHowToEarnItems: LoyaltyTiersInteractor,
    private val errorMapper: Mapper<String, Notice>,
    private val getDeepLinkFromUriLink: DeepLinkFromUriLink,
    private val uriValidator: UriSchemeFixer,
    private val submitLoyaltyEvent: HowToEarnLoyaltyInteractor,
    private val getLastUsedLoggedInEmail: IdentifierProvider,
    private val loyaltyHowToEarnPayloadMapper: LoyaltyHowToEarnPayloadMapper,
    private val loyaltyTracker: LoyaltyAnalytics
) : BaseViewModel() {

    private val mutableHowToEarnItems = MutableLiveData<List<LoyaltyHowToEarnItem>>()
    val howToEarnItems: LiveData<List<LoyaltyHowToEarnItem>> = mutableHowToEarnItems

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableEmpty = SingleEventLiveData<Boolean>()
    val isEmpty: LiveData<Boolean> = mutableEmpty

    private val mutableError = SingleEventLiveData<String?>()
    val error: LiveData<String?> = mutableError

    private val mutableDeepLink = SingleEventLiveData<DeepLink>()
    val deepLink: LiveData<DeepLink> = mutableDeepLink

    private val mutableErrorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = mutableErrorMessage

    private val mutableSubmitError = SingleEventLiveData<String>()
    val submitError: LiveData<String> = mutableSubmitError

    init {
        // Loading starts at construction, so observers see loading as true straight away.
        loadHowToEarnItems()
    }

    fun loadHowToEarnItems() {
        // Stale error and empty flags from an earlier load are cleared before a new request
        // begins.
        mutableError.value = null
        mutableEmpty.value = false
        mutableLoading.value = true

        getHowToEarnItems.getLoyaltyTiers()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result -> handleResult(result) }
            .addTo(compositeDisposable)
    }

    /**
     * Submits the loyalty event of the clicked item together with its deep link.
     * If the request is successful the items are reloaded and the deep link is opened.
     * If it isn't, the deep link is emitted as a submit error.
     */
    fun onHowToEarnItemClicked(accountNumber: String, loyaltyHowToEarnItemClickData: LoyaltyHowToEarnItemClickData) {
        sendLoyaltyDeepLinkEvent(
            accountNumber,
            loyaltyHowToEarnItemClickData.eventTypeCode,
            loyaltyHowToEarnItemClickData.eventCode,
            loyaltyHowToEarnItemClickData.eventData,
            loyaltyHowToEarnItemClickData.deepLink
        )
    }

    /**
     * Converts the received deep link url to a #DeepLink and emits it.
     *
     * @param deepLinkUrl The deep link url to open.
     */
    fun openDeepLink(deepLinkUrl: String) {
        val validatedDeepLink = uriValidator.fixScheme(deepLinkUrl)

        val uriLink = UriLink(validatedDeepLink, null)

        // Resolution returns its result directly, so the deep link or error is emitted during this
        // call.
        handleDeepLinkResult(getDeepLinkFromUriLink.resolve(uriLink))
    }

    private fun sendLoyaltyDeepLinkEvent(
        accountNumber: String,
        eventTypeCode: String?,
        eventCode: String?,
        eventData: String?,
        deepLinkUrl: String
    ) {
        mutableLoading.value = true
        // If no identifier is stored, an empty email is sent.
        val email: String = getLastUsedLoggedInEmail.getIdentifier() ?: ""
        // redeemedEvents receives whatever items are loaded at click time and is null if no load
        // has succeeded yet.
        submitLoyaltyEvent.submitHowToEarn(
            loyaltyHowToEarnPayloadMapper.toPayload(
                email,
                accountNumber,
                eventTypeCode,
                eventCode.orEmpty(),
                eventData,
                redeemedEvents = mutableHowToEarnItems.value
            )
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { result: PoqResult<Unit, Notice> ->
                handleSubmitResult(result, deepLinkUrl, eventData)
            },
            {
                // Stream errors are wrapped as a Failure carrying the throwable's message, or an
                // empty one, so loading is reset in either case.
                error: Throwable ->
                handleSubmitResult(PoqResult.Failure(Notice.Message(error.message ?: "")), deepLinkUrl, eventData)
            }
        ).addTo(compositeDisposable)
    }

    private fun handleSubmitResult(result: PoqResult<Unit, Notice>, deepLinkUrl: String, eventData: String?) {
        // Loading is cleared before branching, so it ends for both success and failure.
        mutableLoading.value = false

        if (result is PoqResult.Success) {

            // Tracking happens only when the event data holds a socialChannel value.
            eventData?.let { data ->
                val socialChannel = extractSocialChannel(data)
                socialChannel?.let { channel ->
                    loyaltyTracker.trackLoyaltyEvent(channel)
                }
            }

            // Items are reloaded so the list reflects the submitted event, and the deep link is
            // then resolved and opened.
            loadHowToEarnItems()
            openDeepLink(deepLinkUrl)
        } else if (result is PoqResult.Failure) {
            // The url itself is emitted, not an error message, so the view still has the link to
            // act on.
            mutableSubmitError.value = deepLinkUrl
        }
    }

    private fun handleResult(result: PoqResult<List<LoyaltyHowToEarnItem>, Notice>) {
        mutableLoading.value = false

        if (result is PoqResult.Success) {
            // The empty flag is set before the items are published.
            mutableEmpty.value = result.value.isEmpty()
            mutableHowToEarnItems.value = result.value
        } else if (result is PoqResult.Failure) {
            mutableError.value = errorMapper.map(result.error)
        }
    }

    private fun handleDeepLinkResult(result: PoqResult<DeepLink, Notice>) {
        if (result is PoqResult.Success) {
            handleDeepLink(result)
        } else if (result is PoqResult.Failure) {
            // Deep link failures go to errorMessage, separate from the load error that is emitted
            // through error.
            mutableErrorMessage.value = errorMapper.map(result.error)
        }
    }

    private fun handleDeepLink(result: PoqResult.Success<DeepLink>) {
        // A web link deep link is converted to a client deep link holding its url
        when (val deepLink = result.value) {
            is DeepLink.WebLink -> {
                mutableDeepLink.value = DeepLink.ClientDeepLink(
                    ExternalUrlLink(
                        linkUrl = deepLink.url
                    )
                )
            }
            else -> {
                mutableDeepLink.value = deepLink
            }
        }
    }

    private fun extractSocialChannel(input: String):String? {
        // The lookbehind returns everything after the first "socialChannel=" up to the end of the
        // line. For example, "a=1&socialChannel=abc&b=2" yields "abc&b=2", and input without that
        // key yields null.
        return Regex("(?<=socialChannel=).*").find(input)?.value
    }
}
