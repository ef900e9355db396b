/*
 * Lets data-binding layouts configure a cart delivery options view through attributes, forwarding
 * them to setupProductOptions once the required values are present.
 */
package com.obvador.app.client.view.cart

import android.text.SpannableStringBuilder
import androidx.databinding.BindingAdapter
import com.obvador.app.client.view.product.bopis.model.BopisStoreAvailabilityData
import com.obvador.app.client.view.product.detail.domain.ProductDeliveryOption
import com.obvador.app.client.view.product.detail.viewmodel.ProductDeliveryOptionListener

/**
 * With the default requireAll, this adapter is used only when a layout sets all twelve attributes.
 */
@BindingAdapter(
        "isBopisEligible",
        "changeListener",
        "sku",
        "notAvailableShipToStore",
        "availabilityData",
        "productDeliveryOption",
        "name",
        "size",
        "color",
        "shipItMessage",
        "isAvailableShipToHome",
        "isEditMode"
)
fun CartProductDeliveryOptionsView.bindProductOptions(
        isBopisEligible: Boolean,
        deliveryOptionChangeListener: ProductDeliveryOptionListener?,
        sku: String?,
        notAvailableShipToStore: Boolean?,
        availabilityData: BopisStoreAvailabilityData?,
        productDeliveryOption: ProductDeliveryOption?,
        name: String?,
        size: String?,
        color: String?,
        shipItMessage: SpannableStringBuilder?,
        isAvailableShipToHome: Boolean?,
        isEditMode: Boolean?
) {

    // Setup is skipped while any of the listener, sku, delivery option, name, home-shipping flag
    // or edit flag is null; size, color, notAvailableShipToStore, availabilityData and
    // shipItMessage may stay null.
    if (deliveryOptionChangeListener != null && sku != null && productDeliveryOption != null && name != null && isAvailableShipToHome != null && isEditMode != null)
        setupProductOptions(
                isBopisEligible,
                deliveryOptionChangeListener,
                sku,
                notAvailableShipToStore,
                availabilityData,
                productDeliveryOption,
                name,
                size,
                color,
                shipItMessage,
                isAvailableShipToHome,
                isEditMode
        )
}
