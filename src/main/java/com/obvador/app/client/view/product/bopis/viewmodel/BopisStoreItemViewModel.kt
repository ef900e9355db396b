/*
 * Contract for one store row: bind copies a UiBopisStore into observable fields that the row
 * reads.
 */
package com.obvador.app.client.view.product.bopis.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.app.client.view.product.bopis.model.UiBopisStore

interface BopisStoreItemViewModel {

    fun bind(uiBopisStore: UiBopisStore)

    val isSelected: LiveData<Boolean>

    /**
     * Null when the bound store has no distance.
     */
    val distance: LiveData<Double?>

    val name: LiveData<String>

    val address: LiveData<String>

    val isInStock: LiveData<Boolean>

    val deliveryMessage: LiveData<String>
}
