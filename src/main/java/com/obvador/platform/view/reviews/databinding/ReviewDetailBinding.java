/*
 * Binds the review detail screen's empty, error and shimmer views and its review list to three
 * LiveData flags from a ReviewDetailViewModelContract. A new view model or a change to any
 * observed LiveData sets bits in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock, re-reads isLoading, isLoadingMore and isRefreshing,
 * and pushes visibility to the views. Local field slots 0, 1 and 2 are registered with isLoading,
 * isLoadingMore and isRefreshing, and each change handler sets its own low bit. The constructor's
 * invalidateAll makes the first pass also load the fixed screen texts.
 */
package com.obvador.platform.view.reviews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.core.ui.view.screen.EmptyScreen;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.view.reviews.BindingIds;
import com.obvador.platform.view.reviews.ReviewStrings;
import com.obvador.platform.view.reviews.ReviewViewIds;
import com.obvador.platform.view.reviews.reviewdetail.ui.ShimmerReviewDetailView;
import com.obvador.platform.view.reviews.reviewdetail.viewmodel.ReviewDetailViewModelContract;

public class ReviewDetailBinding extends ReviewDetailViewBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expressions to their slot in the array filled by
     * mapBindings; slots 6, 7 and 8 must stay within the 9 slots requested by the public
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ReviewViewIds.composeView, 6);
        sViewsWithIds.put(ReviewViewIds.view, 7);
        sViewsWithIds.put(ReviewViewIds.button, 8);
    }

    private final FrameLayout containerLayout;
    private final FrameLayout shimmerContainer;
    /**
     * Bit set of pending work: 0x1, 0x2 and 0x4 mark changes in local fields 0, 1 and 2, 0x8 a new
     * view model and 0x10 a full invalidation; executeBindings adds 0x20/0x40 and 0x80/0x100
     * locally as branch markers. The -1 start is replaced with 0x10 by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public ReviewDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: indices 0 to 5 are filled from the layout's binding tags and 6 to 8 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ReviewDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 is the number of local LiveData fields that updateLiveDataRegistration may
        // use, slots 0 to 2.
        super(bindingComponent, root, 3
                , (View) bindings[7]
                , (EmptyScreen) bindings[2]
                , (ErrorScreen) bindings[5]
                , (ShimmerReviewDetailView) bindings[4]
                , (RecyclerView) bindings[1]
                , (ComposeView) bindings[6]
                , (Button) bindings[8]
        );
        // The tags were only needed by mapBindings to locate these views, so they are cleared once
        // the views are captured; the root gets its own tag through setRootTag.
        this.emptyScreen.setTag(null);
        this.errorScreen.setTag(null);
        this.shimmerView.setTag(null);
        this.containerLayout = (FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.shimmerContainer = (FrameLayout) bindings[3];
        this.shimmerContainer.setTag(null);
        this.reviewsRecycler.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings with every group marked dirty.
        invalidateAll();
    }

    /**
     * Only a whole-value change (fieldId equal to BindingIds.none) marks bit 0x1; other field ids
     * are reported as unhandled. Slot 0 is registered with isLoading in executeBindings.
     */
    private boolean onChangeEmptyState(LiveData<Boolean> emptyState, int fieldId) {
        if (fieldId == BindingIds.none) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorState(LiveData<Boolean> errorState, int fieldId) {
        if (fieldId == BindingIds.none) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingState(LiveData<Boolean> loadingState, int fieldId) {
        if (fieldId == BindingIds.none) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((ReviewDetailViewModelContract) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The view model is stored before the dirty bit is set, so the scheduled rebind reads it; with
     * null, every flag reads as false and the LiveData registrations are cleared.
     */
    public void setViewModel(ReviewDetailViewModelContract viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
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
            // Assigns rather than ORs: 0x10 alone is enough because the masks 0x1F, 0x1A and 0x1C
            // all include it, and the 0x10-only block reloads the fixed texts.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData change from slot 0, 1 or 2 to its handler; any other slot returns
        // false.
        return switch (localFieldId) {
            case 0 -> {
                yield this.onChangeEmptyState((LiveData<Boolean>) object, fieldId);
            }
            case 1 -> {
                yield this.onChangeErrorState((LiveData<Boolean>) object, fieldId);
            }
            case 2 -> {
                yield this.onChangeLoadingState((LiveData<Boolean>) object, fieldId);
            }
            default -> {
                yield false;
            }
        };
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so changes arriving during this pass set
        // new bits and schedule another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ReviewDetailViewModelContract viewModel = this.mViewModel;

        // 0x1F covers all five externally set bits, so any pending change enters the evaluation
        // below.
        long firstDirtyFlags = dirtyFlags & 0x1FL;  // 0b0001_1111
        boolean emptyState = false;
        boolean errorState = false;
        boolean loadingState = false;
        boolean loadingMoreState = false;
        boolean refreshingState = false;
        boolean reverseRefreshingState = false;
        boolean notRefreshingState = false;
        LiveData<Boolean> computedErrorState = null;
        LiveData<Boolean> computedLoadingStateLiveData = null;
        LiveData<Boolean> computedRefreshingState = null;
        Boolean loadingMoreValue = null;
        Boolean refreshingValue = null;

        if (firstDirtyFlags != 0L) {
            // With a null view model the LiveData is null, registration slot 0 is cleared and
            // safeUnbox turns the missing value into false.
            computedLoadingStateLiveData = viewModel != null ? viewModel.isLoading() : null;
            this.updateLiveDataRegistration(0, computedLoadingStateLiveData);
            loadingState = safeUnbox(computedLoadingStateLiveData != null ? computedLoadingStateLiveData.getValue() : null);

            // Picks a branch marker: 0x40 when loading, so the refreshing value is read again
            // below, otherwise 0x20.
            if (firstDirtyFlags != 0L) {
                if (loadingState) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // 0x1A is bits 0x2, 0x8 and 0x10: isLoadingMore is re-read only when that LiveData,
            // the view model or everything changed.
            if ((dirtyFlags & 0x1AL) != 0L) {
                computedErrorState = viewModel != null ? viewModel.isLoadingMore() : null;
                this.updateLiveDataRegistration(1, computedErrorState);
                loadingMoreValue = computedErrorState != null ? computedErrorState.getValue() : null;
                loadingMoreState = safeUnbox(loadingMoreValue);
            }
            // 0x1C is bits 0x4, 0x8 and 0x10 for isRefreshing; notRefreshingState holds its
            // negation for the setInvisible calls.
            if ((dirtyFlags & 0x1CL) != 0L) {
                if (viewModel != null) {
                    computedRefreshingState = viewModel.isRefreshing();
                }
                this.updateLiveDataRegistration(2, computedRefreshingState);
                refreshingValue = computedRefreshingState != null ? computedRefreshingState.getValue() : null;
                refreshingState = safeUnbox(refreshingValue);
                reverseRefreshingState = !refreshingState;
                notRefreshingState = safeUnbox(reverseRefreshingState);
            }
        }

        long secondDirtyFlags = dirtyFlags & 0x40L;
        if (secondDirtyFlags != 0L) {
            if (viewModel != null) {
                computedRefreshingState = viewModel.isRefreshing();
            }
            this.updateLiveDataRegistration(2, computedRefreshingState);

            // When the LiveData is null this falls back to refreshingValue from earlier in the
            // same pass, which is itself null if that block did not run.
            refreshingState = safeUnbox(computedRefreshingState != null ? computedRefreshingState.getValue() : refreshingValue);
            reverseRefreshingState = !refreshingState;
        }

        long thirdDirtyFlags = dirtyFlags & 0x1FL;
        if (thirdDirtyFlags != 0L) {
            // loadingState becomes true only when loading and not refreshing; e.g. loading true
            // with refreshing true yields false and sets 0x80, so the isLoadingMore read below is
            // skipped.
            if (loadingState) {
                loadingState = reverseRefreshingState;
            } else {
                loadingState = false;
            }
            if (thirdDirtyFlags != 0L) {
                if (loadingState) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }

        // Reached only when loading and not refreshing; errorState then becomes the negation of
        // isLoadingMore.
        if ((dirtyFlags & 0x100L) != 0L) {
            if (viewModel != null) {
                computedErrorState = viewModel.isLoadingMore();
            }
            this.updateLiveDataRegistration(1, computedErrorState);
            loadingMoreState = safeUnbox(computedErrorState != null ? computedErrorState.getValue() : loadingMoreValue);
            errorState = !loadingMoreState;
        }

        long fourthDirtyFlags = 0x1FL & dirtyFlags;
        // emptyState ends true only when loading, not refreshing and not loading more: e.g. true,
        // false, false shows the empty screen, while loadingMore true hides it.
        if (fourthDirtyFlags != 0L) {
            if (loadingState) {
                emptyState = errorState;
            }
        }

        // Bit 0x10 is set only by invalidateAll, so these texts are loaded from resources once per
        // full invalidation rather than on each flag change.
        if ((dirtyFlags & 0x10L) != 0L) {
            emptyScreen.setMessageText(emptyScreen.getResources().getString(ReviewStrings.emptyMessage));
            emptyScreen.setTitleText(emptyScreen.getResources().getString(ReviewStrings.emptyTitle));
            errorScreen.setTitleText(errorScreen.getResources().getString(ReviewStrings.errorTitle));
        }

        if (fourthDirtyFlags != 0L) {
            ViewBindingsKt.setVisible(this.emptyScreen, emptyState);
        }

        if ((dirtyFlags & 0x1AL) != 0L) {
            // The error screen follows the isLoadingMore value directly and is updated only under
            // the 0x1A mask, so a change to slot 0 alone leaves it as it was.
            ViewBindingsKt.setVisible(this.errorScreen, loadingMoreState);
        }

        // With refreshing true the shimmer view is made visible and false is passed to
        // setInvisible for the shimmer container and the list; refreshing false reverses both.
        if ((dirtyFlags & 0x1CL) != 0L) {
            ViewBindingsKt.setVisible(this.shimmerView, refreshingState);
            ViewBindingsKt.setInvisible(this.shimmerContainer, notRefreshingState);
            ViewBindingsKt.setInvisible(this.reviewsRecycler, notRefreshingState);
        }
    }
}
