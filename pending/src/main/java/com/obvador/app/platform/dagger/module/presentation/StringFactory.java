/*
 * Because the supplied String needs no other dependencies, the factory holds only the module and
 * its get() simply forwards to the static provideString. Each call reruns the module method, and a
 * null return raises NullPointerException rather than handing null to the graph.
 */
package com.obvador.app.platform.dagger.module.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a String from USAddAddressModule by way of provideAddressBookAction.
 */
public final class StringFactory implements Factory<String> {

    private final USAddAddressModule module;

    public StringFactory(USAddAddressModule usAddAddressModule) {
        this.module = usAddAddressModule;
    }

    @Override
    public String get() {
        return provideString(module);
    }

    public static StringFactory create(USAddAddressModule usAddAddressModule) {
        return new StringFactory(usAddAddressModule);
    }

    public static String provideString(USAddAddressModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAddressBookAction());
    }
}
