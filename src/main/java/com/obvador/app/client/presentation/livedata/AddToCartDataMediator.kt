/*
 * Combines seven LiveData sources into one AddToCartData: whenever any source changes, its
 * observer reads the current value of all seven and rebuilds the whole object through
 * createAddToCartData, so each result reflects the latest value of every source. Missing
 * ship-to-home and out-of-stock flags fall back to defaults, while the delivery option and
 * availability data stay nullable. As with any MediatorLiveData, sources are observed only while
 * the mediator has active observers, so the first value appears on activation if the required
 * sources already hold values.
 */
package com.obvador.app.client.presentation.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.obvador.app.client.view.product.bopis.model.BopisStoreAvailabilityData
import com.obvador.app.client.view.product.detail.domain.ProductDeliveryOption
import com.obvador.platform.component.product.detail.domain.model.ProductDetailVariant
import com.obvador.platform.component.product.selection.domain.model.ProductSelection

/**
 * Mediator that combines the current selection and the delivery information into an [AddToCartData].
 * A value is only emitted once the selection, the invalid flag and the loading flag are known.
 */
class AddToCartDataMediator(
        currentSelection: LiveData<ProductSelection<ProductDetailVariant>>,
        isInvalid: LiveData<Boolean>,
        isLoading: LiveData<Boolean>,
        productDeliveryOption: LiveData<ProductDeliveryOption>,
        availabilityData: LiveData<BopisStoreAvailabilityData>,
        isAvailableShipToHome: LiveData<Boolean>,
        areAllVariantsOutOfStock: LiveData<Boolean>
) : MediatorLiveData<AddToCartData>() {

    /**
     * addSource rejects a LiveData already added with another observer, so each constructor
     * argument must be a distinct instance; the seven observers are identical and ignore their
     * argument in favour of reading every source's value.
     */
    init {
        // Example: if the selection arrives while isLoading is still null, createAddToCartData
        // returns null and nothing is set; when isLoading later gets true, its observer emits data
        // with that selection.
        addSource(currentSelection) {
            createAddToCartData(
                    currentSelection.value,
                    isInvalid.value,
                    isLoading.value,
                    productDeliveryOption.value,
                    availabilityData.value,
                    isAvailableShipToHome.value,
                    areAllVariantsOutOfStock.value
            )?.let {
                value = it
            }
        }
        // A null result skips the assignment, so the previous AddToCartData remains the current
        // value rather than being cleared.
        addSource(isInvalid) {
            createAddToCartData(
                    currentSelection.value,
                    isInvalid.value,
                    isLoading.value,
                    productDeliveryOption.value,
                    availabilityData.value,
                    isAvailableShipToHome.value,
                    areAllVariantsOutOfStock.value
            )?.let {
                value = it
            }
        }
        addSource(isLoading) {
            createAddToCartData(
                    currentSelection.value,
                    isInvalid.value,
                    isLoading.value,
                    productDeliveryOption.value,
                    availabilityData.value,
                    isAvailableShipToHome.value,
                    areAllVariantsOutOfStock.value
            )?.let {
                value = it
            }
        }
        // The delivery and availability sources can change the emitted data but can never by
        // themselves start emission.
        addSource(productDeliveryOption) {
            createAddToCartData(
                    currentSelection.value,
                    isInvalid.value,
                    isLoading.value,
                    productDeliveryOption.value,
                    availabilityData.value,
                    isAvailableShipToHome.value,
                    areAllVariantsOutOfStock.value
            )?.let {
                value = it
            }
        }
        addSource(availabilityData) {
            createAddToCartData(
                    currentSelection.value,
                    isInvalid.value,
                    isLoading.value,
                    productDeliveryOption.value,
                    availabilityData.value,
                    isAvailableShipToHome.value,
                    areAllVariantsOutOfStock.value
            )?.let {
                value = it
            }
        }
        addSource(isAvailableShipToHome) {
            createAddToCartData(
                    currentSelection.value,
                    isInvalid.value,
                    isLoading.value,
                    productDeliveryOption.value,
                    availabilityData.value,
                    isAvailableShipToHome.value,
                    areAllVariantsOutOfStock.value
            )?.let {
                value = it
            }
        }
        addSource(areAllVariantsOutOfStock) {
            createAddToCartData(
                    currentSelection.value,
                    isInvalid.value,
                    isLoading.value,
                    productDeliveryOption.value,
                    availabilityData.value,
                    isAvailableShipToHome.value,
                    areAllVariantsOutOfStock.value
            )?.let {
                value = it
            }
        }
    }

    /**
     * Returns null exactly when one of the three required inputs is null; the other four never
     * block a result.
     */
    private fun createAddToCartData(
            currentSelection: ProductSelection<ProductDetailVariant>?,
            isInvalid: Boolean?,
            isLoading: Boolean?,
            productDeliveryOption: ProductDeliveryOption?,
            availabilityData: BopisStoreAvailabilityData?,
            isAvailableShipToHome: Boolean?,
            areAllVariantsOutOfStock: Boolean?
    ): AddToCartData? {
        return if (
                currentSelection != null &&
                isInvalid != null &&
                isLoading != null
        ) {
            // Example: isAvailableShipToHome null becomes true and areAllVariantsOutOfStock null
            // becomes false, whereas productDeliveryOption and availabilityData are passed through
            // as null.
            AddToCartData(
                    currentSelection = currentSelection,
                    isInvalid = isInvalid,
                    isLoading = isLoading,
                    productDeliveryOption = productDeliveryOption,
                    availabilityData = availabilityData,
                    isAvailableShipToHome = isAvailableShipToHome ?: true,
                    areAllVariantsOutOfStock = areAllVariantsOutOfStock ?: false
            )
        } else {
            null
        }
    }

}
