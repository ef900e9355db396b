/*
 * Declares the Dagger Android subcomponent for OrderHistoryActivity, with a nested builder that
 * creates the injector for one activity instance.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.presentation.order.history.view.OrderHistoryActivity;

import dagger.android.AndroidInjector;

public interface OrderHistoryActivitySubcomponent extends AndroidInjector<OrderHistoryActivity> {

    public interface OrderHistoryActivitySubcomponentBuilder extends AndroidInjector.Factory<OrderHistoryActivity> {
    }
}
