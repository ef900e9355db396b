/*
 * Lets Dagger obtain a DateFormatter using only an ActivityPresentationModule. get() goes through
 * the static proxy, which holds the module call and the null check.
 */
package com.obvador.app.platform.dagger.module.presentation;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.obvador.app.platform.presentation.base.formatter.DateFormatter;
import dagger.internal.Factory;

/**
 * Supplies DateFormatter from ActivityPresentationModule's provideFormatter.
 */
public final class TextFormatterFactory implements Factory<DateFormatter> {
  private final ActivityPresentationModule module;

  public TextFormatterFactory(ActivityPresentationModule module) {

    this.module = module;

  }

  @Override
  public DateFormatter get() {
    // The module is called anew on each request; this class holds no formatter between calls.
    return proxyProvideTextFormatter(module);
  }

  public static TextFormatterFactory create(ActivityPresentationModule module) {
    return new TextFormatterFactory(module);
  }

  public static DateFormatter proxyProvideTextFormatter(ActivityPresentationModule instance) {
    // A null DateFormatter from provideFormatter raises NullPointerException here.
    return checkNotNullFromProvides(instance.provideFormatter());
  }
}
