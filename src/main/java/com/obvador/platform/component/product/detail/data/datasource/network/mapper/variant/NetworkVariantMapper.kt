package com.obvador.platform.component.product.detail.data.datasource.network.mapper.variant

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.domain.models.Price
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkImages
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkPrice
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkVariant
import com.obvador.platform.component.product.detail.domain.model.ProductDetailVariant
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkForm
import com.obvador.platform.component.product.selection.domain.model.ProductStock
import com.obvador.app.platform.data.network.api.models.NetworkStock

/**
 * Creates [ProductDetailVariant] from [NetworkVariant].
 *
 * @property networkMapToDomainListFormMapper [SafeListMapper] that creates a [List] of [String] from [Map] of [NetworkForm] items.
 * @property networkToDomainListImagesMapper [SafeListMapper] that creates a [List] of [String] from [NetworkImages] items.
 * @property networkToDomainProductDetailPriceMapper [SafeListMapper] that creates a [Map] of [String] to [Price.SimplePrice]
 * from [Map] of [String] to [NetworkPrice] items.
 * @property networkToDomainStockMapper [Mapper] that creates a [ProductStock] from [NetworkStock].
 * @property customDataMapper [Mapper] that creates the custom data object from the custom data [Map].
 * @property networkToDomainPriceMapper [DomainPriceMapper] used to create [Price.SimplePrice] from [NetworkPrice].
 * @property getCurrentCountryConfig [CurrentCountryConfigProvider] provides the current country config.
 */
class NetworkVariantMapper(
    private val networkMapToDomainListFormMapper: SafeListMapper<List<String>, Map<String, NetworkForm>>,
    private val networkToDomainListImagesMapper: SafeListMapper<List<String>, NetworkImages?>,
    private val networkToDomainProductDetailPriceMapper: SafeListMapper<Map<String, Price.SimplePrice>, Map<String, NetworkPrice>>,
    private val networkToDomainStockMapper: Mapper<ProductStock, NetworkStock?>,
    private val customDataMapper: Mapper<Any?, Map<String, Any?>>,
    private val networkToDomainPriceMapper: DomainPriceMapper,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider
) : Mapper<ProductDetailVariant, NetworkVariant> {

    /**
     * Missing id, listing id and name become empty strings. Video URL and custom data stay null
     * when absent.
     */
    override fun map(origin: NetworkVariant): ProductDetailVariant = ProductDetailVariant(
        id = origin.id.orEmpty(),
        listingId = origin.listingId.orEmpty(),
        name = origin.name.orEmpty(),
        formsIds = networkMapToDomainListFormMapper.map(origin.forms),
        images = networkToDomainListImagesMapper.map(origin.images),
        videoUrl = origin.meta?.videoURL,
        prices = networkToDomainProductDetailPriceMapper.map(origin.prices),
        price = origin.prices?.get(getCurrentCountryConfig.getCurrentCountryConfig().currencyCode)
            .let(networkToDomainPriceMapper::map),
        stock = networkToDomainStockMapper.map(origin.stock),
        customData = origin.customData?.let(customDataMapper::map)
    )
}
