/*
 * Hands out the Observable<PresentationCategory> returned by
 * CategoryModule.selectedCategoryObservable and fails if it is null. CategoryItemStreamFactory
 * reads the Observer counterpart through selectedCategoryStream on the same module class.
 */
package com.obvador.app.platform.dagger.module.presentation.category;

import com.obvador.app.platform.presentation.category.model.PresentationCategory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;

public final class CategoryItemObservableFactory implements Factory<Observable<PresentationCategory>> {
    private final CategoryModule module;

    public CategoryItemObservableFactory(CategoryModule module) {
        this.module = module;
    }

    public static CategoryItemObservableFactory create(CategoryModule module) {
        return new CategoryItemObservableFactory(module);
    }

    public static Observable<PresentationCategory> proxyProvideCategoryItemObservable(
            CategoryModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.selectedCategoryObservable());
    }

    /**
     * No caching happens here: every call goes back to the module, so sharing one stream relies on
     * the module returning the same object each time.
     */
    @Override
    public Observable<PresentationCategory> get() {
        return proxyProvideCategoryItemObservable(module);
    }
}
