/*
 * Combines live link badge counts with the account content stream, maps each pair into UI items
 * and publishes them with a badge total. Row stores call into it for deep links, sign-in/out
 * clicks and logout, which become LiveData posts or use-case calls. Loading is tracked both by the
 * isLoading flag and by the observable loadingState. Nothing loads until loadAccountContent is
 * called.
 */
package com.obvador.platform.view.account.account.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.Optional
import com.obvador.platform.component.account.domain.analytics.AccountAnalytics
import com.obvador.platform.component.account.domain.interactor.DeepLinkCounter
import com.obvador.platform.component.account.domain.interactor.Logout
import com.obvador.platform.component.account.domain.interactor.ObserveAccountLinks
import com.obvador.platform.component.account.domain.model.AccountContentItem
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.user.domain.interactor.GetUser
import com.obvador.platform.view.account.account.mapper.AccountContentListMapper
import com.obvador.platform.view.account.account.model.AccountItem
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow

internal class PoqAccountViewModel(
    private val observeAccountContent: ObserveAccountLinks,
    private val domainToUiAccountContentListMapper: AccountContentListMapper,
    private val logoutUseCase: Logout,
    private val accountTracker: AccountAnalytics,
    private val getUser: GetUser,
    private val observeAccountLinkBadges: DeepLinkCounter
) : BaseViewModel(), AccountViewModel {

    /**
     * Set true when loading starts and false once a content result, success or error, arrives.
     */
    override var isLoading: Boolean = false
    private val contentErrorEvent = SingleEventLiveData<Notice>()
    private val linkErrorEvent = SingleEventLiveData<Notice>()
    private val deepLinkEvent = SingleEventLiveData<DeepLink>()

    override val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    override val contentError: SingleEventLiveData<Notice>
        get() = contentErrorEvent
    override val linkError: SingleEventLiveData<Notice>
        get() = linkErrorEvent

    override val accountItems: MutableLiveData<List<AccountItem>> = MutableLiveData()
    override val deepLink: SingleEventLiveData<DeepLink>
        get() = deepLinkEvent
    override val signInEvent: SingleEventLiveData<Unit> = SingleEventLiveData()
    override val signOutEvent: SingleEventLiveData<Unit> = SingleEventLiveData()
    override val badgeTotal: MutableLiveData<Int> = MutableLiveData()

    private fun postLinkError(notice: Notice) {
        linkErrorEvent.postValue(notice)
    }

    private fun postDeepLink(deepLink: DeepLink) {
        deepLinkEvent.postValue(deepLink)
    }

    /**
     * Clears isLoading before posting, so the flag is already false by the time an observer sees
     * the error.
     */
    private fun postContentError(notice: Notice) {
        isLoading = false
        contentErrorEvent.postValue(notice)
    }

    /**
     * Maps domain content plus badge counts into UI items, then sums the badges of Link items
     * only. Example: Link(2), Title, Link(null), Link(3) gives a total of 5.
     */
    private fun postAccountItems(
        accountPoqResult: PoqResult.Success<List<AccountContentItem>>,
        deepLinkBadges: Map<DeepLink, Int>
    ) {
        val uiAccountContents =
            domainToUiAccountContentListMapper.mapAccountContentList(
                accountPoqResult.value,
                deepLinkBadges
            )

        var totalLinksBadgeCount = 0
        uiAccountContents
            .forEach { uiLink ->
                val linkBadgeCount = (uiLink as? AccountItem.Link)?.badgeCount ?: 0
                totalLinksBadgeCount += linkBadgeCount
            }

        // The total comes from the same mapped list, so it matches these items.
        badgeTotal.postValue(totalLinksBadgeCount)
        accountItems.postValue(uiAccountContents)
    }

    /**
     * Routes a resolved deep link: a failure notice goes to linkError, a success value to
     * deepLink.
     */
    override fun deliverDeepLink(poqResultDeepLink: PoqResult<DeepLink, Notice>) {
        if (poqResultDeepLink is PoqResult.Failure) {
            postLinkError(poqResultDeepLink.error)
        } else if (poqResultDeepLink is PoqResult.Success) {
            postDeepLink(poqResultDeepLink.value)
        }
    }

    /**
     * Sign-in and sign-out clicks only post Unit for observers; no view-model state changes.
     */
    override fun onSignInClick() {
        signInEvent.postValue(Unit)
    }

    /**
     * Tracks the logout with the current user's id before starting the logout use case.
     */
    override fun logout() {
        accountTracker.logOut(getUser.execute().poqUserId)
        // The subscription is kept in compositeDisposable from BaseViewModel rather than dropped.
        logoutUseCase.logout()
            .subscribe()
            .addTo(compositeDisposable)
    }

    override fun onSignOutClick() {
        signOutEvent.postValue(Unit)
    }

    /**
     * Marks loading, then collects content and badges in viewModelScope, so collection ends when
     * the view model is cleared.
     */
    override fun loadAccountContent() {
        isLoading = true
        // The combine below emits nothing until both sources have produced a value, then re-emits
        // on any change, so a badge update alone re-posts the whole list.
        loadingState.postValue(true)

        // Pairs the latest link badge counts with the latest account content
        combine(
            observeAccountLinkBadges.observeDeepLinkCounts(),
            observeAccountContent.observeAccountLinks().asFlow()
        ) { deepLinkBadges, accountContentResult ->
            deepLinkBadges to accountContentResult
        }
            .onEach { (deepLinkBadges, accountContentResult) ->
                onAccountContentResult(
                    deepLinkBadges,
                    accountContentResult
                )
            }
            .launchIn(viewModelScope)
    }

    /**
     * Handles one combined emission. None means content is not ready yet, so loadingState stays
     * true and isLoading is left as is.
     */
    private fun onAccountContentResult(
        deepLinkBadges: Map<DeepLink, Int>,
        accountContentResult: Optional<PoqResult<List<AccountContentItem>, Notice>>
    ) {
        when (accountContentResult) {
            is Optional.None -> loadingState.postValue(true)
            is Optional.Some -> {
                val accountPoqResult = accountContentResult.value
                isLoading = false
                // Success maps and posts the items; Failure posts contentError and keeps the
                // previous accountItems value.
                when (accountPoqResult) {
                    is PoqResult.Success -> postAccountItems(accountPoqResult, deepLinkBadges)
                    is PoqResult.Failure -> postContentError(accountPoqResult.error)
                }
                // Runs after either branch, so observers see loading end for errors as well as
                // content.
                loadingState.postValue(false)
            }
        }
    }
}
