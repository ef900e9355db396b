package com.obvador.core.presentation;

import com.boxlunch.android.R;

/**
 * Layout ids of the core message-screen components, inflated through inflateBinding.
 */
public final class CoreBr {

  private CoreBr() {
  }

  public static final int errorScreenComponent = R.layout.error_screen_component;

  public static final int emptyScreenComponent = R.layout.empty_screen_component;

  public static final int PROGRESS_IMAGE_LAYOUT = R.layout.progress_image_view;
}
