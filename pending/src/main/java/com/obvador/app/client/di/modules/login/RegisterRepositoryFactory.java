package com.obvador.app.client.di.modules.login;

import com.obvador.app.client.data.repository.register.RegisterRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for RegisterRepository from LoginDataModule rather than the validation module.
 */
public final class RegisterRepositoryFactory implements Factory<RegisterRepository> {
    private final LoginDataModule module;

    public RegisterRepositoryFactory(LoginDataModule module) {
        this.module = module;
    }

    public static RegisterRepositoryFactory create(LoginDataModule module) {
        return new RegisterRepositoryFactory(module);
    }

    /**
     * Calls the module on every use; this factory holds no cached result.
     */
    public static RegisterRepository provideRegisterRepository(LoginDataModule module) {
        return Preconditions.e(module.provideRegisterRepository());
    }

    @Override
    public RegisterRepository get() {
        return provideRegisterRepository(module);
    }
}
