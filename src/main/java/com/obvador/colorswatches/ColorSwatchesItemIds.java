/*
 * Holds four resource ids for swatch item views as public constants, assigned once in the static
 * initializer.
 */
package com.obvador.colorswatches;

public final class ColorSwatchesItemIds {
  static {
    itemActionId = 2131362440;
    itemIconId = 2131362439;
    itemSubtitleId = 2131362438;
    itemTitleId = 2131362437;
  }

  public static final int itemActionId;

  public static final int itemIconId;

  public static final int itemSubtitleId;

  public static final int itemTitleId;
}
