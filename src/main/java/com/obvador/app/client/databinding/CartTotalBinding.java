/*
 * Fills a cart totals card from a CartTotalPanelViewModel. Five LiveData values are observed:
 * subtotal, discount total, checkout-enabled flag, currency sign and shipping total. They are
 * turned into formatted price texts and into the visibility of four views. Each LiveData slot owns
 * one bit of mDirtyFlags (0x1, 0x2, 0x4, 0x8, 0x10), a new view model sets 0x40 and invalidateAll
 * sets 0x80. executeBindings masks these bits so only texts whose inputs changed are rebuilt.
 * Amounts are first formatted with product_price_format, then combined with the currency sign in a
 * second format string, so a currency change rebuilds every text containing it.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class CartTotalBinding extends CartSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the total text view is looked up by id. It lands at index 6 of the seven-element
        // bindings array.
        sViewsWithIds.put(com.boxlunch.android.R.id.total_textView, 6);
    }

    // One bit per binding expression that still has to be re-evaluated
    private long mDirtyFlags = -1L;
    public CartTotalBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CartTotalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, one for each LiveData read from the view model in
        // executeBindings.
        super(bindingComponent, root, 5
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                );
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.originalPriceView.setTag(null);
        this.totalView.setTag(null);
        setRootTag(root);

        // Sets the full-refresh bit 0x80 before the first pass, so every text and visibility is
        // computed once.
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 10 stores the in-stock value and id 21 stores the view model. Any other id
        // returns false.
        if (10 == variableId) {
            setInStock((Boolean) variable);
        }
        else if (21 == variableId) {
            setCartItem((com.obvador.app.client.presentation.cart.CartTotalPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInStock(@Nullable Boolean inStock) {
        this.hasProducts = inStock;
    }

    public void setCartItem(@Nullable com.obvador.app.client.presentation.cart.CartTotalPanelViewModel cartItem) {
        this.viewModel = cartItem;
        synchronized(this) {
            // 0x40 is included in every mask in executeBindings, so a new view model rebuilds all
            // texts and visibilities.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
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
            // 0x80 is likewise part of every mask, forcing a complete pass.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration in executeBindings:
        // 0 subtotal, 1 discount total, 2 checkout flag, 3 currency sign, 4 shipping total.
        switch (localFieldId) {
            case 0 :
                return onChangeDiscountPrice((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeProductPrice((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeInStock((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCurrencySign((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeOriginalPrice((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiscountPrice(androidx.lifecycle.LiveData<java.lang.Float> ViewDiscountTotal, int fieldId) {
        // For a LiveData slot, a value change arrives as fieldId 0. Here it sets bit 0x1, which
        // makes the subtitle text be rebuilt.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductPrice(androidx.lifecycle.LiveData<java.lang.Float> ViewSubtotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInStock(androidx.lifecycle.LiveData<java.lang.Boolean> ViewCheckoutEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrencySign(androidx.lifecycle.LiveData<java.lang.String> ViewCurrencySign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOriginalPrice(androidx.lifecycle.LiveData<java.lang.Float> ViewShippingTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes during the pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Float> viewSubtotal = null;
        LiveData<Float> viewDiscountTotal = null;
        LiveData<Boolean> viewCheckoutEnabled = null;
        LiveData<String> viewCurrencySign = null;
        LiveData<Float> viewShippingTotal = null;
        com.obvador.app.client.presentation.cart.CartTotalPanelViewModel viewModel = this.viewModel;
        boolean hasProducts = false;
        String subtotalPrice = null;
        String discountTotalPrice = null;
        String currencySign = null;
        String subtitleText = null;
        String originalPriceText = null;
        String totalText = null;

        // 0xdf combines every bit that any method of this class sets.
        if ((dirtyFlags & 0xdfL) != 0) {

            // 0xc9 is 0x80 + 0x40 + 0x8 + 0x1. The currency bit is included because the subtitle
            // text built further down needs subtotalPrice as well.
            if ((dirtyFlags & 0xc9L) != 0) {
                    if (viewModel != null) {
                        viewSubtotal = viewModel.getSubtotal();
                    }
                    updateLiveDataRegistration(0, viewSubtotal);

                    Float subtotal = viewSubtotal != null ? viewSubtotal.getValue() : null;
                    // subtotalPrice holds only the formatted amount. The currency sign is added
                    // later in the subtitle text.
                    subtotalPrice = subtitleView.getResources().getString(com.boxlunch.android.R.string.product_price_format, subtotal);
            }
            // 0xca is 0x80 + 0x40 + 0x8 + 0x2, so the discount amount is reformatted when either
            // the currency or the discount total changes.
            if ((dirtyFlags & 0xcaL) != 0) {
                    if (viewModel != null) {
                        viewDiscountTotal = viewModel.getDiscountTotal();
                    }
                    updateLiveDataRegistration(1, viewDiscountTotal);

                    Float discountTotal = viewDiscountTotal != null ? viewDiscountTotal.getValue() : null;
                    discountTotalPrice = originalPriceView.getResources().getString(com.boxlunch.android.R.string.product_price_format, discountTotal);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        viewCheckoutEnabled = viewModel.isCheckoutEnabled();
                    }
                    updateLiveDataRegistration(2, viewCheckoutEnabled);

                // safeUnbox turns a missing LiveData or null value into false, which hides the
                // four price views below.
                hasProducts = ViewDataBinding.safeUnbox(viewCheckoutEnabled != null ? viewCheckoutEnabled.getValue() : null);
            }
            // 0xdb is 0x80 + 0x40 + 0x10 + 0x8 + 0x2 + 0x1. The currency sign is reread for every
            // text that uses it: subtitle, original price and total.
            if ((dirtyFlags & 0xdbL) != 0) {
                    if (viewModel != null) {
                        viewCurrencySign = viewModel.getCurrencySign();
                    }
                    updateLiveDataRegistration(3, viewCurrencySign);

                    if (viewCurrencySign != null) {
                        currencySign = viewCurrencySign.getValue();
                    }
                // The inner checks reuse the outer masks. A shipping-only change (0x10) rereads
                // the currency but rebuilds neither of these two texts, because 0x10 is in neither
                // 0xca nor 0xc9.
                if ((dirtyFlags & 0xcaL) != 0) {
                        // The currency sign is passed first and the formatted discount amount
                        // second. The result is shown in originalPriceView.
                        originalPriceText = originalPriceView.getResources().getString(com.boxlunch.android.R.string.product_price_with_currency_format, currencySign, discountTotalPrice);
                }
                if ((dirtyFlags & 0xc9L) != 0) {
                        subtitleText = subtitleView.getResources().getString(com.boxlunch.android.R.string.discount_price_with_currency_format, currencySign, subtotalPrice);
                }
            }
            // 0xd8 is 0x80 + 0x40 + 0x10 + 0x8. This block runs after the currency block, and 0xdb
            // contains 0x10, so currencySign is already read even when only the shipping total
            // changed.
            if ((dirtyFlags & 0xd8L) != 0) {
                    if (viewModel != null) {
                        viewShippingTotal = viewModel.getShippingTotal();
                    }
                    updateLiveDataRegistration(4, viewShippingTotal);

                    Float shippingTotal = viewShippingTotal != null ? viewShippingTotal.getValue() : null;
                    String shippingTotalPrice = totalView.getResources().getString(com.boxlunch.android.R.string.product_price_format, shippingTotal);

                    totalText = totalView.getResources().getString(com.boxlunch.android.R.string.product_price_with_currency_format, currencySign, shippingTotalPrice);
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The one checkout flag shows or hides these four views together.
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(titleView, hasProducts);
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(subtitleView, hasProducts);
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(priceView, hasProducts);
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(originalPriceView, hasProducts);
        }
        // Each text is assigned only when its own mask matches, so unchanged views keep their
        // current text.
        if ((dirtyFlags & 0xc9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, subtitleText);
        }
        if ((dirtyFlags & 0xcaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(originalPriceView, originalPriceText);
        }
        if ((dirtyFlags & 0xd8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(totalView, totalText);
        }
    }
}
