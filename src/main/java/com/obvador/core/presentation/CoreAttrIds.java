/*
 * Exposes one attribute resource id as a constant, set in the static initializer.
 */
package com.obvador.core.presentation;

public final class CoreAttrIds {
  static {
    attrValueId = 2130968580;
  }

  public static final int attrValueId;
}
