/*
 * Dagger Android injector for OrderHistoryActivity; the nested Builder is the factory that creates
 * the injector.
 */
package com.obvador.app.platform.dagger.component;

import com.obvador.app.platform.presentation.order.history.view.OrderHistoryActivity;
import dagger.android.AndroidInjector;

public interface OrderHistoryActivityComponent extends AndroidInjector<OrderHistoryActivity> {
    interface Builder extends AndroidInjector.Factory<OrderHistoryActivity> {
    }
}
