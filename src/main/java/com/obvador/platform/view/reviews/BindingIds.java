/*
 * Integer ids that name bindable variables in setVariable and change callbacks.
 */
package com.obvador.platform.view.reviews;

public class BindingIds {
  public static final int none = 0;

  public static final int viewModel = 21;
}
