/*
 * Binds the cart screen's views to a CheckoutCartViewModel through the Android data binding
 * library. setViewModel or a change in an observed LiveData sets bits in dirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits, reads only the LiveData values whose
 * bits are set, re-registers observer slots 0–5, and pushes the results to the panel, list,
 * swipe-refresh layout and status screens. Observer callbacks come in through onFieldChange, whose
 * slot number matches the index passed to updateLiveDataRegistration. A pull on swipeRefresh comes
 * back through onRefresh and calls loadCart on the view model.
 */
package com.obvador.cart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.app.platform.view.common.PoqSwipeRefreshLayout;
import com.obvador.cart.CartConstants;
import com.obvador.cart.CartDrawableRes;
import com.obvador.cart.CartId;
import com.obvador.cart.CartString;
import com.obvador.core.ui.view.screen.EmptyScreen;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.core.ui.view.screen.UpdateScreen;
import com.obvador.platform.view.checkout.cart.databinding.CartSwipeRefreshBindingKtKt;
import com.obvador.platform.view.checkout.cart.ui.PoqCheckoutPanelView;
import com.obvador.platform.view.checkout.cart.ui.ShimmerCartView;
import com.obvador.platform.view.checkout.cart.viewmodel.CartStateViewModel;
import com.obvador.platform.view.checkout.cart.viewmodel.CheckoutCartViewModel;
import com.obvador.platform.view.checkout.cart.viewmodel.CheckoutPanelViewModel;

public class CartContentBinding extends CartBinding implements com.obvador.app.client.generated.callback.RefreshCallback.Handler2 {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the shimmer view, found by its id, in slot 6 of the bindings array. mapBindings
        // therefore places that view by id rather than by a layout tag.
        sViewsWithIds.put(CartId.shimmerCart, 6);
    }

    /**
     * Created once in the constructor with source id 1 and attached to swipeRefresh on a full
     * bind. It calls back into onRefresh.
     */
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * Bit set of pending work, guarded by synchronized(this); zero means no rebind is owed.
     */
    private long dirtyFlags;

    public CartContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 7-slot array (indices 0–6) with the views it finds by
        // tag, or by the id listed in sViewsWithIds.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CartContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed on is the number of LiveData observer slots (0–5) that executeBindings
        // uses. Each cast relies on its array index holding a view of that type.
        super(bindingComponent, root, 6
                , (PoqCheckoutPanelView) bindings[2]
                , (ShimmerCartView) bindings[6]
                , (RecyclerView) bindings[1]
                , (PoqSwipeRefreshLayout) bindings[0]
                , (EmptyScreen) bindings[3]
                , (ErrorScreen) bindings[4]
                , (UpdateScreen) bindings[5]
        );
        // This start value is replaced by invalidateAll at the end of the constructor, which sets
        // exactly 0x80.
        this.dirtyFlags = -1;

        // Clears the layout tags that mapBindings used to place these views. shimmerCart was
        // placed by id, so its tag is left as it is.
        this.checkoutPanel.setTag(null);
        this.cartList.setTag(null);
        this.swipeRefresh.setTag(null);
        this.emptyScreen.setTag(null);
        this.errorScreen.setTag(null);
        this.updateScreen.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to onRefresh, which does not read it.
        this.refreshListener = new com.obvador.app.client.generated.callback.RefreshCallback(this, 1);
        // Schedules the first full bind, which attaches the listener and loads the fixed texts.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that every writer takes.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (CartConstants.TWENTY_ONE == variableId) {
            setViewModel((CheckoutCartViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void onRefresh(int sourceId) {
        CheckoutCartViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.loadCart();
        }
    }

    /**
     * Bit 0x40 is in every mask except the 0x80-only setup block. After this call, the next pass
     * reads the new view model's LiveData and moves observer slots 0–5 onto them.
     */
    public void setViewModel(CheckoutCartViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(CartConstants.TWENTY_ONE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeObservable0((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeObservable1((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeObservable2((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeObservable3((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeObservable4((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeObservable5((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeObservable0(LiveData<Boolean> Observable, int fieldId) {
        // Only a change reported with fieldId CartConstants.DEFAULT_INDEX marks the binding dirty;
        // any other fieldId returns false. The five handlers below repeat this pattern, each with
        // its own bit.
        if (fieldId == CartConstants.DEFAULT_INDEX) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable1(LiveData<Boolean> Observable, int fieldId) {
        if (fieldId == CartConstants.DEFAULT_INDEX) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable2(LiveData<Boolean> Observable, int fieldId) {
        if (fieldId == CartConstants.DEFAULT_INDEX) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable3(LiveData<Boolean> Observable, int fieldId) {
        if (fieldId == CartConstants.DEFAULT_INDEX) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable4(LiveData<Boolean> Observable, int fieldId) {
        if (fieldId == CartConstants.DEFAULT_INDEX) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable5(LiveData<Boolean> Observable, int fieldId) {
        if (fieldId == CartConstants.DEFAULT_INDEX) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes dirtyFlags under the lock before any work. A LiveData change that
        // arrives during the pass then sets a fresh bit for the next pass instead of being wiped
        // out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CheckoutCartViewModel viewModel = this.viewModel;
        boolean cartStateViewModelIsProcessingValue;
        boolean cartStateViewModelCanCheckoutValue;
        boolean cartStateViewModelIsCheckoutEnabledValue;
        boolean cartStateViewModelIsEmpty3Value;
        boolean updateScreenVisible;
        CheckoutPanelViewModel viewModelCheckoutPanelViewModel;
        boolean viewModelEditModeValue;
        // 0xff covers all eight bits, so any pending work reads the view model. Values that are
        // skipped fall back to null or false. That is harmless, because each view update at the
        // end is guarded by the same mask as the value it writes.
        if ((0xffL & dirtyFlags) != 0L) {
            CartStateViewModel cartStateViewModel;
            // With no view model, cartStateViewModel is null and every LiveData below is null.
            // updateLiveDataRegistration then drops that slot's observer, and safeUnbox turns each
            // missing value into false.
            if (viewModel != null) {
                cartStateViewModel = viewModel.getCartStateViewModel();
            } else {
                cartStateViewModel = null;
            }
            // 0xc1 is isProcessing's bit plus the view-model bit and the full-bind bit. The same
            // mask guards the emptyScreen update at the end.
            if ((dirtyFlags & 0xc1L) != 0L) {
                LiveData<Boolean> cartStateViewModelIsProcessing;
                if (cartStateViewModel != null) {
                    cartStateViewModelIsProcessing = cartStateViewModel.isProcessing();
                } else {
                    cartStateViewModelIsProcessing = null;
                }
                // Registers slot 0 on this LiveData, so its later changes reach
                // onChangeObservable0 and set 0x1.
                updateLiveDataRegistration(0, cartStateViewModelIsProcessing);
                cartStateViewModelIsProcessingValue = ViewDataBinding.safeUnbox(
                        cartStateViewModelIsProcessing != null ? cartStateViewModelIsProcessing.getValue() : null);
            } else {
                cartStateViewModelIsProcessingValue = false;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                LiveData<Boolean> cartStateViewModelCanCheckout;
                if (cartStateViewModel != null) {
                    cartStateViewModelCanCheckout = cartStateViewModel.getCanCheckout();
                } else {
                    cartStateViewModelCanCheckout = null;
                }
                updateLiveDataRegistration(1, cartStateViewModelCanCheckout);
                cartStateViewModelCanCheckoutValue = ViewDataBinding.safeUnbox(
                        cartStateViewModelCanCheckout != null ? cartStateViewModelCanCheckout.getValue() : null);
            } else {
                cartStateViewModelCanCheckoutValue = false;
            }
            // 0xdc joins isCheckoutEnabled (0x8), isEmpty (0x10) and editMode (0x4) with 0x40 and
            // 0x80, because updateRefreshEnabled needs all three values at once. For example, if
            // only editMode changes, dirtyFlags is 0x4 and 0x4 & 0xdc is nonzero, so
            // isCheckoutEnabled and isEmpty are read fresh rather than left false.
            long refreshFlags = dirtyFlags & 0xdcL;
            if (refreshFlags != 0L) {
                LiveData<Boolean> cartStateViewModelIsCheckoutEnabled;
                LiveData<Boolean> cartStateViewModelIsEmpty3;
                if (cartStateViewModel != null) {
                    cartStateViewModelIsCheckoutEnabled = cartStateViewModel.isCheckoutEnabled();
                    cartStateViewModelIsEmpty3 = cartStateViewModel.isEmpty();
                } else {
                    cartStateViewModelIsCheckoutEnabled = null;
                    cartStateViewModelIsEmpty3 = null;
                }
                updateLiveDataRegistration(3, cartStateViewModelIsCheckoutEnabled);
                updateLiveDataRegistration(4, cartStateViewModelIsEmpty3);
                Boolean cartStateViewModelIsCheckoutEnabledGetValue =
                        cartStateViewModelIsCheckoutEnabled != null ? cartStateViewModelIsCheckoutEnabled.getValue() : null;
                Boolean cartStateViewModelIsEmpty3GetValue =
                        cartStateViewModelIsEmpty3 != null ? cartStateViewModelIsEmpty3.getValue() : null;
                cartStateViewModelIsCheckoutEnabledValue = ViewDataBinding.safeUnbox(cartStateViewModelIsCheckoutEnabledGetValue);
                cartStateViewModelIsEmpty3Value = ViewDataBinding.safeUnbox(cartStateViewModelIsEmpty3GetValue);
            } else {
                cartStateViewModelIsCheckoutEnabledValue = false;
                cartStateViewModelIsEmpty3Value = false;
            }
            // isCheckoutEnabled is registered a second time, in slot 5. This lets the update
            // screen's visibility rebind under its own bit 0x20, separate from the refresh state
            // under 0x8.
            if ((dirtyFlags & 0xe0L) != 0L) {
                LiveData<Boolean> cartStateViewModelIsCheckoutEnabled;
                if (cartStateViewModel != null) {
                    cartStateViewModelIsCheckoutEnabled = cartStateViewModel.isCheckoutEnabled();
                } else {
                    cartStateViewModelIsCheckoutEnabled = null;
                }
                updateLiveDataRegistration(5, cartStateViewModelIsCheckoutEnabled);
                updateScreenVisible = ViewDataBinding.safeUnbox(
                        cartStateViewModelIsCheckoutEnabled != null ? cartStateViewModelIsCheckoutEnabled.getValue() : null);
            } else {
                updateScreenVisible = false;
            }
            // The panel's view model is fetched only on a full bind or after setViewModel. On a
            // pass driven only by LiveData it stays null, and its setter below is skipped under
            // the same 0xc0 mask.
            viewModelCheckoutPanelViewModel = (dirtyFlags & 0xc0L) != 0L && viewModel != null
                    ? viewModel.getCheckoutPanelViewModel() : null;
            // editMode is read under refreshFlags rather than its own bit. Both setIsEditMode
            // (mask 0xc4) and updateRefreshEnabled (mask 0xdc) use it, and 0xc4 is contained in
            // 0xdc.
            if (refreshFlags != 0L) {
                LiveData<Boolean> viewModelEditMode;
                if (viewModel != null) {
                    viewModelEditMode = viewModel.getEditMode();
                } else {
                    viewModelEditMode = null;
                }
                updateLiveDataRegistration(2, viewModelEditMode);
                viewModelEditModeValue = ViewDataBinding.safeUnbox(
                        viewModelEditMode != null ? viewModelEditMode.getValue() : null);
            } else {
                viewModelEditModeValue = false;
            }
        } else {
            viewModelCheckoutPanelViewModel = null;
            updateScreenVisible = false;
            cartStateViewModelIsCheckoutEnabledValue = false;
            cartStateViewModelIsEmpty3Value = false;
            cartStateViewModelIsProcessingValue = false;
            cartStateViewModelCanCheckoutValue = false;
            viewModelEditModeValue = false;
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            this.checkoutPanel.setIsEditMode(viewModelEditModeValue);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            this.checkoutPanel.setViewModel(viewModelCheckoutPanelViewModel);
        }
        if ((0xc2L & dirtyFlags) != 0L) {
            // checkoutPanel and cartList share the canCheckout value, so they are shown or hidden
            // together.
            ViewBindingsKt.setVisible(this.checkoutPanel, cartStateViewModelCanCheckoutValue);
            ViewBindingsKt.setVisible(this.cartList, cartStateViewModelCanCheckoutValue);
        }
        // Runs only on a full bind, after invalidateAll. It attaches the refresh listener and
        // loads the empty screen's icon and texts and the error title from resources; no LiveData
        // feeds these.
        if ((0x80L & dirtyFlags) != 0L) {
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
            this.emptyScreen.setIconDrawable(AppCompatResources.getDrawable(this.emptyScreen.getContext(), CartDrawableRes.resourceId));
            this.emptyScreen.setMessageText(this.emptyScreen.getResources().getString(CartString.emptyCartMessage));
            this.emptyScreen.setTitleText(this.emptyScreen.getResources().getString(CartString.emptyCartTitle));
            this.errorScreen.setTitleText(this.errorScreen.getResources().getString(CartString.errorTitle));
        }
        if ((0xdcL & dirtyFlags) != 0L) {
            // Receives swipeRefresh and shimmerCart together with isCheckoutEnabled, editMode and
            // isEmpty. Each of the three is false when its LiveData or the view model is missing.
            CartSwipeRefreshBindingKtKt.updateRefreshEnabled(this.swipeRefresh, this.shimmerCart,
                    cartStateViewModelIsCheckoutEnabledValue, viewModelEditModeValue, cartStateViewModelIsEmpty3Value);
        }
        if ((0xc1L & dirtyFlags) != 0L) {
            // emptyScreen's visibility follows isProcessing; a null value reads as false.
            ViewBindingsKt.setVisible(this.emptyScreen, cartStateViewModelIsProcessingValue);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            // updateScreen follows the slot-5 registration of isCheckoutEnabled.
            ViewBindingsKt.setVisible(this.updateScreen, updateScreenVisible);
        }
    }
    /* dirty flags
        0x1L: viewModel.cartStateViewModel.isProcessing()
        0x2L: viewModel.cartStateViewModel.canCheckout()
        0x4L: viewModel.editMode
        0x8L: viewModel.cartStateViewModel.isCheckoutEnabled()
        0x10L: viewModel.cartStateViewModel.isEmpty3()
        0x20L: viewModel.cartStateViewModel.isCheckoutEnabled() for the update screen
        0x40L: viewModel
        0x80L: all bindings
    */
}
