package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.client.domain.ProfileIdProvider;

/**
 * Supplies ProfileIdProvider from USEditAddressModule. It needs no other bindings, so only the
 * module is held.
 */
public final class ProvideAddressBookDomainFactory implements dagger.internal.Factory<ProfileIdProvider> {
    private final USEditAddressModule module;

    public ProvideAddressBookDomainFactory(USEditAddressModule module) {
        this.module = module;
    }

    public static ProvideAddressBookDomainFactory create(USEditAddressModule module) {
        return new ProvideAddressBookDomainFactory(module);
    }

    public static ProfileIdProvider provide(USEditAddressModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.profileIdProvider());
    }

    /**
     * Each call asks the module again, so instance reuse depends on the module or on scoping.
     */
    @Override
    public ProfileIdProvider get() {
        return provide(module);
    }
}
