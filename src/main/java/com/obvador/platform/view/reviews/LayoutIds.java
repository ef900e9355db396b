/*
 * Maps each review screen layout to a constant taken from R. Some layouts are listed under two
 * names that both resolve to the same id.
 */
package com.obvador.platform.view.reviews;

import com.boxlunch.android.R;

/**
 * Layouts of the review screens, taken from R at compile time.
 */
public final class LayoutIds {
    public static final int reviewDetailActivity = R.layout.review_detail_activity;
    public static final int reviewDetail = R.layout.review_detail;
    /**
     * reviewItem and itemReviewDetail hold the same layout id, so either name inflates the same
     * row.
     */
    public static final int reviewItem = R.layout.item_review_detail;
    public static final int itemReviewDetail = R.layout.item_review_detail;
    /**
     * Same id as itemReviewDetailNumberOfItems below.
     */
    public static final int numberOfItems = R.layout.item_review_detail_number_of_items;
    public static final int reviewDetailPlaceholderLayout = R.layout.review_detail_placeholder;
    public static final int SHIMMER_REVIEW_DETAIL = R.layout.shimmer_review_detail;
    public static final int itemReviewDetailNumberOfItems = R.layout.item_review_detail_number_of_items;
    public static final int reviewDetailView = R.layout.review_detail_view;
    public static final int reviewView = R.layout.review_view;
}
