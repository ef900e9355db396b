package com.obvador.app.platform.presentation.product.plp.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.domain.product.models.ProductColor
import com.obvador.app.platform.presentation.base.adapter.ItemViewModel
import com.obvador.app.platform.presentation.product.plp.model.ColorSwatchesSelection
import com.obvador.app.platform.presentation.product.promotion.viewmodel.PromotionViewModel
import com.obvador.core.presentation.viewmodel.price.PriceViewModelContract
import com.obvador.platform.favouriteview.viewmodel.FavouriteViewModel
import io.reactivex.Observable

/**
 * Product Plp view model interface
 */
interface ProductPlpViewModel : ItemViewModel<Product> {

    /**
     * Text to display as title
     */
    val title: ObservableField<String>

    /**
     * Text to display as brand
     */
    val brand: ObservableField<String>

    /**
     * Text to display as subtitle
     */
    val subtitle: ObservableField<String>

    /**
     * Sku to display
     */
    val sku: ObservableField<String>

    /**
     * Is the Product on sale
     */
    val onSale: ObservableBoolean

    /**
     * Does the product has colors
     */
    val hasColors: ObservableBoolean

    /**
     * Should the product swatches be displayed
     */
    val showColorSwatches: ObservableBoolean

    /**
     * Is the product on Favourites list
     */
    val favourite: ObservableBoolean

    /**
     * Color swatches of the product
     */
    val colorSwatches: ObservableField<ColorSwatchesSelection>

    /**
     * Method to select another color
     *
     * @param productColor selected [ProductColor]
     */
    fun selectColor(productColor: ProductColor)

    /**
     * Observable to be notified when the plp is selected
     */
    val openPlp: Observable<Product>

    /**
     * Observable to be notified when the pdp is selected
     */
    val openPdp: Observable<Product>

    /**
     * View model of the price
     */
    val priceViewModel: PriceViewModelContract

    /**
     * View model of the promotion
     */
    val promotionViewModel: PromotionViewModel

    /**
     * View model of the favourite
     */
    val favouriteViewModel: FavouriteViewModel

    /**
     * Opens the selected product, either as a plp or as a pdp
     */
    fun openSelectedProduct()

    /**
     * This override only forwards to the interface's parent bind, so any binding behaviour comes
     * from ItemViewModel's own bind.
     */
    override fun bind(model: Product, position: Int) {
        super.bind(model, position)
    }

}
