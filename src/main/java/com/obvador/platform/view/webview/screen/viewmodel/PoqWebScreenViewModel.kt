/*
 * Turns a page request into WebSettings published on layoutState for the web layout to apply. An
 * anonymous session gets settings at once with no cookies, while an authenticated one first
 * requests account models, whose success value becomes the cookie list and whose failure goes to
 * results as a Notice. Both paths build CSS and JavaScript link injections from the configured URL
 * patterns. The loading flag spans the whole loadPage call, while loadingState only spans the
 * authenticated request.
 */
package com.obvador.platform.view.webview.screen.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.app.platform.domain.models.dto.Authentication
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.account.domain.interactor.GetAccountModels
import com.obvador.platform.model.Cookie
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.user.domain.model.User
import com.obvador.platform.view.webview.layout.model.ScriptInjection
import com.obvador.platform.view.webview.layout.model.StyleInjection
import com.obvador.platform.view.webview.layout.model.WebHttpMethod
import com.obvador.platform.view.webview.layout.model.WebSettings as WebSettings2
import io.reactivex.rxkotlin.addTo

/**
 * Provides a base [BaseViewModel] implementation.
 *
 * It operates over a [UserSessionProvider], [GetAccountModels] package interactors.
 *
 * @property getAuthentication returns the authentication where the current user belongs.
 * @property getCookies returns the authentication cookies.
 * @property cssUrl css url format where the country id and the user id are added.
 * @property jsUrl js url format where the country id and the user id are added.
 */
class PoqWebScreenViewModel(
    private val getAuthentication: UserSessionProvider,
    private val getCookies: GetAccountModels,
    private val cssUrl: String,
    private val jsUrl: String
) : BaseViewModel(), WebScreenViewModel {

    /**
     * Keeps the viewmodel loading state.
     */
    private var loading = false
    /**
     * Indicates the loading state of the view.
     */
    override val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Current results view state.
     */
    override val results: SingleEventLiveData<Notice> = SingleEventLiveData()
    /**
     * Indicates the request to change the WebViewLayout state.
     */
    override val layoutState: MutableLiveData<WebSettings2> = MutableLiveData()

    /**
     * Returns a [Boolean] indicating if the view is loading.
     */
    override fun isLoading() = loading

    /**
     * Sets the flag before branching so isLoading reports true until a layout or error is emitted,
     * which for authenticated users happens later, inside the subscription.
     */
    override fun loadPage(url: String, title: String?) {
        setLoading(true)
        with(getAuthentication.getUserSession()) {
            // The session's user type picks the path; the whole Authentication is passed on
            // because both paths need its country config and user.
            when (user) {
                is User.AnonymousUser -> emitGuestLayout(this, url, title)
                is User.AuthenticatedUser -> subscribeToLogin(this, url, title)
            }
        }
    }

    /**
     * Only the flag behind isLoading changes here; loadingState observers are not notified.
     */
    fun setLoading(value: Boolean) {
        loading = value
    }

    private fun emitLoggedInLayout(
        authentication: Authentication,
        url: String,
        title: String?,
        cookies: List<Cookie>
    ) {
        // Both links fill the pattern with appId first and poqUserId second, so a pattern
        // "%s/%s.css" with appId 12 and user id 7 gives "12/7.css".
        layoutState.value = WebSettings2(
            url = url,
            webHttpMethod = WebHttpMethod.Get(null),
            title = title,
            css = StyleInjection.Link(
                String.format(
                    this.cssUrl,
                    authentication.countryConfig.appId,
                    authentication.user.poqUserId
                )
            ),
            javascript = ScriptInjection.Link(
                String.format(
                    this.jsUrl,
                    authentication.countryConfig.appId,
                    authentication.user.poqUserId
                )
            ),
            cookies = cookies
        )
        // Cleared only after layoutState is set, so isLoading never reports false before the
        // settings exist.
        setLoading(false)
    }

    private fun emitGuestLayout(
        authentication: Authentication,
        url: String,
        title: String?
    ) {
        // Same settings as the logged-in path, still carrying the anonymous user's poqUserId in
        // the links, but with an empty cookie list because no account request is made.
        layoutState.value = WebSettings2(
            url = url,
            webHttpMethod = WebHttpMethod.Get(null),
            title = title,
            css = StyleInjection.Link(
                String.format(
                    this.cssUrl,
                    authentication.countryConfig.appId,
                    authentication.user.poqUserId
                )
            ),
            javascript = ScriptInjection.Link(
                String.format(
                    this.jsUrl,
                    authentication.countryConfig.appId,
                    authentication.user.poqUserId
                )
            ),
            cookies = listOf()
        )
        setLoading(false)
    }

    private fun subscribeToLogin(authentication: Authentication, url: String, title: String?) {
        // Raised only on this network-bound path and lowered as the first step of every result,
        // success or failure.
        loadingState.setValue(true)
        val disposable = getCookies.getAccountModels()
            .subscribe { poqResult ->
                loadingState.setValue(false)
                when (poqResult) {
                    is PoqResult.Success -> {
                        // The success value is passed unchanged as the page's cookie list.
                        emitLoggedInLayout(authentication, url, title, poqResult.value)
                    }
                    is PoqResult.Failure -> {
                        postError(poqResult.error)
                    }
                }
            }

        // Adding the subscription to compositeDisposable lets it be cancelled together with the
        // view model's other subscriptions.
        disposable.addTo(compositeDisposable)
    }

    private fun postError(notice: Notice) {
        // The flag is cleared here because a failed request emits no layout that would clear it.
        results.setValue(notice)
        setLoading(false)
    }
}
