/*
 * Shows recently viewed products in a RecyclerView, with error and empty states, all driven by a
 * shared RecentlyViewedCoordinatorViewModel. Construction only binds the data-binding layout to
 * that view model. The load() call then attaches the adapter, wires the error and empty screens,
 * and requests a refreshed listing. productCardList feeds the adapter and error reveals the error
 * screen. Product clicks and the empty-screen button go through the navigator.
 */
package com.obvador.platform.view.recentlyviewedv2.ui.detail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.core.ui.view.screen.EmptyScreen
import com.obvador.core.ui.view.screen.ErrorScreen
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.view.recentlyviewedv2.BindingVariables
import com.obvador.platform.view.recentlyviewedv2.R
import com.obvador.platform.view.recentlyviewedv2.navigator.RecentlyViewedNavigator
import com.obvador.platform.view.recentlyviewedv2.ui.detail.adapter.ListDiffAdapter
import com.obvador.platform.view.recentlyviewedv2.ui.detail.adapter.factory.ProductCarouselAdapterFactory
import com.obvador.platform.view.recentlyviewedv2.viewmodel.RecentlyViewedCoordinatorViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent

/**
 * [FrameLayout] with a recyclerView to use on implementations for the Recently Viewed feature
 */
public open class PoqRecentlyViewedDetailView(
    context: Context,
    attrs: AttributeSet?
) : BaseDetailView(context, attrs) {

    /**
     * The layout is inflated on first access, which happens in init through bindViewModel, so it
     * is in place before any later findViewById lookup.
     */
    protected val binding: ViewDataBinding by lazy { inflateBinding(R.layout.poq_recently_viewed_view_detail) }

    /**
     * Built by the Koin-provided factory, with every item click routed to handleClick.
     */
    protected val adapter: ListDiffAdapter<ProductCard, *> by lazy {
        get<ProductCarouselAdapterFactory>().createAdapter(::handleClick)
    }

    // Shared view model: nav host child fragment first, then the activity, then the root Koin scope
    protected val recentlyViewedCoordinatorViewModel: RecentlyViewedCoordinatorViewModel by lazy {
        // When no nav host child fragment is found, the !! throws and the catch falls back to the
        // activity store. Any other failure while building the provider falls back the same way.
        try {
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
            ).get(RecentlyViewedCoordinatorViewModel::class.java)
        } catch (ex: Exception) {
            // Second choice is to scope the view model to the hosting FragmentActivity, so views
            // under that activity get the same instance.
            try {
                val activity = context.getFragmentActivity()
                ViewModelProvider(
                    activity.viewModelStore,
                    KoinViewModelFactory(
                        RecentlyViewedCoordinatorViewModel::class,
                        activity.getKoinScope(),
                        null,
                        activity.toKoinParameters(null)
                    ),
                    activity.defaultViewModelCreationExtras
                ).get(RecentlyViewedCoordinatorViewModel::class.java)
            } catch (ex: Exception) {
                // Last resort: the view model is resolved directly from the global Koin container
                // instead of through a ViewModelProvider.
                KoinJavaComponent.getKoin()
                    .get<RecentlyViewedCoordinatorViewModel>(null, context.toKoinParameters(null))
            }
        }
    }

    private val errorScreen: ErrorScreen? by lazy { findViewById(R.id.recently_viewed_error_screen) }

    /**
     * This named Koin binding is created with this view's context and resolved only when
     * configureRecyclerView first reads it.
     */
    private val layoutManager by
    inject<androidx.recyclerview.widget.RecyclerView.LayoutManager>(named("recentlyViewedDetailRecyclerViewAdapterName")) {
        parametersOf(context)
    }
    private val navigator: RecentlyViewedNavigator by inject { parametersOf(context.getFragmentActivity()) }

    private val recyclerView: androidx.recyclerview.widget.RecyclerView? by lazy { findViewById(R.id.recycler_view) }

    /**
     * Runs in the constructor, so the binding and the view model are resolved as soon as the view
     * is inflated, before load().
     */
    init {
        bindViewModel()
    }

    /**
     * Only the product and listing ids reach the navigator; the clicked view is unused.
     */
    private fun handleClick(product: ProductCard, view: View) {
        navigator.openProduct(
            context = context,
            productId = product.productId,
            listingId = product.listingId
        )
    }

    private fun bindViewModel() {
        // Pending bindings are flushed at once, then the lifecycle owner is set so that
        // LiveData-bound expressions keep updating while that owner is active.
        binding.bindVariable(BindingVariables.viewModel, recentlyViewedCoordinatorViewModel)

        binding.executePendingBindings()
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    private fun configureEmptyScreen() {
        findViewById<EmptyScreen?>(R.id.empty_screen)?.setButtonAction {
            navigator.openCatalog(context)
        }
    }

    private fun configureErrorScreen() {
        // Retry requests a refreshed listing and hides the error screen. Any later error emission
        // shows it again through the observer below.
        errorScreen?.setButtonAction {
            recentlyViewedCoordinatorViewModel.onListingChanged(null, isRefreshing = true)
            errorScreen?.setVisibility(GONE)
        }

        recentlyViewedCoordinatorViewModel.error.observeWithContext(context) {
            errorScreen?.setVisibility(VISIBLE)
        }
    }

    /**
     * The layout manager and adapter are attached before products are observed, so the first
     * submitted list has somewhere to render.
     */
    private fun configureRecyclerView() {
        recyclerView?.apply {
            layoutManager = this@PoqRecentlyViewedDetailView.layoutManager
            adapter = this@PoqRecentlyViewedDetailView.adapter

            bindProducts(this)
        }
    }

    protected fun bindProducts(recyclerView: RecyclerView) {
        recentlyViewedCoordinatorViewModel.productCardList.observeWithContext(context) {
            adapter.submitList(it)
        }
    }

    /**
     * Observers are registered before the refresh request so that the first list and error
     * emissions reach the screen.
     */
    override fun load() {
        configureRecyclerView()
        configureErrorScreen()
        configureEmptyScreen()
        recentlyViewedCoordinatorViewModel.onListingChanged(null, isRefreshing = true)
    }
}
