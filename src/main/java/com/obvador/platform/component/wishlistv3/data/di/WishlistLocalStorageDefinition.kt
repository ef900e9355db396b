/*
 * Supplies WishlistLocalStorage as WishlistLocalStorageImpl, whose single dependency
 * roomWishlistItemIdsDao is resolved by type, with no qualifier.
 */
package com.obvador.platform.component.wishlistv3.data.di

import com.obvador.platform.component.wishlistv3.data.datasource.local.localstorage.WishlistLocalStorage
import com.obvador.platform.component.wishlistv3.data.datasource.local.localstorage.WishlistLocalStorageImpl
import org.koin.core.definition.Definition

internal val WishlistLocalStorageDefinition: Definition<WishlistLocalStorage> = {
    WishlistLocalStorageImpl(
        roomWishlistItemIdsDao = get(),
    )
}
