package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.client.data.network.api.addressbook.apis.HotTopicAddressBookApi;

/**
 * Supplies HotTopicAddressBookApi from USEditAddressModule. The module method takes no arguments,
 * so only the module is held.
 */
public final class ProvideAddressBookApiFactory implements dagger.internal.Factory<HotTopicAddressBookApi> {
    private final USEditAddressModule module;

    public ProvideAddressBookApiFactory(USEditAddressModule module) {
        this.module = module;
    }

    public static ProvideAddressBookApiFactory create(USEditAddressModule module) {
        return new ProvideAddressBookApiFactory(module);
    }

    public static HotTopicAddressBookApi provide(USEditAddressModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.addressBookApi());
    }

    /**
     * Delegates to the module on every call; this factory keeps no API instance.
     */
    @Override
    public HotTopicAddressBookApi get() {
        return provide(module);
    }
}
