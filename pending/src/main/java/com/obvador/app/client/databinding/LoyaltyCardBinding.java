package com.obvador.app.client.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.boxlunch.android.R;

/**
 * Base binding for the loyalty card layout; subclasses implement setDescription.
 */
public abstract class LoyaltyCardBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView titleView;

  public final TextView subtitleView;

  protected LoyaltyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  protected Spanned description;

  public abstract void setDescription(Spanned description);

  /**
   * Inflates fragment_loyalty_card with the default binding component.
   */
  public static LoyaltyCardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an DataBindingComponent instance as parameter.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  public static LoyaltyCardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The cast holds only because this layout is bound to a LoyaltyCardBinding subclass.
    return (LoyaltyCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loyalty_card, root, attachToRoot, bindingComponent);
  }
}
