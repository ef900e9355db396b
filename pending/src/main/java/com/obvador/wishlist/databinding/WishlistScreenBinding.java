/*
 * Binds the wishlist screen to a WishlistScreenViewModel, where three observable flags decide
 * whether the empty screen, the list and the update screen are shown, and a pull to refresh calls
 * viewModel.refresh(). The observables sit in slots 0 to 2. A change sets one bit in mDirtyFlags
 * through onFieldChange, and executeBindings later reads and clears the bits and updates only the
 * affected views. setViewModel sets bit 0x8 and invalidateAll sets 0x10; only 0x10 also applies
 * the fixed texts, the icon and the refresh listener.
 */
package com.obvador.wishlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.app.platform.presentation.wishlist.viewModel.WishlistScreenViewModel;
import com.obvador.core.ui.view.screen.UpdateScreen;
import com.obvador.wishlist.BindingVariables;
import com.obvador.wishlist.DrawableResources;
import com.obvador.wishlist.WishlistIds;
import com.obvador.wishlist.WishlistStrings;
import com.obvador.wishlist.generated.callback.WishlistScreenCallbacks;

public class WishlistScreenBinding extends WishlistScreenBaseBinding implements WishlistScreenCallbacks.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // shimmerWishlist has an id but no binding tag, so it is mapped to index 5 of the bindings
        // array.
        sViewsWithIds.put(WishlistIds.shimmerWishlist, 5);
    }

    /**
     * Held here rather than in the base class. It comes from index 4 and is driven only by the
     * update-visible flag.
     */
    private final UpdateScreen updateScreen;
    /**
     * Forwards swipe-to-refresh to onRefresh and is attached in the 0x10 block of executeBindings.
     */
    private final SwipeRefreshLayout.OnRefreshListener mCallback;

    /**
     * Bits 0x1, 0x2 and 0x4 are slots 0, 1 and 2, 0x8 is a new view model and 0x10 is a full
     * rebind. The field is guarded by this.
     */
    private long mDirtyFlags = -1;

    public WishlistScreenBinding(final DataBindingComponent bindingComponent, final View root) {
        // Collects 6 views: indices 0 to 4 come from binding tags and index 5 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WishlistScreenBinding(final DataBindingComponent bindingComponent, final View root,final Object[] bindings) {
        // Registers three observable slots. The casts follow index order: refresh layout 0, list
        // 1, error screen 2, empty screen 3, update screen 4, shimmer 5.
        super(bindingComponent, root, 3, (com.obvador.core.ui.view.screen.EmptyScreen) bindings[3],(com.obvador.core.ui.view.screen.ErrorScreen) bindings[2],(com.obvador.platform.view.wishlist.ui.ShimmerWishlistView) bindings[5],(androidx.recyclerview.widget.RecyclerView) bindings[1],(com.obvador.app.platform.view.common.PoqSwipeRefreshLayout) bindings[0]);
        this.emptyScreen.setTag(null);
        this.errorScreen.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.updateScreen = (com.obvador.core.ui.view.screen.UpdateScreen) bindings[4];
        this.updateScreen.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.obvador.wishlist.generated.callback.WishlistScreenCallbacks(this, 1);
        invalidateAll();
    }

    /**
     * Handles slot 1, fed by listVisible. Bit 0x2 reruns only the list visibility block, and other
     * field ids return false.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BindingVariables.allVariableId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, fed by emptyVisible. Bit 0x4 reruns only the empty-screen visibility.
     */
    private boolean onChangeViewModelEmpty(ObservableBoolean ViewModelEmpty, int fieldId) {
        if (fieldId == BindingVariables.allVariableId) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 0, fed by updateVisible. Bit 0x1 reruns only the update-screen visibility.
     */
    private boolean onChangeViewModelError(ObservableBoolean ViewModelError, int fieldId) {
        if (fieldId == BindingVariables.allVariableId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false, and a value that is not a WishlistScreenViewModel
        // makes the cast throw.
        if (BindingVariables.viewModelVariableId == variableId) {
            setViewModel((WishlistScreenViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(final WishlistScreenViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new view model rereads and
            // re-registers all three flags but does not reapply the fixed texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewModelVariableId);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone matches every mask, so the next pass refreshes all views and reattaches
            // the refresh listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void onRefresh(int sourceId) {
        // viewModel
        final WishlistScreenViewModel viewModel = this.viewModel;
        final boolean hasViewModel = viewModel != null;
        // sourceId is not used here, and with no view model the gesture does nothing.
        if (hasViewModel) {
            viewModel.refresh();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelError((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEmpty((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        // Snapshots and clears under the lock, so flags raised during the pass trigger another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // local observables, fields & expressions
        // viewModel
        final WishlistScreenViewModel viewModel = this.viewModel;
        // viewModel.updateVisible
        final ObservableBoolean viewModelUpdateVisible = (dirtyFlags & 0x19L) != 0
                ? viewModel != null ? viewModel.getUpdateVisible() : null : null;
        if ((dirtyFlags & 0x19L) != 0) {
            updateRegistration(0, viewModelUpdateVisible);
        }
        // A missing view model or observable gives false and hides the view. For example, after
        // setViewModel(null) the flags are 0x8, which matches all three masks, so emptyScreen,
        // recyclerView and updateScreen all end up hidden.
        final boolean viewModelUpdateVisibleValue = (dirtyFlags & 0x19L) != 0
                && (viewModelUpdateVisible != null ? viewModelUpdateVisible.get() : false);
        // viewModel.listVisible
        final ObservableBoolean viewModelListVisible = (dirtyFlags & 0x1aL) != 0
                ? viewModel != null ? viewModel.getListVisible() : null : null;
        if ((dirtyFlags & 0x1aL) != 0) {
            updateRegistration(1, viewModelListVisible);
        }
        final boolean viewModelListVisibleValue = (dirtyFlags & 0x1aL) != 0
                && (viewModelListVisible != null ? viewModelListVisible.get() : false);
        // viewModel.emptyVisible
        final ObservableBoolean viewModelEmptyVisible = (dirtyFlags & 0x1cL) != 0
                ? viewModel != null ? viewModel.getEmptyVisible() : null : null;
        if ((dirtyFlags & 0x1cL) != 0) {
            updateRegistration(2, viewModelEmptyVisible);
        }
        final boolean viewModelEmptyVisibleValue = (dirtyFlags & 0x1cL) != 0
                && (viewModelEmptyVisible != null ? viewModelEmptyVisible.get() : false);

        // Fixed content applied only on a full rebind: the empty-screen icon, message and title,
        // the error title and the refresh listener.
        if ((dirtyFlags & 0x10L) != 0) {
            this.emptyScreen.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    this.emptyScreen.getContext(), DrawableResources.wishlistIcon));
            this.emptyScreen.setMessageText(this.emptyScreen.getResources().getString(WishlistStrings.emptyMessage));
            this.emptyScreen.setTitleText(this.emptyScreen.getResources().getString(WishlistStrings.emptyTitle));
            this.errorScreen.setTitleText(this.errorScreen.getResources().getString(WishlistStrings.errorTitle));
            this.refreshLayout.setOnRefreshListener(mCallback);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingsKt.setVisible(this.emptyScreen, viewModelEmptyVisibleValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingsKt.setVisible(this.recyclerView, viewModelListVisibleValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingsKt.setVisible(this.updateScreen, viewModelUpdateVisibleValue);
        }
    }
}
