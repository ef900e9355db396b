/*
 * Supplies an AddressFormatter: get() takes an AddressBookNumberFormatSource from the injected
 * provider and passes it to HotTopicUSEditAddressModule.provideAddressFormatter through the static
 * provideFormat. A caller already holding the format source can call the static method and skip
 * the factory.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.platform.domain.format.AddressBookNumberFormatSource;
import com.obvador.app.platform.domain.format.AddressFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressFormatProvider implements Factory<AddressFormatter> {
    private final HotTopicUSEditAddressModule module;
    private final Provider<AddressBookNumberFormatSource> provider;

    public AddressFormatProvider(HotTopicUSEditAddressModule module,
            Provider<AddressBookNumberFormatSource> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static AddressFormatProvider create(HotTopicUSEditAddressModule module,
            Provider<AddressBookNumberFormatSource> provider) {
        return new AddressFormatProvider(module, provider);
    }

    public static AddressFormatter provideFormat(HotTopicUSEditAddressModule module,
            AddressBookNumberFormatSource addressBookNumberFormatSource) {
        // A null formatter from the module causes checkNotNullFromProvides to throw a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideAddressFormatter(addressBookNumberFormatSource));
    }

    @Override
    public AddressFormatter get() {
        // The format source and the formatter are both obtained again on each call; this class
        // stores neither.
        return provideFormat(module, provider.get());
    }
}
