/*
 * Exposes a title, a rating container and a summary rating bar as final fields, with a protected
 * ReviewViewModel slot left for a subclass to fill.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.reviews.review.viewmodel.ReviewViewModel;

public abstract class ReviewSummaryBinding extends ViewDataBinding {

    protected ReviewViewModel reviewViewModel;

    @NonNull
    public final LinearLayout ratingContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatRatingBar summaryRatingBar;

    /**
     * Arguments are stored unchanged; the view model is not passed here and stays null until
     * assigned elsewhere.
     */
    protected ReviewSummaryBinding(Object obj, View view, int localFieldCount, @NonNull TextView titleText, @NonNull LinearLayout ratingContainer,
            @NonNull AppCompatRatingBar summaryRatingBar) {
        super(obj, view, localFieldCount);
        this.titleText = titleText;
        this.ratingContainer = ratingContainer;
        this.summaryRatingBar = summaryRatingBar;
    }
}
