/*
 * Maps a ProductCard onto LiveData fields for a card view. bind is the only writer: each call
 * overwrites every field, so until the first call the fields keep their initial values (null
 * prices, empty description, false flags). The description comes from joinForms, which formats
 * each selected form through a localized template and capitalize. Values are set through .value,
 * so bind has to run on the main thread.
 */
package com.obvador.platform.uicomponents.productcard.viewmodel

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.obvador.app.platform.domain.models.Price
import com.obvador.core.presentation.StringResources
import com.obvador.platform.model.StockStatus
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.uicomponents.productcard.model.ProductCardForm
import java.util.Locale

class ProductCardViewModelImpl(
    private val resources: Resources
) : ProductCardViewModel {

    /**
     * brand and model are public on this class only and are not part of the ProductCardViewModel
     * interface.
     */
    val brand = MutableLiveData<String>()
    val model = MutableLiveData<String>()

    override val image = MutableLiveData<String>()
    override val originalPrice = MutableLiveData<String>(null)
    override val salePrice = MutableLiveData<String>(null)
    override val name = MutableLiveData<String>()
    override val description = MutableLiveData<String>("")
    override val price = MutableLiveData<Price>(null)
    override val isNew = MutableLiveData<Boolean>(false)
    override val isLowStock = MutableLiveData<Boolean>(false)
    override val isOutOfStock = MutableLiveData<Boolean>(false)
    override val badge = MutableLiveData<Any>()

    /**
     * Only a lowercase first character is title-cased, in the default locale: "size" becomes
     * "Size", "Size" stays the same, and an empty name is returned unchanged.
     */
    private fun capitalize(form: ProductCardForm): String {
        return form.name.replaceFirstChar { char ->
            if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
        }
    }

    private fun joinForms(selectedForms: List<ProductCardForm>): String {
        // This guard is needed because reduce throws on an empty list; no forms give an empty
        // description.
        if (selectedForms.isEmpty()) return ""
        // Each form fills the product_card_form template with its capitalized name and its value,
        // and the lines are then joined with newlines, so two forms give two lines with no
        // trailing newline.
        return selectedForms
            .map { form ->
                String.format(
                    resources.getString(StringResources.product_card_form),
                    capitalize(form),
                    form.value
                )
            }
            .reduce { acc, s -> "$acc\n$s" }
    }

    override fun bind(productCard: ProductCard) {
        brand.value = productCard.productId
        model.value = productCard.listingId
        // A card with no images gives null instead of throwing.
        image.value = productCard.images.getOrNull(0)
        originalPrice.value = productCard.badge
        salePrice.value = productCard.brand
        name.value = productCard.name
        description.value = joinForms(productCard.selectedForms)
        price.value = productCard.pricing
        isNew.value = productCard.isThereMoreVariantGroups
        // The two stock flags are compared against different statuses, so at most one is true, and
        // any other status leaves both false.
        isLowStock.value = productCard.stockType == StockStatus.LowOnStock
        isOutOfStock.value = productCard.stockType == StockStatus.OutOfStock
        badge.value = productCard.customData
    }
}
