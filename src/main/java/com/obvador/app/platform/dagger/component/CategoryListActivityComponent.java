/*
 * Dagger Android injector for CategoryListActivity, paired with a nested Builder factory that
 * produces it.
 */
package com.obvador.app.platform.dagger.component;

import com.obvador.app.platform.view.category.CategoryListActivity;
import dagger.android.AndroidInjector;

public interface CategoryListActivityComponent extends AndroidInjector<CategoryListActivity> {
    interface Builder extends AndroidInjector.Factory<CategoryListActivity> {
    }
}
