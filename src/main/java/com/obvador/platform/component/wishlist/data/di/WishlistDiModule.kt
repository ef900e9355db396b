/*
 * Declares the string qualifiers that the wishlist mapper definitions use to register and look up
 * one another, and the Koin module for the wishlist data layer. Koin identifies a definition by
 * its erased class plus its qualifier, so every Mapper variant needs its own name. Both
 * registration and lookup read these same vals, so renaming or moving a mapper class changes the
 * string in both places at once.
 */
package com.obvador.platform.component.wishlist.data.di

import com.obvador.platform.component.wishlist.data.datasource.local.mapper.NetworkToRoomWishlistItemMapper
import com.obvador.platform.component.wishlist.data.datasource.local.mapper.RoomToNetworkWishlistItemMapper
import com.obvador.platform.component.wishlist.data.datasource.network.mapper.NetworkWishlistItemIdsListingIdMapper
import com.obvador.platform.component.wishlist.data.datasource.network.mapper.NetworkWishlistItemIdsProductIdMapper
import com.obvador.platform.component.wishlist.data.mapper.NetworkToDomainWishlistItemMapper
import com.obvador.platform.component.wishlist.data.mapper.NetworkToDomainWishlistItemSizeMapper
import com.obvador.platform.component.wishlist.data.mapper.NetworkToDomainWishlistItemV2VariantMapper
import com.obvador.platform.component.wishlist.data.mapper.ExternalIdsMapper
import org.koin.dsl.module

// Koin qualifier names: each mapper is named by its class, its list variant by "List" plus that class name.
val wishlistItemToListingIdsMapperName: String = NetworkWishlistItemIdsListingIdMapper::class.java.name

/**
 * java.name gives the fully qualified name with no separator after "List". For
 * NetworkToDomainWishlistItemMapper, the value is
 * "Listcom.obvador.platform.component.wishlist.data.mapper.NetworkToDomainWishlistItemMapper".
 */
val listWishlistItemToListingIdsMapperName: String = "List" + wishlistItemToListingIdsMapperName

/**
 * Unlike the other mapper names, this one has no List counterpart.
 */
val wishlistIdsMapperName: String = ExternalIdsMapper::class.java.name

val wishlistItemToProductIdsMapperName: String = NetworkWishlistItemIdsProductIdMapper::class.java.name

val listWishlistItemToProductIdsMapperName: String = "List" + wishlistItemToProductIdsMapperName

val networkToDomainWishlistItemSizeMapperName: String = NetworkToDomainWishlistItemSizeMapper::class.java.name

val listNetworkToDomainWishlistItemSizeMapperName: String = "List" + networkToDomainWishlistItemSizeMapperName

val networkToDomainWishlistItemMapperName: String = NetworkToDomainWishlistItemMapper::class.java.name

val listNetworkToDomainWishlistItemMapperName: String = "List" + networkToDomainWishlistItemMapperName

val networkToRoomWishlistItemMapperName: String = NetworkToRoomWishlistItemMapper::class.java.name

val listNetworkToRoomWishlistItemMapperName: String = "List" + networkToRoomWishlistItemMapperName

val roomToNetworkWishlistItemIdsMapperName: String = RoomToNetworkWishlistItemMapper::class.java.name

val listRoomToNetworkWishlistItemIdsMapperName: String = "List" + roomToNetworkWishlistItemIdsMapperName

val networkVariantToWishlistMapperName: String = NetworkToDomainWishlistItemV2VariantMapper::class.java.name

val listNetworkVariantToWishlistMapperName: String = "List" + networkVariantToWishlistMapperName

/**
 * With createdAtStart set to false, Koin creates the definitions declared by WishlistModuleConfig
 * only when they are first requested, not when the module loads.
 */
val wishlistComponentDataModule = module(false, WishlistModuleConfig)
