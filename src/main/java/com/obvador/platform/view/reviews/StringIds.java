package com.obvador.platform.view.reviews;

import com.boxlunch.android.R;

/**
 * Strings bound by the review layouts, taken from R at compile time.
 */
public final class StringIds {
    public static final int ratingContentDescription = R.string.rating_content_description;
    public static final int reviewCountFormat = R.string.reviews_count;
}
