/*
 * Returns an EpsilonSource on each request by calling provideEpsilonSource on
 * HotTopicUSEditAddressModule.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.client.domain.EpsilonSource;

/**
 * Supplies EpsilonSource from HotTopicUSEditAddressModule. It is the counterpart of
 * ProvideAddressBookSettingsFactory, which uses HotTopicUSAddAddressModule.
 */
public final class ProvideAddressBookSettingsFromModuleFactory implements dagger.internal.Factory<EpsilonSource> {
    private final HotTopicUSEditAddressModule module;

    public ProvideAddressBookSettingsFromModuleFactory(HotTopicUSEditAddressModule module) {
        this.module = module;
    }

    public static ProvideAddressBookSettingsFromModuleFactory create(
            HotTopicUSEditAddressModule module) {
        return new ProvideAddressBookSettingsFromModuleFactory(module);
    }

    /**
     * No providers are held because the method has no parameters; a null result becomes a
     * NullPointerException.
     */
    public static EpsilonSource provide(HotTopicUSEditAddressModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideEpsilonSource());
    }

    @Override
    public EpsilonSource get() {
        // Each call reaches the module again, since this factory keeps no EpsilonSource of its
        // own.
        return provide(module);
    }
}
