/*
 * Declares the injector that fills the injected members of CountrySwitcherSelectCountryActivity.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherSelectCountryActivity;
import dagger.android.AndroidInjector;

public interface CountrySwitcherSelectCountryActivitySubcomponent extends AndroidInjector<CountrySwitcherSelectCountryActivity> {
    /**
     * Its create, given that activity instance, returns the injector for it.
     */
    interface CountrySwitcherSelectCountryActivitySubcomponentBuilder extends AndroidInjector.Factory<CountrySwitcherSelectCountryActivity> {

    }
}
