/*
 * Supplies the Observer<PresentationCategory> returned by CategoryModule.selectedCategoryStream;
 * CategoryDataAdapterFactory takes a provider of this same type as its model stream.
 */
package com.obvador.app.platform.dagger.module.presentation.category;

import com.obvador.app.platform.presentation.category.model.PresentationCategory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observer;

public final class CategoryItemStreamFactory implements Factory<Observer<PresentationCategory>> {
    private final CategoryModule module;

    public CategoryItemStreamFactory(CategoryModule module) {
        this.module = module;
    }

    public static CategoryItemStreamFactory create(CategoryModule module) {
        return new CategoryItemStreamFactory(module);
    }

    /**
     * Throws NullPointerException if selectedCategoryStream returns null; nothing is stored
     * between calls.
     */
    public static Observer<PresentationCategory> proxyProvideCategoryItemStream(CategoryModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.selectedCategoryStream());
    }

    @Override
    public Observer<PresentationCategory> get() {
        return proxyProvideCategoryItemStream(module);
    }
}
