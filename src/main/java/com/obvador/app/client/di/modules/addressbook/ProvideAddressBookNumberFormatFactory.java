/*
 * Supplies an AddressFormatter on each get() call: it resolves an AddressBookNumberFormatSource
 * from its Provider, passes it to provideAddressFormatter on HotTopicUSAddAddressModule, and
 * null-checks the result.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.platform.domain.format.AddressBookNumberFormatSource;
import com.obvador.app.platform.domain.format.AddressFormatter;

import javax.inject.Provider;

/**
 * Supplies AddressFormatter from HotTopicUSAddAddressModule, built from an AddressBookNumberFormatSource.
 * This is a separate binding from PhoneFormatter, which uses AddressBookFormatSource.
 */
public final class ProvideAddressBookNumberFormatFactory implements dagger.internal.Factory<AddressFormatter> {
    private final HotTopicUSAddAddressModule module;

    /**
     * Typed to AddressBookNumberFormatSource, not AddressBookFormatSource, so swapping the import
     * would tie this factory to a different dependency.
     */
    private final Provider<AddressBookNumberFormatSource> formatProvider;

    public ProvideAddressBookNumberFormatFactory(HotTopicUSAddAddressModule module,
                                                 Provider<AddressBookNumberFormatSource> formatProvider) {
        this.module = module;
        this.formatProvider = formatProvider;
    }

    public static ProvideAddressBookNumberFormatFactory create(HotTopicUSAddAddressModule module,
                                                               Provider<AddressBookNumberFormatSource> formatProvider) {
        return new ProvideAddressBookNumberFormatFactory(module, formatProvider);
    }

    /**
     * Static path for components that already hold the module and the source; a null formatter
     * throws NullPointerException.
     */
    public static AddressFormatter provide(HotTopicUSAddAddressModule module,
                                           AddressBookNumberFormatSource numberFormat) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                module.provideAddressFormatter(
                        numberFormat));
    }

    @Override
    public AddressFormatter get() {
        // The source is resolved before the module is called, and neither is cached between calls.
        return provide(module, formatProvider.get());
    }
}
