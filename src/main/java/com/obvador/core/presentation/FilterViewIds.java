package com.obvador.core.presentation;

import com.boxlunch.android.R;

/**
 * View ids of the core layouts and message screens.
 */
public final class FilterViewIds {
  public static final int compose_view = R.id.compose_view;

  public static final int messageComposeView = R.id.message_compose_view;
}
