/*
 * Declares the Dagger Android subcomponent that injects OrderDetailsActivity; its nested builder
 * is the AndroidInjector.Factory for that activity.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivity;

import dagger.android.AndroidInjector;

public interface OrderDetailsActivitySubcomponent extends AndroidInjector<OrderDetailsActivity> {

    public interface OrderDetailsActivitySubcomponentBuilder extends AndroidInjector.Factory<OrderDetailsActivity> {
    }
}
