/*
 * Specializes ActivityProvider for CategoryListActivity and adds no members of its own.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.category.CategoryListActivity;
import com.obvador.platform.core.dagger.ActivityProvider;

public class CategoryListActivitySubcomponent
    extends ActivityProvider<CategoryListActivity> {
}
