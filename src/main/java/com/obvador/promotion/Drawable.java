/*
 * Holds two int constants grouped under Drawable for the promotion module.
 */
package com.obvador.promotion;

public final class Drawable {
  public static final int DRAWABLE_ONE = 2131231232;

  public static final int DRAWABLE_TWO = 2131231233;
}
