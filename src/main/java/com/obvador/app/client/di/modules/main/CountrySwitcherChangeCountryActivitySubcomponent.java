/*
 * Declares the AndroidInjector that injects CountrySwitcherChangeCountryActivity, with a nested
 * Builder acting as the AndroidInjector.Factory that builds it per activity instance.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherChangeCountryActivity;

import dagger.android.AndroidInjector;

public interface CountrySwitcherChangeCountryActivitySubcomponent extends AndroidInjector<CountrySwitcherChangeCountryActivity> {
    interface Builder extends AndroidInjector.Factory<CountrySwitcherChangeCountryActivity> {}
}
