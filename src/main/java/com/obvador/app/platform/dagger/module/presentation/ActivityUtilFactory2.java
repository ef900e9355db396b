package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.util.Formatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Formatter returned by PresentationModule2.provideFeatureUtil.
 */
public final class ActivityUtilFactory2 implements Factory<Formatter> {
  private final PresentationModule2 module;

  public ActivityUtilFactory2(PresentationModule2 module) {
    this.module = module;
  }

  public static ActivityUtilFactory2 create(PresentationModule2 module) {
    return new ActivityUtilFactory2(module);
  }

  /**
   * The module's return value goes through Preconditions.e before it is returned.
   */
  public static Formatter provideActivityUtil(PresentationModule2 module) {
    return Preconditions.checkNotNullFromProvides(module.provideFeatureUtil());
  }

  @Override
  public Formatter get() {
    return provideActivityUtil(module);
  }
}
