/*
 * Supplies the action name String by calling HotTopicUSEditAddressModule.editActionName. With the
 * shown module, get() returns "edit". No provider field is needed because that module method takes
 * no arguments.
 */
package com.obvador.app.client.di.modules.addressbook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressBookActionFactory implements Factory<String> {
    private final HotTopicUSEditAddressModule module;

    public AddressBookActionFactory(HotTopicUSEditAddressModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideActionName(module);
    }

    public static AddressBookActionFactory create(HotTopicUSEditAddressModule module) {
        return new AddressBookActionFactory(module);
    }

    public static String provideActionName(HotTopicUSEditAddressModule instance) {
        // The null check cannot trip for the shown module, which returns a literal.
        return Preconditions.checkNotNullFromProvides(instance.editActionName());
    }
}
