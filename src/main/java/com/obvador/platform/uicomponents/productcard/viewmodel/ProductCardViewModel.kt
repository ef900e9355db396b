/*
 * Declares the observable state a product card view reads, one LiveData per displayed value, and a
 * bind entry point that fills it all from a single ProductCard.
 */
package com.obvador.platform.uicomponents.productcard.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.app.platform.domain.models.Price
import com.obvador.platform.uicomponents.productcard.model.ProductCard

interface ProductCardViewModel {

    val image: LiveData<String>
    val originalPrice: LiveData<String>
    val salePrice: LiveData<String>
    val name: LiveData<String>
    val description: LiveData<String>
    val price: LiveData<Price>
    val isNew: LiveData<Boolean>
    val isLowStock: LiveData<Boolean>
    val isOutOfStock: LiveData<Boolean>
    val badge: LiveData<Any>

    fun bind(productCard: ProductCard)

}
