package com.obvador.platform.view.content.onboarding.view.onboardingPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obvador.core.ui.di.getSynchronizedNavGraphViewModel
import com.obvador.platform.component.onboarding.domain.model.OnboardingPage
import com.obvador.platform.component.onboarding.domain.model.Template
import com.obvador.platform.core.ui.BaseFragment
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.core.ui.setBindingVariable
import com.obvador.platform.view.content.onboarding.OnboardingConstants
import com.obvador.platform.view.content.onboarding.viewModel.OnboardingViewModel
import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.OnboardingPageBinder
import org.koin.core.component.KoinComponent

/**
 * This is the base fragment that other onboarding pages inherit.
 */
internal abstract class BaseOnboardingPageFragment<T : OnboardingPage> : BaseFragment(), KoinComponent {

    /**
     * Binding class as instance the according to layoutId parameter
     */
    protected lateinit var binding: ViewDataBinding

    /**
     * View model that the page's layout is bound to.
     */
    abstract val pageViewModel: OnboardingPageBinder<T>

    /**
     * Reference to the OnboardingPage object provided by OnboardingViewModel pages.
     */
    protected lateinit var onboardingPage: OnboardingPage

    /**
     * Inflates [binding] value
     *
     * @param inflater to create instance of binding
     * @param container to create instance of binding
     */
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) {
        binding = DataBindingUtil.inflate(
            inflater,
            requireActivity().resources.getResourceId(layoutId),
            container,
            false
        )
        // The view model is bound to the layout variable identified by
        // OnboardingConstants.maxValue. Pending bindings are executed at once, so the first frame
        // already shows the page data.
        binding.setBindingVariable(OnboardingConstants.maxValue, pageViewModel)
        binding.executePendingBindings()
    }

    /**
     * Binds the page at the index given in the arguments to [pageViewModel] and inflates the binding.
     *
     * @return root view of [binding]
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This is null when the fragment was created without createArguments.
        val indexOfFragment = arguments?.getInt("onboardingPageIndex")
        val onboardingViewModel: OnboardingViewModel? = requireContext().getSynchronizedNavGraphViewModel()
        // Nothing is inflated when the shared view model, its page list or the index is missing.
        // Then binding stays uninitialised and the return below throws. An index outside the list
        // throws as well.
        onboardingViewModel?.pages?.value?.let {
            if (indexOfFragment != null) {
                onboardingPage = it[indexOfFragment]
                // The cast is unchecked. The page at this index must match the subclass's page
                // type, or bind receives the wrong type.
                pageViewModel.bind(onboardingPage as T)
                inflateBinding(inflater, container)
            }
        }
        // Only valid when the block above has inflated the binding.
        return binding.root
    }

    /**
     * Returns the layoutId according to the template
     *
     * @return layoutId according to the template
     */
    protected open val layoutId: Int
        /**
         * Reads onboardingPage, so it must be called only after the page has been assigned in
         * onCreateView.
         */
        @LayoutRes
        get() = when (onboardingPage.template) {
            // Image-template pages use the primary layout, and text-template pages use the
            // secondary one.
            Template.ImageTemplate -> getPrimaryLayoutId()
            Template.TextTemplate -> getSecondaryLayoutId()
        }

    /**
     * Returns the primary layout resource id
     */
    @LayoutRes
    abstract fun getPrimaryLayoutId(): Int

    /**
     * Returns the secondary layout resource id
     */
    @LayoutRes
    abstract fun getSecondaryLayoutId(): Int

    /**
     * The "onboardingPageIndex" key here must match the key read in onCreateView.
     */
    companion object {
        /**
         * Creates bundle for fragment arguments
         *
         * @return [Bundle] for fragment arguments
         */
        internal fun createArguments(indexOfFragment: Int) =
            Bundle().apply { putInt("onboardingPageIndex", indexOfFragment) }
    }
}
