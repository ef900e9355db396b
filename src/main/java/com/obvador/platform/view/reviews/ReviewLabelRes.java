/*
 * Holds one fixed integer resource id named reviewLabelRes.
 */
package com.obvador.platform.view.reviews;

final public class ReviewLabelRes {
  public static final int reviewLabelRes = 2131886090;
}
