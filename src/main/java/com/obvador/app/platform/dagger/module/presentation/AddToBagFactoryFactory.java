/*
 * Hands Dagger an AddToBagFactory created by ActivityPresentationModule from the activity the
 * provider returns, so each get call runs the module method again. Static create and
 * provideAddToBagFactory let component code build the factory or call the binding without an
 * instance.
 */
package com.obvador.app.platform.dagger.module.presentation;

import androidx.appcompat.app.AppCompatActivity;

import com.obvador.platform.addtobag.factory.AddToBagFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AddToBagFactory, built from the current AppCompatActivity by
 * ActivityPresentationModule.
 */
public final class AddToBagFactoryFactory implements Factory<AddToBagFactory> {
    private final ActivityPresentationModule module;

    private final Provider<AppCompatActivity> provider;

    public AddToBagFactoryFactory(ActivityPresentationModule module, Provider<AppCompatActivity> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static AddToBagFactoryFactory create(ActivityPresentationModule module,
        Provider<AppCompatActivity> provider) {
        return new AddToBagFactoryFactory(module, provider);
    }

    public static AddToBagFactory provideAddToBagFactory(ActivityPresentationModule module, AppCompatActivity activity) {
        // A null AddToBagFactory from the module is rejected here with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideAddToBagFactory(activity));
    }

    @Override
    public AddToBagFactory get() {
        // Whether repeated calls share one AddToBagFactory depends on the module and any scoping
        // around this factory.
        return provideAddToBagFactory(module, provider.get());
    }
}
