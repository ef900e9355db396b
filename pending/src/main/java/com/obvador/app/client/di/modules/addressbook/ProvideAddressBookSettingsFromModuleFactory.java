package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.client.domain.EpsilonSource;

/**
 * Supplies EpsilonSource from USEditAddressModule. It is the counterpart of
 * ProvideAddressBookSettingsFactory, which uses USAddAddressModule.
 */
public final class ProvideAddressBookSettingsFromModuleFactory implements dagger.internal.Factory<EpsilonSource> {
    private final USEditAddressModule module;

    public ProvideAddressBookSettingsFromModuleFactory(USEditAddressModule module) {
        this.module = module;
    }

    public static ProvideAddressBookSettingsFromModuleFactory create(
            USEditAddressModule module) {
        return new ProvideAddressBookSettingsFromModuleFactory(module);
    }

    public static EpsilonSource provide(USEditAddressModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.epsilonSource());
    }

    /**
     * Each call goes back to the module; whether the same instance is returned is up to the module
     * or to scoping.
     */
    @Override
    public EpsilonSource get() {
        return provide(module);
    }
}
