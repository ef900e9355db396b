package com.obvador.platform.view.product.list

import android.content.res.Resources
import com.obvador.platform.component.product.list.ProductListIntegerIds
import org.koin.java.KoinJavaComponent

/**
 * ProductList Settings.
 *
 * @param productListSpanCount the span count of the product list.
 * @param listingSpanCount the span count of the listing item.
 * @param numberOfItemsSpanCount the span count of the number of items item.
 * @param customSpanCount the span count of the custom item.
 * @param loadStateSpanCount the span count of the load state.
 * @param showMultipleImages true if you want to allow to change between one or more images.
 * @param showFormPicker true if you want to show a form picker.
 * @param showAddToCart true if you want to show add to cart button.
 */
data class ProductListSettings(
    val productListSpanCount: Int =
        KoinJavaComponent.getKoin().get<Resources>().getInteger(ProductListIntegerIds.productListSpanCount),
    val listingSpanCount: Int =
        KoinJavaComponent.getKoin().get<Resources>().getInteger(ProductListIntegerIds.listingSpanCount),
    val numberOfItemsSpanCount: Int =
        KoinJavaComponent.getKoin().get<Resources>().getInteger(ProductListIntegerIds.numberOfItemsSpanCount),
    val customSpanCount: Int =
        KoinJavaComponent.getKoin().get<Resources>().getInteger(ProductListIntegerIds.customSpanCount),
    val loadStateSpanCount: Int =
        KoinJavaComponent.getKoin().get<Resources>().getInteger(ProductListIntegerIds.loadStateSpanCount),
    val showMultipleImages: Boolean = false,
    val showFormPicker: Boolean = false,
    val showAddToCart: Boolean = false
)
