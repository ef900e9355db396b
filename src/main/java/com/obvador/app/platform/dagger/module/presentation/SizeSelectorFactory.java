/*
 * Builds a SizeSelectorView by passing an AppCompatActivity to
 * ActivityPresentationModule.provideProductSizeView. The activity provider is read on every get(),
 * so the view is made for whatever activity it returns at that moment. Nothing is stored between
 * calls, and the static provideSizeSelector lets callers supply the module and activity
 * themselves.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.product.size.SizeSelectorView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the SizeSelectorView that ActivityPresentationModule builds for the current
 * androidx.appcompat.app.c activity.
 */
public final class SizeSelectorFactory implements Factory<SizeSelectorView> {
  private final ActivityPresentationModule module;

  private final Provider<androidx.appcompat.app.AppCompatActivity> provider;

  public SizeSelectorFactory(ActivityPresentationModule module, Provider<androidx.appcompat.app.AppCompatActivity> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SizeSelectorFactory create(ActivityPresentationModule module,
      Provider<androidx.appcompat.app.AppCompatActivity> provider) {
    return new SizeSelectorFactory(module, provider);
  }

  /**
   * Throws NullPointerException when the module yields no view.
   */
  public static SizeSelectorView provideSizeSelector(ActivityPresentationModule module,
      androidx.appcompat.app.AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(module.provideProductSizeView(activity));
  }

  @Override
  public SizeSelectorView get() {
    return provideSizeSelector(module, provider.get());
  }
}
