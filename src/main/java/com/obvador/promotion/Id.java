/*
 * Holds two int constants grouped under Id for the promotion module.
 */
package com.obvador.promotion;

public final class Id {
  public static final int ID_ONE = 2131363505;

  public static final int ID_TWO = 2131363508;
}
