package com.obvador.platform.view.recentlyviewedv2;

import com.boxlunch.android.R;

/**
 * Layout ids the recently viewed data-binding mapper looks up.
 */
public final class LayoutResources {
  public static final int recentlyViewed = R.layout.poq_recently_viewed_view;

  public static final int itemRecentlyViewedDetail = R.layout.rv_product_card_layout;

  public static final int recentlyViewedDetailView = R.layout.poq_recently_viewed_view_detail;
}
