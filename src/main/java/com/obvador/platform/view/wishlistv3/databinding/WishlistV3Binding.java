/*
 * Drives the visibility of a wishlist screen's recycler, shimmer, empty, error and update views
 * from a view model's loading, refreshing and loading-more LiveData. Setting the view model, a
 * LiveData change or the swipe layout's refresh callback each ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits, re-registers the observed
 * LiveData in slots 0 to 3, derives extra branch bits locally and updates only the views whose
 * inputs changed. The 0x40 bit, set by invalidateAll, is part of every mask, so it forces a full
 * pass and also applies the static texts, icon and refresh listener.
 */
package com.obvador.platform.view.wishlistv3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.app.platform.view.common.SwipeRefreshBindingKt;
import com.obvador.platform.view.wishlistv3.BindingIds;
import com.obvador.platform.view.wishlistv3.WishlistDrawableResource;
import com.obvador.platform.view.wishlistv3.WishlistStrings;
import com.obvador.platform.view.wishlistv3.viewmodel.WishlistViewModelContract;

public class WishlistV3Binding extends WishlistV3ViewBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private InverseBindingListener mboundView4androidBindingCallbackAdd = new InverseBindingListener() {
        @Override
        public void onChange() {
            {
                synchronized(WishlistV3Binding.this) {
                    mDirtyFlags |= 0x20L;
                }
                requestRebind();
            }
        }
    };

    // Bits 0x1-0x8: observed LiveData slots, 0x10: view model, 0x20: swipe refresh state, 0x40: static views
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public WishlistV3Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views under root; the private constructor casts each array
        // index to a fixed view type, so the indices must line up with the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WishlistV3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData observer slots, matching localFieldId 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.obvador.core.ui.view.screen.EmptyScreen) bindings[3]
            , (com.obvador.core.ui.view.screen.ErrorScreen) bindings[1]
            , (com.obvador.platform.view.wishlistv3.ui.ShimmerWishlistView) bindings[4]
            , (com.obvador.app.platform.view.common.PoqSwipeRefreshLayout) bindings[0]
            , (com.obvador.core.ui.view.screen.UpdateScreen) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The binding tags are cleared once mapping is done, setRootTag attaches this binding to
        // the root, and invalidateAll schedules the first full pass.
        this.emptyScreen.setTag(null);
        this.errorScreen.setTag(null);
        this.shimmerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.updateScreen.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is in every mask used by executeBindings, so any
                // bits that were pending are covered by the full pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist, so the local flags are the only source of pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted and any other id returns false; a non-null object of
        // the wrong type makes the cast throw ClassCastException.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.obvador.platform.view.wishlistv3.viewmodel.WishlistViewModelContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obvador.platform.view.wishlistv3.viewmodel.WishlistViewModelContract ViewModel) {
        // Old LiveData observers are not dropped here; executeBindings swaps them when it
        // re-registers each slot under the 0x10 bit.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 and 1 both hold the
        // isLoading() result, 2 holds isRefreshing() and 3 holds isLoadingMore().
        switch (localFieldId) {
            case 0 :
                return onChangeData0((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeData1((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeData2((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeData3((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData0(LiveData<Boolean> Data, int fieldId) {
        // BindingIds.none signals that the LiveData value itself changed; returning true tells the
        // base class to schedule executeBindings.
        if (fieldId == BindingIds.none) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData1(LiveData<Boolean> Data, int fieldId) {
        if (fieldId == BindingIds.none) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData2(LiveData<Boolean> Data, int fieldId) {
        if (fieldId == BindingIds.none) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData3(LiveData<Boolean> Data, int fieldId) {
        if (fieldId == BindingIds.none) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that arrive during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WishlistViewModelContract viewModel = this.viewModel;
        LiveData<Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingValue = null;
        boolean isLoading = false;
        boolean isNotLoading = false;
        LiveData<Boolean> viewModelIsRefreshing = null;
        java.lang.Boolean viewModelIsRefreshingValue = null;
        boolean isRefreshing = false;
        boolean isNotRefreshing = false;
        boolean isLoadingMore = false;
        boolean loadingMoreNotRefreshing = false;
        boolean recyclerVisible = false;
        boolean shimmerVisible = false;
        boolean updateVisible = false;
        boolean emptyVisible = false;
        if ((dirtyFlags & 0x7fL) != 0) {

            // Each mask names the stored bits a group depends on: 0x55 is static, model, slot 2
            // and slot 0; 0x56 uses slot 1 instead of slot 0; 0x54 is static, model and slot 2;
            // 0x7a is static, swipe, model, slot 3 and slot 1.
            if ((dirtyFlags & 0x55L) != 0) {
                LiveData<Boolean> viewModelLoadingState = null;
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.isLoading();
                }
                // A null view model registers null, which removes the slot's observer, and
                // safeUnbox turns a null value into false, so isNotLoading becomes true.
                updateLiveDataRegistration(0, viewModelLoadingState);
                isNotLoading = !ViewDataBinding.safeUnbox(viewModelLoadingState != null ? viewModelLoadingState.getValue() : null);
                if (isNotLoading) {
                        // Bits above 0x40 exist only in this local copy and record which branch
                        // was taken, so later blocks read only the LiveData they need.
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            if ((dirtyFlags & 0x56L) != 0) {
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(1, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingValue = viewModelIsLoading.getValue();
                }
                isLoading = ViewDataBinding.safeUnbox(viewModelIsLoadingValue);
                if (isLoading) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            if ((dirtyFlags & 0x54L) != 0) {
                if (viewModel != null) {
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                updateLiveDataRegistration(2, viewModelIsRefreshing);
                if (viewModelIsRefreshing != null) {
                    viewModelIsRefreshingValue = viewModelIsRefreshing.getValue();
                }
                isRefreshing = ViewDataBinding.safeUnbox(viewModelIsRefreshingValue);
            }

            if ((dirtyFlags & 0x7aL) != 0) {
                LiveData<Boolean> viewModelIsLoadingMore = null;
                java.lang.Boolean viewModelIsLoadingMoreValue = null;
                if (viewModel != null) {
                    viewModelIsLoadingMore = viewModel.isLoadingMore();
                }
                updateLiveDataRegistration(3, viewModelIsLoadingMore);
                if (viewModelIsLoadingMore != null) {
                    viewModelIsLoadingMoreValue = viewModelIsLoadingMore.getValue();
                }
                isLoadingMore = ViewDataBinding.safeUnbox(viewModelIsLoadingMoreValue);
                if (isLoadingMore) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Reads the swipe layout's own refreshing state, not the view model's isRefreshing().
            loadingMoreNotRefreshing = !swipeRefresh.isRefreshing();
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModel != null) {
                viewModelIsRefreshing = viewModel.isRefreshing();
            }
            updateLiveDataRegistration(2, viewModelIsRefreshing);
            if (viewModelIsRefreshing != null) {
                viewModelIsRefreshingValue = viewModelIsRefreshing.getValue();
            }
            isRefreshing = ViewDataBinding.safeUnbox(viewModelIsRefreshingValue);
            isNotRefreshing = !isRefreshing;
        }
        // loadingMoreNotRefreshing ends up true only when isLoadingMore is true and the swipe
        // layout is idle; 0x4000 with 0x10000, or 0x2000 with 0x8000, marks which case applies.
        if ((dirtyFlags & 0x7aL) != 0) {
            if (!isLoadingMore) {
                loadingMoreNotRefreshing = false;
            }
            if (loadingMoreNotRefreshing) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
            }
        }
        else {
            loadingMoreNotRefreshing = false;
        }
        // Example: view model set, isLoading false and isRefreshing false; 0x55 is dirty,
        // isNotLoading sets 0x1000, which gives isNotRefreshing true, so recyclerVisible is true.
        // With isLoading true it is false.
        recyclerVisible = ((dirtyFlags & 0x55L) != 0 && isNotLoading) ? isNotRefreshing : false;
        if ((dirtyFlags & 0x14000L) != 0) {
            // When only 0x20 or 0x8 is dirty, the earlier slot 1 block is skipped, so isLoading is
            // read here for the update and shimmer views.
            if (viewModel != null) {
                viewModelIsLoading = viewModel.isLoading();
            }
            updateLiveDataRegistration(1, viewModelIsLoading);
            if (viewModelIsLoading != null) {
                viewModelIsLoadingValue = viewModelIsLoading.getValue();
            }
            isLoading = ViewDataBinding.safeUnbox(viewModelIsLoadingValue);
            if ((dirtyFlags & 0x56L) != 0) {
                if (isLoading) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                updateVisible = !isLoading;
            }
        }
        if ((dirtyFlags & 0x7aL) != 0) {
            if (!loadingMoreNotRefreshing) {
                updateVisible = false;
            }
            // The shimmer shows while loading more and loading, and the update screen while
            // loading more and not loading; neither shows while the swipe layout is refreshing.
            shimmerVisible = loadingMoreNotRefreshing ? isLoading : false;
        }
        else {
            shimmerVisible = false;
            updateVisible = false;
        }
        // 0x400 is set only when isLoading is true, so otherwise isNotRefreshing stays false and
        // emptyVisible below stays false.
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                viewModelIsRefreshing = viewModel.isRefreshing();
            }
            updateLiveDataRegistration(2, viewModelIsRefreshing);
            if (viewModelIsRefreshing != null) {
                viewModelIsRefreshingValue = viewModelIsRefreshing.getValue();
            }
            isRefreshing = ViewDataBinding.safeUnbox(viewModelIsRefreshingValue);
            isNotRefreshing = !isRefreshing;
        }
        // The empty screen shows only when isLoading is true and isRefreshing is false.
        emptyVisible = ((dirtyFlags & 0x56L) != 0 && isLoading) ? isNotRefreshing : false;
        if ((dirtyFlags & 0x40L) != 0) {
            // Static content is applied only on a 0x40 pass: the empty screen icon and texts, the
            // error title and the refresh listener.
            emptyScreen.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(emptyScreen.getContext(), WishlistDrawableResource.resourceId));
            emptyScreen.setMessageText(emptyScreen.getResources().getString(WishlistStrings.messageTextId));
            emptyScreen.setTitleText(emptyScreen.getResources().getString(WishlistStrings.titleTextId));
            errorScreen.setTitleText(errorScreen.getResources().getString(WishlistStrings.errorTextId));
            SwipeRefreshBindingKt.setOnRefresh(swipeRefresh, mboundView4androidBindingCallbackAdd);
        }
        if ((dirtyFlags & 0x56L) != 0) {
            ViewBindingsKt.setVisible(this.emptyScreen, emptyVisible);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // The error screen is shown exactly when isRefreshing is true; a null view model or
            // null value hides it.
            ViewBindingsKt.setVisible(this.errorScreen, isRefreshing);
        }
        if ((dirtyFlags & 0x7aL) != 0) {
            ViewBindingsKt.setVisible(this.shimmerView, shimmerVisible);
            ViewBindingsKt.setVisible(this.updateScreen, updateVisible);
        }
        if ((dirtyFlags & 0x55L) != 0) {
            ViewBindingsKt.setVisible(this.recyclerView, recyclerVisible);
        }
    }
}
