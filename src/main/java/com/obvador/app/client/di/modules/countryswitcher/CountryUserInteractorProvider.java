/*
 * Supplies the UserInteractor binding by returning
 * CountrySwitcherChangeCountryModule.getUserInteractor. The module is its only input, so every
 * get() repeats that call.
 */
package com.obvador.app.client.di.modules.countryswitcher;

import com.obvador.platform.user.domain.interactor.UserInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountryUserInteractorProvider implements Factory<UserInteractor> {
    private final CountrySwitcherChangeCountryModule module;

    public CountryUserInteractorProvider(CountrySwitcherChangeCountryModule module) {
        this.module = module;
    }

    public static CountryUserInteractorProvider create(CountrySwitcherChangeCountryModule module) {
        return new CountryUserInteractorProvider(module);
    }

    public static UserInteractor provideCountryUserInteractor(CountrySwitcherChangeCountryModule module) {
        // Throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.getUserInteractor());
    }

    @Override
    public UserInteractor get() {
        return provideCountryUserInteractor(module);
    }
}
