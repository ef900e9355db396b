/*
 * Runs the wishlist tab. Injection happens in onAttach, and then onCreateView inflates the layout,
 * passes the dependency provider to the WishListContract view, registers that view on the view
 * lifecycle, and starts listening for item selections and start-shopping events. An item selection
 * arrives through Rx as a product paired with its shared-element views, and dispatchItemPair turns
 * it into a navigator call. That subscription is kept in a CompositeDisposable, which is cleared
 * with each view and disposed with the fragment. Tab callbacks refresh or scroll the view, and do
 * nothing until the view has been created.
 */
package com.obvador.app.platform.view.wishlist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.platform.view.wishlist.dependencyprovider.WishlistDependencies
import com.obvador.platform.view.wishlist.navigator.WishlistNavigator
import com.obvador.platform.view.wishlist.ui.WishListContract
import com.obvador.wishlist.WishlistIds
import com.obvador.wishlist.WishlistLayouts
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * Wishlist screen view
 *
 */
open class WishlistFragment : WishlistBaseFragment() {
    /**
     * Set in onAttach and used by onCreateView, both to set up the view and to supply the
     * item-selection stream.
     */
    @Inject
    lateinit var wishlistPresentationDependencyProvider: WishlistDependencies

    @Inject
    lateinit
    var navigator: WishlistNavigator

    /**
     * Found by id in onCreateView and null before that, so every use is a safe call.
     */
    private var wishlistView: WishListContract? = null

    private val compositeDisposable = CompositeDisposable()

    override fun onTabShown() {
        wishlistView?.refreshData()
    }

    override fun onTabReselected() {
        wishlistView?.scrollToTop()
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so the lateinit fields are filled before any later lifecycle
        // step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(WishlistLayouts.fragment_wishlist, container, false)
        wishlistView = view.findViewById(WishlistIds.wishlist_view)
        // The view gets its dependencies before it is added as a lifecycle observer, so it is set
        // up before any lifecycle event reaches it.
        wishlistView?.setup(wishlistPresentationDependencyProvider)
        wishlistView?.let {
            // The wishlist view observes the view lifecycle, so it gets the lifecycle
            // callbacks without the fragment forwarding them.
            viewLifecycleOwner.lifecycle.addObserver(it)
        }
        observeItems()
        observeStartShopping()
        return view
    }

    override fun onDestroyView() {
        // Calling clear rather than dispose keeps the container able to accept the subscription
        // added by the next onCreateView.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Cleared in onDestroyView so a recreated view starts with a single item subscription.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    private fun observeItems() {
        // Each onCreateView adds one subscription, and each emitted pair is handed to
        // dispatchItemPair.
        val disposable = wishlistPresentationDependencyProvider.itemSelectedObservable().subscribe {
            dispatchItemPair(it)
        }
        disposable.addTo(compositeDisposable)
    }

    private fun observeStartShopping() {
        // Bound to viewLifecycleOwner, so the observer goes away with the view. The emitted value
        // is ignored, and if the view exposes no such LiveData, nothing is observed.
        wishlistView?.navigateToStartShopping?.observe(viewLifecycleOwner, Observer {
            navigator.navigateToShop()
        })
    }

    /**
     * If the product is null, nothing happens. A product that has related products calls
     * navigateToRelatedProducts. Any other product calls navigateToProduct.
     */
    private fun dispatchItemPair(pair: Pair<Product, List<Pair<View, String>>>) {
        val product = pair.first
        product?.let {
            // Products with related products open the list of those products; the rest open the
            // detail screen with ids and shared elements for the transition.
            if (it.hasRelatedProducts()) {
                navigator.navigateToRelatedProducts(it)
            } else {
                // The fields of androidx Pair are nullable, so a missing list becomes an empty
                // transition list.
                val sharedElements = pair.second ?: emptyList()
                navigator.navigateToProduct(
                    id = it.id,
                    externalId = it.externalID,
                    colorGroupId = it.compatibilityId,
                    sku = it.externalID,
                    thumbnailUrl = it.thumbnailUrl,
                    sharedElements = sharedElements
                )
            }
        }
    }
}
