/*
 * Dagger Android injector for CountrySwitcherSelectCountryActivity; the nested Builder is the
 * AndroidInjector factory for that same activity type.
 */
package com.obvador.app.platform.dagger.component;

import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherSelectCountryActivity;
import dagger.android.AndroidInjector;

public interface CountrySwitcherSelectCountryActivityComponent extends AndroidInjector<CountrySwitcherSelectCountryActivity> {
    interface Builder extends AndroidInjector.Factory<CountrySwitcherSelectCountryActivity> {
    }
}
