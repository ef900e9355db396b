/*
 * Picks the fragment type for each main tab from three feature flags injected by name. For the
 * account tab it also reads the current country configuration. Most methods construct a new
 * fragment on every call. The older wishlist fragment comes from the injected WishlistProvider
 * instead.
 */
package com.obvador.app.platform.presentation.main.factory

import com.obvador.app.platform.domain.repository.CountryConfigRepository
import com.obvador.app.platform.presentation.main.view.BottomNavFragment
import com.obvador.app.platform.presentation.main.view.MainTabsFragment
import com.obvador.app.platform.presentation.myaccount.view.MyAccountContentFragment
import com.obvador.app.platform.view.category.CategoriesFragment
import com.obvador.app.platform.view.page.fragment.PageFragment
import com.obvador.platform.view.account.account.ui.PoqAccountFragment
import com.obvador.platform.view.catalogue.categoriesv2.ui.PoqCategoriesFragment
import com.obvador.platform.view.wishlist.dependencyprovider.WishlistProvider
import com.obvador.platform.view.wishlistv3.ui.PoqWishlistFragment

import javax.inject.Inject
import javax.inject.Named

class MainFragmentFactoryImpl @Inject constructor(
    private val countryConfigRepository: CountryConfigRepository,
    private val wishlistFragmentFactory: WishlistProvider,
    @Named("useNewProductListAndNewCategories") private val useNewProductListAndNewCategories: Boolean,
    @Named("useNewMoreTabAndAccount") private val useNewMoreTabAndAccount: Boolean,
    @Named("useWishlistV3") private val useWishlistV3: Boolean
) : MainFragmentFactory {
    /**
     * Home never gets a fragment from this factory.
     */
    override fun createHomeFragment(): BottomNavFragment? = null

    override fun createCategoriesFragment(): BottomNavFragment =
        if (useNewProductListAndNewCategories) PoqCategoriesFragment() else CategoriesFragment()

    /**
     * The useWishlistV3 flag decides whether the wishlist is built here or by the provider.
     */
    override fun createWishlistFragment(): BottomNavFragment? =
        if (useWishlistV3) {
            PoqWishlistFragment()
        } else {
            wishlistFragmentFactory.createWishlist()
        }

    override fun createMoreFragment(): BottomNavFragment = MainTabsFragment()

    override fun createAccountFragment(): BottomNavFragment =
        when {
            useNewMoreTabAndAccount -> PoqAccountFragment()
            countryConfigRepository.getCurrentCountryConfig().myAccountEnabled -> MyAccountContentFragment()
            else -> PageFragment()
        }
}
