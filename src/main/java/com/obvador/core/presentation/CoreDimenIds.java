/*
 * Exposes one dimension resource id as a constant, set in the static initializer.
 */
package com.obvador.core.presentation;

public final class CoreDimenIds {
  static {
    dimenValueId = 2131034114;
  }

  public static final int dimenValueId;
}
