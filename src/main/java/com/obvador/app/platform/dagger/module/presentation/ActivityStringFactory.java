/*
 * Supplies a String by handing the current AppCompatActivity to
 * ActivityPresentationModule.provideScreenName. get() takes the activity from the provider on each
 * call and passes it, with the held module, to the static provideActivityString. Callers may also
 * call that static method directly with their own arguments.
 */
package com.obvador.app.platform.dagger.module.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityStringFactory implements Factory<String> {
  private final ActivityPresentationModule module;

  private final Provider<androidx.appcompat.app.AppCompatActivity> provider;

  public ActivityStringFactory(ActivityPresentationModule module, Provider<androidx.appcompat.app.AppCompatActivity> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ActivityStringFactory create(ActivityPresentationModule module,
      Provider<androidx.appcompat.app.AppCompatActivity> provider) {
    return new ActivityStringFactory(module, provider);
  }

  /**
   * A null screen name from the module makes this throw NullPointerException.
   */
  public static String provideActivityString(ActivityPresentationModule module, androidx.appcompat.app.AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(module.provideScreenName(activity));
  }

  @Override
  public String get() {
    return provideActivityString(module, provider.get());
  }
}
