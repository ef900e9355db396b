/*
 * Holds one product list item's display data as LiveData fields for views to observe. Wishlist and
 * list settings are read once from their default factories when the object is built, and they seed
 * the wishlist and favourite flags. setProductListItem then fills each item-derived field from the
 * given UiListing, using the injected mappers for the favourite, product card and detail target
 * values. It must run on the main thread, because assigning LiveData.value elsewhere throws.
 */
package com.obvador.platform.view.product.list.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.app.platform.domain.models.Price
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.component.wishlistv3.domain.settings.WishlistComponentSettings
import com.obvador.platform.component.wishlistv3.domain.settings.WishlistLevel
import com.obvador.platform.component.wishlistv3.domain.settings.WishlistSettingsHolder
import com.obvador.platform.favouriteview.model.FavouriteItem
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.view.addtowishlistv3.model.AddToWishlistModel
import com.obvador.platform.view.formselection.form.model.UiFormWithStock
import com.obvador.platform.view.product.list.ProductListSettings
import com.obvador.platform.view.product.list.ProductListSettingsFactory
import com.obvador.platform.view.product.list.mapper.UiListingToProductDetailMapper
import com.obvador.platform.view.product.list.model.ProductListItem

/**
 * [ProductListViewStateImpl] is a default implementation of [ProductListViewState].
 *
 */
internal class ProductListViewStateImpl(
    private val productListItemToFavouriteItemListItemMapper: Mapper<FavouriteItem, ProductListItem.UiListing>,
    private val productListItemToProductCardMapper: Mapper<ProductCard, ProductListItem.UiListing>,
    override val productListViewModel: ProductListViewModelContract,
    private val uiListingToProductDetailIdsMapper: UiListingToProductDetailMapper
) : ProductListViewState {

    /**
     * Both settings objects are fetched once per instance and kept; the flags below and the quick
     * add check read from these captured objects.
     */
    private val wishlistSettings: WishlistComponentSettings = WishlistSettingsHolder.defaultSettingsFactory()
    private val listSettings: ProductListSettings = ProductListSettingsFactory.defaultSettingsFactory()

    override val productListItemState = MutableLiveData<ProductListItem.UiListing>()
    val productName = MutableLiveData<String>()
    val productTitle = MutableLiveData<String>()

    override val imageUrls = MutableLiveData<List<String>>()
    val selectedForm = MutableLiveData<String?>()

    val price = MutableLiveData<Float>()
    val stockCount = MutableLiveData<Int>()
    val sizeOptions = MutableLiveData<List<String>?>()
    val categories = MutableLiveData<List<String>?>()

    val formOptions = MutableLiveData<List<UiFormWithStock>>()

    override val favouriteState = MutableLiveData<FavouriteItem>()

    val promotion = MutableLiveData<Price?>()

    val availableState = MutableLiveData<Boolean>()

    override val isQuickAddEnabled = MutableLiveData<Boolean>()

    /**
     * Set once from the list settings' showAddToCart value at construction; setProductListItem
     * never changes it.
     */
    override val isFavouriteEnabled = MutableLiveData<Boolean>(listSettings.showAddToCart)

    override val productCardState = MutableLiveData<ProductCard>()

    override val isWishlistEnabled = MutableLiveData(wishlistSettings.isWishlistV3Enabled)

    /**
     * True for every wishlist level except VARIANT, so any level other than variant-level counts
     * as the simple wishlist.
     */
    override val isWishlistSimple = MutableLiveData(wishlistSettings.wishlistLevel != WishlistLevel.VARIANT)

    override val addToWishlistState = MutableLiveData<AddToWishlistModel>()

    override val productDetailState = MutableLiveData<DetailTarget>()

    /**
     * Method for assigning a new product list item.
     *
     * @param productListItem [ProductListItem] to be assigned to [productListItemState]
     */
    override fun setProductListItem(productListItem: ProductListItem.UiListing) {
        // Each assignment notifies observers synchronously, so an observer of productListItemState
        // runs while the fields below still hold the previous item's values.
        this.productListItemState.value = productListItem
        this.productName.value = productListItem.brand
        this.productTitle.value = productListItem.name
        this.imageUrls.value = productListItem.images
        // Takes the first image url, or null when the images list is empty, since getOrNull avoids
        // an index exception.
        this.selectedForm.value = productListItem.images.getOrNull(0)
        this.price.value = productListItem.review.rating
        this.stockCount.value = productListItem.review.count
        this.sizeOptions.value = productListItem.badges
        this.categories.value = productListItem.messages
        // Only the first form group is exposed; with no groups the options become an empty list
        // rather than null.
        this.formOptions.value = productListItem.forms.firstOrNull() ?: emptyList()
        this.favouriteState.value = productListItemToFavouriteItemListItemMapper.map(productListItem)
        this.promotion.value = productListItem.pricing
        this.availableState.value = productListItem.isThereMoreVariantGroups
        // Quick add needs both conditions: isThereMoreVariantGroups true with showFormPicker false
        // gives false, while availableState above is still true.
        this.isQuickAddEnabled.value = productListItem.isThereMoreVariantGroups && listSettings.showFormPicker
        this.productCardState.value = productListItemToProductCardMapper.map(productListItem)
        this.addToWishlistState.value = productListItem.addToWishlistDTO
        this.productDetailState.value = uiListingToProductDetailIdsMapper.map(productListItem)
    }
}
