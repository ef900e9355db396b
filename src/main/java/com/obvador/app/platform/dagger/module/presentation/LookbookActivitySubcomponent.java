/*
 * Subcomponent that injects members into LookbookImageFragment. dagger.android uses its nested
 * Factory to create one for each fragment instance passed in.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.lookbook.LookbookImageFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent()
public interface LookbookActivitySubcomponent extends AndroidInjector<LookbookImageFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LookbookImageFragment> {
    }
}
