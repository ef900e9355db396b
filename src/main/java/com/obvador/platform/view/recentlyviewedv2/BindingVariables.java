/*
 * Integer ids of bindable variables, turned into names by DataBinderMapperImpl.
 */
package com.obvador.platform.view.recentlyviewedv2;

public class BindingVariables {
  public static final int all = 0;

  public static final int viewModel = 21;
}
