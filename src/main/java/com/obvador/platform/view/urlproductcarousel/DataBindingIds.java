/*
 * Binding ids: 0 stands for all properties, 21 for the view model.
 */
package com.obvador.platform.view.urlproductcarousel;

public class DataBindingIds {
  public static final int anyId = 0;

  public static final int viewModelId = 21;
}
