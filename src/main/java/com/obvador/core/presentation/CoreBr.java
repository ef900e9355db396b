package com.obvador.core.presentation;

import com.boxlunch.android.R;

/**
 * Layouts of the core views.
 */
public final class CoreBr {
  public static final int view_page_indicator = R.layout.view_page_indicator;
}
