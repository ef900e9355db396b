/*
 * Supplies EditAddressActivityView objects to dependency injection. get() fetches an Activity from
 * the provider on every call and passes it to newInstance, which wraps it in a new view. create
 * wraps a given provider in a new factory.
 */
package com.obvador.app.platform.presentation.addressBook.view;

import android.app.Activity;

import javax.inject.Provider;

public final class EditAddressPresenterFactory implements dagger.internal.Factory<EditAddressActivityView> {
  private final Provider<Activity> activityProvider;

  public EditAddressPresenterFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public EditAddressActivityView get() {
    return newInstance(activityProvider.get());
  }

  public static EditAddressPresenterFactory create(Provider<Activity> activityProvider) {
    return new EditAddressPresenterFactory(activityProvider);
  }

  public static EditAddressActivityView newInstance(Activity activity) {
    return new EditAddressActivityView(activity);
  }
}
