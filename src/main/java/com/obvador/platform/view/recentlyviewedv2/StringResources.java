/*
 * Gathers the string ids shown by the recently viewed views as constants, each copied from R, so
 * the code uses one name per text.
 */
package com.obvador.platform.view.recentlyviewedv2;

import com.boxlunch.android.R;

/**
 * String ids the recently viewed bindings show.
 */
public final class StringResources {
  public static final int recentlyViewedLabel = R.string.title_recently_viewed;

  /**
   * Title and message of the detail view's empty state, which are used as a pair.
   */
  public static final int recentlyViewedDetailEmptyTitle = R.string.recently_viewed_detail_empty_title;

  public static final int recentlyViewedDetailEmptyMessage = R.string.recently_viewed_detail_empty_message;

  public static final int recentlyViewedDetailErrorTitle = R.string.recently_viewed_detail_error_title;
}
