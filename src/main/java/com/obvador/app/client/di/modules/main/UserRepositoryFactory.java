/*
 * Provides the FeatureConfigRepository returned by SplashActivityModule.provideRepository, with no
 * other inputs. Each get() calls the module again, and checkNotNullFromProvides throws a
 * NullPointerException if the module returns null.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.domain.repository.FeatureConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserRepositoryFactory implements Factory<FeatureConfigRepository> {
    private final SplashActivityModule module;

    public UserRepositoryFactory(SplashActivityModule module) {
        this.module=module;
    }

    public static UserRepositoryFactory create(SplashActivityModule module) {
        return new UserRepositoryFactory(module);
    }

    public static FeatureConfigRepository proxyProvideUserRepository(SplashActivityModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideRepository());
    }

    @Override
    public FeatureConfigRepository get() {
        return proxyProvideUserRepository(module);
    }
}
