/*
 * Derives view-ready LiveData from the shared product detail observables. It pairs the product
 * with its images or its video URL through PairLiveData and maps each value into a gallery, video
 * or share model.
 */
package com.obvador.platform.view.product.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.obvador.core.presentation.livedata.PairLiveData
import com.obvador.platform.view.product.gallery.base.model.ProductGallery
import com.obvador.platform.view.product.share.model.ShareContent
import com.obvador.platform.view.productcommon.viewmodel.ProductDetailObservables
import com.obvador.platform.view.video.model.ProductVideo
import com.obvador.platform.view.video.model.VideoData

internal fun ProductDetailObservables.productGalleryLiveData(): LiveData<ProductGallery> {
    // In each pair, first is the product and second is the image list. The id, clientId and name
    // come from the product.
    return PairLiveData(productDetail, images).map {
        ProductGallery(it.second, it.first.id, it.first.clientId, it.first.name)
    }
}

internal fun ProductDetailObservables.productVideoLiveData(): LiveData<ProductVideo> {
    // If the video URL is null, orEmpty turns it into an empty string, so VideoData.Url always
    // receives a non-null value.
    return PairLiveData(productDetail, videoUrl).map {
        ProductVideo(
            productId = it.first.id,
            clientId = it.first.clientId,
            productTitle = it.first.name,
            videoData = VideoData.Url(it.second.orEmpty())
        )
    }
}

internal fun ProductDetailObservables.shareContentLiveData(): LiveData<ShareContent> =
    productDetail.map {
        // The description is null when the product has none, and it is passed on unchanged as
        // null.
        ShareContent(
            productId = it.id,
            clientId = it.clientId,
            link = it.webUrl,
            title = it.name,
            description = it.description?.text
        )
    }
