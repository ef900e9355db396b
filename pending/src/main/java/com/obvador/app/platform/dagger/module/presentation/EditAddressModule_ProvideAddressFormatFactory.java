/*
 * Supplies an AddressFormatter by handing FormatRules from its provider to
 * EditAddressModule.provideAddressFormat. get() fetches the rules and delegates to the static
 * provideFormatter, which holds the null check, so both ways of getting a formatter share that
 * check.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.format.AddressFormatter;
import com.obvador.app.platform.domain.format.FormatRules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditAddressModule_ProvideAddressFormatFactory implements Factory<AddressFormatter> {
    private final EditAddressModule module;
    private final Provider<FormatRules> provider;

    public EditAddressModule_ProvideAddressFormatFactory(EditAddressModule module, Provider<FormatRules> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static EditAddressModule_ProvideAddressFormatFactory create(EditAddressModule module, Provider<FormatRules> provider) {
        return new EditAddressModule_ProvideAddressFormatFactory(module, provider);
    }

    public static AddressFormatter provideFormatter(EditAddressModule module, FormatRules formatRules) {
        return Preconditions.checkNotNullFromProvides(module.provideAddressFormat(formatRules));
    }

    @Override
    public AddressFormatter get() {
        // Asks the provider on every call and keeps nothing, so whether rules or formatters are
        // shared is decided by that provider and the module.
        return provideFormatter(this.module, this.provider.get());
    }
}
