/*
 * Returns a ProfileIdProvider on each request by calling provideProfileIdProvider on
 * HotTopicUSEditAddressModule.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.client.domain.ProfileIdProvider;

/**
 * Supplies ProfileIdProvider from HotTopicUSEditAddressModule. It needs no other bindings, so only the
 * module is held.
 */
public final class ProvideAddressBookDomainFactory implements dagger.internal.Factory<ProfileIdProvider> {
    private final HotTopicUSEditAddressModule module;

    public ProvideAddressBookDomainFactory(HotTopicUSEditAddressModule module) {
        this.module = module;
    }

    public static ProvideAddressBookDomainFactory create(HotTopicUSEditAddressModule module) {
        return new ProvideAddressBookDomainFactory(module);
    }

    /**
     * Called by get() and also usable directly by a component; the value goes through Dagger's
     * null check, so a null from the module throws NullPointerException.
     */
    public static ProfileIdProvider provide(HotTopicUSEditAddressModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideProfileIdProvider());
    }

    @Override
    public ProfileIdProvider get() {
        // No result is cached, so each call reaches the module.
        return provide(module);
    }
}
