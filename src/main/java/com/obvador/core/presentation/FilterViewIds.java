package com.obvador.core.presentation;

import com.boxlunch.android.R;

/**
 * View ids of the core message screens.
 */
public final class FilterViewIds {
  public static final int messageComposeView = R.id.message_compose_view;

  public static final int IMAGE_VIEW = R.id.progress_image_view_image;

  public static final int PROGRESS_VIEW = R.id.progress_image_view_progress;
}
