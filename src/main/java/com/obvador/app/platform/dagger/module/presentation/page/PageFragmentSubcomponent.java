/*
 * Declares the AndroidInjector for PageFragment together with the nested AndroidInjector.Factory
 * type used to create it.
 */
package com.obvador.app.platform.dagger.module.presentation.page;

import com.obvador.app.platform.view.page.fragment.PageFragment;

import dagger.android.AndroidInjector;

public interface PageFragmentSubcomponent extends AndroidInjector<PageFragment> {

  interface PageFragmentSubcomponentBuilder extends AndroidInjector.Factory<PageFragment> {

  }
}
