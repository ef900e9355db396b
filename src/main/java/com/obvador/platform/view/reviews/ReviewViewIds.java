/*
 * Gathers the view and navigation ids of the review screens as constants copied from R, under the
 * names the review code uses.
 */
package com.obvador.platform.view.reviews;

import com.boxlunch.android.R;

/**
 * View ids of the review screens, taken from R at compile time.
 */
public final class ReviewViewIds {
    public static final int navHostFragment = R.id.review_nav_host_fragment;
    public static final int toolbar = R.id.toolbar;
    public static final int reviewDetailView = R.id.review_detail_view;
    /**
     * A navigation action id, not a view id.
     */
    public static final int ACTION_review_detail_fragment_to_write_review_fragment = R.id.action_review_detail_fragment_to_write_review_fragment;
    public static final int composeView = R.id.review_detail_compose_view;
    /**
     * view and button are the detail root and its retry button under short names.
     */
    public static final int view = R.id.review_detail_root_view;
    public static final int button = R.id.review_detail_retry_button;
    public static final int reviewContainer = R.id.review_container;
}
