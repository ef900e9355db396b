package com.obvador.core.presentation;

import com.boxlunch.android.R;

/**
 * Layout ids of the core message screens.
 */
public final class CoreBr {
  public static final int view_page_indicator = R.layout.view_page_indicator;

  public static final int emptyScreenComponent = R.layout.core_empty_screen;

  public static final int errorScreenComponent = R.layout.core_error_screen;
}
