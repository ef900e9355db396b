/*
 * Binds a PriceViewModelContract's LiveData values to a price container, three row layouts and
 * eleven PriceTextViews, deciding which price views show and what text they carry. Each of the 13
 * observed LiveData slots owns one bit in mDirtyFlags (1 up to 4096), setting a view model adds
 * 8192 and invalidateAll sets 16384. Every mask in the first stage of executeBindings includes
 * 0x6000, so either of those two events recomputes everything. executeBindings copies and clears
 * the flags, reads and formats only the values whose masks match, and adds bits above 0x7fff to a
 * local copy to record which sale and visibility branches were taken. Price comparisons run only
 * for those branches, and view writes are guarded by the same masks.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.boxlunch.android.R;
import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.core.presentation.viewmodel.price.PriceViewModelContract;
import com.obvador.platform.core.ui.PriceTextView;

public class MultiPriceBindingImpl extends MultiPriceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root container; its visibility follows the inverse of getContainerVisible.
     */
    private final FrameLayout mPriceContainer;
    /**
     * Shown when getSpecialVisible is false; the two rows below are shown only when it is true.
     */
    private final LinearLayout mSpecialRow;
    /**
     * This row and mRangeRow are exclusive when special rows are visible: this one follows
     * getRangeVisible, mRangeRow its inverse.
     */
    private final LinearLayout mNowRow;
    private final LinearLayout mRangeRow;
    /**
     * Starts at -1 and is replaced by 16384 in the constructor's invalidateAll; the branch bits
     * above 0x7fff are never stored here, only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public MultiPriceBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects 15 views from the layout; the private constructor casts them into
        // the container, three rows and eleven price views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16384 (0x4000) alone matches every first-stage mask, because each of them includes
            // 0x6000.
            mDirtyFlags = 16384L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * @see ViewDataBinding#onFieldChange(int, Object, int)
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateLiveDataRegistration calls in executeBindings: 0 min price, 1
        // currency sign, 2 sale flag, 3 max price, 4 special price, 5 the value from getNowPrice,
        // 6 description, 7 was price, 8 container visible, 9 special visible, 10 range visible, 11
        // accessibility text, 12 regular price. Each handler sets 1 shifted left by its slot, so
        // slot 12 sets 4096.
        switch (localFieldId) {
            case 0: {
                return onChangeMinPrice((LiveData<Float>) object, fieldId);
            }
            case 1: {
                return onChangeCurrencySign((LiveData<String>) object, fieldId);
            }
            case 2: {
                return onChangeSaleFlag((LiveData<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeMaxPrice((LiveData<Float>) object, fieldId);
            }
            case 4: {
                return onChangeSpecialPrice((LiveData<Float>) object, fieldId);
            }
            case 5: {
                return onChangeSpecialPriceText((LiveData<Float>) object, fieldId);
            }
            case 6: {
                return onChangeDescription((LiveData<String>) object, fieldId);
            }
            case 7: {
                return onChangeWasPrice((LiveData<Float>) object, fieldId);
            }
            case 8: {
                return onChangeContainerVisible((LiveData<Boolean>) object, fieldId);
            }
            case 9: {
                return onChangeSpecialVisible((LiveData<Boolean>) object, fieldId);
            }
            case 10: {
                return onChangeRangeVisible((LiveData<Boolean>) object, fieldId);
            }
            case 11: {
                return onChangeAccessibilityText((LiveData<String>) object, fieldId);
            }
            case 12: {
                return onChangeRegularPrice((LiveData<Float>) object, fieldId);
            }
        }
        // Any slot outside 0 to 12 reports no change.
        return false;
    }
    private boolean onChangeMinPrice(LiveData<Float> viewModelMinPrice, int fieldId) {
        // Only field id 0, which a LiveData value change reports, marks the bit; every handler
        // below repeats the same check with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrencySign(LiveData<String> viewModelCurrencySign, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSaleFlag(LiveData<Boolean> viewModelSaleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaxPrice(LiveData<Float> viewModelMaxPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpecialPrice(LiveData<Float> viewModelSpecialPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is fed by getNowPrice, so bit 32 drives the installment view's title and spoken
     * description through mask 0x6022.
     */
    private boolean onChangeSpecialPriceText(LiveData<Float> viewModelSpecialPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(LiveData<String> viewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWasPrice(LiveData<Float> viewModelWasPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 256 appears only in mask 0x6100, so it affects nothing but the container's visibility.
     */
    private boolean onChangeContainerVisible(LiveData<Boolean> viewModelContainerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpecialVisible(LiveData<Boolean> viewModelSpecialVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1024 has no first-stage block of its own; it enters through 0x6600, which re-reads
     * specialVisible, and rangeVisible is read only if that comes back true.
     */
    private boolean onChangeRangeVisible(LiveData<Boolean> viewModelRangeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccessibilityText(LiveData<String> viewModelAccessibilityText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4096 shares masks 0x7012 and 0x7014 with the special price, so a change to either
     * recomputes both range texts and the special-versus-regular comparison.
     */
    private boolean onChangeRegularPrice(LiveData<Float> viewModelRegularPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear happen under one lock, so a change that arrives during this pass sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PriceViewModelContract viewModel = mViewModel;
        Float specialPriceValue;
        String wasPriceDescription;
        String wasPriceText;
        Float minPriceValue;
        boolean onSale;
        boolean notOnSale;
        boolean specialVisible;
        String accessibilityText;
        String description;
        String nowPriceDescription;
        boolean containerHidden;
        String nowPriceTitle;
        String wasPriceTitle;
        boolean specialRowVisible;
        Float maxPriceValue;
        String specialRangeText;
        String specialSingleTitle;
        Float regularPriceValue;
        String specialPriceTitle;
        LiveData<Float> viewModelMaxPrice;
        String unitRangeText;
        LiveData<Float> viewModelMinPrice;
        String shippingRangeText;
        LiveData<Float> viewModelSpecialPrice;
        LiveData<Float> viewModelRegularPrice;
        // 0x7fff covers every bit that can be stored, so this first stage runs on any recorded
        // change; it reads LiveData values and builds the strings.
        if ((dirtyFlags & 0x7fffL) != 0L) {
            // 0x600b is min price (1), currency (2) and max price (8) plus the view-model and
            // invalidate bits; currency is included because the range text embeds it.
            long minMaxFlags = dirtyFlags & 0x600bL;
            String minPriceText;
            String maxPriceText;
            String singleSpecialPriceText;
            if (minMaxFlags != 0L) {
                if (viewModel != null) {
                    viewModelMinPrice = viewModel.getMinPrice();
                    viewModelMaxPrice = viewModel.getMaxPrice();
                } else {
                    viewModelMinPrice = null;
                    viewModelMaxPrice = null;
                }
                // Registering even a null LiveData detaches the slot from a previous view model's
                // LiveData.
                updateLiveDataRegistration(0, viewModelMinPrice);
                updateLiveDataRegistration(3, viewModelMaxPrice);
                if (viewModelMinPrice != null) {
                    minPriceValue = viewModelMinPrice.getValue();
                } else {
                    minPriceValue = null;
                }
                if (viewModelMaxPrice != null) {
                    maxPriceValue = viewModelMaxPrice.getValue();
                } else {
                    maxPriceValue = null;
                }
                minPriceText = rangePriceView.getResources().getString(R.string.product_price_format, minPriceValue);
                maxPriceText = rangePriceView.getResources().getString(R.string.product_price_format, maxPriceValue);
                // The single special title uses only the max value, so with min 4.0 and max 6.0 it
                // still formats 6.0; it is shown later only when min equals max.
                singleSpecialPriceText = (dirtyFlags & 0x600aL) != 0L
                        ? totalPriceView.getResources().getString(R.string.product_price_format, maxPriceValue) : null;
            } else {
                singleSpecialPriceText = null;
                minPriceText = null;
                maxPriceText = null;
                viewModelMinPrice = null;
                viewModelMaxPrice = null;
                minPriceValue = null;
                maxPriceValue = null;
            }
            String currencySign;
            // 0x70bb is currency plus every price whose text embeds it: min, max, special, the
            // slot-5 value, was and regular.
            if ((dirtyFlags & 0x70bbL) != 0L) {
                LiveData<String> viewModelCurrencySign;
                if (viewModel != null) {
                    viewModelCurrencySign = viewModel.getCurrencySign();
                } else {
                    viewModelCurrencySign = null;
                }
                updateLiveDataRegistration(1, viewModelCurrencySign);
                if (viewModelCurrencySign != null) {
                    currencySign = viewModelCurrencySign.getValue();
                } else {
                    currencySign = null;
                }
                if ((dirtyFlags & 0x600aL) != 0L) {
                    String specialWithCurrency = totalPriceView.getResources()
                            .getString(R.string.product_price_with_currency_format, currencySign, singleSpecialPriceText);
                    specialSingleTitle = totalPriceView.getResources()
                            .getString(R.string.title_special_price_special, specialWithCurrency);
                } else {
                    specialSingleTitle = null;
                }
                if (minMaxFlags != 0L) {
                    String minWithCurrency = rangePriceView.getResources()
                            .getString(R.string.product_price_with_currency_format, currencySign, minPriceText);
                    String maxWithCurrency = rangePriceView.getResources()
                            .getString(R.string.product_price_with_currency_format, currencySign, maxPriceText);
                    // maxWithCurrency is the first format argument and minWithCurrency the second.
                    specialRangeText = rangePriceView.getResources()
                            .getString(R.string.product_price_range, maxWithCurrency, minWithCurrency);
                } else {
                    specialRangeText = null;
                }
            } else {
                specialSingleTitle = null;
                currencySign = null;
                specialRangeText = null;
            }
            // 0x701d is the sale flag plus every price that takes part in an on-sale comparison:
            // min, max, special and regular.
            if ((dirtyFlags & 0x701dL) != 0L) {
                LiveData<Boolean> viewModelSaleFlag;
                if (viewModel != null) {
                    viewModelSaleFlag = viewModel.getSaleFlag();
                } else {
                    viewModelSaleFlag = null;
                }
                updateLiveDataRegistration(2, viewModelSaleFlag);
                // safeUnbox turns a null value or a missing view model into false, so an unbound
                // binding renders as not on sale.
                onSale = ViewDataBinding.safeUnbox(viewModelSaleFlag != null ? viewModelSaleFlag.getValue() : null);
                // Mark the branch taken so the dependent comparisons below are evaluated
                if ((dirtyFlags & 0x600dL) != 0L) {
                    long branchFlags;
                    long conditionFlag;
                    // Only the on-sale bits 0x40000 and 0x1000000 are tested later, so the min/max
                    // equality check runs only when the product is on sale.
                    if (onSale) {
                        branchFlags = dirtyFlags | 0x40000L;
                        conditionFlag = 16777216L;
                    } else {
                        branchFlags = dirtyFlags | 0x20000L;
                        conditionFlag = 8388608L;
                    }
                    dirtyFlags = branchFlags | conditionFlag;
                }
                if ((dirtyFlags & 0x7014L) != 0L) {
                    // In the same way, 0x100000 and 0x4000000 enable the special-versus-regular
                    // comparison only when on sale.
                    if (onSale) {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x4000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x6004L) != 0L) {
                    // notOnSale is computed only under 0x6004, the same mask that later applies it
                    // to views, so a price-only change leaves it false without it being used.
                    notOnSale = ViewDataBinding.safeUnbox(!onSale);
                } else {
                    notOnSale = false;
                }
            } else {
                onSale = false;
                notOnSale = false;
            }
            // 0x7012 is special price, regular price and currency, the inputs of the shipping,
            // unit and subtotal texts.
            if ((dirtyFlags & 0x7012L) != 0L) {
                if (viewModel != null) {
                    viewModelSpecialPrice = viewModel.getSpecialPrice();
                    viewModelRegularPrice = viewModel.getRegularPrice();
                } else {
                    viewModelSpecialPrice = null;
                    viewModelRegularPrice = null;
                }
                updateLiveDataRegistration(4, viewModelSpecialPrice);
                updateLiveDataRegistration(12, viewModelRegularPrice);
                if (viewModelSpecialPrice != null) {
                    specialPriceValue = viewModelSpecialPrice.getValue();
                } else {
                    specialPriceValue = null;
                }
                if (viewModelRegularPrice != null) {
                    regularPriceValue = viewModelRegularPrice.getValue();
                } else {
                    regularPriceValue = null;
                }
                if ((dirtyFlags & 0x6012L) != 0L) {
                    String specialText = subtotalPriceView.getResources()
                            .getString(R.string.product_price_format, specialPriceValue);
                    String specialWithCurrency = subtotalPriceView.getResources()
                            .getString(R.string.product_price_with_currency_format, currencySign, specialText);
                    specialPriceTitle = subtotalPriceView.getResources()
                            .getString(R.string.title_special_price_special, specialWithCurrency);
                } else {
                    specialPriceTitle = null;
                }
                // Shipping and unit views each get product_price_range with the regular amount as
                // the first argument and the special amount as the second.
                String shippingSpecialText = shippingPriceView.getResources().getString(R.string.product_price_format, specialPriceValue);
                String unitSpecialText = unitPriceView.getResources().getString(R.string.product_price_format, specialPriceValue);
                String shippingRegularText = shippingPriceView.getResources().getString(R.string.product_price_format, regularPriceValue);
                String unitRegularText = unitPriceView.getResources().getString(R.string.product_price_format, regularPriceValue);
                String shippingSpecialWithCurrency = shippingPriceView.getResources()
                        .getString(R.string.product_price_with_currency_format, currencySign, shippingSpecialText);
                String unitSpecialWithCurrency = unitPriceView.getResources()
                        .getString(R.string.product_price_with_currency_format, currencySign, unitSpecialText);
                String shippingRegularWithCurrency = shippingPriceView.getResources()
                        .getString(R.string.product_price_with_currency_format, currencySign, shippingRegularText);
                String unitRegularWithCurrency = unitPriceView.getResources()
                        .getString(R.string.product_price_with_currency_format, currencySign, unitRegularText);
                shippingRangeText = shippingPriceView.getResources()
                        .getString(R.string.product_price_range, shippingRegularWithCurrency, shippingSpecialWithCurrency);
                unitRangeText = unitPriceView.getResources()
                        .getString(R.string.product_price_range, unitRegularWithCurrency, unitSpecialWithCurrency);
            } else {
                specialPriceTitle = null;
                unitRangeText = null;
                shippingRangeText = null;
                specialPriceValue = null;
                viewModelSpecialPrice = null;
                viewModelRegularPrice = null;
                regularPriceValue = null;
            }
            // 0x6022 is the slot-5 value from getNowPrice plus currency.
            if ((dirtyFlags & 0x6022L) != 0L) {
                LiveData<Float> viewModelNowPrice;
                if (viewModel != null) {
                    viewModelNowPrice = viewModel.getNowPrice();
                } else {
                    viewModelNowPrice = null;
                }
                updateLiveDataRegistration(5, viewModelNowPrice);
                Float nowPriceValue = viewModelNowPrice != null ? viewModelNowPrice.getValue() : null;
                String nowPriceText = installmentPriceView.getResources().getString(R.string.product_price_format, nowPriceValue);
                // The spoken description is built from this reformatted text, while nowPriceTitle
                // uses nowPriceText directly.
                String nowPriceFormatted = String.format(nowPriceText);
                String nowPriceWithCurrency = installmentPriceView.getResources()
                        .getString(R.string.product_price_with_currency_format, currencySign, nowPriceText);
                String nowPriceSpoken = String.format(installmentPriceView.getResources()
                        .getString(R.string.product_price_with_currency_format), currencySign, nowPriceFormatted);
                nowPriceTitle = installmentPriceView.getResources()
                        .getString(R.string.title_special_price_special, nowPriceWithCurrency);
                nowPriceDescription = String.format(installmentPriceView.getResources()
                        .getString(R.string.content_description_now_price), nowPriceSpoken);
            } else {
                nowPriceDescription = null;
                nowPriceTitle = null;
            }
            if ((dirtyFlags & 0x6040L) != 0L) {
                LiveData<String> viewModelDescription;
                if (viewModel != null) {
                    viewModelDescription = viewModel.getDescription();
                } else {
                    viewModelDescription = null;
                }
                updateLiveDataRegistration(6, viewModelDescription);
                if (viewModelDescription != null) {
                    description = viewModelDescription.getValue();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            // 0x6082 is was price plus currency; the tax view gets a title and a spoken
            // description, and the savings view gets the price with currency only.
            if ((dirtyFlags & 0x6082L) != 0L) {
                LiveData<Float> viewModelWasPrice;
                if (viewModel != null) {
                    viewModelWasPrice = viewModel.getWasPrice();
                } else {
                    viewModelWasPrice = null;
                }
                updateLiveDataRegistration(7, viewModelWasPrice);
                Float wasPriceValue;
                if (viewModelWasPrice != null) {
                    wasPriceValue = viewModelWasPrice.getValue();
                } else {
                    wasPriceValue = null;
                }
                String taxWasText = taxPriceView.getResources().getString(R.string.product_price_format, wasPriceValue);
                String savingsWasText = savingsPriceView.getResources().getString(R.string.product_price_format, wasPriceValue);
                String taxWasWithCurrency = taxPriceView.getResources()
                        .getString(R.string.product_price_with_currency_format, currencySign, taxWasText);
                String wasPriceFormatted = String.format(taxWasText);
                wasPriceText = savingsPriceView.getResources()
                        .getString(R.string.product_price_with_currency_format, currencySign, savingsWasText);
                wasPriceTitle = taxPriceView.getResources()
                        .getString(R.string.title_special_price_normal, taxWasWithCurrency);
                String wasPriceSpoken = String.format(taxPriceView.getResources()
                        .getString(R.string.product_price_with_currency_format), currencySign, wasPriceFormatted);
                wasPriceDescription = String.format(taxPriceView.getResources()
                        .getString(R.string.content_description_was_price), wasPriceSpoken);
            } else {
                wasPriceDescription = null;
                wasPriceTitle = null;
                wasPriceText = null;
            }
            if ((dirtyFlags & 0x6100L) != 0L) {
                LiveData<Boolean> viewModelContainerVisible;
                if (viewModel != null) {
                    viewModelContainerVisible = viewModel.getContainerVisible();
                } else {
                    viewModelContainerVisible = null;
                }
                updateLiveDataRegistration(8, viewModelContainerVisible);
                // Inverted after unboxing, so a null value or a missing view model gives
                // containerHidden true. Example: value null, safeUnbox gives false, and the
                // container is hidden.
                containerHidden = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(
                        viewModelContainerVisible != null ? viewModelContainerVisible.getValue() : null));
            } else {
                containerHidden = false;
            }
            // 0x6600 is special visible (0x200) or range visible (0x400) plus the view-model and
            // invalidate bits; a range change must re-read specialVisible because the now and
            // range rows depend on both.
            long specialVisibleFlags = dirtyFlags & 0x6600L;
            if (specialVisibleFlags != 0L) {
                LiveData<Boolean> viewModelSpecialVisible;
                if (viewModel != null) {
                    viewModelSpecialVisible = viewModel.getSpecialVisible();
                } else {
                    viewModelSpecialVisible = null;
                }
                updateLiveDataRegistration(9, viewModelSpecialVisible);
                specialVisible = ViewDataBinding.safeUnbox(viewModelSpecialVisible != null ? viewModelSpecialVisible.getValue() : null);
                if (specialVisibleFlags != 0L) {
                    long branchFlags;
                    long conditionFlag;
                    // With specialVisible true, bits 0x10000 and 0x400000 let the rangeVisible
                    // read below run; when special rows are hidden, rangeVisible is not read in
                    // this pass.
                    if (specialVisible) {
                        branchFlags = dirtyFlags | 0x10000L;
                        conditionFlag = 4194304L;
                    } else {
                        branchFlags = dirtyFlags | 0x8000L;
                        conditionFlag = 2097152L;
                    }
                    dirtyFlags = branchFlags | conditionFlag;
                }
                // The special row shows the opposite of specialVisible and is recomputed only when
                // specialVisible itself or the view model changed (0x6200).
                specialRowVisible = (dirtyFlags & 0x6200L) != 0L
                        ? ViewDataBinding.safeUnbox(Boolean.valueOf(!specialVisible)) : false;
            } else {
                specialRowVisible = false;
                specialVisible = false;
            }
            if ((dirtyFlags & 0x6800L) != 0L) {
                LiveData<String> viewModelAccessibilityText;
                if (viewModel != null) {
                    viewModelAccessibilityText = viewModel.getAccessibilityText();
                } else {
                    viewModelAccessibilityText = null;
                }
                updateLiveDataRegistration(11, viewModelAccessibilityText);
                if (viewModelAccessibilityText != null) {
                    accessibilityText = viewModelAccessibilityText.getValue();
                } else {
                    accessibilityText = null;
                }
            } else {
                accessibilityText = null;
            }
        } else {
            // With no stored bit set, every value is cleared; no view-writing mask below can
            // match, because the branch bits were never added.
            wasPriceDescription = null;
            specialPriceTitle = null;
            description = null;
            wasPriceTitle = null;
            unitRangeText = null;
            shippingRangeText = null;
            accessibilityText = null;
            wasPriceText = null;
            specialRangeText = null;
            viewModelSpecialPrice = null;
            nowPriceTitle = null;
            viewModelRegularPrice = null;
            viewModelMaxPrice = null;
            viewModelMinPrice = null;
            minPriceValue = null;
            maxPriceValue = null;
            regularPriceValue = null;
            nowPriceDescription = null;
            specialSingleTitle = null;
            specialPriceValue = null;
            specialRowVisible = false;
            containerHidden = false;
            onSale = false;
            notOnSale = false;
            specialVisible = false;
        }
        boolean minEqualsMax;
        boolean minDiffersFromMax;
        // Reached only on sale. The LiveData are fetched again because the first stage skips them
        // when only the sale flag changed: dirty bits 0x4 miss 0x600b, so viewModelMinPrice is
        // still null until here.
        if ((dirtyFlags & 0x1040000L) != 0L) {
            if (viewModel != null) {
                viewModelMinPrice = viewModel.getMinPrice();
                viewModelMaxPrice = viewModel.getMaxPrice();
            }
            updateLiveDataRegistration(0, viewModelMinPrice);
            updateLiveDataRegistration(3, viewModelMaxPrice);
            // A null min makes minEqualsMax false and so minDiffersFromMax true, which means an
            // on-sale price with no min shows the range view rather than the single one.
            Float currentMinPrice = viewModelMinPrice != null ? viewModelMinPrice.getValue() : minPriceValue;
            Float currentMaxPrice = viewModelMaxPrice != null ? viewModelMaxPrice.getValue() : maxPriceValue;
            if (currentMinPrice != null) {
                minEqualsMax = currentMinPrice.equals(currentMaxPrice);
            } else {
                minEqualsMax = false;
            }
            if ((0x40000L & dirtyFlags) != 0L) {
                minDiffersFromMax = !minEqualsMax;
            } else {
                minDiffersFromMax = false;
            }
        } else {
            minEqualsMax = false;
            minDiffersFromMax = false;
        }
        boolean regularEqualsSpecial;
        boolean specialDiffersFromRegular;
        // Same re-fetch for special and regular prices, gated by the on-sale bits. Example:
        // special 8.0 and regular 8.0 give regularEqualsSpecial true and specialDiffersFromRegular
        // false, so the subtotal shows and the unit range hides.
        if ((dirtyFlags & 0x4100000L) != 0L) {
            if (viewModel != null) {
                viewModelSpecialPrice = viewModel.getSpecialPrice();
                viewModelRegularPrice = viewModel.getRegularPrice();
            }
            updateLiveDataRegistration(4, viewModelSpecialPrice);
            updateLiveDataRegistration(12, viewModelRegularPrice);
            Float currentSpecialPrice = viewModelSpecialPrice != null ? viewModelSpecialPrice.getValue() : specialPriceValue;
            Float currentRegularPrice = viewModelRegularPrice != null ? viewModelRegularPrice.getValue() : regularPriceValue;
            if ((dirtyFlags & 0x4000000L) != 0L) {
                // A null special counts as not equal, which makes specialDiffersFromRegular true;
                // a null regular keeps regularEqualsSpecial false.
                specialDiffersFromRegular = !(currentSpecialPrice != null ? currentSpecialPrice.equals(currentRegularPrice) : false);
            } else {
                specialDiffersFromRegular = false;
            }
            if ((dirtyFlags & 0x100000L) != 0L && currentRegularPrice != null) {
                regularEqualsSpecial = currentRegularPrice.equals(currentSpecialPrice);
            } else {
                regularEqualsSpecial = false;
            }
        } else {
            regularEqualsSpecial = false;
            specialDiffersFromRegular = false;
        }
        boolean rangeVisible;
        boolean rangeHidden;
        // Runs only when specialVisible came back true in this pass.
        if ((dirtyFlags & 0x410000L) != 0L) {
            LiveData<Boolean> viewModelRangeVisible;
            if (viewModel != null) {
                viewModelRangeVisible = viewModel.getRangeVisible();
            } else {
                viewModelRangeVisible = null;
            }
            updateLiveDataRegistration(10, viewModelRangeVisible);
            rangeVisible = ViewDataBinding.safeUnbox(viewModelRangeVisible != null ? viewModelRangeVisible.getValue() : null);
            if ((dirtyFlags & 0x10000L) != 0L) {
                rangeHidden = !rangeVisible;
            } else {
                rangeHidden = false;
            }
        } else {
            rangeVisible = false;
            rangeHidden = false;
        }
        // Uses the same mask as specialVisibleFlags. When specialVisible is false both row flags
        // are forced false, so the now and range rows hide together. When it is true exactly one
        // shows: rangeVisible false hides the now row and shows the range row.
        long rowFlags = dirtyFlags & 0x6600L;
        if (rowFlags != 0L) {
            if (!specialVisible) {
                rangeHidden = false;
            }
            if (!specialVisible) {
                rangeVisible = false;
            }
        } else {
            rangeVisible = false;
            rangeHidden = false;
        }
        long singleSpecialFlags = dirtyFlags & 0x600dL;
        boolean showSingleSpecial;
        boolean showSpecialRange;
        if (singleSpecialFlags != 0L) {
            // Example: on sale with min 5.0 and max 5.0, the total view shows the single special
            // title and the range view hides; with min 3.0 the reverse happens. Off sale both
            // hide.
            showSingleSpecial = !onSale ? false : minEqualsMax;
            showSpecialRange = !onSale ? false : minDiffersFromMax;
        } else {
            showSingleSpecial = false;
            showSpecialRange = false;
        }
        long specialFlags = dirtyFlags & 0x7014L;
        boolean showSpecialPrice;
        boolean showRegularRange;
        if (specialFlags != 0L) {
            // Off sale, both the subtotal and the unit range hide whatever the prices are.
            showRegularRange = onSale ? specialDiffersFromRegular : false;
            showSpecialPrice = !onSale ? false : regularEqualsSpecial;
        } else {
            showRegularRange = false;
            showSpecialPrice = false;
        }
        // View writes start here; each one uses the mask of the values it reads, so views whose
        // inputs did not change are left untouched.
        if ((dirtyFlags & 0x6100L) != 0L) {
            ViewBindingsKt.setInvisible(mPriceContainer, containerHidden);
        }
        if ((dirtyFlags & 0x6200L) != 0L) {
            ViewBindingsKt.setVisible(mSpecialRow, specialRowVisible);
        }
        if (rowFlags != 0L) {
            ViewBindingsKt.setVisible(mNowRow, rangeVisible);
            ViewBindingsKt.setVisible(mRangeRow, rangeHidden);
        }
        if ((0x6800L & dirtyFlags) != 0L) {
            // Both views get the same string; which of the two is visible is decided by the sale
            // flag below.
            TextViewBindingAdapter.setText(this.memberPriceView, accessibilityText);
            TextViewBindingAdapter.setText(this.priceView, accessibilityText);
        }
        // Off sale the member, savings and shipping views show; on sale the price, regular, tax
        // and installment views show.
        if ((0x6004L & dirtyFlags) != 0L) {
            ViewBindingsKt.setVisible(this.memberPriceView, notOnSale);
            ViewBindingsKt.setVisible(this.priceView, onSale);
            ViewBindingsKt.setVisible(this.regularPriceView, onSale);
            ViewBindingsKt.setVisible(this.savingsPriceView, notOnSale);
            ViewBindingsKt.setVisible(this.shippingPriceView, notOnSale);
            ViewBindingsKt.setVisible(this.taxPriceView, onSale);
            ViewBindingsKt.setVisible(this.installmentPriceView, onSale);
        }
        if ((0x6040L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.regularPriceView, description);
        }
        if ((0x6082L & dirtyFlags) != 0L) {
            // The savings view shows the plain was price with currency, while the tax view gets
            // the titled form and a separate spoken description.
            TextViewBindingAdapter.setText(this.savingsPriceView, wasPriceText);
            TextViewBindingAdapter.setText(this.taxPriceView, wasPriceTitle);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.taxPriceView.setContentDescription(wasPriceDescription);
            }
        }
        if ((dirtyFlags & 0x7012L) != 0L) {
            TextViewBindingAdapter.setText(this.shippingPriceView, shippingRangeText);
            TextViewBindingAdapter.setText(this.unitPriceView, unitRangeText);
        }
        if ((0x6012L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.subtotalPriceView, specialPriceTitle);
        }
        // 0x7014 recomputes both visibilities when the sale flag, the special price or the regular
        // price changes.
        if (specialFlags != 0L) {
            ViewBindingsKt.setVisible(this.subtotalPriceView, showSpecialPrice);
            ViewBindingsKt.setVisible(this.unitPriceView, showRegularRange);
        }
        // 0x600a covers max price and currency, the only inputs of specialSingleTitle.
        if ((dirtyFlags & 0x600aL) != 0L) {
            TextViewBindingAdapter.setText(this.totalPriceView, specialSingleTitle);
        }
        if (singleSpecialFlags != 0L) {
            ViewBindingsKt.setVisible(this.totalPriceView, showSingleSpecial);
            ViewBindingsKt.setVisible(this.rangePriceView, showSpecialRange);
        }
        if ((0x6022L & dirtyFlags) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.installmentPriceView.setContentDescription(nowPriceDescription);
            }
            TextViewBindingAdapter.setText(this.installmentPriceView, nowPriceTitle);
        }
        // 0x600b matches minMaxFlags, including currency, because the range text embeds the
        // currency sign.
        if ((dirtyFlags & 0x600bL) != 0L) {
            TextViewBindingAdapter.setText(this.rangePriceView, specialRangeText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 21 is routed to setViewModel; any other id returns false so the caller knows this
        // binding does not hold that variable.
        if (21 == variableId) {
            setViewModel((PriceViewModelContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(PriceViewModelContract ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 8192 (0x2000) matches every first-stage mask through 0x6000, so a new view model
            // reruns every first-stage block and re-registers those slots against its LiveData.
            mDirtyFlags |= 8192L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    private MultiPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of LiveData slots, matching onFieldChange's cases 0 to 12; the
        // other eleven entries are the price views cast for the base class.
        super(bindingComponent, root, 13
            , (com.obvador.platform.core.ui.PriceTextView) bindings[6]
            , (com.obvador.platform.core.ui.PriceTextView) bindings[8]
            , (com.obvador.platform.core.ui.PriceTextView) bindings[7]
            , (com.obvador.platform.core.ui.PriceTextView) bindings[2]
            , (com.obvador.platform.core.ui.PriceTextView) bindings[10]
            , (com.obvador.platform.core.ui.PriceTextView) bindings[14]
            , (com.obvador.platform.core.ui.PriceTextView) bindings[4]
            , (com.obvador.platform.core.ui.PriceTextView) bindings[13]
            , (com.obvador.platform.core.ui.PriceTextView) bindings[12]
            , (com.obvador.platform.core.ui.PriceTextView) bindings[3]
            , (com.obvador.platform.core.ui.PriceTextView) bindings[11]
            );
        // Indices 0, 1, 5 and 9 are the container and the three rows kept in this class; the
        // others went to the base class above.
        this.mPriceContainer = (android.widget.FrameLayout) bindings[0];
        this.mPriceContainer.setTag(null);
        this.mSpecialRow = (android.widget.LinearLayout) bindings[1];
        this.mSpecialRow.setTag(null);
        this.mNowRow = (android.widget.LinearLayout) bindings[5];
        this.mNowRow.setTag(null);
        this.mRangeRow = (android.widget.LinearLayout) bindings[9];
        this.mRangeRow.setTag(null);
        this.memberPriceView.setTag(null);
        this.priceView.setTag(null);
        this.regularPriceView.setTag(null);
        this.savingsPriceView.setTag(null);
        this.shippingPriceView.setTag(null);
        this.subtotalPriceView.setTag(null);
        this.taxPriceView.setTag(null);
        this.unitPriceView.setTag(null);
        this.totalPriceView.setTag(null);
        this.installmentPriceView.setTag(null);
        this.rangePriceView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 16384, so the first executeBindings runs every stage and
        // registers the slots.
        invalidateAll();
    }
}
