/*
 * Variable ids: ALL marks a whole-object change, and viewModel selects the view model.
 */
package com.obvador.pricerange;

public class BR {
  public static final int ALL = 0;

  public static final int viewModel = 21;
}
