/*
 * Declares the AndroidInjector for HotTopicLoginActivity, with a nested Builder that creates it
 * from the activity instance.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.client.presentation.login.HotTopicLoginActivity;

import dagger.android.AndroidInjector;

public interface HotTopicLoginActivitySubcomponent extends AndroidInjector<HotTopicLoginActivity> {
    interface Builder extends AndroidInjector.Factory<HotTopicLoginActivity> {}
}
