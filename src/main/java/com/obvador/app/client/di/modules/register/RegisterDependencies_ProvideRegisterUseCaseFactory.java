/*
 * Dagger factory that hands out the register source by calling provideRegisterUseCase on the
 * module it was built with. create and the constructor only store the module. Each get() goes
 * through the static proxy, so every call reaches the module method again, and
 * checkNotNullFromProvides throws when that method returns null.
 */
package com.obvador.app.client.di.modules.register;

import com.obvador.app.client.domain.EpsilonSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterDependencies_ProvideRegisterUseCaseFactory implements Factory<EpsilonSource> {
    private final RegisterDependencies module;

    public RegisterDependencies_ProvideRegisterUseCaseFactory(RegisterDependencies registerDependencies) {
        this.module = registerDependencies;
    }

    public static RegisterDependencies_ProvideRegisterUseCaseFactory create(RegisterDependencies registerDependencies) {
        return new RegisterDependencies_ProvideRegisterUseCaseFactory(registerDependencies);
    }

    public static EpsilonSource proxyProvideRegisterDomain(RegisterDependencies registerDependencies) {
        return Preconditions.checkNotNullFromProvides(registerDependencies.provideRegisterUseCase());
    }

    @Override
    public EpsilonSource get() {
        return proxyProvideRegisterDomain(this.module);
    }
}
