/*
 * Assembles the wishlist screen for an activity. It builds a view model from Koin-resolved use
 * cases, tracker and error mapper, and an adapter whose header and item view-holder factories are
 * built here. Three subjects owned by this instance link them. Item view models push removals and
 * add-to-bag requests, and item view holders push selections. Read-only views of these streams go
 * to the view model (add-to-bag) and to callers (selection, removal).
 */
package com.obvador.platform.view.wishlist.dependencyprovider

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import com.obvador.core.presentation.mapper.PoqErrorToErrorStringMapper
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.domain.product.models.ProductSize
import com.obvador.app.platform.mapper.ListMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory
import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.app.platform.presentation.wishlist.factory.WishListItemViewHolderFactory
import com.obvador.app.platform.presentation.wishlist.factory.WishListItemViewModelFactory
import com.obvador.app.platform.presentation.wishlist.factory.WishListViewHolderFactory
import com.obvador.app.platform.presentation.wishlist.factory.WishListViewModelFactory
import com.obvador.app.platform.presentation.wishlist.viewModel.WishListScreenViewModel
import com.obvador.app.platform.view.product.size.SizeSelectorView
import com.obvador.platform.addtobag.factory.AddToBagFactory
import com.obvador.platform.component.wishlist.domain.model.WishlistItem
import com.obvador.platform.component.wishlist.domain.model.WishlistItemSize
import com.obvador.platform.core.ui.getActivityLabel
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.view.wishlist.adapter.BaseWishlistAdapter
import com.obvador.platform.view.wishlist.adapter.WishlistAdapter
import com.obvador.platform.view.wishlist.legacymapper.WishlistEntryToProductMapper
import com.obvador.platform.view.wishlist.legacymapper.WishlistItemToProductMapper
import com.obvador.platform.view.wishlist.model.WishlistState
import com.obvador.platform.view.wishlist.viewmodel.WishlistViewModelImpl
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named

/**
 * Open so a subclass can replace the item mapper; the activity supplies the screen label, and
 * sizeSelector() hands back the given selector unchanged.
 */
open class DefaultWishlistDependencies(
    private val sizeSelector: SizeSelectorView,
    private val addToBagViewModelFactory: AddToBagFactory,
    private val activity: AppCompatActivity
) : WishlistDependencies, KoinComponent {

    /**
     * Item view holders push the chosen product with view/name pairs here; as a PublishSubject it
     * delivers only events emitted after a subscriber attaches.
     */
    private val itemSelectedObserver: PublishSubject<Pair<Product, List<Pair<View, String>>>> = PublishSubject.create()

    /**
     * Fed by item view models on removal and shared by every adapter this instance creates.
     */
    private val removeWishListItemSubject: PublishSubject<Product> = PublishSubject.create()

    /**
     * Fed by item view models and passed, read-only, into each view model this instance creates.
     */
    private val addToBagSubject: PublishSubject<Product> = PublishSubject.create()

    override fun createViewModel(): WishListScreenViewModel {
        // Each call builds a new view model with a fresh add-to-bag view model, but all of them
        // share the one add-to-bag subject; the screen name is read from the activity label at
        // this moment.
        return WishlistViewModelImpl(
            addToBagViewModel = addToBagViewModelFactory.create(),
            addToBagObservable = addToBagSubject.hide(),
            getWishlist = get(),
            deleteWishlist = get(),
            deleteWishlistItem = get(),
            poqErrorToErrorStringMapper = provideResultMapper(),
            wishlistItemsToProductsMapper = createItemMapper(),
            screenName = activity.getActivityLabel(),
            wishlistTracker = get()
        )
    }

    /**
     * The clear-all callback reaches only the header factory; item factories are wired to the
     * shared subjects instead.
     */
    override fun createAdapter(clearAllAction: () -> Unit): BaseWishlistAdapter<WishlistState, RecyclerView.ViewHolder> {
        return WishlistAdapter(
            headerViewHolderFactory = createHeaderFactory(clearAllAction),
            itemViewHolderFactory = createItemFactory()
        )
    }

    /**
     * hide() returns a plain Observable, so callers can subscribe but cannot cast it back to a
     * subject and emit.
     */
    override fun itemSelectedObservable(): Observable<Pair<Product, List<Pair<View, String>>>> = itemSelectedObserver.hide()

    override fun sizeSelector(): SizeSelectorView = sizeSelector

    /**
     * The qualifier named after the error mapper class selects that specific binding rather than
     * any other Mapper of the same type.
     */
    override fun provideResultMapper(): Mapper<String, Notice> = get<Mapper<String, Notice>>(named(PoqErrorToErrorStringMapper::class.java.name))

    override fun getSystem(): SnackBarView = get()

    override fun removeItemObservable(): Observable<Product> {
        return removeWishListItemSubject.hide()
    }

    override fun getScreenTitle(): String {
        return activity.getActivityLabel()
    }

    protected fun createHeaderFactory(clearAllAction: () -> Unit): ViewHolderFactory<WishlistState.ItemCountState> {
        return WishListViewHolderFactory(createHeaderViewHolderFactory(clearAllAction))
    }

    protected fun createHeaderViewHolderFactory(clearAllAction: () -> Unit): ItemViewModelFactory<WishlistState.ItemCountState> {
        return WishListViewModelFactory(clearAllAction)
    }

    protected fun createItemFactory(): ViewHolderFactory<Product> {
        return WishListItemViewHolderFactory(
            viewModelFactory = createItemViewHolderFactory(),
            itemSelectedObserver = itemSelectedObserver
        )
    }

    protected fun createItemViewHolderFactory(): ItemViewModelFactory<Product> {
        return WishListItemViewModelFactory(
            removeWishListItemObserver = removeWishListItemSubject,
            addToBagObserver = addToBagSubject
        )
    }

    /**
     * Subclasses may override this to change how products and wishlist items convert; the default
     * nests the size-list mapper inside the entry mapper and wraps both in a ListMapper.
     */
    open fun createItemMapper(): Mapper<List<Product>, List<WishlistItem>> {
        return ListMapper(WishlistEntryToProductMapper(createLegacyMapper()))
    }

    private fun createLegacyMapper(): Mapper<List<ProductSize>, List<WishlistItemSize>> {
        return ListMapper(WishlistItemToProductMapper())
    }
}
