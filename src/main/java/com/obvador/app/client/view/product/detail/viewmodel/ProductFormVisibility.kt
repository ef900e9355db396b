/*
 * Keeps show flags for the primary and secondary form pickers and sets them from stock state and
 * from which forms exist. Callers observe them only through the read-only LiveData properties.
 */
package com.obvador.app.client.view.product.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class ProductFormVisibility {

    private val primaryVisible = MutableLiveData<Boolean>()
    private val secondaryVisible = MutableLiveData<Boolean>()

    fun updateVisibility(
            inStockVisible: Boolean,
            hasPrimaryForm: Boolean,
            hasSecondaryForm: Boolean,
            secondaryFormFirst: Boolean
    ) {
        // When the item is not in stock nothing is written, so both flags keep their previous
        // values.
        if (!inStockVisible) return

        // Only the last branch writes false. The other branches set one flag to true and leave the
        // other flag as it was.
        if (hasPrimaryForm && !hasSecondaryForm) {
            primaryVisible.value = true
        } else if (hasSecondaryForm && !hasPrimaryForm) {
            secondaryVisible.value = true
        } else if (hasPrimaryForm && hasSecondaryForm) {
            // With both forms present, the form ordered first is shown.
            if (!secondaryFormFirst) {
                primaryVisible.value = true
            } else {
                secondaryVisible.value = true
            }
        } else {
            // With neither form present, the primary flag is shown and the secondary flag is
            // cleared explicitly.
            primaryVisible.value = true
            secondaryVisible.value = false
        }
    }

    val primaryVisibility: LiveData<Boolean> = primaryVisible

    val secondaryVisibility: LiveData<Boolean> = secondaryVisible
}
