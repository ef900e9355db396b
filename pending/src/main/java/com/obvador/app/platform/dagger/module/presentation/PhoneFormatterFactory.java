/*
 * Supplies a PhoneFormatter by passing a PhoneFormatterImpl from its provider through
 * AddAddressModule.bindFormatter. The static providePhoneFormatter lets callers skip the factory
 * instance when they already hold both arguments. get feeds it the stored module and a fresh
 * provider result each time.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.format.PhoneFormatter;
import com.obvador.app.platform.domain.format.PhoneFormatterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneFormatterFactory implements Factory<PhoneFormatter> {
    private final AddAddressModule module;
    private final Provider<PhoneFormatterImpl> formatProvider;

    public PhoneFormatterFactory(AddAddressModule addAddressModule, Provider<PhoneFormatterImpl> provider) {
        module = addAddressModule;
        formatProvider = provider;
    }

    public static PhoneFormatterFactory create(AddAddressModule addAddressModule, Provider<PhoneFormatterImpl> provider) {
        return new PhoneFormatterFactory(addAddressModule, provider);
    }

    public static PhoneFormatter providePhoneFormatter(AddAddressModule addAddressModule, PhoneFormatterImpl format) {
        // Throws a NullPointerException if bindFormatter returns null, so get never yields null.
        return Preconditions.checkNotNullFromProvides(addAddressModule.bindFormatter(format));
    }

    @Override
    public PhoneFormatter get() {
        return providePhoneFormatter(module, this.formatProvider.get());
    }
}
