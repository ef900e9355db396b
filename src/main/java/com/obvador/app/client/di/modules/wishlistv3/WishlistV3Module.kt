package com.obvador.app.client.di.modules.wishlistv3

import com.obvador.app.client.view.wishlistv3.mapper.WishlistItemMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.view.wishlistv3.model.WishlistEntry
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * [Module] instance created out of wishlist component module function.
 */
private val module: Module = module {

    // The inner mapper is looked up under this qualifier extended with "Platform" and the Mapper
    // class name, so it is a separate binding from the one registered here.
    factory<Mapper<ProductCard, WishlistEntry.WishlistItem>>(named("uiWishlistItemToProductCardName")) {
        WishlistItemMapper(
            delegate = get(named("uiWishlistItemToProductCardName" + "Platform" + Mapper::class.java.name)),
            context = get()
        )
    }
}

/**
 * Will return a module in case you want to initialize them with koin lately.
 */
fun getModule(): Module = module

object WishlistV3Module {
    fun getModule() = module
}
