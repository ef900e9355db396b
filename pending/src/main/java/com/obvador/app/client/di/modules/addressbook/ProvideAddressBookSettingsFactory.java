package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.client.domain.EpsilonSource;

/**
 * Supplies EpsilonSource from USAddAddressModule. ProvideAddressBookSettingsFromModuleFactory
 * binds the same type from USEditAddressModule.
 */
public final class ProvideAddressBookSettingsFactory implements dagger.internal.Factory<EpsilonSource> {
    private final USAddAddressModule module;

    public ProvideAddressBookSettingsFactory(USAddAddressModule module) {
        this.module = module;
    }

    public static ProvideAddressBookSettingsFactory create(USAddAddressModule module) {
        return new ProvideAddressBookSettingsFactory(module);
    }

    public static EpsilonSource provide(USAddAddressModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.epsilonSource());
    }

    /**
     * Every call delegates to the module; nothing is cached here.
     */
    @Override
    public EpsilonSource get() {
        return provide(module);
    }
}
