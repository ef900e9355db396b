/*
 * Maps a product card view model's custom data into a review rating stream, which emits null
 * whenever that data is not ProductListCustomData.
 */
package com.obvador.app.client.view.productcard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.obvador.app.client.view.productlist.model.ProductListCustomData
import com.obvador.platform.uicomponents.productcard.viewmodel.ProductCardViewModel

internal fun ProductCardViewModel.reviewRatingLiveData(): LiveData<Float?> = Transformations.map(this.customData) {
    (it as? ProductListCustomData)?.reviewRating
}
