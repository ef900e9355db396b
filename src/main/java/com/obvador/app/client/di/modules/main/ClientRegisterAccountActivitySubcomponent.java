/*
 * Defines the injector for the imported register-account activity, with a nested factory that
 * creates it.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.client.presentation.register.HotTopicRegisterAccountActivity;
import dagger.android.AndroidInjector;

public interface ClientRegisterAccountActivitySubcomponent extends AndroidInjector<HotTopicRegisterAccountActivity> {
    /**
     * create takes the activity and hands back its injector.
     */
    interface ClientRegisterAccountActivitySubcomponentBuilder extends AndroidInjector.Factory<HotTopicRegisterAccountActivity> {

    }
}
