/*
 * Dagger factory that hands out the Formatter returned by
 * ActivityPresentationModule.provideFeatureUtil; get() and the static method both call the module
 * on every request with no caching, and a null result throws rather than being injected.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.util.Formatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Formatter returned by ActivityPresentationModule.provideFeatureUtil.
 */
public final class ActivityPresentationModule_ProvideFeatureUtilFactory implements Factory<Formatter> {
  private final ActivityPresentationModule module;

  public ActivityPresentationModule_ProvideFeatureUtilFactory(ActivityPresentationModule module) {
    this.module = module;
  }

  public static ActivityPresentationModule_ProvideFeatureUtilFactory create(ActivityPresentationModule module) {
    return new ActivityPresentationModule_ProvideFeatureUtilFactory(module);
  }

  /**
   * The module's return value goes through Preconditions.e before it is returned.
   */
  public static Formatter provideActivityUtil(ActivityPresentationModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideFeatureUtil());
  }

  @Override
  public Formatter get() {
    return provideActivityUtil(module);
  }
}
