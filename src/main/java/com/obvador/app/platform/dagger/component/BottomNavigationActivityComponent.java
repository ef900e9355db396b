/*
 * Dagger Android injector for BottomNavigationActivity; its nested Builder is the factory Dagger
 * uses to create this injector.
 */
package com.obvador.app.platform.dagger.component;

import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity;
import dagger.android.AndroidInjector;

public interface BottomNavigationActivityComponent extends AndroidInjector<BottomNavigationActivity> {
    interface Builder extends AndroidInjector.Factory<BottomNavigationActivity> {
    }
}
