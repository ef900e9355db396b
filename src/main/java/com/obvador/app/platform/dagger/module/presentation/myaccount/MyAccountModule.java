/*
 * Declares an AndroidInjector for MyAccountContentFragment, with a nested AndroidInjector.Factory
 * type through which an injector for that fragment is obtained.
 */
package com.obvador.app.platform.dagger.module.presentation.myaccount;

import com.obvador.app.platform.presentation.myaccount.view.MyAccountContentFragment;

import dagger.android.AndroidInjector;

public interface MyAccountModule extends AndroidInjector<MyAccountContentFragment> {

  interface MyAccountSubcomponentBuilder extends AndroidInjector.Factory<MyAccountContentFragment> {

  }
}
