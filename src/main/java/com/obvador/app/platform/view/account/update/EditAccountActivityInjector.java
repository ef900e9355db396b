/*
 * Static setters that assign EditAccountActivity's three package-private injected fields directly;
 * onCreate reads viewModel and viewBinder right after super.onCreate, so these must have run by
 * then.
 */
package com.obvador.app.platform.view.account.update;

import com.obvador.app.platform.util.VisibilityListener;
import com.obvador.app.platform.view.ScreenView;

public final class EditAccountActivityInjector {

    public static void injectViewModel(EditAccountActivity instance, UpdateAccountContract viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectViewBinder(EditAccountActivity instance,
        ScreenView<UpdateAccountContract> viewBinder) {
        instance.viewBinder = viewBinder;
    }

    public static void injectTracker(EditAccountActivity instance, VisibilityListener tracker) {
        instance.tracker = tracker;
    }
}
