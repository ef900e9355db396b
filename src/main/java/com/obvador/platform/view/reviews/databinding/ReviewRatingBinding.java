/*
 * Binds a review summary, meaning its visibility, star rating, review count text and the layout's
 * content description, to three LiveData values of a ReviewViewModel. A new view model (0x8), a
 * change to local field 0 hasReview (0x1), 1 rating (0x2) or 2 number of reviews (0x4), or a full
 * invalidation (0x10) sets bits in mDirtyFlags and requests a rebind. executeBindings snapshots
 * and clears those bits, re-registers and reads the LiveData whose masks are dirty, and writes
 * each view only when its own mask matches.
 */
package com.obvador.platform.view.reviews.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.platform.view.reviews.BindingIds;
import com.obvador.platform.view.reviews.ReviewLabelRes;
import com.obvador.platform.view.reviews.StringIds;
import com.obvador.platform.view.reviews.review.viewmodel.ReviewViewModel;

public class ReviewRatingBinding extends ReviewBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all three views are found through the layout's binding tags, which fill slots 0
     * to 2.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits 0x1, 0x2 and 0x4 match changes in local fields 0, 1 and 2, 0x8 a new view model and
     * 0x10 a full invalidation; the -1 start is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public constructor for binding the view.
     *
     * @param bindingComponent - binding component
     * @param root             - the root view
     */
    public ReviewRatingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ReviewRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (TextView) bindings[2]
                , (LinearLayout) bindings[0]
                , (AppCompatRatingBar) bindings[1]
        );
        // The tags were only needed by mapBindings to locate the views, so they are cleared once
        // the fields hold them.
        this.reviewCountText.setTag(null);
        this.ratingLayout.setTag(null);
        this.ratingBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeVisible(LiveData<Boolean> visible, int fieldId) {
        if (fieldId == BindingIds.none) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles only whole-value changes; any fieldId other than BindingIds.none is reported as
     * unhandled. Slot 2 maps to bit 0x4 and slot 1 (onChangeRating) to 0x2, which the masks in
     * executeBindings rely on.
     */
    private boolean onChangeReviewCount(LiveData<Integer> reviewCount, int fieldId) {
        if (fieldId == BindingIds.none) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRating(LiveData<Float> rating, int fieldId) {
        if (fieldId == BindingIds.none) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((ReviewViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 is in every mask, so a new view model refreshes all four view properties; with null,
     * each registration is cleared, the layout is hidden, the rating is 0 and the count text is
     * set to null.
     */
    public void setViewModel(ReviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone suffices since each of the masks 0x19, 0x1A, 0x1C and 0x1E includes it.
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return switch (localFieldId) {
            case 0 -> this.onChangeVisible((LiveData<Boolean>) object, fieldId);
            case 1 -> this.onChangeRating((LiveData<Float>) object, fieldId);
            case 2 -> this.onChangeReviewCount((LiveData<Integer>) object, fieldId);
            default -> false;
        };
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock leaves changes that arrive during this pass for a
        // later rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ReviewViewModel viewModel = this.viewModel;
        String ratingAccessibilityText = null;
        boolean ratingVisibility = false;
        float ratingValue = 0.0F;
        String reviewCountContent = null;

        Float rating = null;
        Integer reviewCount = null;
        LiveData<Float> ratingLiveData = null;
        LiveData<Integer> reviewCountLiveData = null;

        boolean group1 = (dirtyFlags & 0x1FL) != 0;
        if (group1) {
            // 0x19 is bits 0x1, 0x8 and 0x10, so visibility is recomputed only when hasReview, the
            // view model or everything changed; 0x1E covers rating or count changes.
            boolean hasReviewConditional = (dirtyFlags & 0x19L) != 0;
            boolean group2 = (dirtyFlags & 0x1EL) != 0;
            if (hasReviewConditional) {
                boolean visible = false;
                LiveData<Boolean> visibleLiveData = null;
                if (viewModel != null) {
                    visibleLiveData = viewModel.getHasReview();
                }

                this.updateLiveDataRegistration(0, visibleLiveData);
                visible = safeUnbox(visibleLiveData != null ? visibleLiveData.getValue() : null);
                ratingVisibility = visible;
            }

            if (group2) {
                if (viewModel != null) {
                    ratingLiveData = viewModel.getRating();
                    reviewCountLiveData = viewModel.getNumberOfReviews();
                }

                // Both slots are re-registered together even when only one changed, so the
                // observed LiveData stays in step with the current view model.
                this.updateLiveDataRegistration(1, ratingLiveData);
                this.updateLiveDataRegistration(2, reviewCountLiveData);

                rating = ratingLiveData != null ? ratingLiveData.getValue() : null;
                reviewCount = reviewCountLiveData != null ? reviewCountLiveData.getValue() : null;
                boolean ratingFlag = (dirtyFlags & 0x1AL) != 0;
                boolean reviewCountFlag = (dirtyFlags & 0x1CL) != 0;

                if (ratingFlag) {
                    // safeUnbox turns a null rating into 0.0, so the bar shows no stars until a
                    // value arrives.
                    ratingValue = safeUnbox(rating);
                }

                // Built from the boxed rating and count, which are passed as format arguments even
                // if null; it is rebuilt whenever either value changes.
                ratingAccessibilityText = this.ratingLayout.getResources().getString(
                        StringIds.ratingContentDescription, rating, reviewCount);

                if (reviewCountFlag) {
                    Resources resources = this.reviewCountText.getResources();
                    int pluralsRes = ReviewLabelRes.reviewLabelRes;
                    // reviewCount is safely unboxed for the plural quantity, so a null count picks
                    // the form for 0. The first call's result is discarded.
                    resources.getQuantityString(pluralsRes, safeUnbox(reviewCount), reviewCount);
                    // The plural form is chosen from the unboxed count and the boxed count is the
                    // format argument; e.g. 12 selects the form for 12 and formats it with 12.
                    reviewCountContent = this.reviewCountText.getResources().getQuantityString(pluralsRes, safeUnbox(reviewCount), reviewCount);
                }
            }
        }

        // Each view is written only when its mask matched, so a rating-only change (0x2) updates
        // the bar and description but leaves the count text untouched.
        if ((dirtyFlags & 0x1CL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewCountText, reviewCountContent);
        }
        if ((dirtyFlags & 0x1EL) != 0L) {
            if (getBuildSdkInt() >= 4) {
                this.ratingLayout.setContentDescription(ratingAccessibilityText);
            }
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            ViewBindingsKt.setVisible(this.ratingLayout, ratingVisibility);
        }
        if ((dirtyFlags & 0x1AL) != 0L) {
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, ratingValue);
        }
    }
}
