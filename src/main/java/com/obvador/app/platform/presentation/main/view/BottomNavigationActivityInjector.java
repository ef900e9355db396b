/*
 * Each method assigns one argument to one field of the given BottomNavigationActivity. None of
 * them checks for null or reads the activity, so callers must run them before the activity uses
 * these fields.
 */
package com.obvador.app.platform.presentation.main.view;

import com.obvador.app.platform.presentation.main.factory.BottomNavigationItemFactory;
import com.obvador.app.platform.presentation.main.viewmodel.MainViewModelContract;
import com.obvador.app.platform.presentation.system.MessageView;
import com.obvador.app.platform.presentation.system.SnackBarView;

import dagger.android.DispatchingAndroidInjector;

// Field injection helpers for BottomNavigationActivity
public final class BottomNavigationActivityInjector {
    /**
     * Stores the BottomNavigationRouter in the activity's bottomNavigationFragmentManager field.
     */
    public static void setPresenter(BottomNavigationActivity bottomNavigationActivity, BottomNavigationRouter router) {
        bottomNavigationActivity.bottomNavigationFragmentManager = router;
    }

    public static void setAndroidInjector(BottomNavigationActivity bottomNavigationActivity, DispatchingAndroidInjector<Object> androidInjector) {
        bottomNavigationActivity.androidInjector = androidInjector;
    }

    public static void setFactory(BottomNavigationActivity bottomNavigationActivity, BottomNavigationItemFactory bottomNavigationItemFactory) {
        bottomNavigationActivity.bottomNavigationItemFactory = bottomNavigationItemFactory;
    }

    public static void setSystemInfo(BottomNavigationActivity bottomNavigationActivity, SnackBarView snackBarView) {
        bottomNavigationActivity.snackBar = snackBarView;
    }

    /**
     * Assigns the MessageView to systemHelper, a field separate from the SnackBarView kept in
     * snackBar.
     */
    public static void setPreferences(BottomNavigationActivity bottomNavigationActivity, MessageView messageView) {
        bottomNavigationActivity.systemHelper = messageView;
    }

    /**
     * Sets the activity's viewModel field to the given MainViewModelContract.
     */
    public static void setRouter(BottomNavigationActivity bottomNavigationActivity, MainViewModelContract mainViewModelContract) {
        bottomNavigationActivity.viewModel = mainViewModelContract;
    }
}
