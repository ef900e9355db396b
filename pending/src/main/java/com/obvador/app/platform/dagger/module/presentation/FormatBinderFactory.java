/*
 * Builds the PhoneFormatter by giving an AddressBookFormatSource to
 * AddressBookModule.providePhoneFormatter. Construction only stores the module and provider. get
 * resolves the format source and then delegates to the static method.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.format.AddressBookFormatSource;
import com.obvador.app.platform.domain.format.PhoneFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormatBinderFactory implements Factory<PhoneFormatter> {
    private final AddressBookModule module;
    private final Provider<AddressBookFormatSource> provider;

    public FormatBinderFactory(AddressBookModule module, Provider<AddressBookFormatSource> provider1) {
        this.module = module;
        this.provider = provider1;
    }

    public static FormatBinderFactory create(AddressBookModule module, Provider<AddressBookFormatSource> provider) {
        return new FormatBinderFactory(module, provider);
    }

    /**
     * Throws NullPointerException through checkNotNullFromProvides if the module returns no
     * formatter. Each call asks the module again, so repeated get calls yield the same formatter
     * only if the module or the provider reuses one.
     */
    public static PhoneFormatter provideFormatBinder(AddressBookModule addressBookModule, AddressBookFormatSource addressBookFormatSource) {
        return Preconditions.checkNotNullFromProvides(addressBookModule.providePhoneFormatter(addressBookFormatSource));
    }

    @Override
    public PhoneFormatter get() {
        return provideFormatBinder(this.module, this.provider.get());
    }
}
