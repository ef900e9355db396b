/*
 * Runs the onboarding screen: on creation it asks the repository for onboarding data, and on a
 * successful result maps it to UI pages, binds them with PageBinder and wires the pager, page
 * indicator and a scroll listener that blends background colors between neighbouring pages. The
 * continue button marks onboarding complete and shown, tracks it, then opens the main screen or
 * resolves a pending deep link; onClose marks the same state and simply finishes. The navigator
 * comes from Dagger field injection, the other collaborators lazily from Koin, resolved on first
 * use through the private getters.
 */
package com.obvador.app.platform.view.main.onboarding

import android.animation.ArgbEvaluator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.obvador.app.platform.R
import com.obvador.app.platform.domain.common.ApiResult
import com.obvador.app.platform.domain.common.OnboardingData
import com.obvador.app.platform.domain.common.StringUtils
import com.obvador.app.platform.domain.data.navigation.NavigationService
import com.obvador.app.platform.domain.data.onboarding.OnboardingRepository
import com.obvador.app.platform.domain.services.session.onboarding.SessionManager
import com.obvador.app.platform.domain.services.tracking.onboarding.Tracker
import com.obvador.app.platform.mapper.PageMapper
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.presentation.onboarding.OnboardingPageView
import com.obvador.app.platform.view.base.AppBaseActivity
import com.obvador.app.platform.view.main.onboarding.model.OnboardingPage
import com.obvador.core.ui.view.pageindicator.PoqPageIndicator
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.view.content.links.DeepLinkStore
import com.obvador.platform.view.content.links.handler.DeepLinkHandler
import com.obvador.platform.view.content.links.viewmodel.LinksViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import poq.core.di.viewmodel.ext.getViewModel
import poq.core.di.viewmodel.ext.viewModelParameters
import poq.core.domain.links.model.deeplink.action.LinkAction
import poq.core.domain.result.PoqError
import poq.core.domain.result.PoqResult

/**
 * Activity for the onBoarding.
 */
open class OnboardingActivity : AppBaseActivity(), OnboardingPageView.PageCallbacks, HasAndroidInjector {

    @field:Inject
    lateinit var navigator: Navigator

    @field:Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    private val trackerLazy = inject<Tracker>()

    private val sessionLazy = inject<SessionManager>()

    private val repositoryLazy = inject<OnboardingRepository>()

    private val mapperLazy = inject<PageMapper<List<OnboardingPage>, List<OnboardingData>>>(named("domainToUIOnboardingListMapperName"))

    private val navigationLazy = inject<NavigationService>()

    private var viewPager: ViewPager? = null
    private var pageIndicator: PoqPageIndicator? = null
    private var continueButton: Button? = null
    private var adapter: OnboardingPagerAdapter? = null
    /**
     * Set only by showPages; it stays null until a successful load, and both the pager adapter and
     * the color lookups read it.
     */
    private var pages: List<OnboardingPage>? = null

    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        subscribePages()
        bindViews()
        // Must follow bindViews: continueButton is null before that, and the safe call would leave
        // the button without a listener.
        bindContinueButton()
        getTracker().trackOnboarding("begin")
    }

    override fun onPostResume() {
        super.onPostResume()
        updateScreenState()
    }

    /**
     * Page callback that ends onboarding without the completion tracking or deep-link handling
     * done by the continue button.
     */
    override fun onClose() {
        getNavigation().completeOnboarding()
        getSessionManager().setOnboardingShown()
        finish()
    }

    /**
     * ArgbEvaluator interpolates each channel: an offset of 0 returns the current color, 1 returns
     * the next, and values between give a mix of the two.
     */
    private fun evaluateBackgroundColor(positionOffset: Float, currentScreenBackgroundColor: Int, nextScreenBackgroundColor: Int, evaluator: ArgbEvaluator): Int =
        evaluator.evaluate(positionOffset, currentScreenBackgroundColor, nextScreenBackgroundColor) as Int

    private fun getPageBackgroundColor(position: Int): Int {
        val color = pages?.getOrNull(position)?.backgroundColor ?: ""
        // A missing page or a blank color yields -1, which as an ARGB int is opaque white;
        // otherwise Color.parseColor turns strings such as "#RRGGBB" into an int and throws
        // IllegalArgumentException on text it cannot parse.
        return if (StringUtils.isBlank(color)) -1 else Color.parseColor(color)
    }

    private fun handleDeepLink() {
        // With no pending link the user goes straight to main; otherwise the link is resolved
        // first.
        val poqResultDeepLink = DeepLinkStore.getPendingDeepLink()

        if (poqResultDeepLink == null) {
            navigator.navigateToMain()
        } else {
            processDeepLink(poqResultDeepLink)
        }
    }

    @SuppressLint("CheckResult")
    private fun processDeepLink(poqResultDeepLink: PoqResult<String, PoqError>) {
        // Cleared before resolving so the same pending link is not handled a second time.
        DeepLinkStore.setPendingDeepLink(null)
        val handler: DeepLinkHandler = get { parametersOf(this) }

        // Prefers a view model held in the hosting activity's viewModelStore; if that lookup
        // throws, one is taken straight from Koin instead.
        val deepLinkViewModel = try {
            getViewModel(LinksViewModel::class, named(LinksViewModel::class.java.name), getFragmentActivity().viewModelStore, null) as LinksViewModel
        } catch (exception: Exception) {
            getKoin().get<LinksViewModel>(named(LinksViewModel::class.java.name), viewModelParameters(null))
        }

        deepLinkViewModel.linkAction.observe(this, Observer { linkAction ->
            if (!(linkAction is LinkAction.Home)) {
                navigator.openMain(null, null)
            }

            handler.handle(linkAction!!)
            navigator.finishNavigation()
        })

        // A resolution error falls back to main carrying the generic error message.
        deepLinkViewModel.error.observe(this, Observer { error ->
            navigator.openMain(getString(R.string.generic_error_message_aep2), null)
            navigator.finishNavigation()
        })

        deepLinkViewModel.resolveDeepLink(poqResultDeepLink)
    }

    private fun isLastPage(position: Int) = position == pages?.size ?: -1

    private fun subscribePages() {
        // Only an onNext consumer is given; showPages ignores results that are not successful, and
        // the subscription is added to disposable.
        getRepository().getOnboarding().subscribe(::showPages).run(disposable::add)
    }

    private fun bindContinueButton() {
        continueButton?.setOnClickListener {
            getNavigation().completeOnboarding()
            getSessionManager().setOnboardingShown()
            getTracker().trackOnboarding("complete")
            handleDeepLink()
        }
    }

    private fun setupAdapter() {
        adapter = OnboardingPagerAdapter(supportFragmentManager, pages)
        viewPager?.adapter = adapter
    }

    /**
     * position is the page at the left of the current scroll and positionOffset its fraction, from
     * 0 to 1, toward the next page; an offset of 0.25 between a red and a blue page gives a color
     * still closer to red.
     */
    private fun updateBackgroundColor(position: Int, positionOffset: Float) {
        val evaluator = ArgbEvaluator()
        var backgroundColor = getPageBackgroundColor(position)
        if (!isLastPage(position)) {
            val nextScreenBackgroundColor = getPageBackgroundColor(position.inc())
            backgroundColor = evaluateBackgroundColor(positionOffset, backgroundColor, nextScreenBackgroundColor, evaluator)
        }

        viewPager?.setBackgroundColor(backgroundColor)
    }

    private fun setupPageIndicator() {
        pageIndicator?.setViewPager(viewPager)
    }

    private fun registerPageListener() {
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
                updateBackgroundColor(position, positionOffset)

            override fun onPageSelected(position: Int) = Unit

            override fun onPageScrollStateChanged(state: Int) = Unit
        })
    }

    private fun setupPager() {
        // setupAdapter runs first, so the pager already holds the pages when the indicator is
        // attached and the listener registered.
        setupAdapter()
        setupPageIndicator()
        registerPageListener()
    }

    private fun showPages(repositoryModel: ApiResult<List<OnboardingData>>) {
        if (repositoryModel.isSuccess()) {
            val mappedPages = getMapper().map(repositoryModel.data)
            // Stored before setupPager because the adapter and the background color lookups read
            // pages.
            pages = mappedPages
            PageBinder().bind(this, mappedPages)
            setupPager()
        }
    }

    private fun bindViews() {
        viewPager = findViewById(R.id.onboarding_view_pager)
        continueButton = findViewById(R.id.onboarding_continue_button)
        pageIndicator = findViewById(R.id.onboarding_page_indicator)
    }

    private fun getSessionManager() = sessionLazy.value

    private fun getRepository() = repositoryLazy.value

    private fun getNavigation() = navigationLazy.value

    private fun getTracker() = trackerLazy.value

    private fun getMapper() = mapperLazy.value

    companion object {
        /**
         * Creates the [Intent] for this activity.
         */
        @JvmStatic
        fun createIntent(context: Context) = Intent(context, OnboardingActivity::class.java)
    }
}
