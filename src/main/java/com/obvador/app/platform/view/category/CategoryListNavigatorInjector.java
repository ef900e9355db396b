package com.obvador.app.platform.view.category;

import com.obvador.app.platform.navigation.Navigator;

/**
 * Navigator injection class for {@link CategoryListActivity}.
 */
public final class CategoryListNavigatorInjector {

    /**
     * Performs field injection for the given {@link CategoryListActivity}.
     *
     * @param activity  The activity in which to perform injection
     * @param navigator Navigator
     */
    public static void injectNavigator(final CategoryListActivity activity, final Navigator navigator) {
        // Writes the package-visible field directly, so navigator must stay non-private for this
        // to compile.
        activity.navigator = navigator;
    }
}
