package com.obvador.platform.view.content.onboarding.view.onboardingPage

import com.obvador.core.ui.di.getSynchronizedNavGraphViewModel
import com.obvador.platform.component.onboarding.domain.model.OnboardingPage
import com.obvador.platform.view.content.onboarding.OnboardingLayoutIds
import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.InfoPageViewModel as GetStartedOnboardingPageViewModel
import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.OnboardingPageBinder

/**
 * Page fragment for the get-started onboarding step; layouts and view model come from the
 * overrides below, the rest from the base class.
 */
internal open class GetStartedOnboardingPageFragment : BaseOnboardingPageFragment<OnboardingPage.GetStarted>() {

    override val pageViewModel: OnboardingPageBinder<OnboardingPage.GetStarted> by lazy {
        // Resolved through the parent rather than this fragment, so the page shares its view model
        // with the hosting screen; lazy so it is looked up only after the fragment is attached.
        requireContext().getSynchronizedNavGraphViewModel<GetStartedOnboardingPageViewModel>()!!
    }

    override fun getPrimaryLayoutId() = OnboardingLayoutIds.getStartedPrimaryLayout

    override fun getSecondaryLayoutId() = OnboardingLayoutIds.getStartedSecondaryLayout

    companion object {

        /**
         * Creates a new instance with the given index argument.
         * @param index the index where this fragment is located in the pager
         * @return a new fragment with the index as an argument
         */
        fun newInstance(index: Int): GetStartedOnboardingPageFragment {
            val fragment = GetStartedOnboardingPageFragment()
            // The index travels in the arguments so it survives the fragment being recreated by
            // the system.
            fragment.arguments = createArguments(index)
            return fragment
        }
    }
}
