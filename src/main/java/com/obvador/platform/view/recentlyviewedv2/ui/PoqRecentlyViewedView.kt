/*
 * Shows recently viewed products as cards in a carousel, bound to a shared coordinator view model.
 * The view model is resolved lazily, first from the navigation host's child fragment, then from
 * the activity, then from the root Koin scope. The first setUp call binds the layout to that view
 * model and wires the card click and View All button to the injected navigator. Every setUp call,
 * including the first, passes the listing id and refresh flag to the view model.
 */
package com.obvador.platform.view.recentlyviewedv2.ui

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.uicomponents.productcarousel.model.ProductCarouselButtonConfig
import com.obvador.platform.uicomponents.productcarousel.ui.ProductCarouselView
import com.obvador.platform.view.recentlyviewedv2.BindingVariables
import com.obvador.platform.view.recentlyviewedv2.R
import com.obvador.platform.view.recentlyviewedv2.navigator.RecentlyViewedNavigator
import com.obvador.platform.view.recentlyviewedv2.viewmodel.RecentlyViewedCoordinatorViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

/**
 * Recently Viewed View.
 * Shows the recently viewed products in a carousel.
 */
open class PoqRecentlyViewedView(context: Context, attrs: AttributeSet?) : BaseRecentlyViewedView(context, attrs) {

    // region UI control variables
    protected val binding = inflateBinding(this, R.layout.poq_recently_viewed_view)

    /**
     * Stays true for the life of the view once set, so wiring in setUp happens on the first call
     * only.
     */
    private var initialized = false
    // endregion

    // region view model
    /**
     * View model of Recently Viewed, shared with the enclosing fragment or activity
     */
    protected val recentlyViewedCoordinatorViewModel: RecentlyViewedCoordinatorViewModel by lazy {
        // Any exception here, including the null assertion when no navigation host child fragment
        // is found, falls through to the activity attempt.
        try {
            // Scoping to this fragment's store lets the fragment and this view share one view
            // model instance.
            val fragment = context.findNavHostChildFragment()!!
            ViewModelProvider(
                fragment.viewModelStore,
                KoinViewModelFactory(
                    RecentlyViewedCoordinatorViewModel::class,
                    fragment.getKoinScope(),
                    null,
                    context.toKoinParameters(null)
                ),
                fragment.defaultViewModelCreationExtras
            )[RecentlyViewedCoordinatorViewModel::class.java]
        } catch (e: Exception) {
            // falls back to the activity, then to the root Koin scope
            try {
                val activity = context.getFragmentActivity()
                // Used when the fragment lookup fails; the instance is then shared at activity
                // level.
                ViewModelProvider(
                    activity.viewModelStore,
                    KoinViewModelFactory(
                        RecentlyViewedCoordinatorViewModel::class,
                        activity.getKoinScope(),
                        null,
                        activity.toKoinParameters(null)
                    ),
                    activity.defaultViewModelCreationExtras
                )[RecentlyViewedCoordinatorViewModel::class.java]
            } catch (e: Exception) {
                // Unlike the two paths above, this path puts the instance in no ViewModelStore, so
                // no lifecycle clears it.
                KoinJavaComponent.getKoin().scopeRegistry.rootScope.get<RecentlyViewedCoordinatorViewModel>(
                    RecentlyViewedCoordinatorViewModel::class,
                    null,
                    context.toKoinParameters(null)
                )
            }
        }
    }
    // endregion

    // region Helper access Navigation
    private val recentlyViewedNavigator: RecentlyViewedNavigator by inject {
        // The navigator receives the fragment activity as a Koin parameter and is resolved on
        // first use, when a card or View All is clicked.
        parametersOf(context.getFragmentActivity())
    }
    // endregion

    // region UI components
    /**
     * Carousel of [ProductCard]s.
     * This component has to be in the layout xml file.
     */
    private val carousel: ProductCarouselView? =
        findViewById<ProductCarouselView>(R.id.poqRecentlyViewedCarousel)
    // endregion

    // region ProductListener
    /**
     * Callback method destined to propagate click on ProductCard components
     */
    private fun openProduct(productCard: ProductCard) {
        // Both ids come from the clicked card.
        recentlyViewedNavigator.openProduct(context, productCard.productId, productCard.listingId)
    }
    // endregion

    // region binding
    /**
     * Binds data to view model
     */
    private fun bindViewData() {
        binding.bindVariable(BindingVariables.viewModel, recentlyViewedCoordinatorViewModel)
        // Pushes the bound view model into the views now instead of on the next frame.
        binding.executePendingBindings()
        // Gives the binding a lifecycle owner so lifecycle-aware observables in the layout can
        // update it.
        binding.lifecycleOwner = context.getLifecycleOwner()
    }
    // endregion

    /**
     * Set up the View All button event
     */
    private fun setUpViewAllButton() {
        // When the layout has no carousel with that id, the button setup and the click listener
        // are both skipped.
        carousel?.setUpButton(
            ProductCarouselButtonConfig(
                title = context.getString(R.string.poq_recently_viewed_view_all),
                clickAction = { recentlyViewedNavigator.openViewAll(context) }
            )
        )
    }

    override fun setUp(listingId: String?, isRefresh: Boolean) {
        if (!initialized) {
            bindViewData()
            carousel?.setOnProductCardClickListener { productCard, _ -> openProduct(productCard) }
            setUpViewAllButton()
            initialized = true
        }
        // Runs on every call; for example setUp("L1") then setUp("L1", true) wires once but
        // notifies the view model twice.
        recentlyViewedCoordinatorViewModel.onListingChanged(listingId, isRefresh)
    }
}
