/*
 * Supplies an AddressFormatter by passing the AddressBookNumberFormatSource from its provider to
 * USAddAddressModule.bindFormatValidator on each get call. The static provideFormat holds the
 * logic so it can be called without a factory instance. get only adds the stored module and a
 * newly requested source.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.format.AddressBookNumberFormatSource;
import com.obvador.app.platform.domain.format.AddressFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AddressFormatter}.
 */
public final class FormatFactory implements Factory<AddressFormatter> {
    /**
     * USAddAddressModule adapts the number format source into an AddressFormatter.
     */
    private final USAddAddressModule module;
    private final Provider<AddressBookNumberFormatSource> formatProvider;

    public FormatFactory(USAddAddressModule module, Provider<AddressBookNumberFormatSource> formatProvider) {
        this.module = module;
        this.formatProvider = formatProvider;
    }

    public static FormatFactory create(USAddAddressModule module, Provider<AddressBookNumberFormatSource> formatProvider) {
        return new FormatFactory(module, formatProvider);
    }

    public static AddressFormatter provideFormat(USAddAddressModule instance, AddressBookNumberFormatSource format) {
        // A null result from the module is rejected here with NullPointerException rather than
        // passed on to the dependent.
        return Preconditions.checkNotNullFromProvides(instance.bindFormatValidator(format));
    }

    @Override
    public AddressFormatter get() {
        return provideFormat(module, formatProvider.get());
    }
}
