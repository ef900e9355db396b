package com.obvador.app.client.links.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.boxlunch.android.R
import com.obvador.app.client.domain.analytics.v2.deeplink.DeeplinkAnalytics
import com.obvador.app.client.domain.interactor.universallinks.UniversalLinksInteractor
import com.obvador.app.client.domain.models.universallinks.UniversalLink
import com.obvador.app.platform.util.ResourceProvider
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.view.content.links.viewmodel.DeepLinkViewModel
import kotlinx.coroutines.launch

/**
 * Class that handles the view model of the other application links.
 */
class HotTopicLinksViewModel(private val delegate: DeepLinkViewModel,
                             private val resourceProvider: ResourceProvider,
                             private val resolveUniversalLink: UniversalLinksInteractor,
                             private val deepLinkTracker: DeeplinkAnalytics) : BaseViewModel(), DeepLinkViewModel {

    /**
     * Only successful results whose value is a website URL are resolved here; every failure and
     * every non-website link goes to the delegate unchanged.
     */
    override fun handleDeepLinkResult(deepLinkPoqResult: PoqResult<String, Notice>) {
        when {

            deepLinkPoqResult is PoqResult.Success -> {
                // The value is the raw link string, so the check runs before any parsing.
                when (deepLinkPoqResult.value.isWebsiteUrl()) {
                    true -> resolveUniversalAppLink(deepLinkPoqResult.value)
                    else -> delegate.handleDeepLinkResult(deepLinkPoqResult)
                }
            }

            else -> delegate.handleDeepLinkResult(deepLinkPoqResult)
        }

    }


    /**
     * Method that resolves the universal links and notifies the observers for the result.
     */
    private fun resolveUniversalAppLink(url: String) {

        // Resolution suspends, so it runs in viewModelScope and is cancelled when this view model
        // is cleared.
        viewModelScope.launch {
            // A success may still carry no deep link, which handleUniversalLinkResult reports as
            // an error.
            when (val result = resolveUniversalLink.resolveUniversalLink(url)) {
                is PoqResult.Success -> handleUniversalLinkResult(result.value)
                is PoqResult.Failure -> postPoqResult(result)
            }
        }

    }

    /**
     * Method that notifies the observers for the poq result.
     *
     * @param result Failed result whose error is posted.
     */
    private fun postPoqResult(result: PoqResult.Failure<Notice>) {
        // Posting only works when the delegate exposes a SingleEventLiveData; any other LiveData
        // type drops the error silently.
        delegate.error.let {
            if (it is SingleEventLiveData<Notice>) it.value = result.error
        }
    }

    /**
     * Method that handle the Universal link result.
     *
     * @param link [UniversalLink] Universal link result.
     */
    private fun handleUniversalLinkResult(link: UniversalLink) {

        // The referral is tracked before the null check, so it is recorded even when no deep link
        // resolves.
        deepLinkTracker.trackReferral(link.event)
        when (link.deepLink) {
            // A resolved link without a deep link surfaces to observers as Notice.Idle on the
            // error stream.
            null -> postPoqResult(PoqResult.Failure(Notice.Idle))
            else -> delegate.deepLink.let {
                // Observers of deepLink see the value because it is written into the delegate's
                // own LiveData, which this class re-exposes.
                if (it is SingleEventLiveData<DeepLink>) it.value = link.deepLink
            }
        }

    }

    /**
     * Method that indicate if the url is website url.
     */
    private fun String.isWebsiteUrl(): Boolean {
        // The scheme check ignores case, so both "HTTP" and "https" pass; the host is a substring
        // match anywhere in the string, not only in the host part.
        return startsWith("http", true)
                && contains(resourceProvider.getString(R.string.website_host))
    }

    /**
     * Both streams are the delegate's, so results posted by this class and by the delegate reach
     * the same observers.
     */
    override val deepLink: LiveData<DeepLink>
        get() = delegate.deepLink

    override val error: LiveData<Notice>
        get() = delegate.error
}
