/*
 * Layout ids; the mapper here binds only LAYOUT_PRICE_RANGE_BAR.
 */
package com.obvador.pricerange;

public final class Layout {
  public static final int LAYOUT_PRICE_RANGE_BAR = 2131559090;

  public static final int layoutPriceRangeAlt = 2131558428;

  public static final int layoutPriceRangeSmall = 2131559088;
}
