/*
 * Dagger factory that builds a ZipCodeValidatorImpl from an AddressFormatter provider, deferring
 * the provider lookup until get() is called.
 */
package com.obvador.app.client.presentation.addressbook.validator;

import com.obvador.app.platform.domain.format.AddressFormatter;

import javax.inject.Provider;

public final class AddressFormatValidatorFactory implements dagger.internal.Factory<ZipCodeValidatorImpl> {
    private final Provider<AddressFormatter> addressFormatter;

    public AddressFormatValidatorFactory(Provider<AddressFormatter> provider) {
        this.addressFormatter = provider;
    }

    public static AddressFormatValidatorFactory create(Provider<AddressFormatter> provider) {
        return new AddressFormatValidatorFactory(provider);
    }

    /**
     * Lets callers supply a formatter directly without going through a provider.
     */
    public static ZipCodeValidatorImpl newInstance(AddressFormatter addressFormatter) {
        return new ZipCodeValidatorImpl(addressFormatter);
    }

    @Override // javax.inject.Provider
    public ZipCodeValidatorImpl get() {
        // Resolves the formatter on every call, so each get() returns a new ZipCodeValidatorImpl.
        return newInstance(this.addressFormatter.get());
    }
}
