/*
 * Static setters that assign injected objects to the viewModel, viewBinder and navigator fields of
 * a MainTabsFragment, doing nothing beyond the assignment.
 */
package com.obvador.app.platform.presentation.main.view;

import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.main.viewmodel.HomeBannersViewModelApi;

// Field injection helpers for MainTabsFragment
public final class FragmentMembersInjector {
    public static void setViewModel(MainTabsFragment mainTabsFragment, HomeBannersViewModelApi viewModel) {
        mainTabsFragment.viewModel = viewModel;
    }

    /**
     * The MainTabsViewBinder passed as adapter ends up in the viewBinder field.
     */
    public static void setAdapter(MainTabsFragment mainTabsFragment, MainTabsViewBinder adapter) {
        mainTabsFragment.viewBinder = adapter;
    }

    public static void setNavigator(MainTabsFragment mainTabsFragment, Navigator navigator) {
        mainTabsFragment.navigator = navigator;
    }
}
