/*
 * Drives the onboarding pager. initView passes any held link result to OnboardingViewModel, binds
 * the view model, observes its pages, current page index, close event and link outcomes, and then
 * asks it to load. Page lists flow from the view model into the ViewPager adapter and indicator,
 * and swipes write the selected position back into currentPageIndex. The close, deep link and link
 * error events each end in Navigator.finish, combined with starting home and, for deep links,
 * DeepLinkNavigator. LinkResultHolder.result is shared state that is read once at start and
 * cleared on either link outcome.
 */
package com.obvador.platform.view.content.onboarding.view

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.core.ui.view.pageindicator.PoqPageIndicator
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.core.ui.setBindingVariable
import com.obvador.platform.view.content.links.LinkResultHolder
import com.obvador.platform.view.content.links.navigator.DeepLinkNavigator
import com.obvador.platform.view.content.onboarding.OnboardingConstants
import com.obvador.platform.view.content.onboarding.OnboardingLayoutIds
import com.obvador.platform.view.content.onboarding.OnboardingThemeId
import com.obvador.platform.view.content.onboarding.OnboardingViewIds
import com.obvador.platform.view.content.onboarding.navigator.Navigator
import com.obvador.platform.view.content.onboarding.view.onboardingPage.OnboardingPagerAdapter
import com.obvador.platform.view.content.onboarding.viewModel.OnboardingViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

/**
 * Basic [KoinFrameLayout] onboarding.
 */
open class PoqOnboardingView(
    context: Context,
    attrs: AttributeSet?,
) : BaseOnboardingView(context, attrs) {

    /**
     * Binding.
     */
    protected val binding: ViewDataBinding = inflateBinding(OnboardingLayoutIds.bindingLayout)

    /**
     * View pager.
     */
    protected val viewPager: ViewPager? by lazy { findViewById<ViewPager>(OnboardingViewIds.viewPager) }

    /**
     * Page indicator.
     */
    protected val pageIndicator: PoqPageIndicator? by lazy { findViewById<PoqPageIndicator>(OnboardingViewIds.pageIndicator) }

    /**
     * [OnboardingViewModel] instance, resolved from the nav host child fragment,
     * then from the activity, then from the root Koin scope.
     */
    protected val onboardingViewModel: OnboardingViewModel by lazy {
        // First choice: the view model is scoped to the nav host child fragment and keyed by the
        // class name. The !! turns a missing fragment into an exception, which falls through to
        // the next choice.
        try {
            val fragment = findNavHostChildFragment(context)!!
            ViewModelProvider(
                fragment.viewModelStore,
                KoinViewModelFactory(
                    OnboardingViewModel::class,
                    fragment.getKoinScope(),
                    null,
                    toKoinParameters(context, null),
                ),
                fragment.defaultViewModelCreationExtras,
            ).get(OnboardingViewModel::class.java.name, ViewModel::class.java) as OnboardingViewModel
        } catch (cause: Exception) {
            // Second choice: the activity's ViewModelStore, used when the fragment lookup or
            // creation throws.
            try {
                val activity = getFragmentActivity(context)
                ViewModelProvider(
                    activity.viewModelStore,
                    KoinViewModelFactory(
                        OnboardingViewModel::class,
                        activity.getKoinScope(),
                        null,
                        toKoinParameters(activity, null),
                    ),
                    activity.defaultViewModelCreationExtras,
                ).get(OnboardingViewModel::class.java.name, ViewModel::class.java) as OnboardingViewModel
            } catch (cause: Exception) {
                // Last resort: the view model is resolved straight from the root Koin scope,
                // outside any ViewModelStore. Exceptions thrown here are not caught.
                KoinJavaComponent.getKoin().scopeRegistry.rootScope.get<OnboardingViewModel>(
                    OnboardingViewModel::class,
                    null,
                    toKoinParameters(context, null),
                )
            }
        }
    }

    /**
     * [OnboardingPagerAdapter] injection.
     */
    protected val viewPagerAdapter: OnboardingPagerAdapter by inject { parametersOf(getFragmentActivity(context).supportFragmentManager) }

    /**
     * [Navigator] injection.
     */
    protected val navigator: Navigator by inject { parametersOf(getFragmentActivity(context)) }

    /**
     * [DeepLinkNavigator] injection.
     */
    protected val linksNavigator: DeepLinkNavigator by inject { parametersOf(getFragmentActivity(context)) }

    /**
     * Both link outcomes clear LinkResultHolder.result first, so a later initView does not read
     * the same result again.
     */
    private fun observeNavigation() {
        onboardingViewModel.linksViewModel.deepLink.observeWithContext(context) { deepLinkResult ->
            LinkResultHolder.result = null
            // Dated deep links skip the home screen and go straight to their target before
            // onboarding finishes.
            if (deepLinkResult !is DeepLink.DatedDeepLink) navigator.startHome(context)
            // The link target is opened after home, when home is started, and finish always runs
            // last.
            linksNavigator.navigate(context, deepLinkResult)
            navigator.finish(context)
        }

        onboardingViewModel.linksViewModel.error.observeWithContext(context) {
            LinkResultHolder.result = null
            // On a link error, home is started with a destination string read from resources under
            // OnboardingThemeId.themeOverlay.
            navigator.startHome(context, resources.getString(OnboardingThemeId.themeOverlay))
            navigator.finish(context)
        }
    }

    private fun observeFinish() {
        // Onboarding finishes before home is started here, the reverse of the deep link paths.
        onboardingViewModel.closeEvent.observeWithContext(context) {
            navigator.finish(context)
            navigator.startHome(context)
        }
    }

    private fun observePages() {
        onboardingViewModel.pages.observeWithContext(context) {
            // Each pages emission refills the adapter and reassigns it. The indicator is then
            // reattached, so it follows the new page list.
            viewPagerAdapter.setPages(it)
            viewPager?.adapter = viewPagerAdapter
            // If the pager view is missing, the indicator is passed null.
            pageIndicator?.setViewPager(viewPager)
        }

        onboardingViewModel.currentPageIndex.observeWithContext(context) {
            // Index changes from the view model move the pager. They do nothing if the pager view
            // is missing.
            viewPager?.setCurrentItem(it)
        }

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // No Need
            }

            override fun onPageSelected(position: Int) {
                // Swipes write back the selected position. For example, swiping from page 0 to
                // page 1 sets the value to 1, and the currentPageIndex observer then calls
                // setCurrentItem(1) on the page already shown.
                onboardingViewModel.currentPageIndex.value = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                // No Need
            }
        })
    }

    private fun setupBinding() = with(binding) {
        // The view model is set under the binding variable id OnboardingConstants.maxValue.
        setBindingVariable(OnboardingConstants.maxValue, onboardingViewModel)
        executePendingBindings()
        // The lifecycle owner is attached after the first execution, so LiveData used in binding
        // expressions updates while that owner is active.
        lifecycleOwner = getLifecycleOwner(context)
    }

    override fun initView() {
        // The held link result is handed over before any observer is added and before load runs.
        onboardingViewModel.setResult(LinkResultHolder.result)
        setupBinding()
        observePages()
        observeFinish()
        observeNavigation()
        // All observers are attached before load is called, so every event load produces has a
        // receiver.
        onboardingViewModel.load()
    }
}
