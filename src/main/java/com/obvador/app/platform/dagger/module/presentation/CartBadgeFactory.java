/*
 * get() asks the provider for an AppCompatActivity on each call and forwards it through the static
 * proxy to ActivityPresentationModule.provideCartBadgeView, so the badge view is built from that
 * activity.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.platform.cartbadge.view.CartBadgeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the CartBadgeView binding from ActivityPresentationModule, built from the value the activity
 * provider yields.
 */
public final class CartBadgeFactory implements Factory<CartBadgeView> {
  private final ActivityPresentationModule module;
  private final Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

  public CartBadgeFactory(ActivityPresentationModule moduleP,
      Provider<androidx.appcompat.app.AppCompatActivity> provider) {
    this.module = moduleP;
    this.activityProvider = provider;
  }

  public static CartBadgeFactory create(ActivityPresentationModule moduleP,
      Provider<androidx.appcompat.app.AppCompatActivity> provider) {
    return new CartBadgeFactory(moduleP, provider);
  }

  /**
   * The view returned by the module is null-checked; a null CartBadgeView raises
   * NullPointerException through Preconditions.
   */
  public static CartBadgeView proxyProvideCartBadge(ActivityPresentationModule moduleP,
      androidx.appcompat.app.AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(moduleP.provideCartBadgeView(activity));
  }

  /**
   * Each call builds a new view from whatever activity the provider currently returns.
   */
  @Override
  public CartBadgeView get() {
    return proxyProvideCartBadge(this.module, this.activityProvider.get());
  }
}
