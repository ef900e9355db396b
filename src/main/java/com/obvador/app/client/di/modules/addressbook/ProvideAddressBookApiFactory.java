/*
 * Hands out a HotTopicAddressBookApi on request by calling HotTopicUSEditAddressModule each time;
 * this factory keeps no instance of its own.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.client.data.network.api.addressbook.apis.HotTopicAddressBookApi;

/**
 * Supplies HotTopicAddressBookApi from HotTopicUSEditAddressModule. The module method takes no arguments,
 * so only the module is held.
 */
public final class ProvideAddressBookApiFactory implements dagger.internal.Factory<HotTopicAddressBookApi> {
    private final HotTopicUSEditAddressModule module;

    public ProvideAddressBookApiFactory(HotTopicUSEditAddressModule module) {
        this.module = module;
    }

    public static ProvideAddressBookApiFactory create(HotTopicUSEditAddressModule module) {
        return new ProvideAddressBookApiFactory(module);
    }

    /**
     * Calls the module method directly and passes the result through Dagger's null check, which
     * throws NullPointerException if the method returns null, so a consumer never receives a null
     * API from this path.
     */
    public static HotTopicAddressBookApi provide(HotTopicUSEditAddressModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAddressBookApi());
    }

    @Override
    public HotTopicAddressBookApi get() {
        return provide(module);
    }
}
