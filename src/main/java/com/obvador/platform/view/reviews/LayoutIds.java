package com.obvador.platform.view.reviews;

import com.boxlunch.android.R;

/**
 * Layouts of the review screens, taken from R at compile time.
 */
public final class LayoutIds {
    public static final int reviewDetailActivity = R.layout.review_detail_activity;
}
