/*
 * Returns an AddressBookFormMapper on each request by calling provideFormMapper on
 * HotTopicUSAddAddressModule.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.client.presentation.addressbook.mapper.AddressBookFormMapper;

/**
 * Supplies AddressBookFormMapper from HotTopicUSAddAddressModule, the counterpart of
 * ProvideAddressBookMapperConfigFactory for HotTopicUSEditAddressModule.
 */
public final class ProvideAddressBookClientMapperFactory implements dagger.internal.Factory<AddressBookFormMapper> {
    private final HotTopicUSAddAddressModule module;

    public ProvideAddressBookClientMapperFactory(HotTopicUSAddAddressModule module) {
        this.module = module;
    }

    public static ProvideAddressBookClientMapperFactory create(HotTopicUSAddAddressModule module) {
        return new ProvideAddressBookClientMapperFactory(module);
    }

    /**
     * Takes only the module because provideFormMapper has no parameters; a null result is rejected
     * with a NullPointerException instead of being injected.
     */
    public static AddressBookFormMapper provide(HotTopicUSAddAddressModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideFormMapper());
    }

    @Override
    public AddressBookFormMapper get() {
        // Delegates to the static method, so both entry points share the same null check.
        return provide(module);
    }
}
