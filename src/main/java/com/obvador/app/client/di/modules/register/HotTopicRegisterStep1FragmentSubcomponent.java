package com.obvador.app.client.di.modules.register;

import com.obvador.app.client.presentation.register.step1.HotTopicRegisterAccountStep1Fragment;

import dagger.android.AndroidInjector;

/**
 * Step1Fragment subComponent.
 */
public interface HotTopicRegisterStep1FragmentSubcomponent extends AndroidInjector<HotTopicRegisterAccountStep1Fragment> {

  /**
   * Factory.
   */
  interface Builder extends AndroidInjector.Factory<HotTopicRegisterAccountStep1Fragment> {
  }
}
