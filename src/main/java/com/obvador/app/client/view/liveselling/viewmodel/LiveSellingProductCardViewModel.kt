/*
 * Holds the title, price and image state for one product card as LiveData. bindProductCard sets
 * all three from a ProductCard, replacing any earlier values, and must run on the main thread.
 */
package com.obvador.app.client.view.liveselling.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvador.app.platform.domain.models.Price
import com.obvador.platform.uicomponents.productcard.model.ProductCard

class LiveSellingProductCardViewModel {

    private val titleMutable = MutableLiveData<String>()
    val title: LiveData<String> = titleMutable

    private val priceMutable = MutableLiveData<Price>()
    val price: LiveData<Price> = priceMutable

    private val imageUrlMutable = MutableLiveData<String>()
    val imageUrl: LiveData<String> = imageUrlMutable

    fun bindProductCard(productCard: ProductCard) {
        titleMutable.value = productCard.name
        priceMutable.value = productCard.pricing
        imageUrlMutable.value = productCard.badge
    }
}
