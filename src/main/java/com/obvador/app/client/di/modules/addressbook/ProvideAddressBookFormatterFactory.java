/*
 * Supplies a PhoneFormatter by resolving an AddressBookFormatSource on each get() call and passing
 * it to providePhoneFormatter on HotTopicUSEditAddressModule, with the result null-checked.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.platform.domain.format.AddressBookFormatSource;
import com.obvador.app.platform.domain.format.PhoneFormatter;

import javax.inject.Provider;

/**
 * Supplies PhoneFormatter from HotTopicUSEditAddressModule. It is the counterpart of
 * ProvideAddressBookFormatFactory for HotTopicUSAddAddressModule.
 */
public final class ProvideAddressBookFormatterFactory implements dagger.internal.Factory<PhoneFormatter> {
    private final HotTopicUSEditAddressModule module;

    /**
     * Resolved at get() time, so the formatter built for each request wraps whichever source
     * instance that binding returns then.
     */
    private final Provider<AddressBookFormatSource> formatProvider;

    public ProvideAddressBookFormatterFactory(HotTopicUSEditAddressModule module,
                                              Provider<AddressBookFormatSource> formatProvider) {
        this.module = module;
        this.formatProvider = formatProvider;
    }

    public static ProvideAddressBookFormatterFactory create(HotTopicUSEditAddressModule module,
                                                            Provider<AddressBookFormatSource> formatProvider) {
        return new ProvideAddressBookFormatterFactory(module, formatProvider);
    }

    public static PhoneFormatter provide(HotTopicUSEditAddressModule module,
                                         AddressBookFormatSource format) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                module.providePhoneFormatter(
                        format));
    }

    @Override
    public PhoneFormatter get() {
        // The source is fetched before the module is called, so a failure while building it stops
        // the request before providePhoneFormatter runs; nothing is cached between calls.
        return provide(module, formatProvider.get());
    }
}
