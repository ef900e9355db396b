package com.obvador.core.presentation;

import com.boxlunch.android.R;

/**
 * View ids of the core message screens.
 */
public final class FilterViewIds {
  public static final int messageComposeView = R.id.message_compose_view;
}
