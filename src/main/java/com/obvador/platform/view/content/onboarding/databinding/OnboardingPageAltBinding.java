/*
 * Declares an abstract data binding for an onboarding page layout that exposes a button, an image
 * and a title and subtitle text view as final fields, plus a protected InfoPageViewModel slot.
 */
package com.obvador.platform.view.content.onboarding.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.InfoPageViewModel;

public abstract class OnboardingPageAltBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  protected InfoPageViewModel mViewModel;

  /**
   * Passes the binding component, root view and local field count up to ViewDataBinding, then
   * stores the four views.
   */
  protected OnboardingPageAltBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView image, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
  }
}
