package com.obvador.app.platform.dagger.module.presentation.category;

import androidx.appcompat.app.c;

import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory;
import com.obvador.app.platform.presentation.category.model.PresentationCategory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.q;

import javax.inject.Provider;

/**
 * Builds the item view model factory for categories from two inputs: the selected category stream
 * and the activity. Both are resolved again on every get().
 */
public final class CategoryDataAdapterFactory implements Factory<ItemViewModelFactory<PresentationCategory>> {
    private final CategoryModule module;
    private final Provider<q<PresentationCategory>> modelStreamProvider;
    private final Provider<c> contextProvider;

    public CategoryDataAdapterFactory(CategoryModule module,
                                      Provider<q<PresentationCategory>> modelStreamProvider,
                                      Provider<c> context) {

        this.module = module;
        this.modelStreamProvider = modelStreamProvider;
        this.contextProvider = context;
    }

    public static CategoryDataAdapterFactory create(CategoryModule module,
                                                    Provider<q<PresentationCategory>> modelStreamProvider,
                                                    Provider<c> context) {
        return new CategoryDataAdapterFactory(module, modelStreamProvider, context);
    }

    /**
     * Static entry point taking already resolved inputs. The stream and context passed here are
     * the ones the item view models will use.
     */
    public static ItemViewModelFactory<PresentationCategory> proxyProvideBaseDataAdapter(
            CategoryModule instance, q<PresentationCategory> modelStream, c context) {
        return Preconditions.checkNotNullFromProvides(instance.provideCategoryItemViewModelFactory(modelStream, context));
    }

    @Override
    public ItemViewModelFactory<PresentationCategory> get() {
        // The stream is resolved before the context, following the argument order of the module
        // method.
        return proxyProvideBaseDataAdapter(module, modelStreamProvider.get(), contextProvider.get());
    }
}
