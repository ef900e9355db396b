/*
 * Binds a plain String by returning addActionName from HotTopicUSAddAddressModule on each request.
 */
package com.obvador.app.client.di.modules.addressbook;

/**
 * Supplies the String returned by HotTopicUSAddAddressModule.addActionName, unqualified, so it is bound as
 * a plain String.
 */
public final class ProvideAddressBookStringFactory implements dagger.internal.Factory<String> {
    private final HotTopicUSAddAddressModule module;

    public ProvideAddressBookStringFactory(HotTopicUSAddAddressModule module) {
        this.module = module;
    }

    public static ProvideAddressBookStringFactory create(HotTopicUSAddAddressModule module) {
        return new ProvideAddressBookStringFactory(module);
    }

    /**
     * Any injection site that asks for an unqualified String receives this value; a null name
     * throws NullPointerException.
     */
    public static String provide(HotTopicUSAddAddressModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.addActionName());
    }

    @Override
    public String get() {
        // Nothing is cached, so addActionName runs on every call.
        return provide(module);
    }
}
