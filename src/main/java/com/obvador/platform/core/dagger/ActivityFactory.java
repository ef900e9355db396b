/*
 * Supplies an AppCompatActivity to Dagger: each get() takes a T from activityProvider and returns
 * what the ActivityProvider module's provideActivity makes of it.
 */
package com.obvador.platform.core.dagger;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityFactory<T extends AppCompatActivity> implements Factory<AppCompatActivity> {

  private final ActivityProvider<T> module;
  private final Provider<T> activityProvider;

  public ActivityFactory(ActivityProvider<T> module, Provider<T> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static <T extends AppCompatActivity> ActivityFactory<T> create(
      ActivityProvider<T> module, Provider<T> activityProvider) {
    return new ActivityFactory<T>(module, activityProvider);
  }

  public static <T extends AppCompatActivity> AppCompatActivity provideActivity(
      ActivityProvider<T> instance, T activity) {
    // Preconditions.checkNotNullFromProvides rejects a null from the module method, so this factory never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }

  @Override
  public AppCompatActivity get() {
    // Nothing is cached, so every get() asks activityProvider again and runs the module method
    // again.
    return provideActivity(module, activityProvider.get());
  }
}
