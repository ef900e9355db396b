/*
 * Dagger factory for the address formatter. get() first pulls a number format source from the
 * injected Provider, then passes it to the module's provideZipCodeFormatter through the static
 * proxy. Nothing is cached here, so each get() asks the Provider again and calls the module method
 * again. A null result from the module makes checkNotNullFromProvides throw, so callers of get()
 * never receive null.
 */
package com.obvador.app.client.di.modules.register;

import com.obvador.app.platform.domain.format.AddressBookNumberFormatSource;
import com.obvador.app.platform.domain.format.AddressFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterDependencies_ProvideZipCodeFormatterFactory implements Factory<AddressFormatter> {
    private final RegisterDependencies module;
    private final Provider<AddressBookNumberFormatSource> formatterProvider;

    public RegisterDependencies_ProvideZipCodeFormatterFactory(RegisterDependencies registerDependencies, Provider<AddressBookNumberFormatSource> provider) {
        this.module = registerDependencies;
        this.formatterProvider = provider;
    }

    public static RegisterDependencies_ProvideZipCodeFormatterFactory create(RegisterDependencies registerDependencies, Provider<AddressBookNumberFormatSource> provider) {
        return new RegisterDependencies_ProvideZipCodeFormatterFactory(registerDependencies, provider);
    }

    public static AddressFormatter proxyProvideFormatInteractor(RegisterDependencies registerDependencies, AddressBookNumberFormatSource addressBookNumberFormatSource) {
        return Preconditions.checkNotNullFromProvides(registerDependencies.provideZipCodeFormatter(addressBookNumberFormatSource));
    }

    @Override
    public AddressFormatter get() {
        return proxyProvideFormatInteractor(this.module, this.formatterProvider.get());
    }
}
