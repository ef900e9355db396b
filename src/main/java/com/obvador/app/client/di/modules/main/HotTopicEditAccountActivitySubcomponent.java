/*
 * Declares the AndroidInjector for HotTopicEditAccountActivity. Its nested Builder is the
 * AndroidInjector.Factory that creates one injector per activity instance.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.client.presentation.accountdetails.HotTopicEditAccountActivity;

import dagger.android.AndroidInjector;

public interface HotTopicEditAccountActivitySubcomponent extends AndroidInjector<HotTopicEditAccountActivity> {
    interface Builder extends AndroidInjector.Factory<HotTopicEditAccountActivity> {}
}
