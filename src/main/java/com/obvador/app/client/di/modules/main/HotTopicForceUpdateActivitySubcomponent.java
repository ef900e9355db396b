/*
 * Declares the AndroidInjector for HotTopicForceUpdateActivity, with a nested Builder that creates
 * it from the activity instance.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.client.view.main.HotTopicForceUpdateActivity;

import dagger.android.AndroidInjector;

public interface HotTopicForceUpdateActivitySubcomponent extends AndroidInjector<HotTopicForceUpdateActivity> {
    interface Builder extends AndroidInjector.Factory<HotTopicForceUpdateActivity> {}
}
