/*
 * Declares the public view fields of a form input layout, an EditText, an icon ImageView and a
 * container LinearLayout, which concrete bindings fill from the inflated views.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FormInputBinding extends ViewDataBinding {
  public final EditText editText;

  public final ImageView iconView;

  public final LinearLayout container;

  /**
   * Stores the views passed by a subclass constructor after the base ViewDataBinding is set up
   * with the observer slot count.
   */
  protected FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ImageView iconView, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.iconView = iconView;
    this.container = container;
  }
}
