package com.obvador.platform.view.recentlyviewedv2;

import com.boxlunch.android.R;

/**
 * View ids the recently viewed bindings look up.
 */
public final class IdResources {
  public static final int recyclerView = R.id.recycler_view;
}
