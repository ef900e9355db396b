/*
 * Holds one int constant, COLOR_PROMOTION, grouped under Color for promotion.
 */
package com.obvador.promotion;

public final class Color {
  public static final int COLOR_PROMOTION = 2131100538;
}
