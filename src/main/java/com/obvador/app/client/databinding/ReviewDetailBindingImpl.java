/*
 * Binds a review media item layout to a ReviewMediaState view model. The view model's state value
 * supplies an image URL for the primary image and a video flag for the secondary image's
 * visibility. The state is observed under local id 0, so a new state value, a new view model or a
 * full rebind each set a bit in mDirtyFlags. The next executeBindings pass then reloads the image
 * and the visibility together.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ReviewDetailBindingImpl extends ReviewMediaItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, because every bound view is found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;

    /**
     * Bits are 0x1 for a state change (local id 0), 0x2 for the view model and 0x4 for a full
     * rebind. The -1 holds until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public ReviewDetailBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,

            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReviewDetailBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,

            View root
            , java.lang.Object[] bindings) {
        // The single local observable id matches the one case in onFieldChange. Slots 1 and 2 are
        // the primary and secondary images.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryImage.setTag(null);
        this.secondaryImage.setTag(null);

        setRootTag(root);
        // Invalidate all bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 21 is accepted, and other ids return false.
        if (21 == variableId) {
            setViewModel((com.obvador.app.client.view.product.reviewdetail.viewmodel.ReviewMediaState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.obvador.app.client.view.product.reviewdetail.viewmodel.ReviewMediaState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the view model's state, is observed, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeReviewDetail((kotlinx.coroutines.flow.StateFlow<com.obvador.app.client.view.product.reviewdetail.model.ReviewMediaUiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReviewDetail(kotlinx.coroutines.flow.StateFlow<com.obvador.app.client.view.product.reviewdetail.model.ReviewMediaUiState> ReviewDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvador.app.client.view.product.reviewdetail.viewmodel.ReviewMediaState viewModel = mViewModel;
        // 0x7 covers all three bits, so every dirty pass rereads the state and rewrites both
        // views.
        long reviewDetailDirty = dirtyFlags & 0x7L;
        boolean viewModelShowVideoIcon = false;
        java.lang.String viewModelThumbmailUrl = null;

        if (reviewDetailDirty != 0) {
            // read viewModel != null ? viewModel.state : null
            kotlinx.coroutines.flow.StateFlow<com.obvador.app.client.view.product.reviewdetail.model.ReviewMediaUiState> reviewDetailGetValueFlowable;
            if (viewModel != null) {
                reviewDetailGetValueFlowable = viewModel.getState();
            } else {
                reviewDetailGetValueFlowable = null;
            }
            // Re-registers id 0 against the current view model's state, and registers null when
            // there is no view model.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, reviewDetailGetValueFlowable);
            // read viewModel.state != null ? viewModel.state.getValue() : null
            com.obvador.app.client.view.product.reviewdetail.model.ReviewMediaUiState reviewDetailGetValueFlowableData;
            if (reviewDetailGetValueFlowable != null) {
                reviewDetailGetValueFlowableData = reviewDetailGetValueFlowable.getValue();
            } else {
                reviewDetailGetValueFlowableData = null;
            }
            // With no state value the defaults stay in place: a null URL for the primary image,
            // and false, which hides the secondary image.
            if (reviewDetailGetValueFlowableData != null) {
                viewModelShowVideoIcon = reviewDetailGetValueFlowableData.isVideo();
                viewModelThumbmailUrl = reviewDetailGetValueFlowableData.getImageUrl();
            }
        }
        if (reviewDetailDirty != 0) {

            // The primary image is loaded from the URL with TRUE as the fourth argument and null
            // for the rest. setVisible then shows the secondary image only when isVideo returned
            // true.
            com.obvador.app.platform.databinding.ViewBindingsKt.loadImage(this.primaryImage, viewModelThumbmailUrl, null, null, java.lang.Boolean.TRUE, null, null, null, null);
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.secondaryImage, viewModelShowVideoIcon);
        }
    }
}
