/*
 * Returns a LocalStorage on each request by calling provideLocalStorage on
 * HotTopicUSEditAddressModule.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.platform.data.storage.LocalStorage;

/**
 * Supplies LocalStorage from HotTopicUSEditAddressModule. It needs no other bindings, so the module is its
 * only field.
 */
public final class ProvideAddressBookStorageFactory implements dagger.internal.Factory<LocalStorage> {
    private final HotTopicUSEditAddressModule module;

    public ProvideAddressBookStorageFactory(HotTopicUSEditAddressModule module) {
        this.module = module;
    }

    public static ProvideAddressBookStorageFactory create(HotTopicUSEditAddressModule module) {
        return new ProvideAddressBookStorageFactory(module);
    }

    /**
     * Dagger's check rejects a null from provideLocalStorage with a NullPointerException instead
     * of injecting it.
     */
    public static LocalStorage provide(HotTopicUSEditAddressModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideLocalStorage());
    }

    @Override
    public LocalStorage get() {
        // Each call reaches the module, because no storage instance is cached here.
        return provide(module);
    }
}
