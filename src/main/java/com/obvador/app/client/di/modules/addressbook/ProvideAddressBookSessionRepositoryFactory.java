/*
 * Returns a RepositoryNetwork on each request by calling provideRepositoryNetwork on
 * HotTopicUSEditAddressModule.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.platform.data.repository.RepositoryNetwork;

/**
 * Supplies RepositoryNetwork from HotTopicUSEditAddressModule. The module method needs no arguments, so
 * this factory holds only the module.
 */
public final class ProvideAddressBookSessionRepositoryFactory implements dagger.internal.Factory<RepositoryNetwork> {
    private final HotTopicUSEditAddressModule module;

    public ProvideAddressBookSessionRepositoryFactory(HotTopicUSEditAddressModule module) {
        this.module = module;
    }

    public static ProvideAddressBookSessionRepositoryFactory create(
            HotTopicUSEditAddressModule module) {
        return new ProvideAddressBookSessionRepositoryFactory(module);
    }

    /**
     * Static, so a component can use it without this factory; Dagger's check turns a null return
     * from the module into a NullPointerException.
     */
    public static RepositoryNetwork provide(HotTopicUSEditAddressModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideRepositoryNetwork());
    }

    @Override
    public RepositoryNetwork get() {
        // No instance is kept, so each call reaches the module.
        return provide(module);
    }
}
