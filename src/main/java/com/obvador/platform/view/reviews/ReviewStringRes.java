/*
 * Holds one fixed integer resource id named reviewStringRes.
 */
package com.obvador.platform.view.reviews;

final public class ReviewStringRes {
  public static final int reviewStringRes = 2131820565;
}
