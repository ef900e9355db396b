/*
 * Holds one int constant, DIMEN_PROMOTION, grouped under Dimen for promotion.
 */
package com.obvador.promotion;

public final class Dimen {
  public static final int DIMEN_PROMOTION = 2131427415;
}
