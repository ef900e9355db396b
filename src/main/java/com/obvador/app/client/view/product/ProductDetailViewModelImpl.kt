/*
 * A product detail view model that delegates the shared observables to another
 * ProductDetailObservables and adds LiveData for the description, special messages, size guide
 * link and delivery availability. bind rewrites the link list before passing a copy of the product
 * to the delegate. It then fills its own LiveData from the product. It goes on to fill the rest
 * from the variant custom data through the two mappers, but only when that data has the expected
 * type.
 */
package com.obvador.app.client.view.product

import android.text.SpannableStringBuilder
import androidx.lifecycle.MutableLiveData
import com.obvador.app.client.data.network.api.product.detail.models.HotTopicProductVariantCustomData
import com.obvador.app.client.domain.mapper.DropshipSurchargeMessageBuilder
import com.obvador.app.client.domain.model.SpecialMessageFlags
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.detail.domain.model.TitledBlock
import com.obvador.platform.view.productcommon.model.UiProductDetail
import com.obvador.platform.view.productcommon.viewmodel.ProductDetailObservables

/**
 * Kotlin delegation forwards each ProductDetailObservables member to the delegate except those
 * overridden here, such as bind.
 */
class ProductDetailViewModelImpl(
    private val poqProductDetailViewModel: ProductDetailObservables,
    private val specialMessagesMapper: DropshipSurchargeMessageBuilder,
    private val shipItMessageMapper: Mapper<SpannableStringBuilder, HotTopicProductVariantCustomData>
) : ProductDetailViewModel,
    ProductDetailObservables by poqProductDetailViewModel {

    /**
     * Each backing MutableLiveData holds no value until bind sets it.
     */
    private val descriptionData = MutableLiveData<String>()

    override val descriptionText: MutableLiveData<String>
        get() = descriptionData

    private val specialMessagesData = MutableLiveData<List<SpannableStringBuilder>>()

    override val specialMessages: MutableLiveData<List<SpannableStringBuilder>>
        get() = specialMessagesData

    private val shipItAvailableData = MutableLiveData<Boolean>()

    override val shipItAvailable: MutableLiveData<Boolean>
        get() = shipItAvailableData

    private val bopisEligibleData = MutableLiveData<Boolean>()

    override val bopisEligible: MutableLiveData<Boolean>
        get() = bopisEligibleData

    private val availabilityVisibleData = MutableLiveData<Boolean>()

    override val availabilityVisible: MutableLiveData<Boolean>
        get() = availabilityVisibleData

    private val shipItVisibleData = MutableLiveData<Boolean>()

    override val shipItVisible: MutableLiveData<Boolean>
        get() = shipItVisibleData

    private val flagData = MutableLiveData<Boolean>()

    override val pickUpVisible: MutableLiveData<Boolean>
        get() = flagData

    private val pickUpVisibleData = MutableLiveData<Boolean>()

    override val inStockVisible: MutableLiveData<Boolean>
        get() = pickUpVisibleData

    /**
     * The data for the size guide link
     */
    private val sizeGuideLinkData = MutableLiveData<TitledBlock?>()
    override val sizeGuideLink: MutableLiveData<TitledBlock?>
        get() = sizeGuideLinkData

    private val shipItMessageData = MutableLiveData<SpannableStringBuilder>()

    override val shipItMessage: MutableLiveData<SpannableStringBuilder>
        get() = shipItMessageData

    private val inStockData = MutableLiveData<Boolean>()

    val inStockLiveData: MutableLiveData<Boolean>
        get() = inStockData

    /**
     * Setters only store these flags; bind does not read them.
     */
    var isBopisOptionEnabled = false

    var isShipItOptionEnabled = true

    override fun setBopisEnabled(enabled: Boolean) {
        isBopisOptionEnabled = enabled
    }

    override fun setShipItEnabled(enabled: Boolean) {
        isShipItOptionEnabled = enabled
    }

    override fun bind(productDetail: UiProductDetail) {
        // Title matching is exact and case-sensitive, and only the first link with each title is
        // used.
        val sizeGuideLinkItem = productDetail.links.firstOrNull { it.title == "Size Guide" }

        val deliveryLinkItem = productDetail.links.firstOrNull { it.title == "Delivery" }
        val updatedLinkItems = buildLinkItems(sizeGuideLinkItem, deliveryLinkItem, productDetail)

        // For example, links [Info, Size Guide, Delivery] reach the delegate as [Info, Shipping &
        // Returns], while the Size Guide block is exposed separately through sizeGuideLink.
        poqProductDetailViewModel.bind(productDetail.copy(links = updatedLinkItems))
        sizeGuideLink.setValue(sizeGuideLinkItem)

        inStockLiveData.setValue((productDetail.review?.count ?: 0) > 0)

        descriptionText.setValue(
            resolveDescription(productDetail)
        )

        // For any other custom data type the method returns here, so special messages, the ship
        // message and the availability flags keep whatever an earlier bind set.
        val customData =
            productDetail.variantCustomData as? HotTopicProductVariantCustomData ?: return

        specialMessages.setValue(
            specialMessagesMapper.buildSpecialProductMessages(
                buildDisplayModel(customData),
                customData.isVariantLevel
            )
        )

        shipItMessage.setValue(shipItMessageMapper.map(customData))
        shipItAvailable.setValue(customData.notAvailableShipToStore)
        bopisEligible.setValue(customData.isBopisEligible)
        availabilityVisible.setValue(customData.isAvailableShipToHome)
        shipItVisible.setValue(customData.isGiftCard)
        pickUpVisible.setValue(customData.isDonation)
        inStockVisible.setValue(customData.isProductInvalid)
    }

    /**
     * Copies the dropship surcharge and the message flags from the custom data into the input that
     * the special message builder takes.
     */
    private fun buildDisplayModel(customData: HotTopicProductVariantCustomData): SpecialMessageFlags =
        SpecialMessageFlags(
            isDropship = customData.isDropship,
            dropShipSurcharge = customData.dropShipSurcharge,
            isHazmat = customData.isHazmat,
            containsLead = customData.containsLead,
            isClearance = customData.isClearance,
            isNotHotCash = customData.isNotHotCash,
            isNotPromoHotCash = customData.isNotPromoHotCash,
            isPromoNotCombinable = customData.isPromoNotCombinable,
            isPreOrder = customData.isPreOrder
        )

    /**
     * A missing description or missing text yields an empty string.
     */
    private fun resolveDescription(productDetail: UiProductDetail): String =
        productDetail.description?.text ?: ""

    private fun buildLinkItems(
        sizeGuideLinkItem: TitledBlock?,
        deliveryLinkItem: TitledBlock?,
        productDetail: UiProductDetail
    ): List<TitledBlock> {
        // Builds a new list, so the product's own link list is left unchanged.
        val updatedLinkItems = mutableListOf<TitledBlock>()
        updatedLinkItems.addAll(productDetail.links)
        if (sizeGuideLinkItem != null) {
            // remove deletes only the first element equal to the block, so a second equal block
            // later in the list would stay.
            updatedLinkItems.remove(sizeGuideLinkItem)
        }
        if (deliveryLinkItem != null) {
            updatedLinkItems.remove(deliveryLinkItem)
            // The renamed delivery block is appended, so it moves to the end of the list whatever
            // its original position was.
            updatedLinkItems.add(
                when (deliveryLinkItem) {
                    is TitledBlock.Content ->
                        deliveryLinkItem.copy(titleContent = "Shipping & Returns")
                    is TitledBlock.Url ->
                        deliveryLinkItem.copy(titleUrl = "Shipping & Returns")
                }
            )
        }
        return updatedLinkItems
    }
}
