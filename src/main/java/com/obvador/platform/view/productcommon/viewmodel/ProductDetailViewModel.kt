/*
 * Holds the observable state of a product detail page. bind takes one UiProductDetail and spreads
 * it across per-field LiveData. It derives hasVideo from videoUrl and runs three mappers for the
 * favourite item, review and wishlist model. Wishlist settings come from WishlistSettingsHolder:
 * the enabled flag is read once at construction, the level on every bind.
 */
package com.obvador.platform.view.productcommon.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.app.platform.domain.models.Price
import com.obvador.platform.component.product.detail.domain.model.Description
import com.obvador.platform.component.product.detail.domain.model.TitledBlock
import com.obvador.platform.component.wishlistv3.domain.settings.WishlistSettingsHolder
import com.obvador.platform.core.ui.livedata.setIfChanged
import com.obvador.platform.favouriteview.model.FavouriteItem
import com.obvador.platform.view.addtowishlistv3.model.AddToWishlistModel
import com.obvador.platform.view.product.review.mapper.ProductReviewMapper
import com.obvador.platform.view.productcommon.mapper.ProductDetailToFavouriteItemMapper
import com.obvador.platform.view.productcommon.mapper.UiListingToAddToWishlistDtoMapper
import com.obvador.platform.view.productcommon.model.UiProductDetail
import com.obvador.platform.view.reviews.review.model.UiReview

class ProductDetailViewModel(
        private val productDetailToFavouriteItemMapper: ProductDetailToFavouriteItemMapper,
        private val reviewToUiReviewMapper: ProductReviewMapper,
        private val uiListingToAddToWishlistDTOMapper: UiListingToAddToWishlistDtoMapper
) : ProductDetailObservables {

    override val productDetail: MutableLiveData<UiProductDetail> = MutableLiveData()

    override val id: MutableLiveData<String> = MutableLiveData()

    override val listingId: MutableLiveData<String> = MutableLiveData()

    override val images: MutableLiveData<List<String>> = MutableLiveData()

    /**
     * Starts at false, so observers get a value before the first bind; the other fields have none
     * until then.
     */
    override val hasVideo: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }

    override val videoUrl: MutableLiveData<String?> = MutableLiveData()

    override val favouriteItem: MutableLiveData<FavouriteItem> = MutableLiveData()

    override val brand: MutableLiveData<String> = MutableLiveData()

    override val name: MutableLiveData<String> = MutableLiveData()

    override val description: MutableLiveData<Description?> = MutableLiveData()

    override val badges: MutableLiveData<List<String>> = MutableLiveData()

    /**
     * Not declared in ProductDetailObservables, so only callers holding this concrete class can
     * observe the web URL.
     */
    val webUrl: MutableLiveData<String> = MutableLiveData()

    override val links: MutableLiveData<List<TitledBlock>> = MutableLiveData()

    override val review: MutableLiveData<UiReview?> = MutableLiveData()

    override val pricing: MutableLiveData<Price> = MutableLiveData()

    /**
     * Read once when the view model is created and never written again, so later changes to the
     * default settings do not show here.
     */
    override val isWishlistEnabled: MutableLiveData<Boolean> = MutableLiveData(
        WishlistSettingsHolder.defaultSettingsFactory().isWishlistV3Enabled
    )

    override val addToWishlist: MutableLiveData<AddToWishlistModel?> =
        MutableLiveData()

    /**
     * Must run on the main thread, because addToWishlist is written through LiveData's value
     * setter, which throws on other threads.
     */
    override fun bind(productDetail: UiProductDetail) {
        this.productDetail.setIfChanged(productDetail)
        this.id.setIfChanged(productDetail.id)
        this.listingId.setIfChanged(productDetail.listingId)
        this.images.setIfChanged(productDetail.images)
        // Derived only from whether videoUrl is null, so it stays consistent with videoUrl after
        // each bind.
        this.hasVideo.setIfChanged(productDetail.videoUrl != null)
        this.videoUrl.setIfChanged(productDetail.videoUrl)
        this.favouriteItem.setIfChanged(productDetailToFavouriteItemMapper.toFavouriteItem(productDetail))
        this.brand.setIfChanged(productDetail.brand)
        this.name.setIfChanged(productDetail.name)
        this.badges.setIfChanged(productDetail.badges)
        this.description.setIfChanged(productDetail.description)
        this.webUrl.setIfChanged(productDetail.webUrl)
        this.links.setIfChanged(productDetail.links)
        // The review is mapped from the whole detail, not just its review field, and may be null.
        this.review.setIfChanged(reviewToUiReviewMapper.map(productDetail))
        this.pricing.setIfChanged(productDetail.pricing)
        // Assigned directly rather than through setIfChanged, so observers get the model on every
        // bind, or null when the level cannot be built. The level is reread from the default
        // settings each time.
        this.addToWishlist.value = uiListingToAddToWishlistDTOMapper.toAddToWishlistModel(
            uiProductDetail = productDetail,
            wishlistLevel = WishlistSettingsHolder.defaultSettingsFactory().wishlistLevel
        )
    }
}
