package com.obvador.core.presentation;

import com.boxlunch.android.R;

/**
 * Drawable ids of the core message screens.
 */
public final class DrawableResources {
  public static final int errorCloud = R.drawable.core_error_cloud;

  public static final int error = R.drawable.core_error;
}
