/*
 * Static setters, one for each injected field of PageFragment, that write the given value straight
 * into the fragment's public lateinit field.
 */
package com.obvador.app.platform.view.page.fragment;

import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.view.page.viewbinder.PageViewBinder;

// Field injection helpers for PageFragment
public final class PageFragmentMembersInjector {
    public static void injectViewBinder(PageFragment instance, PageViewBinder viewBinder) {
        instance.viewBinder = viewBinder;
    }

    public static void injectNavigator(PageFragment instance, Navigator navigator) {
        instance.navigator = navigator;
    }
}
