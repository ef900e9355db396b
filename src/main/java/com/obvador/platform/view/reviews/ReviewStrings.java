package com.obvador.platform.view.reviews;

import com.boxlunch.android.R;

/**
 * Strings of the review screens, taken from R at compile time.
 */
public final class ReviewStrings {
    public static final int reviewDetailTitle = R.string.review_detail_title;
    public static final int ratingError = R.string.review_rating_error;
}
