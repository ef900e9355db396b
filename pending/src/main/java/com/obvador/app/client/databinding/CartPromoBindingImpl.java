/*
 * Binds a CartStateViewModel presenter and a promo-applied flag to the cart promo card. Setters
 * and LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * then snapshots and clears those bits, pulls the presenter's three Boolean LiveData, registers
 * them as local fields 0 to 2, and updates only the views whose mask meets the snapshot. Clicks on
 * the promo text and the payment icon come back through ClickCallback into handleClick, which
 * forwards them to the presenter.
 */
package com.obvador.app.client.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.boxlunch.android.R;
import com.obvador.app.client.generated.callback.ClickCallback;
import com.obvador.app.client.presentation.cart.CartStateViewModel;
import com.obvador.app.platform.databinding.ViewBindingsKt;

public class CartPromoBindingImpl extends CartPromoBinding implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the one view located by resource id to its slot in the bindings array; the other slots
     * are filled through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private final CardView mboundView0;
    private final LinearLayout mboundView1;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    /**
     * Bits 1, 2 and 4 mark changes in the promo-code, gift-card and wishlist LiveData, 8 the promo
     * flag, 16 the presenter and 32 a full invalidation; the starting value -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1;

    public CartPromoBindingImpl(DataBindingComponent component, View root) {
        // 9 is the size of the bindings array, one slot per view from index 0 to 8.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    private CartPromoBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching the three LiveData registered in
        // executeBindings; the indices here decide which inflated view lands in each field.
        super(component, root, 3, (TextView) bindings[3], (Space) bindings[2], (Space) bindings[4], (RecyclerView) bindings[7], (TextView) bindings[8], (ImageView) bindings[5], (TextView) bindings[6]);
        this.cartPromoText.setTag(null);
        this.topSpace.setTag(null);
        this.bottomSpace.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.cartPromoList.setTag(null);
        this.cartPromoPaymentIcon.setTag(null);
        this.cartPromoPaymentText.setTag(null);
        setRootTag(root);
        // In handleClick, source id 2 routes the payment icon's clicks to refreshCart and source
        // id 1 routes the promo text's clicks to onCheckoutClick.
        this.mCallback4 = new ClickCallback(this, 2);
        this.mCallback5 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 10 is the promo flag and 6 the presenter; any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (10 == variableId) {
            setPromoApplied((Boolean) variable);
        } else if (6 != variableId) {
            return false;
        } else {
            setPresenter((CartStateViewModel) variable);
        }
        return true;
    }

    public void setPresenter(CartStateViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 16 is in masks 49, 50 and 54, so a new presenter makes the next pass re-read and
            // re-register all three of its LiveData.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setPromoApplied(Boolean PromoApplied) {
        this.mPromoApplied = PromoApplied;
        synchronized (this) {
            // Bit 8 appears only in mask 40, so a new flag refreshes only the promo text state and
            // the icon tint.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is part of every mask tested in executeBindings (40, 49, 50, 54, 55), so this
            // forces a full rebind, including attaching the icon click listener.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration order in executeBindings: 0 is
        // isPromoCodeVisible, 1 isGiftCardVisible and 2 isMoveToWishlistVisible.
        switch (localFieldId) {
            case 0:
                return onChangeEnabled((LiveData<Boolean>) ((LiveData) object), fieldId);
            case 1:
                return onChangeExpanded((LiveData<Boolean>) ((LiveData) object), fieldId);
            case 2:
                return onChangeApplied((LiveData<Boolean>) ((LiveData) object), fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeEnabled(LiveData<Boolean> liveData, int fieldId) {
        // Field id 0 means the LiveData value itself changed; setting bit 1 makes the next pass
        // redo the two spaces and the icon visibility.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExpanded(LiveData<Boolean> liveData, int fieldId) {
        // Bit 2 makes the next pass redo the gift-card list, the icon drawable and description,
        // and the payment text.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeApplied(LiveData<Boolean> liveData, int fieldId) {
        // Bit 4 falls only in masks 54 and 55, so it affects only the payment text visibility.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        boolean z = false;
        // Source id 1 comes from the promo text listener; with no presenter bound, either click
        // does nothing.
        if (sourceId == 1) {
            CartStateViewModel presenter = this.mPresenter;
            if (presenter != null) {
                z = true;
            }
            if (z) {
                presenter.onCheckoutClick();
            }
        } else if (sourceId == 2) {
            CartStateViewModel presenter2 = this.mPresenter;
            if (presenter2 != null) {
                z = true;
            }
            if (z) {
                presenter2.refreshCart();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean promoApplied = this.mPromoApplied;
        CartStateViewModel presenter = this.mPresenter;
        // Mask 40 is the promo-flag bit 8 plus the full-invalidate bit 32.
        long promoAppliedDirtyFlags = dirtyFlags & 40;
        int cartPromoPaymentIconTint;
        boolean afterPromoApplied;
        if (promoAppliedDirtyFlags != 0) {
            // safeUnbox turns a null flag into false. Example: a true flag gives afterPromoApplied
            // false, a grey tint and a disabled, unfocusable, non-clickable promo text; false or
            // null gives black and an active text.
            boolean promoAppliedValue = ViewDataBinding.safeUnbox(promoApplied);
            if (promoAppliedDirtyFlags != 0) {
                dirtyFlags = promoAppliedValue ? dirtyFlags | 512 : dirtyFlags | 256;
            }
            cartPromoPaymentIconTint = ViewDataBinding.getColorFromResource(this.cartPromoPaymentIcon, promoAppliedValue ? R.color.grey : R.color.black);
            afterPromoApplied = ViewDataBinding.safeUnbox(Boolean.valueOf(!promoAppliedValue));
        } else {
            afterPromoApplied = false;
            cartPromoPaymentIconTint = 0;
        }
        LiveData<Boolean> mPresenterIsGiftCardVisible = null;
        boolean mPresenterIsPromoCodeVisible;
        boolean notPromoCodeVisible;
        boolean giftCardVisible;
        Boolean giftCardVisibleValue;
        boolean mPresenterIsMoveToWishlistVisible;
        Drawable cartPromoPaymentIconDrawable;
        String cartPromoPaymentIconAndroidStringAccessibilityExpand;
        // Mask 55 covers every bit that needs presenter LiveData: 1, 2, 4, 16 and 32.
        if ((dirtyFlags & 55) != 0) {
            if ((dirtyFlags & 49) != 0) {
                LiveData<Boolean> isPromoCodeVisible = presenter != null ? presenter.isPromoCodeVisible() : null;
                // Registering this LiveData as local field 0 makes later value changes arrive
                // through onFieldChange and set bit 1.
                updateLiveDataRegistration(0, isPromoCodeVisible);
                // A null presenter, LiveData or value reads as false, so setVisible then gets true
                // for topSpace and false for bottomSpace and the icon.
                mPresenterIsPromoCodeVisible = ViewDataBinding.safeUnbox(isPromoCodeVisible != null ? isPromoCodeVisible.getValue() : null);
                notPromoCodeVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!mPresenterIsPromoCodeVisible));
            } else {
                mPresenterIsPromoCodeVisible = false;
                notPromoCodeVisible = false;
            }
            long giftCardDirtyFlags = dirtyFlags & 50;
            if (giftCardDirtyFlags != 0) {
                // The LiveData is kept in the outer variable so the wishlist branch below can fall
                // back to it when the presenter is null.
                mPresenterIsGiftCardVisible = presenter != null ? presenter.isGiftCardVisible() : null;
                updateLiveDataRegistration(1, mPresenterIsGiftCardVisible);
                giftCardVisibleValue = mPresenterIsGiftCardVisible != null ? mPresenterIsGiftCardVisible.getValue() : null;
                giftCardVisible = ViewDataBinding.safeUnbox(giftCardVisibleValue);
                if (giftCardDirtyFlags != 0) {
                    dirtyFlags = giftCardVisible ? dirtyFlags | 128 | 8192 : dirtyFlags | 64 | 4096;
                }
                // A true gift-card value selects the collapse icon and the open description; false
                // or null selects the expand icon and the closed description.
                cartPromoPaymentIconDrawable = AppCompatResources.getDrawable(this.cartPromoPaymentIcon.getContext(), giftCardVisible ? R.drawable.asset_icon_collapse : R.drawable.asset_icon_expand);
                cartPromoPaymentIconAndroidStringAccessibilityExpand = this.cartPromoPaymentIcon.getResources().getString(giftCardVisible ? R.string.accessibility_open : R.string.accessibility_closed);
            } else {
                cartPromoPaymentIconDrawable = null;
                cartPromoPaymentIconAndroidStringAccessibilityExpand = null;
                mPresenterIsGiftCardVisible = null;
                giftCardVisibleValue = null;
                giftCardVisible = false;
            }
            long moveToWishlistDirtyFlags = dirtyFlags & 54;
            if (moveToWishlistDirtyFlags != 0) {
                LiveData<Boolean> isMoveToWishlistVisible = presenter != null ? presenter.isMoveToWishlistVisible() : null;
                updateLiveDataRegistration(2, isMoveToWishlistVisible);
                mPresenterIsMoveToWishlistVisible = ViewDataBinding.safeUnbox(isMoveToWishlistVisible != null ? isMoveToWishlistVisible.getValue() : null);
                if (moveToWishlistDirtyFlags != 0) {
                    dirtyFlags = mPresenterIsMoveToWishlistVisible ? dirtyFlags | 2048 : dirtyFlags | 1024;
                }
            } else {
                mPresenterIsMoveToWishlistVisible = false;
            }
        } else {
            cartPromoPaymentIconDrawable = null;
            cartPromoPaymentIconAndroidStringAccessibilityExpand = null;
            giftCardVisibleValue = null;
            notPromoCodeVisible = false;
            mPresenterIsPromoCodeVisible = false;
            mPresenterIsMoveToWishlistVisible = false;
            giftCardVisible = false;
        }
        // the gift card state is also needed when the wishlist row is visible
        if ((dirtyFlags & 2048) != 0) {
            // Re-reads the gift-card LiveData and keeps it registered as local field 1, falling
            // back to the earlier LiveData and value when the presenter is null.
            LiveData<Boolean> giftCardVisibleData = presenter != null ? presenter.isGiftCardVisible() : mPresenterIsGiftCardVisible;
            updateLiveDataRegistration(1, giftCardVisibleData);
            giftCardVisible = ViewDataBinding.safeUnbox(giftCardVisibleData != null ? giftCardVisibleData.getValue() : giftCardVisibleValue);
            if ((dirtyFlags & 50) != 0) {
                dirtyFlags = giftCardVisible ? dirtyFlags | 128 | 8192 : dirtyFlags | 64 | 4096;
            }
        }
        long cartPromoPaymentTextDirtyFlags = dirtyFlags & 54;
        // The payment text gets true only when this pass touched one of its bits and both the
        // wishlist and gift-card values are true; for example, wishlist true with gift card false
        // passes false.
        boolean cartPromoPaymentTextVisible = cartPromoPaymentTextDirtyFlags != 0 && mPresenterIsMoveToWishlistVisible && giftCardVisible;
        if ((dirtyFlags & 40) != 0) {
            this.cartPromoText.setEnabled(afterPromoApplied);
            this.cartPromoText.setFocusable(afterPromoApplied);
            ViewBindingAdapter.setOnClick(this.cartPromoText, this.mCallback5, afterPromoApplied);
            // setImageTintList exists only from API 21, so older devices keep the icon untinted.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.cartPromoPaymentIcon.setImageTintList(Converters.convertColorToColorStateList(cartPromoPaymentIconTint));
            }
        }
        if ((dirtyFlags & 49) != 0) {
            ViewBindingsKt.setVisible(this.topSpace, notPromoCodeVisible);
            ViewBindingsKt.setVisible(this.bottomSpace, mPresenterIsPromoCodeVisible);
            ViewBindingsKt.setVisible(this.cartPromoPaymentIcon, mPresenterIsPromoCodeVisible);
        }
        if ((dirtyFlags & 50) != 0) {
            ViewBindingsKt.setVisible(this.cartPromoList, giftCardVisible);
            ImageViewBindingAdapter.setImageDrawable(this.cartPromoPaymentIcon, cartPromoPaymentIconDrawable);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.cartPromoPaymentIcon.setContentDescription(cartPromoPaymentIconAndroidStringAccessibilityExpand);
            }
        }
        // The listener object never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 32) != 0) {
            this.cartPromoPaymentIcon.setOnClickListener(this.mCallback4);
        }
        if (cartPromoPaymentTextDirtyFlags != 0) {
            ViewBindingsKt.setVisible(this.cartPromoPaymentText, cartPromoPaymentTextVisible);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // promo_code_text goes to slot 8, which the constructor passes on as promoCodeText.
        sparseIntArray.put(R.id.promo_code_text, 8);
    }
}
