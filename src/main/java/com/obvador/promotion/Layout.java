/*
 * Layout ids; the mapper binds the two promotion bar layouts, not LAYOUT_ROOT.
 */
package com.obvador.promotion;

public final class Layout {
  public static final int LAYOUT_ROOT = 2131558626;

  public static final int LAYOUT_EXPANDABLE_PROMOTION_BAR = 2131559068;

  public static final int LAYOUT_PROMOTION_BAR = 2131559069;
}
