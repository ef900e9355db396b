/*
 * Builds a domain wishlist variant from its network form. Missing strings become "" and missing
 * lists become empty. Stock, price and custom data are handed to injected mappers. The price is
 * picked from the variant's per-currency price map using the current country's currency code, so
 * the same variant maps differently when the country config changes.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.mapper

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.data.network.api.models.NetworkStock
import com.obvador.app.platform.domain.models.Price.SimplePrice
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.selection.domain.model.ProductStock
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkPrice
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistVariant
import com.obvador.platform.component.wishlistv3.domain.model.WishlistVariant

/**
 * The country config is read on every map call, not stored, so each call uses the currency in
 * effect at that moment.
 */
class NetworkToDomainVariantMapper(
    private val getCurrentCountryConfig: CurrentCountryConfigProvider,
    private val networkToDomainStockMapper: Mapper<ProductStock, NetworkStock?>,
    private val networkToDomainPriceMapper: Mapper<SimplePrice, NetworkPrice?>,
    private val customDataMapper: Mapper<Any?, Map<String, Any?>>,
) : Mapper<WishlistVariant, NetworkWishlistVariant> {

    /**
     * Form ids come from the forms map's values, and forms without an id are dropped. If prices is
     * null or has no entry for the current currency, the price mapper receives null and yields a
     * zero regular price. Custom data is mapped only when present.
     */
    override fun map(origin: NetworkWishlistVariant) = WishlistVariant(
        id = origin.id ?: "",
        listingId = origin.listingId ?: "",
        formsIds = origin.forms?.values?.mapNotNull { it.id } ?: emptyList(),
        stock = networkToDomainStockMapper.map(origin.stock),
        images = origin.images?.default ?: emptyList(),
        name = origin.name ?: "",
        price = networkToDomainPriceMapper.map(
            origin.prices?.get(getCurrentCountryConfig.getCurrentCountryConfig().currencyCode)
        ),
        customData = origin.customData?.let { customDataMapper.map(it) },
    )
}
