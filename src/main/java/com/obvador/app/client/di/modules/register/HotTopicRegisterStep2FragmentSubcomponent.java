package com.obvador.app.client.di.modules.register;

import com.obvador.app.client.presentation.register.step2.HotTopicRegisterAccountStep2Fragment;

import dagger.android.AndroidInjector;

/**
 * Step2Fragment subComponent.
 */
public interface HotTopicRegisterStep2FragmentSubcomponent extends AndroidInjector<HotTopicRegisterAccountStep2Fragment> {

  /**
   * Factory.
   */
  interface Builder extends AndroidInjector.Factory<HotTopicRegisterAccountStep2Fragment> {
  }
}
