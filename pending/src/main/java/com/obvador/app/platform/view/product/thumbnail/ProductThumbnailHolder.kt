/*
 * Inflates the product thumbnail layout once, keeps its picture, brand, title, price and rating
 * views, and fills them from a Product on each bindProduct call. The price view is connected to
 * the injected price view model at construction, so later binds only push price values into that
 * model.
 */
package com.obvador.app.platform.view.product.thumbnail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.obvador.app.platform.databinding.loadImage
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.view.common.BrandTextView
import com.obvador.app.platform.view.common.ProductImageView
import com.obvador.core.presentation.viewmodel.price.PriceViewModelContract
import com.obvador.core.ui.view.price.PriceView
import com.obvador.plp.LayoutIdConstants
import com.obvador.plp.PlpColorIds
import com.obvador.plp.PlpIds

class ProductThumbnailHolder constructor(
    private val context: Context,
    parent: ViewGroup,
    private val priceViewModel: PriceViewModelContract
) : ProductThumbnail {

    private var product: Product? = null
    private var pictureImageView: ProductImageView
    private var brandTextView: BrandTextView
    private var titleTextView: TextView
    private var priceView: PriceView
    private var ratingBar: RatingBar
    private var inflatedView: View

    init {
        // The view is inflated against parent for layout params but not attached; callers reach it
        // through the view property.
        inflatedView = LayoutInflater.from(context).inflate(LayoutIdConstants.productThumbnail, parent, false)
        pictureImageView = inflatedView.findViewById(PlpIds.picture)
        brandTextView = inflatedView.findViewById(PlpIds.brand)
        titleTextView = inflatedView.findViewById(PlpIds.title)
        priceView = inflatedView.findViewById<View>(PlpIds.price) as PriceView
        ratingBar = inflatedView.findViewById(PlpIds.rating)

        priceView.setViewModel(priceViewModel)
    }

    /**
     * Bind the product to all views
     *
     */
    override fun bindProduct(product: Product) {
        // The product is stored so the private bind steps can read it instead of taking a
        // parameter.
        this.product = product

        bindContent()
    }

    override val view: View
        get() = inflatedView

    private fun bindContent() {
        val product = product

        // The thumbnail URL may be null; the four extra loadImage arguments are passed as null.
        pictureImageView.loadImage(product?.thumbnailUrl, null, null, null, null)
        brandTextView.setupBrand(product?.brand)
        titleTextView.text = product?.title

        bindPrice()
        bindRating()
    }

    private fun bindRating() {
        val product = product

        DrawableCompat.setTint(
            ratingBar.progressDrawable,
            ContextCompat.getColor(context, PlpColorIds.colorId)
        )

        // A missing rating or rating object shows 0 stars, so stars from a previous product do not
        // remain.
        ratingBar.rating = product?.productRating?.rating ?: 0f
    }

    private fun bindPrice() {
        // When the product has no productPrice, setPriceInfo is not called during this bind.
        product?.productPrice?.apply {
            val price = this.price
            // The special price is passed only when hasSpecialPrice reports one; otherwise it is
            // null.
            val specialPrice = if (this.hasSpecialPrice()) this.specialPrice else null
            // Blank ranges become null, e.g. "" or "  " is passed as null rather than as an empty
            // string.
            val priceRange = this.priceRange.takeIf { it.isNotBlank() }
            val specialPriceRange = this.specialPriceRange.takeIf { it.isNotBlank() }

            priceViewModel.setPriceInfo(price, specialPrice, priceRange, specialPriceRange)
        }
    }
}
