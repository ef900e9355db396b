/*
 * Static helpers that assign a products-by-category interactor and a Dagger Android injector onto
 * an existing StoriesActivity.
 */
package com.obvador.app.platform.view.stories;

import com.obvador.app.platform.domain.interactor.product.ProductsByCategoryInteractor;

/**
 * Field setters for StoriesActivity's injected members, writing its package-visible fields
 * directly.
 */
public final class StoriesActivityInjector {

    /**
     * Writes the productsByCategoryInteractor field; a null instance throws NullPointerException.
     */
    public static void injectProductInteractor(StoriesActivity instance, ProductsByCategoryInteractor object) {
        instance.productsByCategoryInteractor = object;
    }

    /**
     * Replaces any injector already held by the activity.
     */
    public static void injectAndroidInjector(StoriesActivity instance, dagger.android.DispatchingAndroidInjector<Object> object) {
        instance.androidInjector = object;
    }
}
