/*
 * Binding variable ids for promotion, with the same values as the pricerange BR class.
 */
package com.obvador.promotion;

public class BR {
  public static final int ALL = 0;

  public static final int viewModel = 21;
}
