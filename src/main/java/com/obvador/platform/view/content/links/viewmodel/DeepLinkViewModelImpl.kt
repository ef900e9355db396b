/*
 * Turns a raw deep-link string result into a DeepLink or a Notice, published through single-event
 * LiveData. Strings beginning with http are resolved asynchronously by DeepLinkFromWebUrl, with
 * the subscription tied to compositeDisposable. Any other string has its scheme fixed and is
 * resolved synchronously by DeepLinkFromUriLink. Both paths end in handlePoqResult, which posts
 * either the link or the error.
 */
package com.obvador.platform.view.content.links.viewmodel

import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.links.domain.interactor.DeepLinkFromUriLink
import com.obvador.platform.component.links.domain.interactor.DeepLinkFromWebUrl
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.component.links.domain.model.UriLink
import com.obvador.platform.component.links.domain.model.WebUrl
import com.obvador.platform.component.links.domain.util.UriSchemeFixer
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

/**
 * Default implementation of [DeepLinkViewModel].
 */
class DeepLinkViewModelImpl(
    private val getDeepLinkFromWebUrl: DeepLinkFromWebUrl,
    private val getDeepLinkFromUriLink: DeepLinkFromUriLink,
    private val uriValidator: UriSchemeFixer
) : BaseViewModel(), DeepLinkViewModel {

    /*---------- LiveData and LiveEvent declaration ----------*/

    override val deepLink: SingleEventLiveData<DeepLink> = SingleEventLiveData()

    /**
     * Live data holder of DeepLink errors.
     */
    override val error: SingleEventLiveData<Notice> = SingleEventLiveData()

    /*---------- Private methods ----------*/

    private fun handlePoqResult(result: PoqResult<DeepLink, Notice>) = when (result) {
        is PoqResult.Success -> postDeepLink(result.value)
        is PoqResult.Failure -> postError(result.error)
    }

    /**
     * Only the http branch is asynchronous: its result is observed on the Android main thread
     * before it reaches the LiveData setters, and the disposable is added to compositeDisposable
     * from BaseViewModel.
     */
    private fun handleWebUrl(result: PoqResult.Success<String>) {
        if (isHttpUrl(result.value)) {
            getDeepLinkFromWebUrl
                .resolve(WebUrl(result.value, null))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handlePoqResult)
                .addTo(compositeDisposable)
        } else {
            // The URI resolver returns its PoqResult directly, so handlePoqResult runs on the
            // caller's thread before this method returns.
            getDeepLinkFromUriLink
                .resolve(UriLink(uriValidator.fixScheme(result.value), null))
                .also { handlePoqResult(it) }
        }
    }

    private fun isHttpUrl(deepLinkString: String): Boolean {
        return deepLinkString.startsWith("https", true) || deepLinkString.startsWith("http", true)
    }

    /**
     * Posts a [DeepLink].
     * @param deepLink [DeepLink].
     */
    private fun postDeepLink(deepLink: DeepLink) {
        this.deepLink.value = deepLink
    }

    /**
     * Posts a DeepLink error.
     * @param error [Notice] containing the error message.
     */
    private fun postError(error: Notice) {
        this.error.value = error
    }

    /*---------- Public methods ----------*/

    override fun handleDeepLinkResult(deepLinkPoqResult: PoqResult<String, Notice>) {
        when (deepLinkPoqResult) {
            is PoqResult.Success -> handleWebUrl(deepLinkPoqResult)
            is PoqResult.Failure -> postError(deepLinkPoqResult.error)
        }
    }
}
