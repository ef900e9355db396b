/*
 * Supplies the CategoryViewModel interface by obtaining a CategoryViewModelImpl and passing it to
 * CategoryModule.provideCategoryViewModel, so classes that ask for the interface get the module's
 * result. The implementation's own dependencies are resolved by its provider, not here.
 */
package com.obvador.app.platform.dagger.module.presentation.category;

import com.obvador.app.platform.presentation.category.viewmodel.CategoryViewModel;
import com.obvador.app.platform.presentation.category.viewmodel.CategoryViewModelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryViewModelFactory implements Factory<CategoryViewModel> {
    private final CategoryModule module;
    /**
     * Yields the implementation instance handed to the module; it is fetched again on every get().
     */
    private final Provider<CategoryViewModelImpl> viewModelInputProvider;

    public CategoryViewModelFactory(CategoryModule module,
                                    Provider<CategoryViewModelImpl> viewModelInputProvider) {

        this.module = module;
        this.viewModelInputProvider = viewModelInputProvider;
    }

    public static CategoryViewModelFactory create(CategoryModule module,
                                                  Provider<CategoryViewModelImpl> viewModelInputProvider) {
        return new CategoryViewModelFactory(module, viewModelInputProvider);
    }

    /**
     * Throws NullPointerException if provideCategoryViewModel returns null.
     */
    public static CategoryViewModel proxyProvideCategoryViewModel(CategoryModule instance,
                                                                  CategoryViewModelImpl viewModelInput) {
        return Preconditions.checkNotNullFromProvides(instance.provideCategoryViewModel(viewModelInput));
    }

    @Override
    public CategoryViewModel get() {
        return proxyProvideCategoryViewModel(module, viewModelInputProvider.get());
    }
}
