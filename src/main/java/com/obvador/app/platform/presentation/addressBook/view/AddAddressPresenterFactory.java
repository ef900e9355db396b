/*
 * Supplies AddAddressActivityView objects to dependency injection. get() asks the activity
 * provider for an Activity on every call and passes it to newInstance, which builds a new view
 * around it. create wraps a given provider in a new factory.
 */
package com.obvador.app.platform.presentation.addressBook.view;

import android.app.Activity;

import javax.inject.Provider;

public final class AddAddressPresenterFactory implements dagger.internal.Factory<AddAddressActivityView> {
  private final Provider<Activity> activityProvider;

  public AddAddressPresenterFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AddAddressActivityView get() {
    return newInstance(activityProvider.get());
  }

  public static AddAddressPresenterFactory create(Provider<Activity> activityProvider) {
    return new AddAddressPresenterFactory(activityProvider);
  }

  public static AddAddressActivityView newInstance(Activity activity) {
    return new AddAddressActivityView(activity);
  }
}
