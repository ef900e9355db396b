/*
 * Builds a NameValidator from GBAddressValidatorModule. get() resolves a NameValidatorImpl and
 * passes it through the static provideAddressBookValidatorDAlt to the module, rejecting a null
 * result. The module method called on this route is provideAddressFieldValidator, not the
 * provideNameValidator used with AddressValidatorModule.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.validator.NameValidator;
import com.obvador.app.platform.presentation.addressBook.validator.NameValidatorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A second NameValidator binding, this one built from GBAddressValidatorModule. Only one such
 * binding may be active in a given component.
 */
public final class AddressBookValidatorDFromF8Factory implements Factory<NameValidator> {
    private final GBAddressValidatorModule module;
    private final Provider<NameValidatorImpl> validatorProvider;

    public AddressBookValidatorDFromF8Factory(GBAddressValidatorModule module,
                                              Provider<NameValidatorImpl> validatorProvider) {
        this.module = module;
        this.validatorProvider = validatorProvider;
    }


    public static AddressBookValidatorDFromF8Factory create(GBAddressValidatorModule module,
                                                            Provider<NameValidatorImpl> validatorProvider) {
        return new AddressBookValidatorDFromF8Factory(module, validatorProvider);
    }

    /**
     * Static entry point usable without a factory instance; checkNotNullFromProvides throws
     * NullPointerException if the module returns null.
     */
    public static NameValidator provideAddressBookValidatorDAlt(GBAddressValidatorModule instance, NameValidatorImpl nameValidatorImpl) {
        return Preconditions.checkNotNullFromProvides(instance.provideAddressFieldValidator(nameValidatorImpl));
    }

    @Override
    public NameValidator get() {
        // The provider is asked on every call, and nothing from a previous get() is reused.
        return provideAddressBookValidatorDAlt(module, validatorProvider.get());
    }
}
