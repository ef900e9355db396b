/*
 * Supplies AddAddressUsActivityView objects to dependency injection. get() fetches an Activity
 * from the provider on every call and passes it to newInstance, which wraps it in a new view.
 * create wraps a given provider in a new factory.
 */
package com.obvador.app.platform.presentation.addressBook.view;

import android.app.Activity;

import javax.inject.Provider;

public final class USAddAddressPresenterFactory implements dagger.internal.Factory<AddAddressUsActivityView> {
  private final Provider<Activity> activityProvider;

  public USAddAddressPresenterFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AddAddressUsActivityView get() {
    return newInstance(activityProvider.get());
  }

  public static USAddAddressPresenterFactory create(Provider<Activity> activityProvider) {
    return new USAddAddressPresenterFactory(activityProvider);
  }

  public static AddAddressUsActivityView newInstance(Activity activity) {
    return new AddAddressUsActivityView(activity);
  }
}
