/*
 * Dagger Android injector for ProductListActivity, with a nested Builder serving as its injector
 * factory.
 */
package com.obvador.app.platform.dagger.component;

import com.obvador.app.platform.view.product.plp.ProductListActivity;
import dagger.android.AndroidInjector;

public interface ProductListActivityComponent extends AndroidInjector<ProductListActivity> {
    interface Builder extends AndroidInjector.Factory<ProductListActivity> {
    }
}
