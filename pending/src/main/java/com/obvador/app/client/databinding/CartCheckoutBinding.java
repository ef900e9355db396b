/*
 * Binds a cart screen layout to a CartPageViewModel: the constructor maps fifteen views, the
 * presenter arrives through setVariable or setCartViewModel, and every change ORs bits into one
 * shared dirty mask that executeBindings later reads and clears. Nine LiveData<Boolean> slots are
 * observed; a change in slot n sets bit 1<<n, a new presenter sets 0x200 and invalidateAll sets
 * 0x400. executeBindings re-reads only the values whose mask bits are set and pushes them into the
 * checkout, total, promo, empty, error and update views. A pull-to-refresh gesture comes back
 * through onRefresh and asks the presenter to reload the cart.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvador.app.client.generated.callback.RefreshCallback;
import com.obvador.app.client.presentation.cart.CartLiveDataMapper;
import com.obvador.app.client.presentation.cart.CartPageViewModel;
import com.obvador.app.client.presentation.cart.CartTotalPanelViewModel;
import com.obvador.app.client.view.cart.HotTopicCheckoutPanelView;
import com.obvador.app.client.view.cart.promo.HotTopicPromoCodesView;
import com.obvador.app.client.view.cart.total.HotTopicCartTotalPanelView;
import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.app.platform.view.common.PoqSwipeRefreshLayout;
import com.obvador.core.ui.view.screen.EmptyScreen;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.core.ui.view.screen.UpdateScreen;
import com.obvador.platform.view.checkout.cart.databinding.CartSwipeRefreshBindingKt;
import com.obvador.platform.view.checkout.cart.ui.ShimmerCartView;
import com.obvador.platform.view.checkout.cart.viewmodel.CartStateViewModel;
import com.obvador.platform.view.checkout.cart.viewmodel.CheckoutCartViewModel;
import com.obvador.platform.view.checkout.cart.viewmodel.CheckoutPanelViewModel;

/**
 * Implements RefreshCallback.Handler2 so the listener built in the constructor can route the
 * refresh gesture back into onRefresh.
 */
public class CartCheckoutBinding extends CartFragmentBinding implements RefreshCallback.Handler2 {

    /**
     * Null because no included layouts are mapped; mapBindings receives it as such.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions get fixed slots 12 to 14 in the bindings
     * array; the superclass receives them as the coordinator, recycler and shimmer views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.boxlunch.android.R.id.cart_coordinator_layout, 12);
        sViewsWithIds.put(com.boxlunch.android.R.id.cart_recycler_view, 13);
        sViewsWithIds.put(com.boxlunch.android.R.id.cart_loading_screen, 14);
    }

    /**
     * Views held here rather than in the superclass, taken from bindings indices 1, 2, 4, 5, 7 and
     * 11.
     */
    private final LinearLayout cartContainer;

    /**
     * Created once in the constructor, but installed on refreshLayout only during a pass that
     * carries bit 0x400.
     */
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;

    private final ConstraintLayout bottomLayout;
    private final UpdateScreen updateScreen;
    private final TextView summaryText;
    private final HotTopicCartTotalPanelView totalPanel;
    private final HotTopicPromoCodesView promoCodesView;
    /**
     * Pending-work bits: 0x1 to 0x100 are LiveData slots 0 to 8, 0x200 means a new presenter and
     * 0x400 a full invalidation. It starts at -1, and invalidateAll in the constructor replaces
     * that with 0x400. Every read and write happens under this instance's lock.
     */
    private long mDirtyFlags = -1L;

    public CartCheckoutBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 15-entry array, placing tagged
        // layout views at 0 to 11 and the views listed in sViewsWithIds at 12 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CartCheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots and matches onFieldChange cases 0 to 8; bindings[0]
        // is the root refresh layout.
        super(bindingComponent, root, 9,
                (HotTopicCheckoutPanelView) bindings[6],
                (CoordinatorLayout) bindings[12],
                (ShimmerCartView) bindings[14],
                (RecyclerView) bindings[13],
                (PoqSwipeRefreshLayout) bindings[0],
                (EmptyScreen) bindings[9],
                (TextView) bindings[3],
                (TextView) bindings[8],
                (ErrorScreen) bindings[10]);

        // Each mapped view's tag is cleared once the view has been found through it.
        this.checkoutPanel.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyScreen.setTag(null);
        this.subtotalText.setTag(null);
        this.totalText.setTag(null);
        this.errorScreen.setTag(null);

        this.cartContainer = (LinearLayout) bindings[1];
        this.cartContainer.setTag(null);
        this.updateScreen = (UpdateScreen) bindings[11];
        this.updateScreen.setTag(null);

        this.summaryText = (TextView) bindings[2];
        this.summaryText.setTag(null);
        this.totalPanel = (HotTopicCartTotalPanelView) bindings[4];
        this.totalPanel.setTag(null);
        this.promoCodesView = (HotTopicPromoCodesView) bindings[5];
        this.promoCodesView.setTag(null);
        this.bottomLayout = (ConstraintLayout) bindings[7];
        this.bottomLayout.setTag(null);
        // Links the root view to this binding instance.
        setRootTag(root);

        // Built before invalidateAll so that the first full pass, which sets it on refreshLayout,
        // finds it. The listener is handed this instance as its handler, with the value 1.
        refreshListener = new RefreshCallback(this, 1);
        // invalidate all binding expressions and then request a rebind
        invalidateAll();
    }

    /**
     * Handler for slot 0, which executeBindings fills with the LiveData from
     * CartLiveDataMapper.isTotalVisible. Only field id 0 sets bit 0x1 and returns true, which lets
     * the base class schedule a rebind; any other id returns false and leaves the flags alone.
     */
    private boolean onChangeIsLoading(LiveData<Boolean> liveData, int i) {
        boolean lbChanged = false;
        if (i == 0) {
            // Locked because LiveData callbacks and executeBindings both modify mDirtyFlags.
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            lbChanged = true;
        }
        return lbChanged;
    }

    /**
     * Slot 2, filled with stateViewModel.isContentVisible(); marks bit 0x4.
     */
    private boolean onChangeIsEditing(LiveData<Boolean> liveData, int i) {
        boolean lbChanged = false;
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            lbChanged = true;
        }
        return lbChanged;
    }

    /**
     * Slot 4, filled with stateViewModel.isEmptyCart(); marks bit 0x10.
     */
    private boolean onChangeIsCheckoutAvailable(LiveData<Boolean> liveData, int i) {
        boolean lbChanged = false;
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10;
            }
            lbChanged = true;
        }
        return lbChanged;
    }

    /**
     * Slot 5, filled with stateViewModel.isUpdating() for the update screen; marks bit 0x20.
     */
    private boolean onChangeIsUpdating(LiveData<Boolean> liveData, int i) {
        boolean lbChanged = false;
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20;
            }
            lbChanged = true;
        }
        return lbChanged;
    }

    /**
     * Slot 6, filled with stateViewModel.hasError(); marks bit 0x40.
     */
    private boolean onChangeHasError(LiveData<Boolean> liveData, int i) {
        boolean lbChanged = false;
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40;
            }
            lbChanged = true;
        }
        return lbChanged;
    }

    /**
     * Slot 8, filled with stateViewModel.isUpdating() for the refresh state; marks bit 0x100.
     */
    private boolean onChangeShowFooter(LiveData<Boolean> liveData, int i) {
        boolean lbChanged = false;
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100;
            }
            lbChanged = true;
        }
        return lbChanged;
    }

    /**
     * Slot 7, filled with presenter.hasPromo(); marks bit 0x80.
     */
    private boolean onChangeHasPromo(LiveData<Boolean> liveData, int i) {
        boolean lbChanged = false;
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80;
            }
            lbChanged = true;
        }
        return lbChanged;
    }

    /**
     * Slot 1, filled with presenter.isCheckoutEnabled(); marks bit 0x2.
     */
    private boolean onChangeIsEmpty(LiveData<Boolean> liveData, int i) {
        boolean lbChanged = false;
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            lbChanged = true;
        }
        return lbChanged;
    }

    /**
     * Slot 3, filled with presenter.isEditMode(); marks bit 0x8.
     */
    private boolean onChangeHasItems(LiveData<Boolean> liveData, int i) {
        boolean lbChanged = false;
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8;
            }
            lbChanged = true;
        }
        return lbChanged;
    }


    @Override
    public boolean setVariable(int variableInd, Object viewModel) {
        boolean variableSet = true;
        // 21 is the only variable id this binding accepts. The value is cast to CartPageViewModel,
        // so any other type throws ClassCastException. Returning false tells the caller the id is
        // unknown here.
        if (21 == variableInd) {
            setCartViewModel((CartPageViewModel) viewModel);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCartViewModel(CartPageViewModel viewModel) {
        this.presenter = viewModel;
        synchronized (this) {
            // Bit 0x200 is in every executeBindings mask, so a new presenter makes every value be
            // re-read and every observer be re-registered against it.
            mDirtyFlags |= 0x200;
        }
        // Notifies property listeners of variable 21 before scheduling the pass that applies it.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the initial -1 before the constructor's invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x400 alone selects every branch in executeBindings,
            // including the one-time listener and resource setup, so earlier bits would add
            // nothing.
            mDirtyFlags = 0x400;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onRefresh(int dirtyFlags) {
        // Copied to a local so the null check and the loadCart call use the same reference. The
        // int argument is not used.
        CheckoutCartViewModel presenter = this.presenter;
        // presenter != null
        if ((presenter != null ? 1 : 0) != 0) {
            presenter.loadCart();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change in observable slot n to the handler that sets bit 1<<n; an unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeIsLoading((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeIsEmpty((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeIsEditing((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeHasItems((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeIsCheckoutAvailable((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeIsUpdating((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeHasError((LiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeHasPromo((LiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeShowFooter((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the mask under the lock, so changes that arrive while the views
            // update set fresh bits for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        CartPageViewModel presenter = this.presenter;
        CheckoutPanelViewModel checkoutPanelViewModel;
        boolean isEditMode;
        boolean isTotalVisible;
        boolean isContentVisible;
        boolean isEmptyCart;
        boolean isRefreshUpdating;
        boolean hasError;
        CartStateViewModel cartStateViewModel;
        CartTotalPanelViewModel cartTotalPanelViewModel;
        boolean hasPromo;
        boolean isUpdating;
        boolean isCheckoutEnabled;

        // Read phase. It is skipped entirely when no bit is set, and every value keeps its
        // default; no apply block below can fire then, since all their masks lie within 0x7ff.
        if ((0x7ffL & dirtyFlags) != 0) {
            // Runs for bit 0x2, 0x200 or 0x400. updateLiveDataRegistration moves slot 1's observer
            // to the current LiveData, or drops it when the LiveData is null; safeUnbox turns a
            // missing value into false.
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData<Boolean> isCheckoutEnabledLiveData = presenter != null ? presenter.isCheckoutEnabled() : null;
                updateLiveDataRegistration(1, isCheckoutEnabledLiveData);
                isCheckoutEnabled = ViewDataBinding.safeUnbox(isCheckoutEnabledLiveData != null ? isCheckoutEnabledLiveData.getValue() : null);
            } else {
                isCheckoutEnabled = false;
            }

            // The sub view models change only with the presenter, so only 0x200 or 0x400 fetches
            // them; otherwise they stay null and are not applied.
            if ((dirtyFlags & 0x600L) != 0 && presenter != null) {
                // presenter.getCheckoutViewModel()
                checkoutPanelViewModel = presenter.getCheckoutViewModel();
                // presenter.getTotalPanelViewModel()
                cartTotalPanelViewModel = presenter.getTotalPanelViewModel();
            } else {
                checkoutPanelViewModel = null;
                cartTotalPanelViewModel = null;
            }
            // 0x718 covers slots 3, 4 and 8 plus 0x200 and 0x400. These are the three inputs of
            // bindRefreshState, and all three are re-read whenever any one of them changes.
            long refreshFlags = dirtyFlags & 0x718L;
            if (refreshFlags != 0) {
                LiveData<Boolean> isEditModeLiveData = presenter != null ? presenter.isEditMode() : null;
                updateLiveDataRegistration(3, isEditModeLiveData);

                // presenter.isEditMode()
                Boolean isEditModeValue = isEditModeLiveData != null ? isEditModeLiveData.getValue() : null;
                isEditMode = ViewDataBinding.safeUnbox(isEditModeValue);
            } else {
                isEditMode = false;
            }
            // 0x77d is every bit that needs the state view model, which is all bits except slots 1
            // and 7; those two come straight from the presenter. Example: a hasError change alone
            // gives 0x40, which passes this mask and 0x640 but no other apply mask, so only
            // bottomLayout is touched below.
            if ((dirtyFlags & 0x77dL) != 0) {
                if (presenter != null) {
                    // presenter.getStateViewModel()
                    cartStateViewModel = presenter.getStateViewModel();
                } else {
                    cartStateViewModel = null;
                }
                if ((dirtyFlags & 0x601L) != 0) {
                    // Slot 0 observes whatever the mapper returns for the current state view
                    // model.
                    LiveData<Boolean> isTotalVisibleLiveData = CartLiveDataMapper.isTotalVisible(cartStateViewModel);
                    updateLiveDataRegistration(0, isTotalVisibleLiveData);
                    isTotalVisible = ViewDataBinding.safeUnbox(isTotalVisibleLiveData != null ? isTotalVisibleLiveData.getValue() : null);
                } else {
                    isTotalVisible = false;
                }
                if ((dirtyFlags & 0x604L) != 0) {
                    LiveData<Boolean> isContentVisibleLiveData = cartStateViewModel != null ? cartStateViewModel.isContentVisible() : null;
                    updateLiveDataRegistration(2, isContentVisibleLiveData);
                    isContentVisible = ViewDataBinding.safeUnbox(isContentVisibleLiveData != null ? isContentVisibleLiveData.getValue() : null);
                } else {
                    isContentVisible = false;
                }
                if (refreshFlags != 0) {
                    LiveData<Boolean> isEmptyLiveData;
                    LiveData<Boolean> isRefreshUpdatingLiveData;
                    if (cartStateViewModel != null) {
                        isEmptyLiveData = cartStateViewModel.isEmptyCart();
                        isRefreshUpdatingLiveData = cartStateViewModel.isUpdating();
                    } else {
                        isEmptyLiveData = null;
                        isRefreshUpdatingLiveData = null;
                    }
                    // Slot 4 observes the empty-cart LiveData and slot 8 the isUpdating LiveData
                    // for the refresh state; slot 5 registers isUpdating again below for the
                    // update screen.
                    updateLiveDataRegistration(4, isEmptyLiveData);
                    updateLiveDataRegistration(8, isRefreshUpdatingLiveData);
                    // stateViewModel.isEmptyCart()
                    Boolean isEmptyValue = isEmptyLiveData != null ? isEmptyLiveData.getValue() : null;
                    Boolean isRefreshUpdatingValue = isRefreshUpdatingLiveData != null ? isRefreshUpdatingLiveData.getValue() : null;
                    isEmptyCart = ViewDataBinding.safeUnbox(isEmptyValue);
                    isRefreshUpdating = ViewDataBinding.safeUnbox(isRefreshUpdatingValue);
                } else {
                    isEmptyCart = false;
                    isRefreshUpdating = false;
                }
                if ((dirtyFlags & 0x620L) != 0) {
                    LiveData<Boolean> isUpdatingLiveData = cartStateViewModel != null ? cartStateViewModel.isUpdating() : null;
                    updateLiveDataRegistration(5, isUpdatingLiveData);

                    // stateViewModel.isUpdating()
                    Boolean isUpdatingValue = isUpdatingLiveData != null ? isUpdatingLiveData.getValue() : null;
                    isUpdating = ViewDataBinding.safeUnbox(isUpdatingValue);
                } else {
                    isUpdating = false;
                }
                if ((dirtyFlags & 0x640L) != 0) {
                    LiveData<Boolean> hasErrorLiveData = cartStateViewModel != null ? cartStateViewModel.hasError() : null;
                    updateLiveDataRegistration(6, hasErrorLiveData);

                    // stateViewModel.hasError()
                    Boolean hasErrorValue = hasErrorLiveData != null ? hasErrorLiveData.getValue() : null;
                    hasError = ViewDataBinding.safeUnbox(hasErrorValue);
                } else {
                    hasError = false;
                }
            } else {
                // No state-related bit is set, so these defaults are never applied, because their
                // apply masks miss as well.
                isEmptyCart = false;
                isRefreshUpdating = false;
                cartStateViewModel = null;
                hasError = false;
                isTotalVisible = false;
                isContentVisible = false;
                isUpdating = false;
            }
            // Runs for bit 0x80, 0x200 or 0x400; slot 7 observes presenter.hasPromo().
            if ((dirtyFlags & 0x680L) != 0) {
                LiveData<Boolean> hasPromoLiveData = presenter != null ? presenter.hasPromo() : null;
                updateLiveDataRegistration(7, hasPromoLiveData);

                // presenter.hasPromo()
                Boolean hasPromoValue = hasPromoLiveData != null ? hasPromoLiveData.getValue() : null;
                hasPromo = ViewDataBinding.safeUnbox(hasPromoValue);
            } else {
                hasPromo = false;
            }
        } else {
            // Nothing is dirty; these defaults exist only to satisfy definite assignment.
            isUpdating = false;
            isEmptyCart = false;
            isRefreshUpdating = false;
            hasPromo = false;
            isEditMode = false;
            cartTotalPanelViewModel = null;
            hasError = false;
            cartStateViewModel = null;
            isTotalVisible = false;
            isContentVisible = false;
            isCheckoutEnabled = false;
            checkoutPanelViewModel = null;
        }
        // Apply phase. Each setter runs under the same mask that read its value, so a value left
        // at its default false is never written over a real one.
        if ((dirtyFlags & 0x602L) != 0) {
            checkoutPanel.setIsCheckoutEnabled(isCheckoutEnabled);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Edit mode goes to all three panels together, on bit 0x8, 0x200 or 0x400.
            checkoutPanel.setIsEditMode(isEditMode);
            totalPanel.setIsEditMode(isEditMode);
            promoCodesView.setIsEditMode(isEditMode);
        }
        // Passed even when null; a null presenter therefore clears the panels' view models.
        if ((dirtyFlags & 0x600L) != 0) {
            checkoutPanel.setViewModel(checkoutPanelViewModel);
            totalPanel.setViewModel(cartTotalPanelViewModel);
            promoCodesView.setCartStateViewModel(cartStateViewModel);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // One content-visibility value shows or hides the checkout panel, container, total
            // panel and promo view together.
            ViewBindingsKt.setVisible(checkoutPanel, isContentVisible);
            ViewBindingsKt.setVisible(cartContainer, isContentVisible);
            ViewBindingsKt.setVisible(totalPanel, isContentVisible);
            ViewBindingsKt.setVisible(promoCodesView, isContentVisible);
        }
        // Runs only on a full invalidation: it installs the refresh listener and loads the fixed
        // empty- and error-screen texts and icon from resources, none of which depend on the
        // presenter.
        if ((dirtyFlags & 0x400L) != 0) {
            refreshLayout.setOnRefreshListener(refreshListener);
            // emptyScreen.buttonText = @string/button_continue_shopping_cart_empty;
            EmptyScreen emptyScreen3 = emptyScreen;
            emptyScreen3.setButtonText(emptyScreen3.getResources().getString(com.boxlunch.android.R.string.button_continue_shopping_cart_empty));
            // emptyScreen.iconDrawable = @drawable/icon_empty_cart;
            EmptyScreen emptyScreen31 = emptyScreen;
            emptyScreen31.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(emptyScreen31.getContext(), com.boxlunch.android.R.drawable.icon_empty_cart));
            //  emptyScreen.titleText =  @string/title_cart_empty;
            EmptyScreen emptyScreen32 = emptyScreen;
            emptyScreen32.setTitleText(emptyScreen32.getResources().getString(com.boxlunch.android.R.string.title_cart_empty));
            // errorScreen.titleText = @string/message_cart_error_screen_title;
            ErrorScreen errorScreen3 = errorScreen;
            errorScreen3.setTitleText(errorScreen3.getResources().getString(com.boxlunch.android.R.string.message_cart_error_screen_title));
        }
        if ((dirtyFlags & 0x718L) != 0) {
            // Updating, edit-mode and empty-cart states decide together how the refresh layout and
            // the shimmer placeholder behave.
            CartSwipeRefreshBindingKt.bindRefreshState(refreshLayout, shimmerCart, isRefreshUpdating, isEditMode, isEmptyCart);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // Subtotal and total text follow the slot 0 value.
            ViewBindingsKt.setVisible(subtotalText, isTotalVisible);
            ViewBindingsKt.setVisible(totalText, isTotalVisible);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // updateScreen.visibility =  isUpdating
            ViewBindingsKt.setVisible(updateScreen, isUpdating);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // summaryText.visibility=  hasPromo
            ViewBindingsKt.setVisible(summaryText, hasPromo);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // bottomLayout.visibility =  hasError
            ViewBindingsKt.setVisible(bottomLayout, hasError);
        }
    }

}
