package com.obvador.app.client.di.modules.wishlist

import com.obvador.app.client.data.network.mapper.WishlistVariantMapper
import com.obvador.app.client.view.wishlist.WishlistContract
import com.obvador.app.client.view.wishlist.WishlistPresenter
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemV2Variant
import com.obvador.platform.component.wishlist.data.di.networkVariantToWishlistMapperName
import com.obvador.platform.component.wishlist.domain.model.WishlistItemSize
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The wishlist module.
 *
 * Will initialize all the koin definitions for wishlist.
 */
private val module: Module = module {
    // Registered under the qualifier name taken from WishlistDiModule, so lookups by that same
    // name resolve to this client mapper; a different qualifier would leave the lookup unresolved.
    factory<Mapper<WishlistItemSize, NetworkWishlistItemV2Variant>>(named(networkVariantToWishlistMapperName)) {
        WishlistVariantMapper(
            get()
        )
    }

    // A factory gives each request a new presenter, so no presenter state is shared between
    // screens.
    factory<WishlistContract> {
        WishlistPresenter(
            get(),
            get()
        )
    }
}

/**
 * Will return a module in case you want to initialize them with Koin lately.
 *
 * @return the module.
 */
fun getModule(): Module = module

/**
 * The module under the name the application's module list calls.
 */
object WishlistModule {
    fun getModule(): Module = module
}
