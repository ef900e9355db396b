/*
 * Creates the ItemViewModelFactory<PresentationCategory> from two inputs: an Observer of
 * PresentationCategory values and the hosting AppCompatActivity. get() resolves both providers,
 * stream first and then activity, and passes them to
 * CategoryModule.provideCategoryItemViewModelFactory. CategoryItemStreamFactory produces an
 * Observer of the same type from CategoryModule.selectedCategoryStream.
 */
package com.obvador.app.platform.dagger.module.presentation.category;

import androidx.appcompat.app.AppCompatActivity;

import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory;
import com.obvador.app.platform.presentation.category.model.PresentationCategory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observer;

import javax.inject.Provider;

public final class CategoryDataAdapterFactory implements Factory<ItemViewModelFactory<PresentationCategory>> {
    private final CategoryModule module;
    /**
     * Supplies the Observer passed to the module; this class never calls it itself.
     */
    private final Provider<Observer<PresentationCategory>> modelStreamProvider;
    private final Provider<AppCompatActivity> contextProvider;

    public CategoryDataAdapterFactory(CategoryModule module,
                                      Provider<Observer<PresentationCategory>> modelStreamProvider,
                                      Provider<AppCompatActivity> context) {

        this.module = module;
        this.modelStreamProvider = modelStreamProvider;
        // Each get() asks for the activity again, so the result is tied to whichever activity the
        // provider returns at that moment.
        this.contextProvider = context;
    }

    public static CategoryDataAdapterFactory create(CategoryModule module,
                                                    Provider<Observer<PresentationCategory>> modelStreamProvider,
                                                    Provider<AppCompatActivity> context) {
        return new CategoryDataAdapterFactory(module, modelStreamProvider, context);
    }

    /**
     * Rejects a null factory from the module with NullPointerException.
     */
    public static ItemViewModelFactory<PresentationCategory> proxyProvideBaseDataAdapter(
            CategoryModule instance, Observer<PresentationCategory> modelStream, AppCompatActivity context) {
        return Preconditions.checkNotNullFromProvides(instance.provideCategoryItemViewModelFactory(modelStream, context));
    }

    @Override
    public ItemViewModelFactory<PresentationCategory> get() {
        return proxyProvideBaseDataAdapter(module, modelStreamProvider.get(), contextProvider.get());
    }
}
