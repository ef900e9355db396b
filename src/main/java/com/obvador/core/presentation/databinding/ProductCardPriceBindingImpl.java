/*
 * Binds a price view model and a Boolean show-discount flag to a compose view, nine price text
 * views and several layout rows. Setters and LiveData change callbacks only set bits in a shared
 * dirty mask and ask for a rebind. executeBindings later takes and clears that mask under the
 * object lock, then recomputes only the values whose bits are set. Each of eleven LiveData sources
 * sits in a numbered slot, and the slot number both picks its dirty bit (1 shifted left by the
 * slot) and routes its changes back through onFieldChange. Price strings are built from string
 * resources: a value is formatted, then combined with the currency sign and, for some views, a
 * label or an accessibility description.
 */
package com.obvador.core.presentation.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.core.presentation.BindingVariableIds;
import com.obvador.core.presentation.StringResources;
import com.obvador.core.presentation.viewmodel.price.PriceViewModelContract;
import com.obvador.platform.core.ui.PriceTextView;

public class ProductCardPriceBindingImpl extends PriceTextBaseBinding {

    /**
     * Passed as null to mapBindings, so no included layouts are resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings locates no extra views by plain id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root view, taken from slot 0 of the mapped bindings array.
     */
    @NonNull
    private final FrameLayout badgeContainer;
    /**
     * Shown only while the installments value is true and loading is false; it shares both inputs
     * with savingsRow.
     */
    @NonNull
    private final LinearLayout priceRow;
    /**
     * Shown only when there is no special price and the show-discount flag is true.
     */
    @NonNull
    private final FrameLayout fractionContainer;
    /**
     * Shown only when the installments value is false.
     */
    @NonNull
    private final LinearLayout installmentRow;
    /**
     * Shown only while both the installments value and loading are true.
     */
    @NonNull
    private final LinearLayout savingsRow;
    // 0x1-0x400: view-model LiveData fields, 0x800: showDiscount, 0x1000: price model, 0x2000: full rebind
    private long dirtyFlags = -1;

    /**
     * Collects the layout's 15 bound views by their binding tags into an array; the indexes used
     * in the private constructor follow the order in which mapBindings fills that array.
     */
    public ProductCardPriceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ProductCardPriceBindingImpl(
        @NonNull DataBindingComponent bindingComponent,
        @NonNull View root,
        @NonNull Object[] bindings
    ) {
        // The 11 tells the base class how many observable slots to keep, which matches LiveData
        // slots 0 to 10 in executeBindings. The compose view and nine price views go to the
        // superclass, which holds them in the inherited composeView and priceView fields used
        // below.
        super(bindingComponent, root, 11, (ComposeView) bindings[1], (PriceTextView) bindings[8],
            (PriceTextView) bindings[10], (PriceTextView) bindings[9], (PriceTextView) bindings[4],
            (PriceTextView) bindings[12], (PriceTextView) bindings[6], (PriceTextView) bindings[14],
            (PriceTextView) bindings[5], (PriceTextView) bindings[13]);
        // Each bound view's tag is cleared once the view has been found, since the tag only served
        // to locate it.
        this.composeView.setTag(null);
        this.badgeContainer = (FrameLayout) bindings[0];
        this.badgeContainer.setTag(null);
        this.priceRow = (LinearLayout) bindings[11];
        this.priceRow.setTag(null);
        this.fractionContainer = (FrameLayout) bindings[2];
        this.fractionContainer.setTag(null);
        this.installmentRow = (LinearLayout) bindings[3];
        this.installmentRow.setTag(null);
        this.savingsRow = (LinearLayout) bindings[7];
        this.savingsRow.setTag(null);
        this.priceView1.setTag(null);
        this.priceView2.setTag(null);
        this.priceView3.setTag(null);
        this.priceView4.setTag(null);
        this.priceView5.setTag(null);
        this.priceView6.setTag(null);
        this.priceView7.setTag(null);
        this.priceView8.setTag(null);
        this.priceView9.setTag(null);
        // Marks the root as belonging to this binding so the binding can be found from the view
        // later.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings computes and applies every value
        // and registers the LiveData slots.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set. The -1 initializer sets every bit, and the constructor
            // then replaces it with the full-rebind bit.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8192 is 0x2000. It replaces the mask rather than adding to it, which is enough
            // because each first-level check in executeBindings includes 0x2000, while the higher
            // bits are only set during that call.
            this.dirtyFlags = 8192L;
        }
        // Schedules the bindings to run later rather than inside this call.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        switch (index) {
            case 0:
                return onChangeFirstText((LiveData<String>) localFieldObject, fieldId);
            case 1:
                return onChangeFirstPrice((LiveData<java.lang.Float>) localFieldObject, fieldId);
            case 2:
                return onChangeCurrencySign((LiveData<java.lang.String>) localFieldObject, fieldId);
            case 3:
                return onChangeIsDiscounted((LiveData<java.lang.Boolean>) localFieldObject, fieldId);
            case 4:
                return onChangeHasInstallments((LiveData<java.lang.Boolean>) localFieldObject, fieldId);
            case 5:
                return onChangeIsSold((LiveData<Boolean>) localFieldObject, fieldId);
            case 6:
                return onChangeIsOutOfStock((LiveData<java.lang.Boolean>) localFieldObject, fieldId);
            case 7:
                return onChangeSecondText((LiveData<java.lang.String>) localFieldObject, fieldId);
            case 8:
                return onChangeStrikePrice((LiveData<java.lang.Float>) localFieldObject, fieldId);
            case 9:
                return onChangeSavingsRate((LiveData<java.lang.Float>) localFieldObject, fieldId);
            case 10:
                return onChangeSavingsPrice((LiveData<java.lang.Float>) localFieldObject, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFirstText(LiveData<String> localFieldObject, int fieldId) {
        // Only a whole-value change (_all) marks the slot dirty; any other field id is ignored and
        // reported as unhandled.
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 reruns only the main price strings, which also read the currency sign.
     */
    private boolean onChangeFirstPrice(LiveData<Float> localFieldLiveData, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is part of every price-string mask (0x3006, 0x3104, 0x3204, 0x3404), so a currency
     * change rebuilds all price text.
     */
    private boolean onChangeCurrencySign(LiveData<String> localFieldLiveData, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 reruns the discount branch, which decides fraction visibility.
     */
    private boolean onChangeIsDiscounted(LiveData<Boolean> localFieldLiveData, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 changes installmentRow directly, and changes priceRow and savingsRow through the
     * derived bits.
     */
    private boolean onChangeHasInstallments(LiveData<Boolean> localFieldLiveData, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 lies in the rows mask 0x3030, so a loading change re-evaluates priceRow and
     * savingsRow.
     */
    private boolean onChangeIsSold(LiveData<Boolean> localFieldLiveData, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 toggles the visibility of all nine price views at once.
     */
    private boolean onChangeIsOutOfStock(LiveData<Boolean> localFieldLiveData, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 resets the text of priceView1 and priceView2, which share one string.
     */
    private boolean onChangeSecondText(LiveData<String> localFieldObject, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStrikePrice(LiveData<Float> localFieldLiveData, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSavingsRate(LiveData<Float> localFieldLiveData, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSavingsPrice(LiveData<Float> localFieldLiveData, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariableIds.useViewModel == variableId) {
            setShowDiscount((Boolean) variable);
        } else if (BindingVariableIds.viewModel == variableId) {
            setPriceModel((PriceViewModelContract) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Stores the flag in the inherited field before marking bit 0x800, so the next executeBindings
     * reads the new value; safeUnbox later treats null as false.
     */
    public void setShowDiscount(@Nullable Boolean Flag) {
        this.flag = Flag;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BindingVariableIds.useViewModel);
        super.requestRebind();
    }

    /**
     * Replacing the model sets bit 0x1000, which is in every field mask, so all LiveData slots are
     * read again and registered against the new model. With a null model every getter result is
     * null, and the Boolean results fall back to false.
     */
    public void setPriceModel(@Nullable PriceViewModelContract PriceViewModel) {
        this.priceViewModel = PriceViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock, so a change that arrives during the bind
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean flag = this.flag;
        PriceViewModelContract priceViewModel = this.priceViewModel;

        boolean showComposeView;
        boolean showDiscount;
        // 0x2800 is the flag bit or the full bit. safeUnbox turns a null flag into false, so with
        // no flag the compose view is shown.
        if ((dirtyFlags & 0x2800L) != 0L) {
            showDiscount = ViewDataBinding.safeUnbox(flag);
            showComposeView = ViewDataBinding.safeUnbox(!showDiscount);
        } else {
            showDiscount = false;
            showComposeView = false;
        }
        boolean notDiscounted;
        boolean hasInstallments;
        String savingsRateText;
        boolean inStock;
        String firstPriceText;
        String firstPriceDescription;
        String firstPriceLabel;
        boolean noInstallments;
        String strikePriceText;
        String firstText;
        boolean outOfStock;
        String savingsRateDescription;
        String savingsPriceText;
        String savingsPriceLabel;
        String secondText;
        // 0x3fff covers every stored bit, so the values below are derived only when something is
        // dirty; otherwise the else branch resets them all.
        if ((dirtyFlags & 0x3fffL) != 0L) {
            if ((dirtyFlags & 0x3001L) != 0L) {
                LiveData<String> firstTextData;
                if (priceViewModel != null) {
                    firstTextData = priceViewModel.getPriceRange();
                } else {
                    firstTextData = null;
                }
                // Registering slot 0 swaps the observed LiveData for this slot and drops the old
                // one, so changes to the new source arrive in onFieldChange case 0.
                updateLiveDataRegistration(0, firstTextData);
                if (firstTextData != null) {
                    firstText = firstTextData.getValue();
                } else {
                    firstText = null;
                }
            } else {
                firstText = null;
            }
            // The main price mask covers both the price (0x2) and the currency sign (0x4), because
            // the final strings combine the two.
            long firstPriceDirty = dirtyFlags & 0x3006L;
            String firstPriceValue;
            String firstPriceTextValue;
            String formattedFirstPrice;
            if (firstPriceDirty != 0L) {
                LiveData<Float> firstPriceData;
                if (priceViewModel != null) {
                    firstPriceData = priceViewModel.getPrice();
                } else {
                    firstPriceData = null;
                }
                updateLiveDataRegistration(1, firstPriceData);
                Float firstPrice;
                if (firstPriceData != null) {
                    firstPrice = firstPriceData.getValue();
                } else {
                    firstPrice = null;
                }
                // The same priceValueFormat is resolved through two views' resources: the
                // priceView6 result feeds the label and the description, and the priceView4 result
                // feeds priceView4's text.
                Resources resources = priceView6.getResources();
                int priceValueFormat = StringResources.priceValueFormat;
                firstPriceValue = resources.getString(priceValueFormat, firstPrice);
                firstPriceTextValue = priceView4.getResources().getString(priceValueFormat, firstPrice);
                // String.format with no arguments treats the formatted price itself as the
                // pattern; the result is used only for the content description.
                formattedFirstPrice = String.format(firstPriceValue);
            } else {
                firstPriceTextValue = null;
                formattedFirstPrice = null;
                firstPriceValue = null;
            }
            String currencySign;
            // 0x3706 joins the currency bit with the main, strike, savings-rate and savings-price
            // bits, because each of those strings embeds the currency sign. Each of their masks is
            // a subset of this one, so currencySign has already been read whenever they run.
            if ((0x3706L & dirtyFlags) != 0L) {
                LiveData<String> currencySignData;
                if (priceViewModel != null) {
                    currencySignData = priceViewModel.getCurrencySign();
                } else {
                    currencySignData = null;
                }
                updateLiveDataRegistration(2, currencySignData);
                if (currencySignData != null) {
                    currencySign = currencySignData.getValue();
                } else {
                    currencySign = null;
                }
                // The main price strings are built here because they need currencySign;
                // firstPriceDirty can only be set when this block runs, since 0x3006 lies inside
                // 0x3706.
                if (firstPriceDirty != 0L) {
                    Resources resources = priceView6.getResources();
                    int currencyPriceFormat = StringResources.currencyPriceFormat;
                    // Three currency-plus-price strings are built: one for the accessibility
                    // description, one wrapped in the label resource for priceView6, and one used
                    // as is for priceView4.
                    String describedFirstPrice = String.format(resources.getString(currencyPriceFormat), currencySign, formattedFirstPrice);
                    String labelledFirstPrice = priceView6.getResources().getString(currencyPriceFormat, currencySign, firstPriceValue);
                    firstPriceText = priceView4.getResources().getString(currencyPriceFormat, currencySign, firstPriceTextValue);
                    firstPriceDescription = String.format(priceView6.getResources().getString(StringResources.firstPriceDescription), describedFirstPrice);
                    firstPriceLabel = priceView6.getResources().getString(StringResources.firstPriceLabel, labelledFirstPrice);
                } else {
                    firstPriceText = null;
                    firstPriceDescription = null;
                    firstPriceLabel = null;
                }
            } else {
                firstPriceText = null;
                firstPriceDescription = null;
                firstPriceLabel = null;
                currencySign = null;
            }
            // 0x3808 reruns this branch when the special-price flag, the show-discount flag, the
            // model or everything changes.
            long discountDirty = dirtyFlags & 0x3808L;
            if (discountDirty != 0L) {
                LiveData<Boolean> discountedData;
                if (priceViewModel != null) {
                    discountedData = priceViewModel.getHasSpecialPrice();
                } else {
                    discountedData = null;
                }
                updateLiveDataRegistration(3, discountedData);
                // safeUnbox maps a missing or null value to false, so with no LiveData
                // notDiscounted is true.
                notDiscounted = !ViewDataBinding.safeUnbox(discountedData != null ? discountedData.getValue() : null);
                // The derived bits record the outcome for later in this call: 0x80000 when there
                // is no special price, 0x40000 otherwise.
                if (discountDirty != 0L) {
                    if (notDiscounted) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                notDiscounted = false;
            }
            // Both the installments bit 0x10 and the loading bit 0x20 lead here, because the row
            // visibility below needs the installments value whenever loading changes.
            long installmentsDirty = dirtyFlags & 0x3030L;
            if (installmentsDirty != 0L) {
                LiveData<Boolean> installmentsData;
                if (priceViewModel != null) {
                    installmentsData = priceViewModel.isPriceRange();
                } else {
                    installmentsData = null;
                }
                updateLiveDataRegistration(4, installmentsData);
                hasInstallments = ViewDataBinding.safeUnbox(installmentsData != null ? installmentsData.getValue() : null);
                // With installments true, bits 0x8000 and 0x20000 are set, and these later allow
                // the loading LiveData to be read.
                if (installmentsDirty != 0L) {
                    if (hasInstallments) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                }
                // installmentRow depends only on the installments bit, not on loading, so its
                // value uses the narrower 0x3010 mask.
                if ((dirtyFlags & 0x3010L) != 0L) {
                    noInstallments = ViewDataBinding.safeUnbox(!hasInstallments);
                } else {
                    noInstallments = false;
                }
            } else {
                noInstallments = false;
                hasInstallments = false;
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                LiveData<Boolean> outOfStockData;
                if (priceViewModel != null) {
                    outOfStockData = priceViewModel.getAvailable();
                } else {
                    outOfStockData = null;
                }
                updateLiveDataRegistration(6, outOfStockData);
                // outOfStock holds getAvailable's value as is, and inStock is its negation; a null
                // value makes outOfStock false and inStock true.
                outOfStock = ViewDataBinding.safeUnbox(outOfStockData != null ? outOfStockData.getValue() : null);
                inStock = ViewDataBinding.safeUnbox(!outOfStock);
            } else {
                outOfStock = false;
                inStock = false;
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                LiveData<String> secondTextData;
                if (priceViewModel != null) {
                    secondTextData = priceViewModel.getSpecialPriceRange();
                } else {
                    secondTextData = null;
                }
                updateLiveDataRegistration(7, secondTextData);
                if (secondTextData != null) {
                    secondText = secondTextData.getValue();
                } else {
                    secondText = null;
                }
            } else {
                secondText = null;
            }
            if ((dirtyFlags & 0x3104L) != 0L) {
                LiveData<Float> strikePriceData;
                if (priceViewModel != null) {
                    strikePriceData = priceViewModel.getMinPrice();
                } else {
                    strikePriceData = null;
                }
                updateLiveDataRegistration(8, strikePriceData);
                // The value is formatted, combined with the currency sign, then wrapped in
                // secondaryPriceText; the savingsPriceLabel for priceView5 is built by the same
                // three steps.
                Float strikePrice = strikePriceData != null ? strikePriceData.getValue() : null;
                String strikePriceValue = priceView9.getResources().getString(StringResources.priceValueFormat, strikePrice);
                String strikePriceWithCurrency = priceView9.getResources().getString(StringResources.currencyPriceFormat, currencySign, strikePriceValue);
                strikePriceText = priceView9.getResources().getString(StringResources.secondaryPriceText, strikePriceWithCurrency);
            } else {
                strikePriceText = null;
            }
            // Slot 9 observes getOriginalPrice. Its text for priceView8 is wrapped in
            // savingsRateText, and its description is built through String.format in the same way
            // as the main price description.
            if ((dirtyFlags & 0x3204L) != 0L) {
                LiveData<Float> savingsRateData;
                if (priceViewModel != null) {
                    savingsRateData = priceViewModel.getOriginalPrice();
                } else {
                    savingsRateData = null;
                }
                updateLiveDataRegistration(9, savingsRateData);
                Float savingsRate = savingsRateData != null ? savingsRateData.getValue() : null;
                String savingsRateValue = priceView8.getResources().getString(StringResources.priceValueFormat, savingsRate);
                Resources resources = priceView8.getResources();
                int currencyPriceFormat = StringResources.currencyPriceFormat;
                String savingsRateWithCurrency = resources.getString(currencyPriceFormat, currencySign, savingsRateValue);
                String formattedSavingsRate = String.format(savingsRateValue);
                savingsRateText = priceView8.getResources().getString(StringResources.savingsRateText, savingsRateWithCurrency);
                String describedSavingsRate = String.format(priceView8.getResources().getString(currencyPriceFormat), currencySign, formattedSavingsRate);
                savingsRateDescription = String.format(priceView8.getResources().getString(StringResources.savingsRateDescription), describedSavingsRate);
            } else {
                savingsRateText = null;
                savingsRateDescription = null;
            }
            if ((dirtyFlags & 0x3404L) != 0L) {
                LiveData<Float> savingsPriceData;
                if (priceViewModel != null) {
                    savingsPriceData = priceViewModel.getSpecialPrice();
                } else {
                    savingsPriceData = null;
                }
                updateLiveDataRegistration(10, savingsPriceData);
                Float savingsPrice;
                if (savingsPriceData != null) {
                    savingsPrice = savingsPriceData.getValue();
                } else {
                    savingsPrice = null;
                }
                // priceView7 gets only the currency sign plus the value, while priceView5 gets the
                // same pair wrapped in secondaryPriceText.
                Resources resources = priceView7.getResources();
                int priceValueFormat = StringResources.priceValueFormat;
                String savingsPriceValue = resources.getString(priceValueFormat, savingsPrice);
                String savingsPriceLabelValue = priceView5.getResources().getString(priceValueFormat, savingsPrice);
                Resources textResources = priceView7.getResources();
                int currencyPriceFormat = StringResources.currencyPriceFormat;
                savingsPriceText = textResources.getString(currencyPriceFormat, currencySign, savingsPriceValue);
                String savingsPriceWithCurrency = priceView5.getResources().getString(currencyPriceFormat, currencySign, savingsPriceLabelValue);
                savingsPriceLabel = priceView5.getResources().getString(StringResources.secondaryPriceText, savingsPriceWithCurrency);
            } else {
                savingsPriceText = null;
                savingsPriceLabel = null;
            }
        } else {
            // Nothing stored is dirty, so every derived value is cleared; the apply steps below
            // test the same masks and skip.
            noInstallments = false;
            inStock = false;
            outOfStock = false;
            notDiscounted = false;
            hasInstallments = false;
            savingsPriceText = null;
            savingsPriceLabel = null;
            secondText = null;
            firstPriceText = null;
            firstPriceDescription = null;
            firstPriceLabel = null;
            firstText = null;
            strikePriceText = null;
            savingsRateText = null;
            savingsRateDescription = null;
        }
        // When the discount branch found no special price, the flag is unboxed again. The 0x2800
        // block may not have run, for example when only bit 0x8 changed, and would then have left
        // showDiscount false.
        if ((dirtyFlags & 0x80000L) != 0L) {
            showDiscount = ViewDataBinding.safeUnbox(flag);
        }
        boolean sold;
        boolean showPriceRow;
        // 0x8000 and 0x20000 are set only when installments is true, so the loading LiveData in
        // slot 5 is read and registered only then. showPriceRow is the negation of the loading
        // value.
        if ((dirtyFlags & 0x28000L) != 0L) {
            LiveData<Boolean> soldData;
            if (priceViewModel != null) {
                soldData = priceViewModel.getLoading();
            } else {
                soldData = null;
            }
            updateLiveDataRegistration(5, soldData);
            sold = ViewDataBinding.safeUnbox(soldData != null ? soldData.getValue() : null);
            showPriceRow = (dirtyFlags & 0x8000L) != 0L ? !sold : false;
        } else {
            sold = false;
            showPriceRow = false;
        }
        // Both rows are hidden when installments is false. When it is true, priceRow shows while
        // loading is false and savingsRow shows while loading is true. For example, installments
        // true and loading null unbox to priceRow shown and savingsRow hidden.
        long rowsDirty = dirtyFlags & 0x3030L;
        if (rowsDirty != 0L) {
            if (!hasInstallments) {
                showPriceRow = false;
            }
            if (!hasInstallments) {
                sold = false;
            }
        } else {
            sold = false;
            showPriceRow = false;
        }
        long fractionDirty = dirtyFlags & 0x3808L;
        boolean showFraction;
        if (fractionDirty != 0L) {
            // For example, special price false and flag true give notDiscounted true and
            // showFraction true; any special price hides the fraction.
            showFraction = !notDiscounted ? false : showDiscount;
        } else {
            showFraction = false;
        }
        // Each view is written only under the same mask that produced its value, so a section
        // skipped above never pushes its default false or null to a view.
        if ((dirtyFlags & 0x2800L) != 0L) {
            ViewBindingsKt.setVisible(this.composeView, showComposeView);
        }
        if (rowsDirty != 0L) {
            ViewBindingsKt.setVisible(priceRow, showPriceRow);
            ViewBindingsKt.setVisible(savingsRow, sold);
        }
        if (fractionDirty != 0L) {
            ViewBindingsKt.setVisible(fractionContainer, showFraction);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            ViewBindingsKt.setVisible(installmentRow, noInstallments);
        }
        // priceView1 and priceView2 both show the getSpecialPriceRange text.
        if ((dirtyFlags & 0x3080L) != 0L) {
            TextViewBindingAdapter.setText(this.priceView1, secondText);
            TextViewBindingAdapter.setText(this.priceView2, secondText);
        }
        // Availability splits the views into two groups: priceView1, 4 and 5 follow inStock, and
        // the other six follow outOfStock, so the two groups always get opposite values.
        if ((dirtyFlags & 0x3040L) != 0L) {
            ViewBindingsKt.setVisible(priceView1, inStock);
            ViewBindingsKt.setVisible(priceView2, outOfStock);
            ViewBindingsKt.setVisible(priceView3, outOfStock);
            ViewBindingsKt.setVisible(priceView4, inStock);
            ViewBindingsKt.setVisible(priceView5, inStock);
            ViewBindingsKt.setVisible(priceView6, outOfStock);
            ViewBindingsKt.setVisible(priceView7, outOfStock);
            ViewBindingsKt.setVisible(priceView8, outOfStock);
            ViewBindingsKt.setVisible(priceView9, outOfStock);
        }
        // priceView3 shows the getPriceRange text.
        if ((dirtyFlags & 0x3001L) != 0L) {
            TextViewBindingAdapter.setText(this.priceView3, firstText);
        }
        if ((dirtyFlags & 0x3006L) != 0L) {
            TextViewBindingAdapter.setText(this.priceView4, firstPriceText);
            TextViewBindingAdapter.setText(this.priceView6, firstPriceLabel);
            // setContentDescription is called only when the build reports API level 4 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                priceView6.setContentDescription(firstPriceDescription);
            }
        }
        if ((0x3404L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.priceView5, savingsPriceLabel);
            TextViewBindingAdapter.setText(this.priceView7, savingsPriceText);
        }
        // Both the description and the text come from the getOriginalPrice slot; the description
        // is set first.
        if ((0x3204L & dirtyFlags) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                priceView8.setContentDescription(savingsRateDescription);
            }
            TextViewBindingAdapter.setText(this.priceView8, savingsRateText);
        }
        // priceView9 shows the strike text built from getMinPrice.
        if ((dirtyFlags & 0x3104L) != 0L) {
            TextViewBindingAdapter.setText(this.priceView9, strikePriceText);
        }
    }
}
