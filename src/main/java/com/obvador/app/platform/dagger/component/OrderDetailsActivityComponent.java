/*
 * Dagger Android injector for OrderDetailsActivity; the nested Builder is the factory that creates
 * the injector.
 */
package com.obvador.app.platform.dagger.component;

import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivity;
import dagger.android.AndroidInjector;

public interface OrderDetailsActivityComponent extends AndroidInjector<OrderDetailsActivity> {
    interface Builder extends AndroidInjector.Factory<OrderDetailsActivity> {
    }
}
