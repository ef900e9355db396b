package com.obvador.platform.view.recentlyviewedv2;

import com.boxlunch.android.R;

/**
 * String ids the recently viewed bindings show.
 */
public final class StringResources {
  public static final int recentlyViewedLabel = R.string.title_recently_viewed;
}
