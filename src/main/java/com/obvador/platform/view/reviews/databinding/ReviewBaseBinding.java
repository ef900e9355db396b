package com.obvador.platform.view.reviews.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.reviews.review.viewmodel.ReviewViewModel;

/**
 * Base class for binding review rating.
 */
public abstract class ReviewBaseBinding extends ViewDataBinding {

    /**
     * Contains the reviewCountText view.
     */
    public final TextView reviewCountText;

    /**
     * Contains the ratingLayout view.
     */
    public final LinearLayout ratingLayout;

    /**
     * Contains the ratingBar view.
     */
    public final AppCompatRatingBar ratingBar;

    /**
     * View Model reference.
     */
    protected ReviewViewModel viewModel;

    /**
     * Constructor for binding the view.
     *
     * @param bindingComponent - binding component
     * @param root             - the root view
     * @param localFieldCount  - the local field count
     * @param textView         - the review count
     * @param linearLayout     - the layout
     * @param ratingBar        - the rating bar
     */
    protected ReviewBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView textView, LinearLayout linearLayout, AppCompatRatingBar ratingBar) {
        // localFieldCount sets how many LiveData registrations the subclass may use.
        super(bindingComponent, root, localFieldCount);
        this.reviewCountText = textView;
        this.ratingLayout = linearLayout;
        this.ratingBar = ratingBar;
    }
}
