package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.platform.domain.format.AddressBookNumberFormatSource;
import com.obvador.app.platform.domain.format.AddressFormatter;

import javax.inject.Provider;

/**
 * Supplies AddressFormatter from USAddAddressModule, built from an AddressBookNumberFormatSource.
 * This is a separate binding from PhoneFormatter, which uses AddressBookFormatSource.
 */
public final class ProvideAddressBookNumberFormatFactory implements dagger.internal.Factory<AddressFormatter> {
    private final USAddAddressModule module;

    private final Provider<AddressBookNumberFormatSource> formatProvider;

    public ProvideAddressBookNumberFormatFactory(USAddAddressModule module,
                                                 Provider<AddressBookNumberFormatSource> formatProvider) {
        this.module = module;
        this.formatProvider = formatProvider;
    }

    public static ProvideAddressBookNumberFormatFactory create(USAddAddressModule module,
                                                               Provider<AddressBookNumberFormatSource> formatProvider) {
        return new ProvideAddressBookNumberFormatFactory(module, formatProvider);
    }

    /**
     * The number format source is forwarded to module.addressFormatter unchanged, and the result
     * goes through dagger.internal.e.e.
     */
    public static AddressFormatter provide(USAddAddressModule module,
                                           AddressBookNumberFormatSource numberFormat) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                module.addressFormatter(
                        numberFormat));
    }

    /**
     * A format source is requested on every call; any sharing depends on that provider's scope.
     */
    @Override
    public AddressFormatter get() {
        return provide(module, formatProvider.get());
    }
}
