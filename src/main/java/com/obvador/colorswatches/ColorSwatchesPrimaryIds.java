/*
 * Exposes two resource ids as constants, both set in the static initializer.
 */
package com.obvador.colorswatches;

public final class ColorSwatchesPrimaryIds {
  static {
    swatchPrimaryId = 2131230943;
    swatchSecondaryId = 2131230944;
  }

  public static final int swatchPrimaryId;

  public static final int swatchSecondaryId;
}
