/*
 * Backs one product cell in a list. onBind copies a Product's fields into observable fields for
 * data binding and passes its price and favourite data to the child view models. selectColor
 * rewrites the bound product in place as the chosen color variant and refreshes the same fields.
 * openSelectedProduct emits that product on one of two event streams. Both selectColor and
 * openSelectedProduct do nothing while selectedProduct is empty, which it stays until onBind sets
 * it.
 */
package com.obvador.app.platform.presentation.product.plp.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.domain.product.models.ProductColor
import com.obvador.app.platform.presentation.product.plp.model.ColorSwatchesSelection
import com.obvador.app.platform.presentation.product.promotion.viewmodel.PromotionViewModel
import com.obvador.core.presentation.viewmodel.price.PriceViewModelContract
import com.obvador.platform.favouriteview.viewmodel.FavouriteViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Implementation of [ProductPlpViewModel]
 *
 * That model will display some information of a product and actions to manage it
 *
 * @property maxNumberOfColorSwatches Maximum amount of color swatches to show
 * @property promotionViewModel the promotion of the product
 * @property favouriteViewModel the favourites state
 * @property priceViewModel the price of the product
 *
 * @constructor Creates a new product plp viewmodel instance
 */
internal class ProductPlpViewModelImpl constructor(
        private val maxNumberOfColorSwatches: Int,
        override val promotionViewModel: PromotionViewModel,
        override val favouriteViewModel: FavouriteViewModel,
        override val priceViewModel: PriceViewModelContract
) : ProductPlpViewModel {

    override val title: ObservableField<String> = ObservableField()
    override val brand: ObservableField<String> = ObservableField()
    override val subtitle: ObservableField<String> = ObservableField()
    override val sku: ObservableField<String> = ObservableField()
    override val hasColors: ObservableBoolean = ObservableBoolean()
    override val onSale: ObservableBoolean = ObservableBoolean()
    override val showColorSwatches: ObservableBoolean = ObservableBoolean()
    override val favourite: ObservableBoolean = ObservableBoolean()
    override val colorSwatches: ObservableField<ColorSwatchesSelection> = ObservableField()

    /**
     * Holds the product given to onBind. selectColor changes this same instance, so the caller's
     * Product object is changed too.
     */
    val selectedProduct = ObservableField<Product>()

    /**
     * Each subject stays private and is exposed through hide(), so subscribers can only listen. A
     * PublishSubject replays nothing, so events emitted before a subscription are lost to that
     * subscriber.
     */
    private val openPlpPS: PublishSubject<Product> = PublishSubject.create()
    override val openPlp: Observable<Product> = openPlpPS.hide()

    private val openPdpPS: PublishSubject<Product> = PublishSubject.create()
    override val openPdp: Observable<Product> = openPdpPS.hide()

    override fun selectColor(productColor: ProductColor) {
        selectedProduct.get()?.let {
            it.id = productColor.productID
            it.externalID = productColor.externalID
            it.title = productColor.title
            title.set(productColor.title)
            // An empty thumbnail URL falls back to the full image URL. subtitle receives this URL,
            // just as onBind puts model.thumbnailUrl there.
            val thumbnailUrl = if (productColor.thumbnailUrl.isEmpty()) productColor.imageUrl else productColor.thumbnailUrl
            it.thumbnailUrl = thumbnailUrl
            subtitle.set(thumbnailUrl)
            // productColor.productID now equals the product's id, so the selection has the same
            // shape onBind builds from model.id.
            colorSwatches.set(ColorSwatchesSelection(it.productColors, productColor.productID))
            // The held Product is the same reference with changed fields. Calling set would not
            // notify for an unchanged reference, so observers are told explicitly.
            selectedProduct.notifyChange()
            // The product's id and externalID have just changed, so the favourite view model is
            // given the product again.
            favouriteViewModel.setProduct(it)
        }
    }

    override fun openSelectedProduct() {
        selectedProduct.get()?.apply {
            // Products with related products open a list (openPlp); all others open a detail page
            // (openPdp).
            if (hasRelatedProducts()) {
                openPlpPS.onNext(this)
            } else {
                openPdpPS.onNext(this)
            }
        }
    }

    override fun onBind(model: Product) {
        selectedProduct.set(model)
        title.set(model.title)
        brand.set(model.brand)
        subtitle.set(model.thumbnailUrl)
        onSale.set(model.productPrice.hasSpecialPrice)
        hasColors.set(model.productColors.isNotEmpty())
        // The value is true only when the flag is set and the colors exceed the maximum. With a
        // maximum of 4, six colors give true, but exactly four give false.
        showColorSwatches.set(model.isHasMoreColors && model.productColors.size > maxNumberOfColorSwatches)
        favourite.set(model.isBadge)
        sku.set(model.promotion)
        colorSwatches.set(ColorSwatchesSelection(model.productColors, model.id))
        favouriteViewModel.setProduct(model)
        model.productPrice.apply {
            // Blank range strings become null. specialPrice is passed only when hasSpecialPrice is
            // true.
            priceViewModel.setPriceInfo(
                price = this.price,
                specialPrice = if (this.hasSpecialPrice) this.specialPrice else null,
                priceRange = if (priceRange.isNotBlank()) priceRange else null,
                specialPriceRange = if (specialPriceRange.isNotBlank()) specialPriceRange else null
            )
        }
    }

}
