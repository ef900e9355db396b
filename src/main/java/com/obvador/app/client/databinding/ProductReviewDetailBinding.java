/*
 * Abstract data-binding holder for a product review detail screen. It exposes fifteen final view
 * references (empty, error and shimmer screens, a RecyclerView, four TextViews, two dividers, a
 * Group, a rating bar and three buttons) and a protected HotTopicReviewListViewModel slot. It has
 * no logic of its own: the constructor only forwards the binding component, root and local field
 * count to ViewDataBinding and assigns each view.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.client.view.product.reviewdetail.viewmodel.HotTopicReviewListViewModel;
import com.obvador.core.ui.view.screen.EmptyScreen;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.view.reviews.reviewdetail.ui.ShimmerReviewDetailView;

public abstract class ProductReviewDetailBinding extends ViewDataBinding {

    public final EmptyScreen emptyScreen;

    public final ErrorScreen errorScreen;

    public final ShimmerReviewDetailView shimmerView;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final TextView bodyText;

    public final View topDivider;

    public final View bottomDivider;

    /**
     * A ConstraintLayout Group, so a visibility set on it applies to every view it references.
     */
    public final Group detailGroup;

    public final AppCompatRatingBar ratingBar;

    public final TextView ratingCountText;

    public final TextView summaryText;

    public final Button submitButton;

    public final Button cancelButton;

    public final Button retryButton;

    /**
     * No setter is declared in this class, so it stays null until code with protected access
     * assigns it.
     */
    protected HotTopicReviewListViewModel mViewModel;

    /**
     * Assigns the fifteen views to the final fields in parameter order. Several parameters share a
     * type (TextView, View, Button), so passing them in the wrong order compiles but binds the
     * wrong views.
     */
    protected ProductReviewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         EmptyScreen emptyScreen, ErrorScreen errorScreen, ShimmerReviewDetailView shimmerView,
                                         RecyclerView recyclerView, TextView titleText, TextView bodyText, View topDivider,
                                         View bottomDivider, Group detailGroup, AppCompatRatingBar ratingBar, TextView ratingCountText,
                                         TextView summaryText, Button submitButton, Button cancelButton, Button retryButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyScreen = emptyScreen;
        this.errorScreen = errorScreen;
        this.shimmerView = shimmerView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.detailGroup = detailGroup;
        this.ratingBar = ratingBar;
        this.ratingCountText = ratingCountText;
        this.summaryText = summaryText;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.retryButton = retryButton;
    }

}
