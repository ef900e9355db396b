/*
 * Binds a price view model's LiveData values to eleven PriceTextView children and four container
 * views, recomputing only the texts, content descriptions and visibilities whose inputs changed.
 * Each observed LiveData gets a local slot from 0 to 12, and a change in slot n sets bit 1 << n in
 * mDirtyFlags2. Bit 0x2000 marks a new view model and bit 0x4000 a full invalidation.
 * setViewModel, invalidateAll and the onChange handlers only set bits and request a rebind.
 * executeBindings later takes and clears the bits, reads the LiveData values, registers the
 * observers again and writes the views; it also ORs higher bits into its local copy to record
 * which branch of a boolean was taken, so later stages compute only what that branch needs.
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

/**
 * The dirty-bit word is shared by the setters, the change handlers and executeBindings, and those
 * methods touch it only inside synchronized (this) blocks. executeBindings therefore always works
 * on a consistent snapshot.
 */
public class PriceBreakdownBindingImpl extends PriceBreakdownBinding {
    /**
     * With no included layouts and no id map passed to mapBindings, every bound view is found
     * through its layout binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * These are the root view and the three groups whose visibility executeBindings sets; each is
     * assigned once in the constructor.
     */
    private final FrameLayout container2;
    private final LinearLayout endGroup2;
    /**
     * Bits 0x1 to 0x1000 stand for LiveData slots 0 to 12, bit 0x2000 for a new view model and bit
     * 0x4000 for invalidateAll, so 0x7fff covers all fifteen. For example, a currency change in
     * slot 1 sets 0x2.
     */
    private long mDirtyFlags2;
    private final LinearLayout middleGroup2;
    private final LinearLayout startGroup2;

    public PriceBreakdownBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects the 15 tagged views of the layout into an array indexed by tag
        // number, and the private constructor then casts each entry.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private PriceBreakdownBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 13 passed up is the number of observable local slots, which matches cases 0 to 12 in
        // onFieldChange. Index 0 is the root FrameLayout, indexes 1, 5 and 9 are the groups, and
        // the other eleven indexes are the PriceTextViews in the order the superclass expects.
        super(bindingComponent, view, 13, (PriceTextView) objects[6], (PriceTextView) objects[8], (PriceTextView) objects[7], (PriceTextView) objects[2], (PriceTextView) objects[10], (PriceTextView) objects[4], (PriceTextView) objects[13], (PriceTextView) objects[14], (PriceTextView) objects[3], (PriceTextView) objects[11], (PriceTextView) objects[12]);
        // The value -1 sets every bit so the binding counts as pending at once; invalidateAll
        // below then narrows the word to 0x4000.
        this.mDirtyFlags2 = -1L;
        FrameLayout _container = (FrameLayout) objects[0];
        this.container2 = _container;
        // This clears the layout tag that mapBindings used to find the view. The same is done for
        // each bound view that follows.
        _container.setTag(null);
        LinearLayout _startGroup = (LinearLayout) objects[1];
        this.startGroup2 = _startGroup;
        _startGroup.setTag(null);
        LinearLayout _middleGroup = (LinearLayout) objects[5];
        this.middleGroup2 = _middleGroup;
        _middleGroup.setTag(null);
        LinearLayout _endGroup = (LinearLayout) objects[9];
        this.endGroup2 = _endGroup;
        _endGroup.setTag(null);
        this.originalPrice.setTag(null);
        this.salePrice.setTag(null);
        this.memberPrice.setTag(null);
        this.taxPrice.setTag(null);
        this.shippingPrice.setTag(null);
        this.totalPrice.setTag(null);
        this.discountPrice.setTag(null);
        this.subtotalPrice.setTag(null);
        this.savingsPrice.setTag(null);
        this.unitPrice.setTag(null);
        this.finalPrice.setTag(null);
        // This stores the binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(view);
        // This schedules the first full pass, because 0x4000 is part of every mask that
        // executeBindings tests.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 21 is handled. Any other id returns false to signal that this binding
        // did not take the variable.
        if (21 != variableId) {
            return false;
        }
        // The cast throws ClassCastException if id 21 is given an object that is not a
        // PriceViewModelContract.
        setViewModel((PriceViewModelContract) variable);
        return true;
    }

    public void setViewModel(PriceViewModelContract viewModel) {
        // The field is set before the bit, so a pass that sees 0x2000 reads the new model. Because
        // 0x2000 appears in every first-stage mask, a new model recomputes every value and moves
        // every LiveData registration onto the new model's getters.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags2 |= 8192;
        }
        // Listeners that observe this binding as an Observable are told that property 21 changed.
        notifyPropertyChanged(21);
        // The rebind is only scheduled, outside the lock; the views update when executeBindings
        // runs.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true until executeBindings has taken and zeroed the word. Derived bits
            // never reach the field because they live only in executeBindings' local copy.
            return this.mDirtyFlags2 != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The word is assigned rather than ORed, because 0x4000 alone already makes every mask
            // match; any bits that were pending become redundant.
            this.mDirtyFlags2 = 16384L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. The
        // slots map as follows: 0 getSpecialMaxPrice, 1 getCurrencySign, 2 getHasSpecialPrice, 3
        // getSpecialMinPrice, 4 getMaxPrice, 5 getSpecialPrice, 6 getSpecialPriceRange, 7
        // getPrice, 8 getLoading, 9 isPriceRange, 10 getAvailable, 11 getPriceRange and 12
        // getMinPrice. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMinPrice((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelCurrencySign((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelPriceVisible((LiveData) object, fieldId);
            case 3:
                return onChangeViewModelMaxPrice((LiveData) object, fieldId);
            case 4:
                return onChangeViewModelRegularPrice((LiveData) object, fieldId);
            case 5:
                return onChangeViewModelSpecialPrice((LiveData) object, fieldId);
            case 6:
                return onChangeViewModelDescription((LiveData) object, fieldId);
            case 7:
                return onChangeViewModelRangeMax((LiveData) object, fieldId);
            case 8:
                return onChangeViewModelSaleFlag((LiveData) object, fieldId);
            case 9:
                return onChangeViewModelStockFlag((LiveData) object, fieldId);
            case 10:
                return onChangeViewModelExtraFlag((LiveData) object, fieldId);
            case 11:
                return onChangeViewModelLabel((LiveData) object, fieldId);
            case 12:
                return onChangeViewModelAltPrice((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * This handles slot 0, the special maximum. Only fieldId 0 is acted on; it sets 0x1, which is
     * part of the unit-price range mask 0x600b. Returning true asks the base class to schedule
     * executeBindings.
     */
    private boolean onChangeViewModelMinPrice(LiveData<Float> viewModelMinPrice, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags2 |= 1;
        }
        return true;
    }

    /**
     * This handles slot 1, the currency sign. Bit 0x2 appears in the mask of every formatted price
     * text (0x600b, 0x7012, 0x6022, 0x6082 and others), so one currency change reformats all of
     * them.
     */
    private boolean onChangeViewModelCurrencySign(LiveData<String> viewModelCurrencySign, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags2 |= 2;
        }
        return true;
    }

    /**
     * This handles slot 2, the special-price flag. Bit 0x4 drives the 0x6004 visibility block and,
     * through the derived bits, the unit, final, discount and subtotal visibilities.
     */
    private boolean onChangeViewModelPriceVisible(LiveData<Boolean> viewModelPriceVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags2 |= 4;
        }
        return true;
    }

    /**
     * This handles slot 3, the special minimum. Bit 0x8 feeds both the unit-price range and the
     * single final price, which shows only that minimum.
     */
    private boolean onChangeViewModelMaxPrice(LiveData<Float> viewModelMaxPrice, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags2 |= 8;
        }
        return true;
    }

    /**
     * This handles slot 4, the regular maximum from getMaxPrice. Bit 0x10 recomputes the shipping
     * and discount ranges and the regular min/max comparison, but not the subtotal, whose mask
     * 0x7002 leaves it out.
     */
    private boolean onChangeViewModelRegularPrice(LiveData<Float> viewModelRegularPrice, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags2 |= 16;
        }
        return true;
    }

    /**
     * This handles slot 5, the special price. Bit 0x20 affects only the savingsPrice text and its
     * description.
     */
    private boolean onChangeViewModelSpecialPrice(LiveData<Float> viewModelSpecialPrice, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags2 |= 32;
        }
        return true;
    }

    /**
     * This handles slot 6. Bit 0x40 rewrites memberPrice with the string from
     * getSpecialPriceRange.
     */
    private boolean onChangeViewModelDescription(LiveData<String> viewModelDescription, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags2 |= 64;
        }
        return true;
    }

    /**
     * This handles slot 7, the value from getPrice. Bit 0x80 recomputes the taxPrice and
     * totalPrice texts and their descriptions.
     */
    private boolean onChangeViewModelRangeMax(LiveData<Float> viewModelRangeMax, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags2 |= 128;
        }
        return true;
    }

    /**
     * This handles slot 8, the loading flag. Bit 0x100 recomputes only the visibility of the root
     * container.
     */
    private boolean onChangeViewModelSaleFlag(LiveData<Boolean> viewModelSaleFlag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags2 |= 256;
        }
        return true;
    }

    /**
     * This handles slot 9, the isPriceRange flag. Bit 0x200 decides whether the start group or one
     * of the middle and end groups is shown.
     */
    private boolean onChangeViewModelStockFlag(LiveData<Boolean> viewModelStockFlag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags2 |= 512;
        }
        return true;
    }

    /**
     * This handles slot 10, getAvailable. Its value is read only in a pass where isPriceRange is
     * true, because the 0x1040000 block that reads it depends on that branch.
     */
    private boolean onChangeViewModelExtraFlag(LiveData<Boolean> viewModelExtraFlag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags2 |= 1024;
        }
        return true;
    }

    /**
     * This handles slot 11. Bit 0x800 rewrites both originalPrice and salePrice with the same
     * getPriceRange string.
     */
    private boolean onChangeViewModelLabel(LiveData<String> viewModelLabel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags2 |= 2048;
        }
        return true;
    }

    /**
     * This handles slot 12, the regular minimum from getMinPrice. Bit 0x1000 feeds the shipping
     * and discount ranges, the subtotal and the regular min/max comparison.
     */
    private boolean onChangeViewModelAltPrice(LiveData<Float> viewModelAltPrice, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags2 |= 4096;
        }
        return true;
    }

    /**
     * The pass runs in three stages. First it computes the values whose input bits are set, then
     * it derives the visibility booleans from the branch bits added on the way, and last it writes
     * each view under the same mask that produced its value, so views whose inputs did not change
     * are left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means that a change arriving during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags2;
            this.mDirtyFlags2 = 0L;
        }
        // Every read in this pass goes through this single reference, so a concurrent setViewModel
        // cannot mix two models within one pass.
        PriceViewModelContract viewModel = this.viewModel;
        boolean showContainer;
        String taxPriceText;
        String subtotalPriceText;
        String savingsPriceText;
        String subtotalPriceDescription;
        String unitPriceText;
        String finalPriceText;
        String discountPriceDescription;
        String discountPriceText;
        String savingsPriceDescription;
        String shippingPriceText;
        String totalPriceText;
        boolean showStartGroup;
        Float maxRegularPrice;
        boolean isSpecialPrice;
        String descriptionText;
        boolean secondaryLayout;
        String labelText;
        boolean notSpecialPrice;
        Float maxPrice;
        String finalPriceDescription;
        Float minPrice;
        String unitPriceDescription;
        Float minRegularPrice;
        String taxPriceDescription;
        String shippingPriceDescription;
        LiveData<Float> viewModelMinPrice;
        String totalPriceDescription;
        LiveData<Float> viewModelMaxPrice;
        LiveData<Float> viewModelMaxRegularPrice;
        LiveData<Float> viewModelMinRegularPrice;
        // 0x7fff covers all fifteen base bits. If none are set, the else branch defaults every
        // value, no branch bits are added and no view is written.
        if ((0x7fffL & dirtyFlags) != 0L) {
            // 0x600b covers the special maximum (0x1), the currency (0x2), the special minimum
            // (0x8), a new model and a full invalidation; the unitPrice range is recomputed under
            // it.
            long specialRangeDirty = dirtyFlags & 0x600bL;
            String maxPriceString;
            String minPriceString;
            String finalPriceNumber;
            String finalPriceNumberFormatted;
            if (specialRangeDirty != 0L) {
                if (viewModel != null) {
                    viewModelMaxPrice = viewModel.getSpecialMaxPrice();
                    viewModelMinPrice = viewModel.getSpecialMinPrice();
                } else {
                    viewModelMaxPrice = null;
                    viewModelMinPrice = null;
                }
                // Each registration replaces whatever observer the slot held before, and a null
                // LiveData leaves the slot unobserved. The slot numbers must stay in step with the
                // cases in onFieldChange.
                updateLiveDataRegistration(0, viewModelMaxPrice);
                updateLiveDataRegistration(3, viewModelMinPrice);
                if (viewModelMaxPrice != null) {
                    maxPrice = viewModelMaxPrice.getValue();
                } else {
                    maxPrice = null;
                }
                if (viewModelMinPrice != null) {
                    minPrice = viewModelMinPrice.getValue();
                } else {
                    minPrice = null;
                }
                maxPriceString = this.unitPrice.getResources().getString(R.string.product_price_format, maxPrice);
                minPriceString = this.unitPrice.getResources().getString(R.string.product_price_format, minPrice);
                // 0x600a leaves out 0x1 because the final price uses only the special minimum and
                // the currency, so a change to the special maximum alone skips this.
                if ((dirtyFlags & 0x600aL) != 0L) {
                    finalPriceNumber = this.finalPrice.getResources().getString(R.string.product_price_format, minPrice);
                    finalPriceNumberFormatted = String.format(finalPriceNumber);
                } else {
                    finalPriceNumber = null;
                    finalPriceNumberFormatted = null;
                }
            } else {
                maxPriceString = null;
                minPriceString = null;
                finalPriceNumber = null;
                viewModelMaxPrice = null;
                viewModelMinPrice = null;
                finalPriceNumberFormatted = null;
                maxPrice = null;
                minPrice = null;
            }
            String currencySign;
            // The currency is read whenever it or any value formatted with it changed (0x1, 0x8,
            // 0x10, 0x20, 0x80 or 0x1000). The masks 0x7012, 0x6022 and 0x6082 of the later blocks
            // are all subsets of 0x70bb, so currencySign is always loaded when those blocks use
            // it.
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
                // The unit text joins the two amounts through product_price_range, each amount
                // prefixed with the currency. The description passes currency, minimum, currency
                // and maximum to title_description_now_price_range.
                if (specialRangeDirty != 0L) {
                    this.unitPrice.getResources()
                            .getString(R.string.title_description_now_price_range, currencySign, minPriceString,
                            currencySign, maxPriceString);
                    String unitPriceRangeDescription = this.unitPrice.getResources()
                            .getString(R.string.title_description_now_price_range, currencySign, minPriceString,
                            currencySign, maxPriceString);
                    String maxPriceWithCurrency = this.unitPrice.getResources()
                            .getString(R.string.product_price_with_currency_format, currencySign, maxPriceString);
                    String minPriceWithCurrency = this.unitPrice.getResources()
                            .getString(R.string.product_price_with_currency_format, currencySign, minPriceString);
                    String.format(unitPriceRangeDescription);
                    unitPriceDescription = String.format(unitPriceRangeDescription);
                    unitPriceText = this.unitPrice.getResources()
                            .getString(R.string.product_price_range, minPriceWithCurrency, maxPriceWithCurrency);
                } else {
                    unitPriceDescription = null;
                    unitPriceText = null;
                }
                // The final price text is the currency followed by the formatted special minimum,
                // and its description wraps that string in content_description_now_price.
                if ((dirtyFlags & 0x600aL) != 0L) {
                    String finalPriceWithCurrency = String.format(this.finalPrice.getResources()
                            .getString(R.string.product_price_with_currency_format), currencySign, finalPriceNumberFormatted);
                    finalPriceText = this.finalPrice.getResources()
                            .getString(R.string.product_price_with_currency_format, currencySign, finalPriceNumber);
                    finalPriceDescription = String.format(this.finalPrice.getResources()
                            .getString(R.string.content_description_now_price), finalPriceWithCurrency);
                } else {
                    finalPriceDescription = null;
                    finalPriceText = null;
                }
            } else {
                finalPriceDescription = null;
                currencySign = null;
                unitPriceDescription = null;
                unitPriceText = null;
                finalPriceText = null;
            }
            // The special flag is read when it changed, or when any input whose visibility depends
            // on it changed: the special bounds 0x1 and 0x8, the regular bounds 0x10 and 0x1000, a
            // new model or an invalidation.
            if ((0x701dL & dirtyFlags) != 0L) {
                LiveData<Boolean> viewModelIsSpecialPrice;
                if (viewModel != null) {
                    viewModelIsSpecialPrice = viewModel.getHasSpecialPrice();
                } else {
                    viewModelIsSpecialPrice = null;
                }
                updateLiveDataRegistration(2, viewModelIsSpecialPrice);
                isSpecialPrice = ViewDataBinding.safeUnbox(
                        viewModelIsSpecialPrice != null ? viewModelIsSpecialPrice.getValue() : null);
                // This records the branch in the local copy. When the flag is true, 0x10000 and
                // 0x100000 are added and the special min/max comparison below runs. For example,
                // with the flag true and 0x8 dirty, the copy gains 0x110000.
                if ((dirtyFlags & 0x600dL) != 0L) {
                    if (isSpecialPrice) {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x100000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x80000L;
                    }
                }
                // This is the same scheme for the regular bounds: a true flag adds 0x400000 and
                // 0x4000000, which enable the regular comparison block further down.
                if ((dirtyFlags & 0x7014L) != 0L) {
                    if (isSpecialPrice) {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x4000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x2000000L;
                    }
                }
                // notSpecialPrice is needed only by the 0x6004 write block, so it is computed
                // under that same mask.
                if ((0x6004L & dirtyFlags) != 0L) {
                    notSpecialPrice = ViewDataBinding.safeUnbox(!isSpecialPrice);
                } else {
                    notSpecialPrice = false;
                }
            } else {
                isSpecialPrice = false;
                notSpecialPrice = false;
            }
            // 0x7012 covers the regular maximum (0x10), the regular minimum (0x1000) and the
            // currency, the inputs shared by the shipping, discount and subtotal texts.
            if ((dirtyFlags & 0x7012L) != 0L) {
                if (viewModel != null) {
                    viewModelMaxRegularPrice = viewModel.getMaxPrice();
                    viewModelMinRegularPrice = viewModel.getMinPrice();
                } else {
                    viewModelMaxRegularPrice = null;
                    viewModelMinRegularPrice = null;
                }
                updateLiveDataRegistration(4, viewModelMaxRegularPrice);
                updateLiveDataRegistration(12, viewModelMinRegularPrice);
                if (viewModelMaxRegularPrice != null) {
                    maxRegularPrice = viewModelMaxRegularPrice.getValue();
                } else {
                    maxRegularPrice = null;
                }
                if (viewModelMinRegularPrice != null) {
                    minRegularPrice = viewModelMinRegularPrice.getValue();
                } else {
                    minRegularPrice = null;
                }
                // shippingPrice and discountPrice show the same regular min–max range text. They
                // differ only in their descriptions: shipping uses
                // title_description_now_price_range and discount uses
                // title_description_was_price_range.
                String shippingMaxNumber = this.shippingPrice.getResources()
                        .getString(R.string.product_price_format, maxRegularPrice);
                String discountMaxNumber = this.discountPrice.getResources()
                        .getString(R.string.product_price_format, maxRegularPrice);
                String shippingMinNumber = this.shippingPrice.getResources()
                        .getString(R.string.product_price_format, minRegularPrice);
                String shippingRangeDescription = this.shippingPrice.getResources()
                        .getString(R.string.title_description_now_price_range, currencySign, minRegularPrice,
                        currencySign, maxRegularPrice);
                String discountMinNumber = this.discountPrice.getResources()
                        .getString(R.string.product_price_format, minRegularPrice);
                String shippingMaxWithCurrency = this.shippingPrice.getResources()
                        .getString(R.string.product_price_with_currency_format, currencySign, shippingMaxNumber);
                String discountMaxWithCurrency = this.discountPrice.getResources()
                        .getString(R.string.product_price_with_currency_format, currencySign, discountMaxNumber);
                String shippingMinWithCurrency = this.shippingPrice.getResources()
                        .getString(R.string.product_price_with_currency_format, currencySign, shippingMinNumber);
                shippingPriceDescription = String.format(shippingRangeDescription);
                String discountRangeDescription = this.discountPrice.getResources()
                        .getString(R.string.title_description_was_price_range, currencySign, discountMinNumber,
                        currencySign, discountMaxNumber);
                String discountMinWithCurrency = this.discountPrice.getResources()
                        .getString(R.string.product_price_with_currency_format, currencySign, discountMinNumber);
                shippingPriceText = this.shippingPrice.getResources()
                        .getString(R.string.product_price_range, shippingMinWithCurrency, shippingMaxWithCurrency);
                discountPriceDescription = String.format(discountRangeDescription);
                discountPriceText = this.discountPrice.getResources()
                        .getString(R.string.product_price_range, discountMinWithCurrency, discountMaxWithCurrency);
                // 0x7002 leaves out 0x10 because the subtotal shows only the regular minimum with
                // the currency.
                if ((0x7002L & dirtyFlags) != 0L) {
                    String subtotalNumber = this.subtotalPrice.getResources()
                            .getString(R.string.product_price_format, minRegularPrice);
                    String subtotalNumberFormatted = String.format(subtotalNumber);
                    subtotalPriceText = this.subtotalPrice.getResources()
                            .getString(R.string.product_price_with_currency_format, currencySign, subtotalNumber);
                    String subtotalWithCurrency = String.format(this.subtotalPrice.getResources()
                            .getString(R.string.product_price_with_currency_format), currencySign, subtotalNumberFormatted);
                    subtotalPriceDescription = String.format(this.subtotalPrice.getResources()
                            .getString(R.string.content_description_was_price), subtotalWithCurrency);
                } else {
                    subtotalPriceDescription = null;
                    subtotalPriceText = null;
                }
            } else {
                subtotalPriceDescription = null;
                shippingPriceDescription = null;
                discountPriceDescription = null;
                discountPriceText = null;
                shippingPriceText = null;
                subtotalPriceText = null;
                maxRegularPrice = null;
                viewModelMaxRegularPrice = null;
                viewModelMinRegularPrice = null;
                minRegularPrice = null;
            }
            // The savings text is the special price with the currency, wrapped in
            // title_special_price_special, and its description uses content_description_now_price.
            if ((dirtyFlags & 0x6022L) != 0L) {
                LiveData<Float> viewModelSpecialPrice;
                if (viewModel != null) {
                    viewModelSpecialPrice = viewModel.getSpecialPrice();
                } else {
                    viewModelSpecialPrice = null;
                }
                updateLiveDataRegistration(5, viewModelSpecialPrice);
                Float specialPrice = viewModelSpecialPrice != null ? viewModelSpecialPrice.getValue() : null;
                String specialNumber = this.savingsPrice.getResources()
                        .getString(R.string.product_price_format, specialPrice);
                String specialNumberFormatted = String.format(specialNumber);
                String specialWithCurrency = this.savingsPrice.getResources()
                        .getString(R.string.product_price_with_currency_format, currencySign, specialNumber);
                String specialWithCurrencyFormatted = String.format(this.savingsPrice.getResources()
                        .getString(R.string.product_price_with_currency_format), currencySign, specialNumberFormatted);
                savingsPriceText = this.savingsPrice.getResources()
                        .getString(R.string.title_special_price_special, specialWithCurrency);
                savingsPriceDescription = String.format(this.savingsPrice.getResources()
                        .getString(R.string.content_description_now_price), specialWithCurrencyFormatted);
            } else {
                savingsPriceDescription = null;
                savingsPriceText = null;
            }
            // memberPrice shows the getSpecialPriceRange string exactly as the model gives it.
            if ((0x6040L & dirtyFlags) != 0L) {
                LiveData<String> viewModelDescription;
                if (viewModel != null) {
                    viewModelDescription = viewModel.getSpecialPriceRange();
                } else {
                    viewModelDescription = null;
                }
                updateLiveDataRegistration(6, viewModelDescription);
                if (viewModelDescription != null) {
                    descriptionText = viewModelDescription.getValue();
                } else {
                    descriptionText = null;
                }
            } else {
                descriptionText = null;
            }
            // The getPrice value is formatted twice. taxPrice shows it with the currency and a
            // "now" description, while totalPrice wraps the same text in
            // title_special_price_normal and uses a "was" description.
            if ((0x6082L & dirtyFlags) != 0L) {
                LiveData<Float> viewModelRegularPrice;
                if (viewModel != null) {
                    viewModelRegularPrice = viewModel.getPrice();
                } else {
                    viewModelRegularPrice = null;
                }
                updateLiveDataRegistration(7, viewModelRegularPrice);
                Float regularPrice;
                if (viewModelRegularPrice != null) {
                    regularPrice = viewModelRegularPrice.getValue();
                } else {
                    regularPrice = null;
                }
                String totalNumber = this.totalPrice.getResources()
                        .getString(R.string.product_price_format, regularPrice);
                String taxNumber = this.taxPrice.getResources()
                        .getString(R.string.product_price_format, regularPrice);
                String totalWithCurrency = this.totalPrice.getResources()
                        .getString(R.string.product_price_with_currency_format, currencySign, totalNumber);
                String totalNumberFormatted = String.format(totalNumber);
                taxPriceText = this.taxPrice.getResources()
                        .getString(R.string.product_price_with_currency_format, currencySign, taxNumber);
                String taxNumberFormatted = String.format(taxNumber);
                totalPriceText = this.totalPrice.getResources()
                        .getString(R.string.title_special_price_normal, totalWithCurrency);
                String totalWithCurrencyFormatted = String.format(this.totalPrice.getResources()
                        .getString(R.string.product_price_with_currency_format), currencySign, totalNumberFormatted);
                String taxWithCurrencyFormatted = String.format(this.taxPrice.getResources()
                        .getString(R.string.product_price_with_currency_format), currencySign, taxNumberFormatted);
                totalPriceDescription = String.format(this.totalPrice.getResources()
                        .getString(R.string.content_description_was_price), totalWithCurrencyFormatted);
                taxPriceDescription = String.format(this.taxPrice.getResources()
                        .getString(R.string.content_description_now_price), taxWithCurrencyFormatted);
            } else {
                totalPriceDescription = null;
                taxPriceDescription = null;
                totalPriceText = null;
                taxPriceText = null;
            }
            // The container's visibility is the negation of getLoading. safeUnbox turns a null
            // LiveData or a null value into false, so in that case showContainer is true.
            if ((0x6100L & dirtyFlags) != 0L) {
                LiveData<Boolean> viewModelIsPriceHidden;
                if (viewModel != null) {
                    viewModelIsPriceHidden = viewModel.getLoading();
                } else {
                    viewModelIsPriceHidden = null;
                }
                updateLiveDataRegistration(8, viewModelIsPriceHidden);
                showContainer = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(
                        viewModelIsPriceHidden != null ? viewModelIsPriceHidden.getValue() : null));
            } else {
                showContainer = false;
            }
            // 0x6600 covers isPriceRange (0x200) and getAvailable (0x400), which together decide
            // the three groups.
            long layoutDirty = dirtyFlags & 0x6600L;
            if (layoutDirty != 0L) {
                LiveData<Boolean> viewModelShowSecondaryLayout;
                if (viewModel != null) {
                    viewModelShowSecondaryLayout = viewModel.isPriceRange();
                } else {
                    viewModelShowSecondaryLayout = null;
                }
                updateLiveDataRegistration(9, viewModelShowSecondaryLayout);
                secondaryLayout = ViewDataBinding.safeUnbox(
                        viewModelShowSecondaryLayout != null ? viewModelShowSecondaryLayout.getValue() : null);
                if (layoutDirty != 0L) {
                    // A true isPriceRange adds 0x40000 and 0x1000000, and those bits make the
                    // 0x1040000 block read getAvailable. When isPriceRange is false, that value is
                    // never read.
                    if (secondaryLayout) {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x1000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x800000L;
                    }
                }
                // The start group is shown only when isPriceRange is false, and it is rewritten
                // only when 0x200, a new model or an invalidation is set.
                if ((0x6200L & dirtyFlags) != 0L) {
                    showStartGroup = ViewDataBinding.safeUnbox(!secondaryLayout);
                } else {
                    showStartGroup = false;
                }
            } else {
                secondaryLayout = false;
                showStartGroup = false;
            }
            // originalPrice and salePrice both get this getPriceRange text, and the special flag
            // decides which of the two is visible.
            if ((dirtyFlags & 0x6800L) != 0L) {
                LiveData<String> viewModelLabel;
                if (viewModel != null) {
                    viewModelLabel = viewModel.getPriceRange();
                } else {
                    viewModelLabel = null;
                }
                updateLiveDataRegistration(11, viewModelLabel);
                if (viewModelLabel != null) {
                    labelText = viewModelLabel.getValue();
                } else {
                    labelText = null;
                }
            } else {
                labelText = null;
            }
        } else {
            labelText = null;
            totalPriceDescription = null;
            taxPriceText = null;
            totalPriceText = null;
            taxPriceDescription = null;
            descriptionText = null;
            shippingPriceDescription = null;
            finalPriceDescription = null;
            unitPriceDescription = null;
            savingsPriceDescription = null;
            subtotalPriceDescription = null;
            discountPriceDescription = null;
            maxRegularPrice = null;
            viewModelMaxPrice = null;
            viewModelMaxRegularPrice = null;
            viewModelMinRegularPrice = null;
            maxPrice = null;
            minPrice = null;
            minRegularPrice = null;
            viewModelMinPrice = null;
            unitPriceText = null;
            discountPriceText = null;
            savingsPriceText = null;
            shippingPriceText = null;
            finalPriceText = null;
            subtotalPriceText = null;
            isSpecialPrice = false;
            secondaryLayout = false;
            showContainer = false;
            showStartGroup = false;
            notSpecialPrice = false;
        }
        // The following blocks depend on the conditional bits added to dirtyFlags above
        boolean minEqualsMax;
        boolean minDiffersMax;
        // This runs only when the special flag was true in this pass. It falls back to the values
        // fetched earlier whenever a LiveData is null. Float.equals compares bit patterns, so min
        // 5.0 and max 5.0 count as equal, and 0.0f and -0.0f do not. A null minimum gives
        // minEqualsMax false and therefore minDiffersMax true.
        if ((dirtyFlags & 0x110000L) != 0L) {
            if (viewModel != null) {
                viewModelMaxPrice = viewModel.getSpecialMaxPrice();
                viewModelMinPrice = viewModel.getSpecialMinPrice();
            }
            updateLiveDataRegistration(0, viewModelMaxPrice);
            updateLiveDataRegistration(3, viewModelMinPrice);
            Float currentMaxPrice = viewModelMaxPrice != null ? viewModelMaxPrice.getValue() : maxPrice;
            Float currentMinPrice = viewModelMinPrice != null ? viewModelMinPrice.getValue() : minPrice;
            if (currentMinPrice != null) {
                minEqualsMax = currentMinPrice.equals(currentMaxPrice);
            } else {
                minEqualsMax = false;
            }
            // Both branch bits are added together, so minDiffersMax is the exact opposite of
            // minEqualsMax whenever this block runs.
            if ((dirtyFlags & 0x100000L) != 0L) {
                minDiffersMax = !minEqualsMax;
            } else {
                minDiffersMax = false;
            }
        } else {
            minEqualsMax = false;
            minDiffersMax = false;
        }
        boolean regularMinDiffersMax;
        boolean regularMinEqualsMax;
        // This mirrors the special comparison for getMaxPrice and getMinPrice and runs only when
        // the special flag was true. For example, min 4.0 and max 7.0 give regularMinDiffersMax
        // true.
        if ((dirtyFlags & 0x4400000L) != 0L) {
            if (viewModel != null) {
                viewModelMaxRegularPrice = viewModel.getMaxPrice();
                viewModelMinRegularPrice = viewModel.getMinPrice();
            }
            updateLiveDataRegistration(4, viewModelMaxRegularPrice);
            updateLiveDataRegistration(12, viewModelMinRegularPrice);
            Float currentMaxRegularPrice = viewModelMaxRegularPrice != null
                    ? viewModelMaxRegularPrice.getValue() : maxRegularPrice;
            Float currentMinRegularPrice = viewModelMinRegularPrice != null
                    ? viewModelMinRegularPrice.getValue() : minRegularPrice;
            if (currentMinRegularPrice != null) {
                regularMinEqualsMax = currentMinRegularPrice.equals(currentMaxRegularPrice);
            } else {
                regularMinEqualsMax = false;
            }
            if ((dirtyFlags & 0x4000000L) != 0L) {
                regularMinDiffersMax = !regularMinEqualsMax;
            } else {
                regularMinDiffersMax = false;
            }
        } else {
            regularMinEqualsMax = false;
            regularMinDiffersMax = false;
        }
        boolean showEndGroup;
        boolean middleGroupPreferred;
        // getAvailable is read only in the isPriceRange branch. An available value sends the price
        // range to the middle group, and an unavailable one sends it to the end group.
        if ((dirtyFlags & 0x1040000L) != 0L) {
            LiveData<Boolean> viewModelShowMiddleGroup;
            if (viewModel != null) {
                viewModelShowMiddleGroup = viewModel.getAvailable();
            } else {
                viewModelShowMiddleGroup = null;
            }
            updateLiveDataRegistration(10, viewModelShowMiddleGroup);
            middleGroupPreferred = ViewDataBinding.safeUnbox(
                    viewModelShowMiddleGroup != null ? viewModelShowMiddleGroup.getValue() : null);
            if ((dirtyFlags & 0x40000L) != 0L) {
                showEndGroup = !middleGroupPreferred;
            } else {
                showEndGroup = false;
            }
        } else {
            middleGroupPreferred = false;
            showEndGroup = false;
        }
        // With the flag true, bounds 5.0/5.0 show finalPrice and bounds 5.0/9.0 show unitPrice.
        // With the flag false, both stay gone.
        long specialVisibilityDirty = dirtyFlags & 0x600dL;
        boolean showFinalPrice;
        boolean showUnitPrice;
        if (specialVisibilityDirty != 0L) {
            showFinalPrice = !isSpecialPrice ? false : minEqualsMax;
            showUnitPrice = !isSpecialPrice ? false : minDiffersMax;
        } else {
            showFinalPrice = false;
            showUnitPrice = false;
        }
        // When isPriceRange is true, exactly one of the middle and end groups is shown, depending
        // on getAvailable. When it is false, both are gone and the start group is shown, so one of
        // the three groups is visible for any pair of flags.
        long layoutVisibilityDirty = dirtyFlags & 0x6600L;
        boolean showMiddleGroup;
        if (layoutVisibilityDirty != 0L) {
            if (!secondaryLayout) {
                showEndGroup = false;
            }
            showMiddleGroup = !secondaryLayout ? false : middleGroupPreferred;
        } else {
            showMiddleGroup = false;
            showEndGroup = false;
        }
        long regularVisibilityDirty = dirtyFlags & 0x7014L;
        boolean showDiscountPrice;
        boolean showSubtotalPrice;
        // With the flag true, unequal regular bounds show the discountPrice range and equal bounds
        // show the single subtotalPrice. With the flag false, both are gone.
        if (regularVisibilityDirty != 0L) {
            showDiscountPrice = isSpecialPrice ? regularMinDiffersMax : false;
            showSubtotalPrice = !isSpecialPrice ? false : regularMinEqualsMax;
        } else {
            showSubtotalPrice = false;
            showDiscountPrice = false;
        }
        if ((dirtyFlags & 0x6100L) != 0L) {
            // The root container is written through setVisibleOrInvisible, while every other view
            // below goes through setVisibleOrGone.
            ViewBindingsKt.setVisibleOrInvisible(this.container2, showContainer);
        }
        if ((dirtyFlags & 0x6200L) != 0L) {
            ViewBindingsKt.setVisibleOrGone(this.startGroup2, showStartGroup);
        }
        if (layoutVisibilityDirty != 0L) {
            ViewBindingsKt.setVisibleOrGone(this.middleGroup2, showMiddleGroup);
            ViewBindingsKt.setVisibleOrGone(this.endGroup2, showEndGroup);
        }
        if ((0x6800L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.originalPrice, labelText);
            TextViewBindingAdapter.setText(this.salePrice, labelText);
        }
        // originalPrice, taxPrice and shippingPrice appear only without a special price, and
        // salePrice, memberPrice, totalPrice and savingsPrice appear only with one.
        if ((0x6004L & dirtyFlags) != 0L) {
            ViewBindingsKt.setVisibleOrGone(this.originalPrice, notSpecialPrice);
            ViewBindingsKt.setVisibleOrGone(this.salePrice, isSpecialPrice);
            ViewBindingsKt.setVisibleOrGone(this.memberPrice, isSpecialPrice);
            ViewBindingsKt.setVisibleOrGone(this.taxPrice, notSpecialPrice);
            ViewBindingsKt.setVisibleOrGone(this.shippingPrice, notSpecialPrice);
            ViewBindingsKt.setVisibleOrGone(this.totalPrice, isSpecialPrice);
            ViewBindingsKt.setVisibleOrGone(this.savingsPrice, isSpecialPrice);
        }
        if ((0x6040L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.memberPrice, descriptionText);
        }
        if ((0x6082L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.taxPrice, taxPriceText);
            TextViewBindingAdapter.setText(this.totalPrice, totalPriceText);
            // setContentDescription is called only when the build SDK level is 4 or higher; every
            // description write below uses the same guard.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.taxPrice.setContentDescription(taxPriceDescription);
                this.totalPrice.setContentDescription(totalPriceDescription);
            }
        }
        // The shipping and discount texts are written under 0x7012, the same mask that computed
        // them, while their visibilities follow the separate 0x7014 block.
        if ((dirtyFlags & 0x7012L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.shippingPrice.setContentDescription(shippingPriceDescription);
                this.discountPrice.setContentDescription(discountPriceDescription);
            }
            TextViewBindingAdapter.setText(this.shippingPrice, shippingPriceText);
            TextViewBindingAdapter.setText(this.discountPrice, discountPriceText);
        }
        // 0x7014 covers the special flag and both regular bounds, the inputs of the discount and
        // subtotal visibility.
        if (regularVisibilityDirty != 0L) {
            ViewBindingsKt.setVisibleOrGone(this.discountPrice, showDiscountPrice);
            ViewBindingsKt.setVisibleOrGone(this.subtotalPrice, showSubtotalPrice);
        }
        // The subtotal text is written only when the regular minimum, the currency, the model or
        // an invalidation changed, matching the mask that built it.
        if ((0x7002L & dirtyFlags) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.subtotalPrice.setContentDescription(subtotalPriceDescription);
            }
            TextViewBindingAdapter.setText(this.subtotalPrice, subtotalPriceText);
        }
        // The savings text and description are rewritten on a special-price or currency change,
        // while the savings visibility comes from the 0x6004 block.
        if ((0x6022L & dirtyFlags) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.savingsPrice.setContentDescription(savingsPriceDescription);
            }
            TextViewBindingAdapter.setText(this.savingsPrice, savingsPriceText);
        }
        // The unit range text is written under 0x600b, which includes the special maximum, unlike
        // the final price's 0x600a.
        if ((dirtyFlags & 0x600bL) != 0L) {
            TextViewBindingAdapter.setText(this.unitPrice, unitPriceText);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.unitPrice.setContentDescription(unitPriceDescription);
            }
        }
        // These visibilities depend on the special flag and the special bounds, matching the mask
        // used for showUnitPrice and showFinalPrice.
        if (specialVisibilityDirty != 0L) {
            ViewBindingsKt.setVisibleOrGone(this.unitPrice, showUnitPrice);
            ViewBindingsKt.setVisibleOrGone(this.finalPrice, showFinalPrice);
        }
        // The final price is written last, under 0x600a, so a change to the special maximum alone
        // leaves it untouched.
        if ((dirtyFlags & 0x600aL) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.finalPrice.setContentDescription(finalPriceDescription);
            }
            TextViewBindingAdapter.setText(this.finalPrice, finalPriceText);
        }
    }
}
