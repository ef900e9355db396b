/*
 * Supplies the Address being edited: get() obtains a HotTopicUSEditAddressActivity from the
 * injected provider and lets HotTopicUSEditAddressModule.provideAddress derive the Address from
 * it. The static provideEditAddressModel performs the same step for a caller that already has the
 * activity.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.client.presentation.addressbook.HotTopicUSEditAddressActivity;
import com.obvador.app.platform.domain.addressbook.models.Address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressEditModelProvider implements Factory<Address> {
    private final HotTopicUSEditAddressModule module;
    private final Provider<HotTopicUSEditAddressActivity> provider;

    public AddressEditModelProvider(HotTopicUSEditAddressModule module,
            Provider<HotTopicUSEditAddressActivity> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static AddressEditModelProvider create(HotTopicUSEditAddressModule module,
            Provider<HotTopicUSEditAddressActivity> provider) {
        return new AddressEditModelProvider(module, provider);
    }

    public static Address provideEditAddressModel(HotTopicUSEditAddressModule module,
            HotTopicUSEditAddressActivity hotTopicUSEditAddressActivity) {
        // checkNotNullFromProvides throws a NullPointerException if the module yields no Address
        // for this activity.
        return Preconditions.checkNotNullFromProvides(module.provideAddress(hotTopicUSEditAddressActivity));
    }

    @Override
    public Address get() {
        // The activity is fetched on every call, so the Address comes from whichever activity the
        // provider returns at that moment.
        return provideEditAddressModel(module, provider.get());
    }
}
