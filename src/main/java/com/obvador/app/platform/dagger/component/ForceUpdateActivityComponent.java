/*
 * Dagger Android injector for ForceUpdateActivity; the nested Builder is the factory that creates
 * the injector.
 */
package com.obvador.app.platform.dagger.component;

import com.obvador.app.platform.view.main.forceupdate.ForceUpdateActivity;
import dagger.android.AndroidInjector;

public interface ForceUpdateActivityComponent extends AndroidInjector<ForceUpdateActivity> {
    interface Builder extends AndroidInjector.Factory<ForceUpdateActivity> {
    }
}
