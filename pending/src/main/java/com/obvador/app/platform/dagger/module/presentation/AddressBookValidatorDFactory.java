/*
 * Dagger factory for NameValidator. get() resolves a NameValidatorImpl from validatorProvider,
 * passes it with the AddressValidatorModule to provideNameValidator, and returns the result after
 * a non-null check. The factory holds only its two constructor arguments and caches no result, so
 * each get() asks the provider and the module again.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.validator.NameValidator;
import com.obvador.app.platform.presentation.addressBook.validator.NameValidatorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressBookValidatorDFactory implements Factory<NameValidator> {
    private final AddressValidatorModule module;

    private final Provider<NameValidatorImpl> validatorProvider;

    public AddressBookValidatorDFactory(AddressValidatorModule module,
                                        Provider<NameValidatorImpl> validatorProvider) {
        this.module = module;
        this.validatorProvider = validatorProvider;
    }

    @Override
    public NameValidator get() {
        return AddressBookValidatorDFactory.provideAddressBookValidatorD(module, validatorProvider.get());
    }

    public static AddressBookValidatorDFactory create(AddressValidatorModule module,
                                                      Provider<NameValidatorImpl> validatorProvider) {
        return new AddressBookValidatorDFactory(module, validatorProvider);
    }

    /**
     * Throws NullPointerException when provideNameValidator returns null, instead of handing null
     * to the injection site.
     */
    public static NameValidator provideAddressBookValidatorD(AddressValidatorModule instance, NameValidatorImpl validatorImpl) {
        return Preconditions.checkNotNullFromProvides(instance.provideNameValidator(validatorImpl));
    }
}
