package com.obvador.platform.view.reviews;

import com.boxlunch.android.R;

/**
 * Strings of the review screens, taken from R at compile time.
 */
public final class ReviewStrings {
    public static final int reviewDetailTitle = R.string.review_detail_title;
    public static final int ratingError = R.string.review_rating_error;
    public static final int emptyMessage = R.string.review_empty_results_message;
    public static final int emptyTitle = R.string.review_empty_results_title;
    public static final int errorTitle = R.string.message_get_reviews_error;
}
