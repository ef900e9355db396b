package com.obvador.platform.component.product.list.data.datasource.network.mapper

import com.obvador.app.platform.domain.models.Price
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkListing
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkListingPrice
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkReview
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkVariantGroup
import com.obvador.platform.component.product.list.domain.model.Listing
import com.obvador.platform.component.product.list.domain.model.Review
import com.obvador.platform.component.product.list.domain.model.VariantGroup
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkFormList
import com.obvador.platform.component.product.selection.domain.model.Form

/**
 * Defines the [Mapper] implementation to transform [NetworkListing] into [Listing]
 *
 * @property networkToDomainReviewMapper Defines the [Mapper] instance to transform [NetworkReview] into [Review]
 * @property networkToDomainPromotionsMapper Defines the [SafeListMapper] instance to transform
 * the promotion badges and messages lists of string
 * @property networkToDomainFormListMapper Defines the [Mapper] instance to transform
 * the list of [NetworkFormList] into lists of [Form]
 * @property networkToDomainVariantGroupListMapper Defines the [SafeListMapper] instance to transform
 * list of variant group [NetworkVariantGroup] into [VariantGroup]
 * @property networkToDomainPricingMapper Defines the [Mapper] instance to transform [NetworkListingPrice] into [Price]
 * @property customDataMapper Defines the [Mapper] instance to transform the custom data map
 *
 * @constructor Creates an instance of [ListingMapper]
 */
class ListingMapper(
    private val networkToDomainReviewMapper: Mapper<Review, NetworkReview?>,
    private val networkToDomainPromotionsMapper: SafeListMapper<List<String>, List<String>>,
    private val networkToDomainFormListMapper: Mapper<List<List<com.obvador.platform.component.product.selection.domain.model.Form>>, List<NetworkFormList>>,
    private val networkToDomainVariantGroupListMapper: SafeListMapper<List<VariantGroup>, List<NetworkVariantGroup>>,
    private val networkToDomainPricingMapper: Mapper<Price, NetworkListingPrice?>,
    private val customDataMapper: Mapper<Any, Map<String, Any>>
) : Mapper<Listing, NetworkListing> {

    /**
     * Maps [NetworkListing] into its mirrored domain model [Listing]
     *
     * @param origin Defines the [NetworkListing] to be transformed
     *
     * @return Returns its mirrored domain model
     */
    override fun map(origin: NetworkListing): Listing = Listing(
        id = origin.id.orEmpty(),
        productId = origin.productId.orEmpty(),
        brand = origin.brand,
        name = origin.name.orEmpty(),
        review = networkToDomainReviewMapper.map(origin.reviews),
        badges = networkToDomainPromotionsMapper.map(origin.promotions?.badges),
        messages = networkToDomainPromotionsMapper.map(origin.promotions?.messages),
        forms = networkToDomainFormListMapper.map(origin.forms.orEmpty()),
        variantGroups = networkToDomainVariantGroupListMapper.map(origin.variantGroups),
        pricing = networkToDomainPricingMapper.map(origin.priceRange),
        customData = origin.customData?.let { customDataMapper.map(it as Map<String, Any>) }
    )
}
