package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.platform.domain.format.AddressBookFormatSource;
import com.obvador.app.platform.domain.format.PhoneFormatter;

import javax.inject.Provider;

/**
 * Supplies PhoneFormatter from USEditAddressModule. It is the counterpart of
 * ProvideAddressBookFormatFactory for USAddAddressModule.
 */
public final class ProvideAddressBookFormatterFactory implements dagger.internal.Factory<PhoneFormatter> {
    private final USEditAddressModule module;

    private final Provider<AddressBookFormatSource> formatProvider;

    public ProvideAddressBookFormatterFactory(USEditAddressModule module,
                                              Provider<AddressBookFormatSource> formatProvider) {
        this.module = module;
        this.formatProvider = formatProvider;
    }

    public static ProvideAddressBookFormatterFactory create(USEditAddressModule module,
                                                            Provider<AddressBookFormatSource> formatProvider) {
        return new ProvideAddressBookFormatterFactory(module, formatProvider);
    }

    /**
     * The format source is forwarded to module.phoneFormatter unchanged, and the result goes
     * through dagger.internal.e.e.
     */
    public static PhoneFormatter provide(USEditAddressModule module,
                                         AddressBookFormatSource format) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                module.phoneFormatter(
                        format));
    }

    /**
     * Each call pulls a new value from the format provider; sharing depends on that provider's
     * scope.
     */
    @Override
    public PhoneFormatter get() {
        return provide(module, formatProvider.get());
    }
}
