/*
 * Returns an EpsilonSource on each request by calling provideEpsilonSource on
 * HotTopicUSAddAddressModule.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.client.domain.EpsilonSource;

/**
 * Supplies EpsilonSource from HotTopicUSAddAddressModule. ProvideAddressBookSettingsFromModuleFactory
 * binds the same type from HotTopicUSEditAddressModule.
 */
public final class ProvideAddressBookSettingsFactory implements dagger.internal.Factory<EpsilonSource> {
    private final HotTopicUSAddAddressModule module;

    public ProvideAddressBookSettingsFactory(HotTopicUSAddAddressModule module) {
        this.module = module;
    }

    public static ProvideAddressBookSettingsFactory create(HotTopicUSAddAddressModule module) {
        return new ProvideAddressBookSettingsFactory(module);
    }

    /**
     * Takes only the module; Dagger's null check throws NullPointerException if
     * provideEpsilonSource returns null.
     */
    public static EpsilonSource provide(HotTopicUSAddAddressModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideEpsilonSource());
    }

    @Override
    public EpsilonSource get() {
        // Delegates to the static method, so both paths share the same null check, and nothing is
        // cached between calls.
        return provide(module);
    }
}
