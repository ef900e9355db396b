/*
 * Exposes one layout resource id as a constant, set in the static initializer.
 */
package com.obvador.colorswatches;

public final class ColorSwatchesLayoutIds {
  static {
    swatchLayoutId = 2131558545;
  }

  public static final int swatchLayoutId;
}
