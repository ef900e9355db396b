package com.obvador.app.client.di.modules.addressbook;

/**
 * Supplies the String returned by USAddAddressModule.addActionName, unqualified, so it is bound as
 * a plain String.
 */
public final class ProvideAddressBookStringFactory implements dagger.internal.Factory<String> {
    private final USAddAddressModule module;

    public ProvideAddressBookStringFactory(USAddAddressModule module) {
        this.module = module;
    }

    public static ProvideAddressBookStringFactory create(USAddAddressModule module) {
        return new ProvideAddressBookStringFactory(module);
    }

    /**
     * The module is consulted on every call; nothing here caches the name.
     */
    public static String provide(USAddAddressModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.addActionName());
    }

    @Override
    public String get() {
        return provide(module);
    }
}
