/*
 * Declares the AndroidInjector for HotTopicLookBookActivity, whose nested Builder creates that
 * injector from the activity instance.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.client.view.lookbook.HotTopicLookBookActivity;

import dagger.android.AndroidInjector;

public interface HotTopicLookBookActivitySubcomponent extends AndroidInjector<HotTopicLookBookActivity> {
    interface Builder extends AndroidInjector.Factory<HotTopicLookBookActivity> {}
}
