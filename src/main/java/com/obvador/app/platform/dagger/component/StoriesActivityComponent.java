/*
 * Dagger Android injector for StoriesActivity, with a nested Builder as its injector factory.
 */
package com.obvador.app.platform.dagger.component;

import com.obvador.app.platform.view.stories.StoriesActivity;
import dagger.android.AndroidInjector;

public interface StoriesActivityComponent extends AndroidInjector<StoriesActivity> {
    interface Builder extends AndroidInjector.Factory<StoriesActivity> {
    }
}
