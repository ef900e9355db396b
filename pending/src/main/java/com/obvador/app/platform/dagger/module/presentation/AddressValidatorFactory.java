/*
 * Exposes AddressValidator to the graph by passing the AddressValidatorImpl from the provider
 * through AddressValidatorModule.provideValidator, which returns it unchanged under the interface
 * type. Component code may use create to get an instance or call provideAddressValidator
 * statically.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.validator.AddressValidator;
import com.obvador.app.platform.presentation.addressBook.validator.AddressValidatorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressValidatorFactory implements Factory<AddressValidator> {
    private final AddressValidatorModule module;

    private final Provider<AddressValidatorImpl> provider;

    public AddressValidatorFactory(AddressValidatorModule module,
        Provider<AddressValidatorImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static AddressValidatorFactory create(AddressValidatorModule module,
        Provider<AddressValidatorImpl> provider) {
        return new AddressValidatorFactory(module, provider);
    }

    public static AddressValidator provideAddressValidator(AddressValidatorModule module,
        AddressValidatorImpl validator) {
        // A null result from the module fails here with a NullPointerException rather than
        // reaching injection sites.
        return Preconditions.checkNotNullFromProvides(module.provideValidator(validator));
    }

    @Override
    public AddressValidator get() {
        // The provider is queried on every get, so instance reuse depends on how it is bound.
        return provideAddressValidator(module, provider.get());
    }
}
