/*
 * Declares an abstract data binding for an onboarding page with title and subtitle text views, an
 * action button and an image, all fixed at construction. It also holds a ToggleablePageViewModel
 * that the generated subclass binds into them.
 */
package com.obvador.platform.view.content.onboarding.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OnboardingPageFrameBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final Button action;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView image;

  /**
   * Assigned by the subclass's setViewModel; read when rebinding and when the action button is
   * clicked.
   */
  protected com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.ToggleablePageViewModel mViewModel;

  protected OnboardingPageFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, Button action, TextView subtitle, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.action = action;
    this.subtitle = subtitle;
    this.image = image;
  }
}
