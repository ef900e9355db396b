/*
 * Shows whether a product is in the wishlist as an icon, and toggles it on click. Each bind turns
 * the item into a Product and hands it to the view model. The view model's isFavourite stream
 * drives the drawable and content description, and its added, removed and error events show snack
 * bars. The view model and snack bar are resolved on the first bind, so initialize must run before
 * any member reads them. Attaching to a window sends the last product again, and detaching calls
 * the view model's stop.
 */
package com.obvador.platform.favouriteview.view

import android.content.Context
import android.util.AttributeSet
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.domain.product.models.ProductPrice
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.platform.core.ui.getTintedDrawable
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.favouriteview.R
import com.obvador.platform.favouriteview.model.FavouriteItem
import com.obvador.platform.favouriteview.viewmodel.FavouriteViewModel
import org.koin.core.component.get

internal open class PoqFavouriteView(context: Context, attrs: AttributeSet?) :
    BaseFavouriteView(context, attrs) {

    /**
     * Last bound product, or null before the first bind; compared by externalID on each bind and
     * sent again on attach.
     */
    private var favouriteProduct: Product? = null

    /**
     * Assigned only in initialize, so its isInitialized check tells whether the first bind has
     * run.
     */
    private lateinit var viewModel: FavouriteViewModel

    private lateinit var customSnackBar: SnackBarView

    override fun bindFavouriteItem(favouriteItem: FavouriteItem) {
        // The first bind resolves the view model and snack bar and registers the click listener
        // and every observer; later binds reuse them.
        if (!::viewModel.isInitialized) {
            // Both arguments come from Koin's get, resolved by the parameter types
            // FavouriteViewModel and SnackBarView.
            initialize(get(), get())
        } else if (favouriteProduct?.externalID != favouriteItem.productId) {
            // Another product: the last one's favourite-state stream is stopped first.
            viewModel.stop()
        }

        // productId becomes externalID and listingId becomes compatibilityId, and the view model
        // uses these two ids for add, remove and the wishlist lookup.
        Product(
            title = favouriteItem.title,
            productPrice = ProductPrice.create(favouriteItem.priceToPay),
            compatibilityId = favouriteItem.listingId,
            externalID = favouriteItem.productId
        ).let {
            favouriteProduct = it

            // When the same product is bound again, stop is not called first, yet setProduct still
            // runs and observes that product again.
            viewModel.setProduct(it)
        }
    }

    override fun initialize(viewModel: FavouriteViewModel, customSnackBar: SnackBarView) {
        this.viewModel = viewModel
        this.customSnackBar = customSnackBar

        // Runs once per view, because initialize is only reached from the first bind.
        bindClick()
        observeFavouriteState()
        observeErrorMessage()
        observeAddedMessage()
        observeRemovedMessage()
    }

    private fun observeAddedMessage() {
        // Posted by the view model after a successful add; the Unit payload is ignored.
        viewModel.addedEvent.observeWithContext(this@PoqFavouriteView.context) {
            val content = resources.getString(R.string.message_added_to_wish_list)
            customSnackBar.showSnackBarWithAction(
                view = this@PoqFavouriteView,
                message = content
            )
        }
    }

    private fun observeRemovedMessage() {
        viewModel.removedEvent.observeWithContext(this@PoqFavouriteView.context) {
            val content = resources.getString(R.string.message_removed_from_wish_list)
            customSnackBar.showSnackBarWithAction(
                view = this@PoqFavouriteView,
                message = content
            )
        }
    }

    private fun observeErrorMessage() {
        // The payload is already the mapped error text and is shown as the message unchanged.
        viewModel.errorMessage.observeWithContext(context) {
            customSnackBar.showSnackBarWithAction(
                view = this,
                message = it
            )
        }
    }

    private fun observeFavouriteState() {
        // The emitted value is ignored, because refreshIcon reads isFavourite.value itself.
        viewModel.isFavourite.observeWithContext(context) {
            refreshIcon()
        }
    }

    private fun bindClick() {
        setOnClickListener { viewModel.toggleFavourite() }
    }

    private fun refreshIcon() {
        // Only true picks the selected icon; false or null both fall to the unselected branch.
        if (viewModel.isFavourite.value == true) {
            this.setImageDrawable(
                context.getTintedDrawable(R.drawable.ic_favourite_selected, R.color.favourite_selected_tint)
            )
            // A missing product name is formatted as an empty string in the description.
            this.contentDescription =
                context.getString(
                    R.string.favourite_selected_content_description, viewModel.productName.value ?: ""
                )
        } else {
            this.setImageDrawable(
                context.getTintedDrawable(R.drawable.ic_favourite_unselected, R.color.favourite_unselected_tint)
            )
            this.contentDescription =
                context.getString(
                    R.string.favourite_unselected_content_description, viewModel.productName.value ?: ""
                )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A non-null product means a bind has already run, so viewModel is initialized here;
        // before any bind nothing happens.
        favouriteProduct?.let {
            viewModel.setProduct(it)
        }
    }

    override fun onDetachedFromWindow() {
        // A view detached before any bind still has viewModel uninitialized, and reading a
        // lateinit then would throw.
        if (::viewModel.isInitialized) {
            viewModel.stop()
        }
        super.onDetachedFromWindow()
    }
}
