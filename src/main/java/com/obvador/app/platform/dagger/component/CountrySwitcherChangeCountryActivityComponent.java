/*
 * Dagger Android injector for CountrySwitcherChangeCountryActivity; the nested Builder is the
 * AndroidInjector factory for that same activity type.
 */
package com.obvador.app.platform.dagger.component;

import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherChangeCountryActivity;
import dagger.android.AndroidInjector;

public interface CountrySwitcherChangeCountryActivityComponent extends AndroidInjector<CountrySwitcherChangeCountryActivity> {
    interface Builder extends AndroidInjector.Factory<CountrySwitcherChangeCountryActivity> {
    }
}
