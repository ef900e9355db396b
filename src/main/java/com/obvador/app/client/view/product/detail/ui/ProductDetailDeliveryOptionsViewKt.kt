/*
 * Null-tolerant entry point that passes delivery-option data to updateSelection only when the
 * selection, the change listener and the ship-to-home flag are all present.
 */
package com.obvador.app.client.view.product.detail.ui

import android.text.SpannableStringBuilder
import com.obvador.app.client.view.product.bopis.model.BopisStoreAvailabilityData
import com.obvador.app.client.view.product.detail.viewmodel.ProductDeliveryOptionListener
import com.obvador.platform.component.product.detail.domain.model.ProductDetailVariant
import com.obvador.platform.component.product.selection.domain.model.ProductSelection

fun ProductDetailDeliveryOptionsView.bindDeliveryOptions(
    currentSelection: ProductSelection<ProductDetailVariant>?,
    isBopisEligible: Boolean,
    deliveryOptionChangeListener: ProductDeliveryOptionListener?,
    notAvailableShipToStore: Boolean?,
    availabilityData: BopisStoreAvailabilityData?,
    shipItMessage: SpannableStringBuilder?,
    isLoading: Boolean,
    isAvailableShipToHome: Boolean?
) {
    // If any of these three is null, nothing happens and the view keeps its previous state. The
    // remaining nullable arguments pass through unchanged, because updateSelection accepts them as
    // nullable. For example, a null availabilityData with a non-null selection, listener and flag
    // still triggers an update.
    if (currentSelection != null && deliveryOptionChangeListener != null && isAvailableShipToHome != null) {
        updateSelection(
                currentSelection,
                isBopisEligible,
                deliveryOptionChangeListener,
                notAvailableShipToStore,
                availabilityData,
                shipItMessage,
                isLoading,
                isAvailableShipToHome
        )
    }
}
