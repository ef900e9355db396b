/*
 * Returns a new fragment for each main screen slot on every call, so no instance is reused. The
 * wishlist slot gets MyAccountFragment, the account slot StoreFinderFragment, home PageFragment
 * and more MainTabsFragment.
 */
package com.obvador.app.client.presentation.main.factory

import com.obvador.app.client.presentation.store.StoreFinderFragment
import com.obvador.app.client.view.myaccount.MyAccountFragment
import com.obvador.app.platform.presentation.main.factory.MainFragmentFactory
import com.obvador.app.platform.presentation.main.view.BottomNavFragment
import com.obvador.app.platform.presentation.main.view.MainTabsFragment
import com.obvador.app.platform.view.category.CategoriesFragment
import com.obvador.app.platform.view.page.fragment.PageFragment
import com.obvador.platform.view.catalogue.categoriesv2.ui.PoqCategoriesFragment
import javax.inject.Inject
import javax.inject.Named

/**
 * Simple factory to create main screen fragments
 */
class MainViewFactory @Inject constructor(
    @Named("useNewProductListAndNewCategories")
    private val useNewProductListAndNewCategories: Boolean
) : MainFragmentFactory {

    override fun createWishlistFragment(): BottomNavFragment {
        return MyAccountFragment()
    }

    override fun createHomeFragment(): BottomNavFragment {
        return PageFragment()
    }

    override fun createAccountFragment(): BottomNavFragment {
        return StoreFinderFragment()
    }

    override fun createMoreFragment(): BottomNavFragment {
        return MainTabsFragment()
    }

    /**
     * The injected flag is fixed for the lifetime of this factory and chooses the categories
     * screen. True gives PoqCategoriesFragment and false gives CategoriesFragment.
     */
    override fun createCategoriesFragment(): BottomNavFragment {
        return if (useNewProductListAndNewCategories) {
            PoqCategoriesFragment()
        } else {
            CategoriesFragment()
        }
    }
}
