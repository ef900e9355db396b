/*
 * Supplies a PhoneFormatter on each get() call: it resolves an AddressBookFormatSource from its
 * Provider, hands it to providePhoneFormatter on HotTopicUSAddAddressModule, and rejects a null
 * result.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.platform.domain.format.AddressBookFormatSource;
import com.obvador.app.platform.domain.format.PhoneFormatter;

import javax.inject.Provider;

/**
 * Supplies PhoneFormatter from HotTopicUSAddAddressModule, built from an AddressBookFormatSource.
 * ProvideAddressBookFormatterFactory does the same with HotTopicUSEditAddressModule.
 */
public final class ProvideAddressBookFormatFactory implements dagger.internal.Factory<PhoneFormatter> {
    private final HotTopicUSAddAddressModule module;

    /**
     * Kept as a Provider rather than a resolved value, so the format source is looked up per
     * request and follows that binding's scope.
     */
    private final Provider<AddressBookFormatSource> formatProvider;

    public ProvideAddressBookFormatFactory(HotTopicUSAddAddressModule module,
                                           Provider<AddressBookFormatSource> formatProvider) {
        this.module = module;
        this.formatProvider = formatProvider;
    }

    public static ProvideAddressBookFormatFactory create(HotTopicUSAddAddressModule module,
                                                         Provider<AddressBookFormatSource> formatProvider) {
        return new ProvideAddressBookFormatFactory(module, formatProvider);
    }

    /**
     * Kept apart from the instance path, so a component that holds the module and the source can
     * call it without this factory; a null return throws NullPointerException.
     */
    public static PhoneFormatter provide(HotTopicUSAddAddressModule module,
                                         AddressBookFormatSource format) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                module.providePhoneFormatter(
                        format));
    }

    @Override
    public PhoneFormatter get() {
        return provide(module, formatProvider.get());
    }
}
