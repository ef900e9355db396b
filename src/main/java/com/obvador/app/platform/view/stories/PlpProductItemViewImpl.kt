package com.obvador.app.platform.view.stories

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obvador.app.platform.BaseApplication
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.ViewIds
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.app.platform.view.common.ProgressImageViewAspectRatio
import com.obvador.core.presentation.viewmodel.price.PriceViewModelContract
import com.obvador.core.ui.view.price.BasePriceView as PriceView
import com.obvador.platform.favouriteview.view.BaseFavouriteView as FavouriteView
import com.obvador.platform.favouriteview.viewmodel.FavouriteViewModel

/**
 * Class that creates and manages the product item view.
 *
 */
class PlpProductItemViewImpl(
    context: Context,
    parent: ViewGroup,
    private val listener: PlpProductItemView.OnProductClickListener,
    private val favouriteViewModel: FavouriteViewModel,
    private val customSnackBar: SnackBarView,
    private val priceViewModel: PriceViewModelContract
) : PlpProductItemView {
    override val itemView: View = LayoutInflater.from(context).inflate(LayoutIds.stories_product_item_view, parent, false)
    private val productImage: ProgressImageViewAspectRatio
    private val favouriteView: FavouriteView
    private val titleView: TextView
    private val priceView: PriceView
    /**
     * Set only by setProduct; a click or any bind before that throws because the property is
     * uninitialized.
     */
    private lateinit var product: Product

    /**
     * Constructor method.
     *
     * @param context Instance of the context.
     * @param parent Instance of the parent view group.
     */
    init {
        // binds views
        productImage = itemView.findViewById(ViewIds.stories_product_image)!!
        favouriteView = itemView.findViewById<View>(ViewIds.stories_product_favourite) as FavouriteView
        titleView = itemView.findViewById(ViewIds.stories_product_title)!!
        priceView = itemView.findViewById<View>(ViewIds.stories_product_price) as PriceView
    }

    /**
     * Binds click event to [Product]
     *
     */
    private fun bindClick() {
        itemView.setOnClickListener { listener.onProductClick(product) }
    }

    /**
     * Binds favourite view to [Product]
     *
     */
    private fun bindFavourite() {
        // binds favourite view
        favouriteView.initialize(favouriteViewModel, customSnackBar)
        // The favourite view is initialised before the product is set, so the view model already
        // has its view when the product arrives.
        favouriteViewModel.setProduct(product)
    }

    /**
     * Binds prices of [Product]
     *
     */
    private fun bindPrice() {
        // binds price view with a dedicated view model
        priceView.setViewModel(priceViewModel)

        // sets the product data into the view model
        val productPrice = product.productPrice
        val price = productPrice.price
        // A special price is passed only when hasSpecialPrice is true; otherwise null means the
        // regular price alone is shown.
        val specialPrice = if (productPrice.hasSpecialPrice) productPrice.specialPrice else null
        // Blank ranges are turned into null so the price view model gets no empty range text.
        val priceRange = productPrice.priceRange.takeUnless { it.isBlank() }
        val specialPriceRange =
            productPrice.specialPriceRange.takeIf { it.isNotBlank() }
        priceViewModel.setPriceInfo(price, specialPrice, priceRange, specialPriceRange)
    }

    /**
     * Binds title of [Product]
     *
     */
    private fun bindTitle() {
        titleView.text = product.title
        // The number of title lines comes from the shared app config, so every title has the same
        // height.
        titleView.setLines(BaseApplication.getSharedAppConfig().plpTitleLines)
    }

    /**
     * Binds all related views with [Product]
     *
     */
    private fun bindViews() {
        productImage.setImage(product.thumbnailUrl)
        bindFavourite()
        bindPrice()
        bindTitle()
        // Bound last, after the other views show the product that this click will report.
        bindClick()
    }

    override fun recycle() {
        // Stops the favourite view model; the next setProduct sets it up again.
        favouriteViewModel.stop()
    }

    /**
     * Sets the current product.
     *
     * @param product The product that will be displayed.
     */
    override fun setProduct(product: Product) {
        // Must be assigned before bindViews, because every bind step reads this product.
        this.product = product
        bindViews()
    }
}
