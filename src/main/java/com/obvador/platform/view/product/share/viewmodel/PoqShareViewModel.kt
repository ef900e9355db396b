/*
 * Holds the content given to setShareContent and, on share, passes it through the injected
 * ShareLinkProvider in a coroutine on viewModelScope. The returned content goes to
 * shareContentEvents and a failure notice goes to errorEvents, with loadingState raised around the
 * call. setShareContent must be called first, or share does nothing. Tracking with the product
 * analytics runs synchronously, right after the coroutine is launched and before the link result
 * arrives.
 */
package com.obvador.platform.view.product.share.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.product.detail.domain.analytics.ProductAnalytics
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.view.product.share.model.ShareContent
import kotlinx.coroutines.launch

class PoqShareViewModel constructor(
    private val pdpCatalogueTracker: ProductAnalytics,
    private val shareLinkProvider: ShareLinkProvider
) : ShareViewModel() {

    private var shareContent: ShareContent? = null

    override val shareContentEvents = SingleEventLiveData<ShareContent>()

    override val loadingState = MutableLiveData<Boolean>()

    override val errorEvents = SingleEventLiveData<Notice>()

    private fun postShareContent(shareContent: ShareContent) {
        shareContentEvents.setValue(shareContent)
    }

    private fun postError(error: Notice) {
        errorEvents.setValue(error)
    }

    override fun share() {

        // Both the fetch and the tracking are skipped when no content has been set.
        shareContent?.let {
            // Set before launching so observers see loading as true before any result or error is
            // posted.
            loadingState.value = true

            viewModelScope.launch {

                // The content captured when share was called is the one used, so a later
                // setShareContent does not change a request already running.
                when (val shortenLinkResult = shareLinkProvider.fetchShareLink(it)) {
                    is PoqResult.Success -> {
                        postShareContent(shortenLinkResult.value)
                    }
                    is PoqResult.Failure -> {
                        postError(shortenLinkResult.error)
                    }
                }

                // Reset after either branch, so loading ends on success and on failure alike.
                loadingState.value = false
            }
        }

        shareContent?.run {
            pdpCatalogueTracker.trackShare(productId, clientId, title)
        }
    }

    override fun setShareContent(shareContent: ShareContent) {
        this.shareContent = shareContent
    }
}
