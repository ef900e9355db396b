package com.obvador.platform.component.wishlistv3.domain.interactor

import com.obvador.app.platform.domain.interactor.authentication.ObservableUserSessionProvider
import com.obvador.platform.component.wishlistv3.domain.repository.WishlistRepository

/**
 * Interactor to observe the wish list items ids of the authenticated wish list.
 *
 * It will check what the current [UserSession] is and use it to observe the wish list item ids through the
 * [wishlistItemsRepository].
 *
 * @property observeAuthentication An [ObservableUserSessionProvider] to get the current user's session.
 * @property wishlistItemsRepository A [WishlistRepository] to fetch the wish list items ids from.
 */
class ObserveWishlistItemIdsInteractor(
    private val observeAuthentication: ObservableUserSessionProvider,
    private val wishlistItemsRepository: WishlistRepository
) : WishlistInteractor
