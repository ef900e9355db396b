/*
 * Adds the wishlist data layer's mappers, network API, Room storage and repository to a Koin
 * module. Named mappers come first and are keyed by qualifier names, and the rest are keyed by
 * type. Koin builds each entry only when something resolves it, so the order of registration does
 * not decide the order of construction.
 */
package com.obvador.platform.component.wishlist.data.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Registers the wishlist data definitions of this package under the qualifier names of
 * WishlistDiModule; the database is a single, everything else a factory.
 */
internal object WishlistModuleConfig : (Module) -> Unit {
    /**
     * The object is itself a function of Module, so it works on a module that something else
     * creates and applies it to; it only adds definitions and keeps no state of its own.
     */
    override fun invoke(module: Module) {
        with(module) {
            // A factory builds a new instance on every lookup, so no mapper instance is shared
            // between the objects that request it.
            factory(named(wishlistItemToListingIdsMapperName), definition = WishlistItemIdsMapperFactory)
            factory(named(listWishlistItemToListingIdsMapperName), definition = WishlistItemIdsListMapperFactory)
            factory(named(wishlistIdsMapperName), definition = WishlistIdsMapperDefinition)
            factory(named(wishlistItemToProductIdsMapperName), definition = WishlistItemToProductIdsMapperDefinition)
            factory(named(listWishlistItemToProductIdsMapperName), definition = WishlistItemToProductIdsListDefinition)
            factory(named(networkToDomainWishlistItemSizeMapperName), definition = NetworkToDomainWishlistItemSizeMapperDefinition)
            factory(named(listNetworkToDomainWishlistItemSizeMapperName), definition = NetworkToDomainWishlistItemSizeListDefinition)
            factory(named(networkToDomainWishlistItemMapperName), definition = NetworkToDomainWishlistItemDefinition)
            factory(named(listNetworkToDomainWishlistItemMapperName), definition = NetworkToDomainWishlistItemListDefinition)
            // This qualifier is the literal text given here, so a lookup must pass exactly this
            // text to find the definition.
            factory(named("networkToDomainWishlistPoqResultMapperName"), definition = PoqResultWishlistItemListDefinition)
            factory(named(networkToRoomWishlistItemMapperName), definition = NetworkToRoomWishlistItemDefinition)
            factory(named(listNetworkToRoomWishlistItemMapperName), definition = RoomWishlistItemEntityListDefinition)
            factory(named(roomToNetworkWishlistItemIdsMapperName), definition = RoomToNetworkWishlistItemIdsDefinition)
            factory(named(listRoomToNetworkWishlistItemIdsMapperName), definition = NetworkWishlistItemIdsListDefinition)
            factory(named(networkVariantToWishlistMapperName), definition = WishlistVariantMapperFactory)
            factory(named(listNetworkVariantToWishlistMapperName), definition = WishlistItemListMapperFactory)
            // From here on the definitions carry no qualifier, so Koin finds each one by the type
            // its definition returns.
            factory(definition = WishlistCountryMapperFactory)
            factory(definition = WishlistMapperAdapterFactory)
            factory(definition = WishlistItemMapperFactory)
            factory(definition = WishlistApiDefinition)
            factory(definition = WishlistApiServiceDefinition)
            factory(definition = WishlistModelFactoryDefinition)
            factory(definition = RoomWishlistFactoryDefinition)
            // The single is created on its first lookup and then handed to every later lookup,
            // whichever definition asks for it.
            single(definition = WishlistDatabaseProvider)
            factory(definition = WishlistLocalFactoryProvider)
            factory(definition = WishlistRoomDatabaseFactory)
            factory(definition = WishlistStorageFactory)
            factory(definition = WishlistRepositoryFactory)
        }
    }
}
