/*
 * Shows the notifications page of onboarding and asks for notification permission before moving
 * on. When the page's finish event fires, it requests the permission, and when the permission flow
 * then emits a non-null response, the view model's onNext advances the pager. The base class and
 * this class use the same lazily fetched view model. Each resume launches a coroutine that records
 * the request time.
 */
package com.obvador.platform.view.content.onboarding.view.onboardingPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.obvador.core.ui.di.getSynchronizedNavGraphViewModel
import com.obvador.platform.component.onboarding.domain.model.OnboardingPage
import com.obvador.platform.core.ui.livedata.observeWithLifecycle
import com.obvador.platform.notifications.NotificationPermissionRequester
import com.obvador.platform.notifications.domain.interactor.PermissionRequestRecorder
import com.obvador.platform.view.content.onboarding.OnboardingLayoutIds
import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.ButtonPageViewModel as NotificationsOnboardingPageViewModel
import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.OnboardingPageBinder
import kotlinx.coroutines.launch
import org.koin.core.component.inject

internal open class NotificationsOnboardingPageFragment : BaseOnboardingPageFragment<OnboardingPage.Notifications>() {

    /**
     * Points at notificationsViewModel, so the base binding and the finish-event observer work on
     * one instance.
     */
    override val pageViewModel: OnboardingPageBinder<OnboardingPage.Notifications> by lazy { notificationsViewModel }

    protected val notificationsViewModel: NotificationsOnboardingPageViewModel by lazy {
        // requireContext throws unless the fragment is attached, so the first access must come
        // after attach; the !! throws if the lookup returns null.
        requireContext().getSynchronizedNavGraphViewModel<NotificationsOnboardingPageViewModel>()!!
    }

    private val notificationsManager: NotificationPermissionRequester by inject()

    private val interactor: PermissionRequestRecorder by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observing starts in onCreate, so it runs once per fragment instance; a null emission is
        // ignored and any other response advances the page.
        val flow = notificationsManager.observePermission(this)
        lifecycleScope.launch {
            flow.collect { response ->
                if (response != null) {
                    notificationsViewModel.onNext()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // Runs on every resume, so coming back to this page records the time again.
            interactor.recordRequestTime()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Needs viewLifecycleOwner, so it must run after super creates the view; it subscribes
        // again whenever the view is recreated.
        observeNotificationRequests()
        return view
    }

    private fun observeNotificationRequests() {
        notificationsViewModel.finishEvent.observeWithLifecycle(viewLifecycleOwner) {
            // Only requests permission; advancing waits for the flow observed in onCreate.
            notificationsManager.requestPermission(this)
        }
    }

    override fun getPrimaryLayoutId() = OnboardingLayoutIds.notificationsPrimaryLayout

    override fun getSecondaryLayoutId() = OnboardingLayoutIds.notificationsSecondaryLayout

    companion object {

        /**
         * Creates a new instance with the given index argument.
         * @param index the index where this fragment is located in the pager
         * @return a new fragment with the index as an argument
         */
        fun newInstance(index: Int): NotificationsOnboardingPageFragment {
            val fragment = NotificationsOnboardingPageFragment()
            // Stores the pager index in the arguments so it survives fragment recreation.
            fragment.arguments = createArguments(index)
            return fragment
        }
    }
}
