/*
 * Exposes one store row's values as LiveData, refreshed each time bind is called with a new
 * UiBopisStore.
 */
package com.obvador.app.client.view.product.bopis.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.app.client.view.product.bopis.model.UiBopisStore

class BopisStoreItemViewModelImpl : BopisStoreItemViewModel {

    /**
     * The overrides narrow the interface types to MutableLiveData, so any holder of this class can
     * also write them.
     */
    override val name: MutableLiveData<String> = MutableLiveData()
    override val address: MutableLiveData<String> = MutableLiveData()
    override val distance: MutableLiveData<Double?> = MutableLiveData()
    override val isInStock: MutableLiveData<Boolean> = MutableLiveData()
    override val deliveryMessage: MutableLiveData<String> = MutableLiveData()
    override val isSelected: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Sets values directly, so it must run on the main thread; each call overwrites all six
     * fields, so a reused row shows nothing from its previous store.
     */
    override fun bind(uiBopisStore: UiBopisStore) {
        name.value = uiBopisStore.name
        address.value = uiBopisStore.address
        distance.value = uiBopisStore.distance
        isInStock.value = uiBopisStore.isInStock
        deliveryMessage.value = uiBopisStore.deliveryMessage
        isSelected.value = uiBopisStore.isSelected
    }
}
