/*
 * Passes the DispatchingAndroidInjector to HotTopicRegisterAccountActivity through its
 * setAndroidInjector method rather than by writing a field.
 */
package com.obvador.app.client.presentation.register;

import dagger.android.DispatchingAndroidInjector;

public final class RegisterAccountActivityInjector {
    public static void injectAndroidInjector(HotTopicRegisterAccountActivity activity, DispatchingAndroidInjector<Object> androidInjector) {
        activity.setAndroidInjector(androidInjector);
    }
}
