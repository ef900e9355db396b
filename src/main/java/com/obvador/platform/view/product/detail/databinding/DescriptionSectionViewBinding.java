/*
 * Declares the binding for the description section layout. It exposes four views as final fields
 * (two text views, a linear container and a frame container), plus a view model slot. A concrete
 * subclass passes the views it finds in the inflated tree to the constructor.
 */
package com.obvador.platform.view.product.detail.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.product.description.viewmodel.DescriptionSectionViewModel;

public abstract class DescriptionSectionViewBinding extends ViewDataBinding {
  public final TextView descriptionText;

  public final LinearLayout descriptionContainer;

  public final FrameLayout visibilityContainer;

  public final TextView titleText;

  /**
   * Stays null until a view model is set; DescriptionSectionViewBindingImpl reads it on each
   * rebind.
   */
  protected DescriptionSectionViewModel mViewModel;

  protected DescriptionSectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText, LinearLayout descriptionContainer, FrameLayout visibilityContainer,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.descriptionContainer = descriptionContainer;
    this.visibilityContainer = visibilityContainer;
    this.titleText = titleText;
  }
}
