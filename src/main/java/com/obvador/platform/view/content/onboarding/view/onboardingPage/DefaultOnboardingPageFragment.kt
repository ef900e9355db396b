package com.obvador.platform.view.content.onboarding.view.onboardingPage

import com.obvador.core.ui.di.synchronizedNavGraphViewModel
import com.obvador.platform.component.onboarding.domain.model.OnboardingPage
import com.obvador.platform.view.content.onboarding.OnboardingLayouts
import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.ToggleablePageViewModel as DefaultOnboardingPageViewModel
import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.OnboardingPageBinder

/**
 * Shows Default OnboardingPage to the user.
 */
internal open class DefaultOnboardingPageFragment : BaseOnboardingPageFragment<OnboardingPage.Default>() {

    /**
     * The view model is shared through the nav graph, so the base class can bind the page to it
     * before the layout is inflated.
     */
    override val pageViewModel: OnboardingPageBinder<OnboardingPage.Default> by synchronizedNavGraphViewModel<DefaultOnboardingPageViewModel>()

    /**
     * This layout is used for pages whose template is ImageTemplate.
     */
    override fun getPrimaryLayoutId() = OnboardingLayouts.defaultPrimaryLayoutId

    /**
     * This layout is used for pages whose template is TextTemplate.
     */
    override fun getSecondaryLayoutId() = OnboardingLayouts.defaultSecondaryLayoutId

    companion object {
        /**
         * Create new instance of this [androidx.fragment.app.Fragment] that will be bound
         * to onboardingPage layout
         *
         * @param indexOfFragment is the index of fragment in onboardingPage pages
         * @return a new [DefaultOnboardingPageFragment] instance
         */
        fun newInstance(indexOfFragment: Int) = DefaultOnboardingPageFragment().apply {
            // The index picks this page out of the shared OnboardingViewModel page list. It must
            // point to a Default page.
            arguments = createArguments(indexOfFragment)
        }
    }
}
