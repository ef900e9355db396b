/*
 * Supplies EditAddressUsActivityView objects to dependency injection. get() fetches an Activity
 * from the provider on each call and passes it to newInstance, which wraps it in a new view.
 * create builds a factory from a given provider.
 */
package com.obvador.app.platform.presentation.addressBook.view;

import android.app.Activity;

import javax.inject.Provider;

public final class PoqAddressBookPresenterFactory implements dagger.internal.Factory<EditAddressUsActivityView> {
  private final Provider<Activity> activityProvider;

  public PoqAddressBookPresenterFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public EditAddressUsActivityView get() {
    return newInstance(activityProvider.get());
  }

  public static PoqAddressBookPresenterFactory create(Provider<Activity> activityProvider) {
    return new PoqAddressBookPresenterFactory(activityProvider);
  }

  public static EditAddressUsActivityView newInstance(Activity activity) {
    return new EditAddressUsActivityView(activity);
  }
}
