/*
 * Dagger members injector for the lookbook activity. Each static method writes one dependency
 * straight into the activity's package-private field, which is why it sits in the same package;
 * callers must run them before the activity uses those fields.
 */
package com.obvador.app.client.view.lookbook;

import com.obvador.app.platform.domain.interactor.lookbook.LookbookInteractor;
import com.obvador.app.platform.domain.repository.LookbookRepository;

import dagger.android.DispatchingAndroidInjector;

public final class LookbookActivityMembersInjector {
  public static void setInjector(HotTopicLookBookActivity instance, DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }

  public static void setInteractor(HotTopicLookBookActivity instance, LookbookInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void setRepository(HotTopicLookBookActivity instance, LookbookRepository repository) {
    instance.lookbookRepository = repository;
  }
}
