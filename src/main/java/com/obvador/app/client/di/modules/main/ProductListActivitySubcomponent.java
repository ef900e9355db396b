/*
 * Declares the Dagger Android subcomponent for ProductListActivity; its nested builder creates the
 * injector from the activity.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.view.product.plp.ProductListActivity;

import dagger.android.AndroidInjector;

public interface ProductListActivitySubcomponent extends AndroidInjector<ProductListActivity> {

    public interface ProductListActivitySubcomponentBuilder extends AndroidInjector.Factory<ProductListActivity> {
    }
}
