/*
 * Dagger factory for RegisterAddressRequestMapper. create() or the constructor binds one
 * RegisterDependencies instance, and each get() asks it for a mapper through the static proxy,
 * with no caching. The proxy's name differs from the module method it calls.
 */
package com.obvador.app.client.di.modules.register;

import com.obvador.app.client.presentation.register.mapper.RegisterAddressRequestMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterDependencies_ProvideRegisterAddressRequestMapperFactory implements Factory<RegisterAddressRequestMapper> {
    private final RegisterDependencies module;

    public RegisterDependencies_ProvideRegisterAddressRequestMapperFactory(RegisterDependencies registerDependencies) {
        this.module = registerDependencies;
    }

    public static RegisterDependencies_ProvideRegisterAddressRequestMapperFactory create(RegisterDependencies registerDependencies) {
        return new RegisterDependencies_ProvideRegisterAddressRequestMapperFactory(registerDependencies);
    }

    public static RegisterAddressRequestMapper proxyProvideRegisterMapper(RegisterDependencies registerDependencies) {
        // A null mapper from the module fails here with an exception instead of reaching the
        // injection target.
        return Preconditions.checkNotNullFromProvides(registerDependencies.provideRegisterAddressRequestMapper());
    }

    @Override
    public RegisterAddressRequestMapper get() {
        return proxyProvideRegisterMapper(this.module);
    }
}
