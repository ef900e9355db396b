/*
 * Exposes two string resource ids as constants, both set in the static initializer.
 */
package com.obvador.core.presentation;

public final class CoreStringIds {
  static {
    stringIdFirst = 2131886097;
    stringIdSecond = 2131886098;
  }

  public static final int stringIdFirst;

  public static final int stringIdSecond;
}
