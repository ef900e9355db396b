/*
 * Turns the product detail observables into inputs for the image gallery. The loading flag is read
 * from the view model's stock visibility, and the gallery is rebuilt from the latest product
 * detail together with its image list, with a zoom suffix added to each image URL.
 */
package com.obvador.app.client.view.product.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.obvador.app.client.view.product.ProductDetailViewModel
import com.obvador.core.presentation.livedata.PairLiveData
import com.obvador.platform.view.product.gallery.base.model.ProductGallery
import com.obvador.platform.view.productcommon.viewmodel.ProductDetailObservables

fun ProductDetailObservables.isLoading(): LiveData<Boolean> {
    return (this as ProductDetailViewModel).inStockVisible
}

private fun addZoomParameter(imageUrl: String?): String {
    // A null URL becomes an empty string instead of being dropped, so the gallery keeps one entry
    // per source image.
    return if (imageUrl != null) "$imageUrl?\$pdp_hero_zoom\$" else ""
}

fun ProductDetailObservables.getGallery(): LiveData<ProductGallery> {
    return PairLiveData(
            productDetail,
            images
    ).map {
        // The pair's first value is the product detail and its second is the image list.
        ProductGallery(
                images = it.second.map { addZoomParameter(it) },
                productId = it.first.id,
                clientProductId = it.first.clientId,
                productName = it.first.name
        )
    }
}
