/*
 * Drives the onboarding flow: load clears app events, tracks the start and subscribes to
 * GetOnboarding, publishing the fetched pages to pages. The view steps through currentPageIndex
 * with next. Passing the last page, a failed load or skip hands off to the stored link result
 * through linksViewModel, or fires closeEvent when none was set, so setResult must come before
 * that point.
 */
package com.obvador.platform.view.content.onboarding.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvador.app.platform.domain.interactor.appevent.AppEventClearer
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.onboarding.domain.analytics.OnboardingAnalytics
import com.obvador.platform.component.onboarding.domain.interactor.GetOnboarding
import com.obvador.platform.component.onboarding.domain.model.Onboarding
import com.obvador.platform.component.onboarding.domain.model.OnboardingPage
import com.obvador.platform.notifications.domain.interactor.PermissionRequestPolicy
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.view.content.links.viewmodel.DeepLinkViewModel
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.launch

/**
 * Implementation of [OnboardingViewModel]
 */
class PoqOnboardingViewModel(
        private val getOnboarding: GetOnboarding,
        private val storeIsFirstTimeLaunchUseCase: AppEventClearer,
        private val onboardingTracker: OnboardingAnalytics,
        override val linksViewModel: DeepLinkViewModel,
        private val shouldRequestNotificationPermission: PermissionRequestPolicy
) : BaseViewModel(), OnboardingViewModel {

    /**
     * Written only by setResult and read by showLinkResult; null means the flow just closes.
     */
    private var result: PoqResult<String, out Notice>? = null

    override val pages: MutableLiveData<List<OnboardingPage>> = MutableLiveData()

    override val closeEvent = SingleEventLiveData<Unit>()

    override val currentPageIndex: MutableLiveData<Int> = MutableLiveData()

    private fun PoqResult<Onboarding, Notice>.handleResult() = when (this) {
        is PoqResult.Success -> this.value.handleSuccess()
        is PoqResult.Failure -> showLinkResult()
    }

    private fun Onboarding.handleSuccess() {
        viewModelScope.launch {
            // Notification pages are only shown when the permission should be requested
            this@PoqOnboardingViewModel.pages.value = pages.filter {
                // The policy is asked per page; if it returns false, a list of Default,
                // Notifications, Account becomes Default, Account.
                shouldRequestNotificationPermission.shouldRequestPermission() || it !is OnboardingPage.Notifications
            }
        }
    }

    private fun showLinkResult() {
        val result = this.result
        if (result != null) {
            linksViewModel.handleDeepLinkResult(result)
        } else {
            closeEvent.postValue(Unit)
        }
    }

    override fun load() {

        storeIsFirstTimeLaunchUseCase.clearAppEvents()

        onboardingTracker.trackBegin()

        getOnboarding.execute()
                .subscribe { result -> result.handleResult() }
                .addTo(compositeDisposable)

    }

    override fun next() {

        // Holds the current index; an unset index counts as 0.
        val nextPageIndex = (currentPageIndex.value ?: 0)

        pages.value?.let {
            // With 3 pages, indices 0 and 1 step to 1 and 2; at 2 the test fails and the flow
            // ends. Before pages load, nothing happens.
            if (nextPageIndex < it.size - 1) {
                currentPageIndex.postValue(nextPageIndex + 1)
            } else {
                showLinkResult()
            }
        }

    }

    override fun setResult(result: PoqResult<String, out Notice>?) {
        this.result = result
    }

    override fun skip() {
        onboardingTracker.trackComplete()
        showLinkResult()
    }

}
