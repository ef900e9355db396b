package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.platform.data.repository.RepositoryNetwork;

/**
 * Supplies RepositoryNetwork from USEditAddressModule. The module method needs no arguments, so
 * this factory holds only the module.
 */
public final class ProvideAddressBookSessionRepositoryFactory implements dagger.internal.Factory<RepositoryNetwork> {
    private final USEditAddressModule module;

    public ProvideAddressBookSessionRepositoryFactory(USEditAddressModule module) {
        this.module = module;
    }

    public static ProvideAddressBookSessionRepositoryFactory create(
            USEditAddressModule module) {
        return new ProvideAddressBookSessionRepositoryFactory(module);
    }

    public static RepositoryNetwork provide(USEditAddressModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.repositoryNetwork());
    }

    /**
     * Each call asks the module again; instance reuse is decided by the module or by scoping.
     */
    @Override
    public RepositoryNetwork get() {
        return provide(module);
    }
}
