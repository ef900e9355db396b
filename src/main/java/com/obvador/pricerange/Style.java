/*
 * Holds a single style id constant, PRICE_RANGE_THEME, for this module.
 */
package com.obvador.pricerange;

public final class Style {
  public static final int PRICE_RANGE_THEME = 2132018192;
}
