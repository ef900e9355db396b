/*
 * Holds one int constant, FLAG, grouped under Bool for this module.
 */
package com.obvador.promotion;

public final class Bool {
  public static final int FLAG = 2131034129;
}
