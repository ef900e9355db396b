/*
 * Holds the web screen layout's error screen and web view layout, which the binding subclass fills
 * once, together with the view model the subclass stores when it is set.
 */
package com.obvador.platform.view.webview.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.view.webview.layout.ui.PoqWebViewLayout;
import com.obvador.platform.view.webview.screen.viewmodel.WebScreenViewModel;

public abstract class WebScreenViewBindingBase extends ViewDataBinding {
  
  public final ErrorScreen errorScreen;

  public final PoqWebViewLayout webViewLayout;

  /**
   * Null until setViewModel runs.
   */
  protected WebScreenViewModel viewModel;

  protected WebScreenViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorScreen errorScreen,
      PoqWebViewLayout webViewLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorScreen = errorScreen;
    this.webViewLayout = webViewLayout;
  }
}
