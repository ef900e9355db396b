/*
 * Binds one wishlist product card from a ProductListViewState: the card content, an
 * add-to-wishlist button and a favourite view, each driven by a LiveData. A LiveData change or a
 * new state object sets a bit in mDirtyFlags. executeBindings then takes those bits, re-reads only
 * the affected LiveData values and updates the matching views. The wishlist-enabled flag decides
 * between the two controls: the button can show only while it is true, and the favourite view
 * shows only while it is false.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.platform.favouriteview.model.FavouriteItem;
import com.obvador.platform.favouriteview.view.FavouriteViewBindingsKt;
import com.obvador.platform.favouriteview.view.PoqFavouriteView;
import com.obvador.platform.uicomponents.productcard.model.ProductCard;
import com.obvador.platform.uicomponents.productcard.ui.PoqProductCardView;
import com.obvador.platform.uicomponents.productcard.ui.ProductCardUiKt;
import com.obvador.platform.view.addtowishlistv3.model.AddToWishlistModel;
import com.obvador.platform.view.addtowishlistv3.ui.PoqAddToWishlistView;
import com.obvador.platform.view.product.list.viewmodel.ProductListViewState;

/**
 * Observes five LiveData slots, ids 0 to 4, and installs no callbacks, so all data flows one way,
 * from the state to the views.
 */
public class WishlistProductCardBindingImpl extends ProductCardWishlistBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; all three are found through mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per observed value or variable whose binding must be re-evaluated
    private long mDirtyFlags = -1L;

    /**
     * The favourite view at bindings slot 1, held here because the superclass constructor receives
     * only the wishlist button and the product card.
     */
    private final PoqFavouriteView favouriteView;

    /**
     * Maps three views: slot 0 is the product card, slot 1 the favourite view and slot 2 the
     * wishlist button.
     */
    public WishlistProductCardBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WishlistProductCardBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[]
            bindings) {
        // 5 is the number of LiveData slots used by onFieldChange and executeBindings.
        super(bindingComponent, root, 5
                , (PoqAddToWishlistView) bindings[2]
                , (PoqProductCardView) bindings[0]
        );
        this.wishlistButton.setTag(null);
        this.productCard.setTag(null);
        this.favouriteView = (PoqFavouriteView) bindings[1];
        this.favouriteView.setTag(null);
        setRootTag(root);
        // Queues the first full pass that binds every view.
        invalidateAll();
    }

    /**
     * 0x40 is the full-refresh bit contained in every LiveData mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending. mDirtyFlags starts as -1L, and the constructor's
     * invalidateAll narrows it to 0x40.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a LiveData slot to its handler, and each handler sets bit 1 << id. The slots are 0
     * favourite state, 1 isFavouriteEnabled, 2 product card, 3 add-to-wishlist state and 4
     * isWishlistEnabled.
     */
    @Override
    protected boolean onFieldChange(final int id, final Object obj, final int fieldId) {
        switch (id) {
            case 0: {
                return onChangeFavouriteState((LiveData<FavouriteItem>) obj, fieldId);
            }
            case 1: {
                return onChangeVisibleFlag((LiveData<java.lang.Boolean>) obj, fieldId);
            }
            case 2: {
                return onChangeProductCardState((LiveData<ProductCard>) obj, fieldId);
            }
            case 3: {
                return onChangeWishlistState((LiveData<AddToWishlistModel>) obj, fieldId);
            }
            case 4: {
                return onChangeFavouriteFlag((LiveData<java.lang.Boolean>) obj, fieldId);
            }
        }
        return false;
    }

    /**
     * Sets 0x1 for a change on slot 0 and reports it; any other fieldId is ignored.
     */
    private boolean onChangeFavouriteState(final LiveData<FavouriteItem> object, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is isFavouriteEnabled. Its bit 0x2 belongs to the 0x72 group that recomputes the
     * button's visibility.
     */
    private boolean onChangeVisibleFlag(final LiveData<java.lang.Boolean> object, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductCardState(final LiveData<ProductCard> object, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWishlistState(final LiveData<AddToWishlistModel> object, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFavouriteFlag(final LiveData<java.lang.Boolean> object, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 21 is accepted, and it carries the ProductListViewState; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setProductListViewModel((ProductListViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the state and sets 0x20, so every LiveData is re-read and re-registered against the
     * new object. It then notifies property 21 and schedules a rebind.
     */
    public void setProductListViewModel(final ProductListViewState ProductListViewModel) {
        this.mProductListViewModel = ProductListViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during the pass set bits for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductListViewState productListViewModel = this.mProductListViewModel;
        FavouriteItem productListViewModelFavouriteStateGetValue;
        ProductCard productListViewModelProductCardStateGetValue;
        AddToWishlistModel productListViewModelWishlistStateGetValue;
        boolean productListViewModelWishlistEnabledGetValue;
        boolean productListViewModelWishlistEnabledGetValueNegative;

        // 0x7f covers the five slot bits plus 0x20 and 0x40, and each inner mask is 0x60 plus one
        // slot's bit.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<FavouriteItem> productListViewModelFavouriteState;
                if (productListViewModel != null) {
                    productListViewModelFavouriteState = productListViewModel.getFavouriteState();
                } else {
                    productListViewModelFavouriteState = null;
                }
                updateLiveDataRegistration(0, productListViewModelFavouriteState);
                if (productListViewModelFavouriteState != null) {
                    productListViewModelFavouriteStateGetValue = productListViewModelFavouriteState.getValue();
                } else {
                    productListViewModelFavouriteStateGetValue = null;
                }
            } else {
                productListViewModelFavouriteStateGetValue = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<ProductCard> productListViewModelProductCardState;
                if (productListViewModel != null) {
                    productListViewModelProductCardState = productListViewModel.getProductCardState();
                } else {
                    productListViewModelProductCardState = null;
                }
                updateLiveDataRegistration(2, productListViewModelProductCardState);
                if (productListViewModelProductCardState != null) {
                    productListViewModelProductCardStateGetValue = productListViewModelProductCardState.getValue();
                } else {
                    productListViewModelProductCardStateGetValue = null;
                }
            } else {
                productListViewModelProductCardStateGetValue = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<AddToWishlistModel> productListViewModelWishlistState;
                if (productListViewModel != null) {
                    productListViewModelWishlistState = productListViewModel.getAddToWishlistState();
                } else {
                    productListViewModelWishlistState = null;
                }
                updateLiveDataRegistration(3, productListViewModelWishlistState);
                if (productListViewModelWishlistState != null) {
                    productListViewModelWishlistStateGetValue = productListViewModelWishlistState.getValue();
                } else {
                    productListViewModelWishlistStateGetValue = null;
                }
            } else {
                productListViewModelWishlistStateGetValue = null;
            }
            // 0x72 groups isWishlistEnabled (0x10), isFavouriteEnabled (0x2), the state bit and
            // the full-refresh bit, because the button's visibility depends on both flags; a
            // change to either flag re-reads the wishlist flag.
            long wishlistEnabledFlags = dirtyFlags & 0x72L;
            if (wishlistEnabledFlags != 0) {
                LiveData<java.lang.Boolean> productListViewModelWishlistEnabled;
                if (productListViewModel != null) {
                    productListViewModelWishlistEnabled = productListViewModel.isWishlistEnabled();
                } else {
                    productListViewModelWishlistEnabled = null;
                }
                updateLiveDataRegistration(4, productListViewModelWishlistEnabled);
                productListViewModelWishlistEnabledGetValue = safeUnbox(productListViewModelWishlistEnabled != null ? productListViewModelWishlistEnabled.getValue() : null);
                // Bits 0x100 and 0x80 exist only in this local copy. 0x100 records that the
                // wishlist is enabled, which gates reading isFavouriteEnabled below, and 0x80
                // records the disabled case.
                if (wishlistEnabledFlags != 0) {
                    if (productListViewModelWishlistEnabledGetValue) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // 0x70 leaves out 0x2, so a change to isFavouriteEnabled alone does not touch the
                // favourite view.
                if ((dirtyFlags & 0x70L) != 0) {
                    productListViewModelWishlistEnabledGetValueNegative = safeUnbox(!productListViewModelWishlistEnabledGetValue);
                } else {
                    productListViewModelWishlistEnabledGetValueNegative = false;
                }
            } else {
                productListViewModelWishlistEnabledGetValue = false;
                productListViewModelWishlistEnabledGetValueNegative = false;
            }
        } else {
            productListViewModelFavouriteStateGetValue = null;
            productListViewModelProductCardStateGetValue = null;
            productListViewModelWishlistStateGetValue = null;
            productListViewModelWishlistEnabledGetValue = false;
            productListViewModelWishlistEnabledGetValueNegative = false;
        }
        // Only read while the wishlist is enabled
        boolean productListViewModelWishlistButtonVisible;
        // When the wishlist is disabled this block is skipped. isFavouriteEnabled is then neither
        // read nor re-registered in that pass, and slot 1 keeps whatever LiveData it observed
        // before.
        if ((dirtyFlags & 0x100L) != 0) {
            LiveData<java.lang.Boolean> productListViewModelWishlistButtonVisibleData;
            if (productListViewModel != null) {
                productListViewModelWishlistButtonVisibleData = productListViewModel.isFavouriteEnabled();
            } else {
                productListViewModelWishlistButtonVisibleData = null;
            }
            updateLiveDataRegistration(1, productListViewModelWishlistButtonVisibleData);
            productListViewModelWishlistButtonVisible = safeUnbox(productListViewModelWishlistButtonVisibleData != null ? productListViewModelWishlistButtonVisibleData.getValue() : null);
        } else {
            productListViewModelWishlistButtonVisible = false;
        }
        long wishlistButtonFlags = 0x72L & dirtyFlags;
        // Visibility is the AND of both flags. Example: wishlist enabled and favourite enabled
        // gives a visible button and, through 0x70, a hidden favourite view. Wishlist disabled
        // hides the button and shows the favourite view whatever isFavouriteEnabled holds.
        if (wishlistButtonFlags == 0 || !productListViewModelWishlistEnabledGetValue) {
            productListViewModelWishlistButtonVisible = false;
        }
        // Example: if only isFavouriteEnabled changes (0x2) while the wishlist is enabled, 0x72
        // matches and both flags are re-read, but only the button's visibility is updated.
        if (wishlistButtonFlags != 0) {
            ViewBindingsKt.setVisible(this.wishlistButton, productListViewModelWishlistButtonVisible);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // setUp receives null when the state object or its LiveData value is missing.
            this.wishlistButton.setUp(productListViewModelWishlistStateGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ProductCardUiKt.bindProductCard(this.productCard, productListViewModelProductCardStateGetValue);
        }
        // Shows the favourite view exactly when the wishlist flag is false, and a missing value
        // counts as false.
        if ((dirtyFlags & 0x70L) != 0) {
            ViewBindingsKt.setVisible(this.favouriteView, productListViewModelWishlistEnabledGetValueNegative);
        }
        // bindItem receives the favourite item, or null when the state or its value is missing.
        if ((dirtyFlags & 0x61L) != 0) {
            FavouriteViewBindingsKt.bindItem(this.favouriteView, productListViewModelFavouriteStateGetValue);
        }
    }
}
