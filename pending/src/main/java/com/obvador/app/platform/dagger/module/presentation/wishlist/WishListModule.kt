package com.obvador.app.platform.dagger.module.presentation.wishlist

import androidx.appcompat.app.AppCompatActivity
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.navigation.WishlistNavigator
import com.obvador.app.platform.view.product.size.SizeSelectorView
import com.obvador.platform.addtobag.factory.AddToBagFactory
import com.obvador.platform.view.wishlist.dependencyprovider.DefaultWishlistDependencies
import com.obvador.platform.view.wishlist.dependencyprovider.WishlistDependencies
import com.obvador.platform.view.wishlist.navigator.WishlistNavigator as WishlistScreenNavigator
import org.koin.core.component.KoinComponent

/**
 * The [WishListModule] class is responsible to define a dependency rules used for that scope
 */
class WishListModule : KoinComponent {

    /**
     * Wraps the [Navigator] instance in a [WishlistNavigator]
     * @param navigator The given navigator instance
     * @return The [WishlistScreenNavigator] backed by the given navigator
     */
    fun provideWishListNavigator(navigator: Navigator): WishlistScreenNavigator = WishlistNavigator(navigator)

    /**
     * Builds the wishlist dependency holder from the given size selector, add-to-bag factory and
     * activity, passed through in that order. Each call creates a new DefaultWishlistDependencies,
     * so nothing is shared between callers unless the same arguments are passed.
     */
    fun provideWishListDependencyProvider(
        sizeSelector: SizeSelectorView,
        addToBagViewModelFactory: AddToBagFactory,
        activity: AppCompatActivity
    ): WishlistDependencies = DefaultWishlistDependencies(
        sizeSelector, addToBagViewModelFactory, activity
    )

}
