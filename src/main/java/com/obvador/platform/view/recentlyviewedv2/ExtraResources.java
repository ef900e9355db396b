/*
 * Exposes one fixed integer resource identifier as a public constant.
 */
package com.obvador.platform.view.recentlyviewedv2;

public final class ExtraResources {
  public static final int resourceId = 2131820563;
}
