/*
 * Builds a domain ProductDetail from one network product detail and the target it was requested
 * for, handing each field to an injected mapper. The default variant id is resolved first and then
 * used in two places: as a field of the result and as input to the preselected-form lookup, so
 * both describe the same variant. Plain string fields fall back to empty strings when they or
 * their parent objects are null. Custom data stays null unless the network detail carries it.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.platform.component.product.detail.data.datasource.network.mapper.form.PreselectedFormListMapper
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkLink
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkProductDetail
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkReview
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkVariant
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.component.product.detail.domain.model.ProductDetail
import com.obvador.platform.component.product.detail.domain.model.ProductDetailVariant
import com.obvador.platform.component.product.detail.domain.model.Review
import com.obvador.platform.component.product.detail.domain.model.TitledBlock
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkFormList
import com.obvador.platform.component.product.selection.domain.model.Form

/**
 * Each dependency maps one part of the detail. networkToDomainPromotionMapper serves both badges
 * and messages, so any change to it affects both lists.
 */
internal class NetworkToDomainProductDetailMapper(
    private val networkToDomainDefaultVariantIdMapper: NetworkVariantIdMapper,
    private val networkToDomainDescriptionMapper: DescriptionMapper,
    private val networkToDomainReviewMapper: Mapper<Review?, NetworkReview?>,
    private val networkToDomainLinksMapper: SafeListMapper<List<TitledBlock>, List<NetworkLink>>,
    private val networkToDomainPromotionMapper: SafeListMapper<List<String>, List<String>>,
    private val networkToDomainFormListMapper: Mapper<List<List<Form>>, List<NetworkFormList>?>,
    private val networkMapToDomainListVariantMapper: SafeListMapper<List<ProductDetailVariant>, Map<String, NetworkVariant>>,
    private val getPreselectedFormList: PreselectedFormListMapper,
    private val customDataMapper: Mapper<Any?, Map<String, Any?>>
) : NetworkProductDetailDomainMapper {
    /**
     * The productDetailIds target is only passed on, to the variant-id resolver and to the
     * preselected-form mapper. It does not change the other fields.
     */
    override fun map(
        networkProductDetail: NetworkProductDetail,
        productDetailIds: DetailTarget
    ): ProductDetail {
        // Resolved once so that defaultVariantId and preselectedForms cannot disagree. Calling the
        // resolver again inside the builder could pick a different variant if its logic changes.
        val defaultVariantId: String = networkToDomainDefaultVariantIdMapper.resolveVariantId(networkProductDetail, productDetailIds)
        // The safe calls mean a missing meta, details or promotion block passes null to the nested
        // mappers. For example, a null meta gives clientId "" and webUrl "", and passes null to
        // the links mapper.
        return ProductDetail(
            id = networkProductDetail.id.orEmpty(),
            defaultVariantId = defaultVariantId,
            clientId = networkProductDetail.meta?.clientId.orEmpty(),
            webUrl = networkProductDetail.meta?.webUrl.orEmpty(),
            brand = networkProductDetail.details?.brand.orEmpty(),
            description = networkToDomainDescriptionMapper.createDescription(
                networkProductDetail.details?.description,
                networkProductDetail.details?.descriptionRaw
            ),
            review = networkToDomainReviewMapper.map(networkProductDetail.review),
            links = networkToDomainLinksMapper.map(networkProductDetail.meta?.links),
            badges = networkToDomainPromotionMapper.map(networkProductDetail.promotion?.badges),
            messages = networkToDomainPromotionMapper.map(networkProductDetail.promotion?.messages),
            forms = networkToDomainFormListMapper.map(networkProductDetail.forms),
            preselectedForms = getPreselectedFormList.mapPreselectedForms(
                defaultVariantId,
                networkProductDetail,
                productDetailIds
            ),
            variants = networkMapToDomainListVariantMapper.map(networkProductDetail.variants),
            customData = networkProductDetail.customData?.let { customDataMapper.map(it) }
        )
    }
}
