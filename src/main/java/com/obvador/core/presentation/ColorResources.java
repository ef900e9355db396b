package com.obvador.core.presentation;

import com.boxlunch.android.R;

/**
 * Colour ids of the core views: the four colours the pull-to-refresh spinner cycles through, the
 * shared dialogs' buttons and the image placeholder.
 */
public final class ColorResources {

  private ColorResources() {
  }

  public static final int refreshColorFirst = R.color.refresh_color_first;

  public static final int refreshColorSecond = R.color.refresh_color_second;

  public static final int refreshColorThird = R.color.refresh_color_third;

  public static final int refreshColorFourth = R.color.refresh_color_fourth;

  public static final int positiveButton = R.color.alertDialogPositiveButton;

  public static final int negativeButton = R.color.alertDialogNegativeButton;

  public static final int placeholder = R.color.placeholder;

  public static final int BACKGROUND_CONTAINER = R.color.background_container;

  public static final int LightGray = R.color.light_gray;

  public static final int White = R.color.white;
}
