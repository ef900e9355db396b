package com.obvador.platform.view.content.onboarding.view.onboardingPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvador.core.ui.di.synchronizedNavGraphViewModel
import com.obvador.platform.component.onboarding.domain.model.OnboardingPage
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.livedata.observeWithLifecycle
import com.obvador.platform.view.content.onboarding.OnboardingLayouts
import com.obvador.platform.view.content.onboarding.navigator.Navigator
import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.ActionPageViewModel as AccountOnboardingPageViewModel
import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.OnboardingPageBinder
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Shows Account OnboardingPage to the user.
 */
internal open class AccountOnboardingPageFragment : BaseOnboardingPageFragment<OnboardingPage.Account>() {
    /**
     * The navigator is resolved lazily on first use, because it needs the hosting activity, which
     * requireContext() can only reach once the fragment is attached.
     */
    private val navigator by inject<Navigator> {
        parametersOf(
            requireContext().getFragmentActivity()
        )
    }
    /**
     * The base class reads pageViewModel during onCreateView, so it delegates lazily to the same
     * accountViewModel instance that observeEvents subscribes to.
     */
    override val pageViewModel: OnboardingPageBinder<OnboardingPage.Account> by lazy { accountViewModel }
    protected val accountViewModel: AccountOnboardingPageViewModel by synchronizedNavGraphViewModel<AccountOnboardingPageViewModel>()
    override fun getPrimaryLayoutId() = OnboardingLayouts.accountPrimaryLayoutId
    override fun getSecondaryLayoutId() = OnboardingLayouts.accountSecondaryLayoutId

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Observation starts after super.onCreateView, so the page is already bound to its view
        // model before any click events are handled.
        observeEvents()
        return view
    }

    /**
     * Starts observing events from [accountViewModel]
     */
    private fun observeEvents() {
        // Each click runs three navigator calls in order, home, then sign-up, then finish, all on
        // the same activity.
        accountViewModel.primaryEvent.observeWithLifecycle(viewLifecycleOwner) { navigator.startHome(requireActivity()); navigator.startSignUp(requireActivity()); navigator.finish(requireActivity()) }
        // Same three-step order as the primary button, with login in place of
        // sign-up.
        accountViewModel.finishEvent.observeWithLifecycle(viewLifecycleOwner) { navigator.startHome(requireActivity()); navigator.startLogin(requireActivity()); navigator.finish(requireActivity()) }
    }
    companion object {
        /**
         * Create new instance of this [androidx.fragment.app.Fragment] that will be bound
         * to onboardingPage layout
         *
         * @param indexOfFragment is the index of fragment in onboardingPage pages
         * @return a new [AccountOnboardingPageFragment] instance
         */
        fun newInstance(indexOfFragment: Int) = AccountOnboardingPageFragment().apply {
            // The base class reads the page index from these arguments in onCreateView.
            arguments = createArguments(indexOfFragment)
        }
    }
}
