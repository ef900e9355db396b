/*
 * Turns the login module's provideRegisterRepository into a Factory so a component can request a
 * RegisterRepository. The factory holds only the module and keeps no repository between calls.
 */
package com.obvador.app.client.di.modules.login;

import com.obvador.app.client.data.repository.register.RegisterRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for RegisterRepository from HotTopicLoginModule rather than the validation module.
 */
public final class RegisterRepositoryFactory implements Factory<RegisterRepository> {
    private final HotTopicLoginModule module;

    public RegisterRepositoryFactory(HotTopicLoginModule module) {
        this.module = module;
    }

    public static RegisterRepositoryFactory create(HotTopicLoginModule module) {
        return new RegisterRepositoryFactory(module);
    }

    public static RegisterRepository provideRegisterRepository(HotTopicLoginModule module) {
        // Fails with a NullPointerException if the module yields null, rather than handing null to
        // the caller.
        return Preconditions.checkNotNullFromProvides(module.provideRegisterRepository());
    }

    @Override
    public RegisterRepository get() {
        return provideRegisterRepository(module);
    }
}
