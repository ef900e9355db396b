/*
 * Concrete binding that shows a review view model's rating, review count and visibility through a
 * container, a rating bar and a title text view. The view model exposes three LiveData values,
 * each registered in its own observable slot during executeBindings. When one emits, onFieldChange
 * turns its slot into a dirty bit, and the next pass recomputes only the views whose masks include
 * that bit. setViewModel and invalidateAll set the other two bits, and every mask includes both.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class ReviewRatingBinding extends ReviewSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flags: 0x1 = visible, 0x2 = rating, 0x4 = count, 0x8 = viewModel
    private long mDirtyFlags = -1L;

    public ReviewRatingBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Three views are mapped: the LinearLayout container at slot 0, the rating bar at slot 1
        // and the title at slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ReviewRatingBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // localFieldCount 3 gives one observable slot each to the visibility, rating and count
        // LiveData.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatRatingBar) bindings[1]
        );
        // initialize components
        this.titleText.setTag(null);
        this.ratingContainer.setTag(null);
        this.summaryRatingBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = false;
        // 21 is the only id accepted; other ids return false.
        if (21 == variableId) {
            setViewModel((com.obvador.platform.view.reviews.review.viewmodel.ReviewViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setViewModel(final com.obvador.platform.view.reviews.review.viewmodel.ReviewViewModel viewModel) {
        // The view model is stored in the parent's reviewViewModel field, which is the one
        // executeBindings reads.
        this.reviewViewModel = viewModel;
        synchronized (this) {
            // 0x8 is in every update mask, so a new view model redoes all four view updates.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is set by nothing else and is part of every mask, so it forces a full pass; the
            // assignment drops pending bits, which that pass covers anyway.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls: 0 for visibility, 1 for
        // rating, 2 for count.
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelVisible((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelRating((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelCount((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisible(LiveData<Boolean> object, int fieldId) {
        switch (fieldId) {

            // fieldId 0 signals a new LiveData value; bit 0x1 reruns only the visibility part,
            // whose mask is 0x19.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRating(LiveData<Float> object, int fieldId) {
        switch (fieldId) {

            // 0x2 matches masks 0x1e and 0x1a, so the rating bar and content description update
            // while the title text stays as it was.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCount(LiveData<Integer> object, int fieldId) {
        switch (fieldId) {

            // 0x4 matches 0x1e and 0x1c, so the title text and content description update but the
            // rating bar does not.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.obvador.platform.view.reviews.review.viewmodel.ReviewViewModel viewModel = this.reviewViewModel;
        // viewModel.getHasReview().getValue()
        boolean viewModelVisibleGetValue = false;
        // quantity text for the review count
        java.lang.String reviewCountLabel = null;
        // viewModel.getRating().getValue()
        float viewModelRatingGetValue = 0f;
        // content description of the rating layout
        java.lang.String resourcesGetString = null;

        // Example: only the count emitted, so dirtyFlags is 0x4; 0x1f passes, 0x19 fails and the
        // visibility LiveData is not re-read, while 0x1e passes and both rating and count are
        // re-read because the description needs both.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // viewModel.getHasReview()
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;
                if (viewModel != null) {
                    viewModelVisible = viewModel.getHasReview();
                }
                updateLiveDataRegistration(0, viewModelVisible);
                // safeUnbox turns a missing LiveData or a null value into false, so the container
                // gets false until the LiveData holds true.
                viewModelVisibleGetValue = ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                // viewModel.getNumberOfReviews()
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelCount = null;
                // viewModel.getRating()
                androidx.lifecycle.LiveData<java.lang.Float> viewModelRating = null;
                if (viewModel != null) {
                    viewModelRating = viewModel.getRating();
                    viewModelCount = viewModel.getNumberOfReviews();
                }
                // Both slots are registered in the same step because the description uses both
                // values, even when only one of them changed.
                updateLiveDataRegistration(1, viewModelRating);
                updateLiveDataRegistration(2, viewModelCount);
                java.lang.Float viewModelRatingValue = null;
                if (viewModelRating != null) {
                    viewModelRatingValue = viewModelRating.getValue();
                }
                java.lang.Integer viewModelCountGetValue = null;
                if (viewModelCount != null) {
                    viewModelCountGetValue = viewModelCount.getValue();
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    // A null rating reaches the rating bar as 0f.
                    viewModelRatingGetValue = ViewDataBinding.safeUnbox(viewModelRatingValue);
                }
                // Built on every pass through this block from the raw boxed values, so either
                // argument may be null.
                resourcesGetString = this.ratingContainer.getResources().getString(com.boxlunch.android.R.string.content_description_average_review_rating, viewModelRatingValue, viewModelCountGetValue);
                if ((dirtyFlags & 0x1cL) != 0) {
                    this.titleText.getResources().getQuantityString(com.boxlunch.android.R.plurals.pdp_review, ViewDataBinding.safeUnbox(viewModelCountGetValue), viewModelCountGetValue);
                    // The plural form is chosen from the count unboxed to 0 when null, and the
                    // boxed count fills the format argument.
                    reviewCountLabel = this.titleText.getResources().getQuantityString(com.boxlunch.android.R.plurals.pdp_review, ViewDataBinding.safeUnbox(viewModelCountGetValue), viewModelCountGetValue);
                }
            }
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, reviewCountLabel);
        }
        // The content description is set only when the build SDK level is at least 4.
        if ((dirtyFlags & 0x1eL) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.ratingContainer.setContentDescription(resourcesGetString);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Visibility uses mask 0x19, so it changes only on a visibility emission, a new view
            // model or a full pass.
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.ratingContainer, viewModelVisibleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.summaryRatingBar, viewModelRatingGetValue);
        }
    }
}
