/*
 * Adapts the product delivery options view to cart items: it runs the parent setup, locks the
 * options while the cart is in edit mode and pre-checks the radio button matching the item's
 * current delivery option.
 */
package com.obvador.app.client.view.cart

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import com.obvador.app.client.view.product.DeliveryOptionsView
import com.obvador.app.client.view.product.bopis.model.BopisStoreAvailabilityData
import com.obvador.app.client.view.product.detail.domain.ProductDeliveryOption
import com.obvador.app.client.view.product.detail.viewmodel.ProductDeliveryOptionListener

class CartProductDeliveryOptionsView(context: Context, attrs: AttributeSet?) : DeliveryOptionsView(
    context,
    attrs
) {
    fun setupProductOptions(
        isBopisEligible: Boolean,
        deliveryOptionChangeListener: ProductDeliveryOptionListener,
        sku: String,
        notAvailableShipToStore: Boolean?,
        availabilityData: BopisStoreAvailabilityData?,
        productDeliveryOption: ProductDeliveryOption,
        name: String,
        size: String?,
        color: String?,
        shipItMessage: SpannableStringBuilder?,
        isAvailableShipToHome: Boolean,
        isEditMode: Boolean
    ) {
        // Every argument except the delivery option and the edit flag goes to the parent setup.
        super.setupDeliveryOptions(
            isBopisEligible = isBopisEligible,
            deliveryOptionChangeListener = deliveryOptionChangeListener,
            sku = sku,
            notAvailableShipToStore = notAvailableShipToStore,
            availabilityData = availabilityData,
            name = name,
            size = size,
            color = color,
            shipItMessage = shipItMessage,
            isAvailableShipToHome = isAvailableShipToHome
        )
        // In edit mode this disables the view through the setEnabled override below.
        isEnabled = !isEditMode
        selectDeliveryOption(productDeliveryOption)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The ship-it option stays disabled when home shipping is unavailable, even if the view is
        // enabled; enabled true with isAvailableShipToHome false leaves it off.
        shipItView.isEnabled = enabled && isAvailableShipToHome
    }

    /**
     * Method called to simulate the check on a bopis delivery option directly from the cart
     */
    private fun selectDeliveryOption(option: ProductDeliveryOption) {
        // Only the two listed options change the buttons; any other value leaves both radio
        // buttons as they were.
        when (option) {
            ProductDeliveryOption.SHIPPING -> {
                shipItRadioButton.isChecked = true
                pickUpRadioButton.isChecked = false
            }
            ProductDeliveryOption.PICK_UP_IN_STORE -> {
                shipItRadioButton.isChecked = false
                pickUpRadioButton.isChecked = true
            }
            else -> {
            }
        }
    }
}
