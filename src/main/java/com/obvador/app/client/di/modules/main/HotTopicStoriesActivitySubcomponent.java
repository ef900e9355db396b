/*
 * Declares the Dagger Android subcomponent for HotTopicStoriesActivity; its nested factory creates
 * an AndroidInjector bound to one activity instance.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.client.view.stories.HotTopicStoriesActivity;

import dagger.android.AndroidInjector;

public interface HotTopicStoriesActivitySubcomponent extends AndroidInjector<HotTopicStoriesActivity> {

    public interface HotTopicStoriesActivitySubcomponentFactory extends AndroidInjector.Factory<HotTopicStoriesActivity> {
    }
}
