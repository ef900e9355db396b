/*
 * Static setters that write a Navigator and a ViewModelFactory straight into the fragment's
 * package-private fields marked @Inject.
 */
package com.obvador.app.platform.view.stories;

import com.obvador.app.platform.navigation.Navigator;
import com.obvador.platform.favouriteview.factory.ViewModelFactory;

public final class ProductsBottomSheetInjector {

    public static void injectNavigator(ProductsBottomSheetFragment instance, Navigator object) {
        instance.navigator = object;
    }

    public static void injectFavouriteFactory(ProductsBottomSheetFragment instance, ViewModelFactory object) {
        instance.favouriteFactory = object;
    }
}
