/*
 * Declares the injector used to fill CategoryListActivity's injected members.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.view.category.CategoryListActivity;
import dagger.android.AndroidInjector;

public interface CategoryListActivitySubcomponent extends AndroidInjector<CategoryListActivity> {
    /**
     * Produces that injector when create is given the activity.
     */
    interface CategoryListActivitySubcomponentBuilder extends AndroidInjector.Factory<CategoryListActivity> {

    }
}
