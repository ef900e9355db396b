/*
 * Converts a network cart item into the checkout CartItem. Prices and promotions go to injected
 * list mappers, and the raw custom data map goes to a custom data mapper. Stock state is derived
 * from the fulfilment flags in that custom data, not read from a stock field. Missing strings
 * become empty and a missing quantity becomes 0.
 */
package com.obvador.app.client.data.network.mapper

import com.obvador.app.client.domain.models.HotTopicCartItemCustomData
import com.obvador.app.platform.domain.models.Price.SimplePrice
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCartItem
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCartPrice
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkPromotion
import com.obvador.platform.component.checkout.domain.model.CartItem
import com.obvador.platform.component.checkout.domain.model.Promotion

/**
 * Maps [NetworkCartItem] response to [CartItem] model including custom data.
 */
public class NetworkCartItemMapper(
  private val cartPriceMapper: SafeListMapper<SimplePrice, NetworkCartPrice>,
  private val networkToDomainPromotionMapperList: SafeListMapper<List<Promotion>, List<NetworkPromotion>>,
  private val customDataMapper: Mapper<Any, Map<String, Any?>>,
) : Mapper<CartItem, NetworkCartItem> {

  private fun isAvailable(isAvailableShipToHome: Boolean, isAvailableForStorePickUp: Boolean): Boolean {
    // Returns true when either fulfilment channel is open, so only both false gives out of stock.
    return (isAvailableShipToHome || isAvailableForStorePickUp)
  }

  override fun map(origin: NetworkCartItem): CartItem {
    val customDataObject: Any? = origin.customData?.let(customDataMapper::map)
    // origin.customData must be present and the mapper must return HotTopicCartItemCustomData, or
    // this cast fails.
    val customData: HotTopicCartItemCustomData = customDataObject as HotTopicCartItemCustomData
    // A missing ship-to-home flag counts as available and a missing pickup flag as unavailable, so
    // an item with neither flag is in stock. A variant name containing "ONE SIZE" in any case,
    // such as "One Size", becomes empty.
    return CartItem(
      id = origin.id.orEmpty(),
      productId = origin.productId.orEmpty(),
      listingId = origin.listingId.orEmpty(),
      brand = origin.brand.orEmpty(),
      color = origin.color.orEmpty(),
      isInStock = isAvailable(
        isAvailableShipToHome = customData.isAvailableShipToHome ?: true,
        isAvailableForStorePickUp = customData.availableForStorePickUp ?: false
      ),
      title = origin.title.orEmpty(),
      thumbnailUrl = origin.thumbnailUrl.orEmpty(),
      quantity = origin.quantity ?: 0,
      variantId = origin.variantId.orEmpty(),
      variantName = with(origin.variantName) { if (this?.contains("ONE SIZE", true) == true) "" else this }.orEmpty(),
      price = cartPriceMapper.map(origin.price),
      total = cartPriceMapper.map(origin.total),
      promotions = networkToDomainPromotionMapperList.map(origin.promotions),
      customData = customData
    )
  }
}
