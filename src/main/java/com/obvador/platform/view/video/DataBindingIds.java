/*
 * Binding ids the mapper names "_all" and "viewModel" respectively.
 */
package com.obvador.platform.view.video;

public class DataBindingIds {
  public static final int anyId = 0;

  public static final int viewModelId = 21;
}
