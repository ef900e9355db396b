package com.obvador.core.presentation;

import com.boxlunch.android.R;

/**
 * String ids of the core message screens.
 */
public final class StringResources {
  public static final int goBackLabel = R.string.core_go_back;

  public static final int errorServerMessage = R.string.core_error_server_message;

  public static final int errorScreenButton = R.string.core_error_screen_button;

  public static final int defaultErrorMessage = R.string.default_error_message;
}
