/*
 * Implements WishlistContract and keeps a current country config provider and a ContextAware
 * instance as private constructor properties.
 */
package com.obvador.app.client.view.wishlist

import com.obvador.app.client.util.ContextAware
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider

class WishlistPresenter(
    private val getCurrentCountryConfig: CurrentCountryConfigProvider,
    private val stringProvider: ContextAware
) : WishlistContract {

    private companion object
}
