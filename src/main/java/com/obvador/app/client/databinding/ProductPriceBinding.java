/*
 * Binds a PriceViewModelContract to a price block of eleven PriceTextViews and three LinearLayouts
 * inside a FrameLayout, writing formatted price text, content descriptions and visibility flags.
 * Thirteen LiveData getters of the view model are observed under local field ids 0–12.
 * onFieldChange turns a change into one bit of mDirtyFlags, while setViewModel and invalidateAll
 * set bits 0x2000 and 0x4000, and each path ends in a requested rebind. executeBindings takes and
 * clears those bits under the object lock, re-reads only the LiveData groups whose masks intersect
 * them, and writes only the affected views. During a pass it adds bits above 0x7fff to its local
 * copy, so that min/max equality and availability are read only when the on-sale or range flag
 * makes them matter.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.boxlunch.android.R;
import com.obvador.core.presentation.viewmodel.price.PriceViewModelContract;
import com.obvador.platform.core.ui.PriceTextView;

/**
 * Declares the container and the three range layouts here; the eleven price views and the
 * viewModel field come from PriceSummaryBinding, and this class assigns and reads them.
 */
public class ProductPriceBinding extends PriceSummaryBinding {

    /**
     * Both are null, so mapBindings finds the views by their binding tags alone, with no included
     * layouts and no id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout frameContainer;
    private final LinearLayout firstPriceLayout;
    private final LinearLayout secondPriceLayout;
    private final LinearLayout thirdPriceLayout;
    /**
     * Pending-change bitmap guarded by this object's lock. Bit 1 << id marks a change in the
     * LiveData with local field id 0–12 (0x1 to 0x1000), 0x2000 marks a new view model and 0x4000
     * a full invalidate. Every update mask in executeBindings built from these low bits contains
     * 0x6000, so either top bit recomputes every view.
     */
    private long mDirtyFlags;

    public ProductPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 15 tagged views of root into an array indexed 0–14, which the
        // private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ProductPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local field ids, matching cases 0–12 of onFieldChange. The text
        // views come from indices 2–4, 6–8 and 10–14; indices 0, 1, 5 and 9 are the container and
        // the three layouts assigned below.
        super(bindingComponent, root, 13
                , (PriceTextView) bindings[6]
                , (PriceTextView) bindings[8]
                , (PriceTextView) bindings[7]
                , (PriceTextView) bindings[2]
                , (PriceTextView) bindings[10]
                , (PriceTextView) bindings[4]
                , (PriceTextView) bindings[13]
                , (PriceTextView) bindings[14]
                , (PriceTextView) bindings[3]
                , (PriceTextView) bindings[11]
                , (PriceTextView) bindings[12]);
        // Marks everything pending until invalidateAll, at the end of the constructor, replaces
        // the value with 0x4000.
        this.mDirtyFlags = -1L;
        this.frameContainer = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view no longer carries a
        // binding tag; each mapped view below gets the same treatment.
        this.frameContainer.setTag(null);
        this.firstPriceLayout = (LinearLayout) bindings[1];
        this.firstPriceLayout.setTag(null);
        this.secondPriceLayout = (LinearLayout) bindings[5];
        this.secondPriceLayout.setTag(null);
        this.thirdPriceLayout = (LinearLayout) bindings[9];
        this.thirdPriceLayout.setTag(null);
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
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it later.
        setRootTag(root);
        // Schedules the first pass with bit 0x4000, so the views are filled even before a view
        // model is set; with a null viewModel the LiveData reads yield null and safeUnbox turns
        // the booleans to false.
        invalidateAll();
    }

    /**
     * Local field 1, the getCurrencySign LiveData, maps to bit 0x2. A LiveData change arrives with
     * field id 0 (BR._all), and any other id is reported as no change. Returning true makes
     * ViewDataBinding request a rebind, and the set bit tells executeBindings which sections to
     * redo. The handlers below follow the same pattern.
     */
    private boolean onChangeCurrencySign(LiveData<String> data, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
            return true;
        }
    }

    /**
     * Local field 8, the getLoading LiveData, maps to bit 0x100. Only the 0x6100 masks contain
     * this bit, so a loading change updates frameContainer alone.
     */
    private boolean onChangeIsSaleSavings(LiveData<Boolean> data, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 256;

            return true;
        }
    }

    /**
     * Local field 10, the getAvailable LiveData, maps to bit 0x400. Among the section masks it
     * lies only in 0x6600, so it re-evaluates the second and third layouts.
     */
    private boolean onChangeIsDiscounted(LiveData<Boolean> data, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1024;

            return true;
        }
    }

    /**
     * Local field 9, the isPriceRange LiveData, maps to bit 0x200, part of the 0x6600 and 0x6200
     * masks that drive all three layouts.
     */
    private boolean onChangeHasRange(LiveData<Boolean> data, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 512;

            return true;
        }
    }

    /**
     * Local field 2, the getHasSpecialPrice LiveData, maps to bit 0x4. It feeds the on-sale masks
     * 0x701d, 0x600d, 0x7014 and 0x6004, and so every sale-dependent visibility.
     */
    private boolean onChangeOnSale(LiveData<Boolean> data, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4;
            return true;
        }
    }

    /**
     * Local field 7, the getPrice LiveData, maps to bit 0x80, which triggers the currency read and
     * the total and tax texts.
     */
    private boolean onChangeWasPriceHigh(LiveData<Float> data, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 128;

            return true;
        }
    }

    /**
     * Local field 11, the getPriceRange LiveData, maps to bit 0x800. Only the 0x6800 masks contain
     * it, and they set the text of originalPrice and salePrice.
     */
    private boolean onChangeTitle(LiveData<String> data, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2048;
            return true;
        }
    }

    /**
     * Local field 4, the getMaxPrice LiveData, maps to bit 0x10. It rebuilds the shipping and
     * discount range texts and rechecks discount and subtotal visibility.
     */
    private boolean onChangeWasPriceLow(LiveData<Float> data, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16;
            return true;
        }
    }

    /**
     * Local field 12, the getMinPrice LiveData, maps to bit 0x1000. Unlike the max bit it also
     * lies in 0x7002, so the subtotalPrice text is rebuilt as well.
     */
    private boolean onChangeRegularPrice(LiveData<Float> data, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4096;
            return true;
        }
    }

    /**
     * Local field 5, the getSpecialPrice LiveData, maps to bit 0x20, which rebuilds the
     * savingsPrice text and description.
     */
    private boolean onChangeSpecialPrice(LiveData<Float> data, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 32;
            return true;
        }
    }

    /**
     * Local field 6, the getSpecialPriceRange LiveData, maps to bit 0x40, which only the
     * memberPrice text uses.
     */
    private boolean onChangeDescription(LiveData<String> data, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 64;
            return true;
        }
    }

    /**
     * Local field 0, the getSpecialMaxPrice LiveData, maps to bit 0x1. It rebuilds the unitPrice
     * range and rechecks the special min/max equality. It is absent from 0x600a, so finalPrice is
     * left alone.
     */
    private boolean onChangePriceLow(LiveData<Float> data, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
            return true;
        }
    }

    /**
     * Local field 3, the getSpecialMinPrice LiveData, maps to bit 0x8. Besides the unitPrice range
     * it lies in 0x600a, so finalPrice, which shows the special minimum, is rebuilt too.
     */
    private boolean onChangeNowPriceHigh(LiveData<Float> data, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8;

            return true;
        }
    }

    /**
     * Generic entry for layout variables. Id 21 is routed to setViewModel, and any other id
     * returns false to show it was not accepted. A non-null value of the wrong type for id 21
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((PriceViewModelContract) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2000 so the next pass fetches the LiveData objects from the new model and
     * re-registers them before reading. A null model is accepted; the pass then hands null to
     * updateLiveDataRegistration and to the formatters.
     */
    public void setViewModel(PriceViewModelContract ViewModel) {
        this.viewModel = ViewModel;

        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(21);
        // Schedules the pass instead of running it now; executePendingBindings forces it.
        super.requestRebind();
    }

    /**
     * Any set bit means executeBindings has work left; the read uses the same lock as the writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16384L;
        }
        requestRebind();
    }

    /**
     * Dispatches a LiveData change by its local field id, the same id passed to
     * updateLiveDataRegistration in executeBindings. The casts are unchecked, so each id must stay
     * paired with a LiveData of its handler's element type; ids outside 0–12 return false.
     */
    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        switch (mLocalFieldId) {
            case 0:
                return onChangePriceLow((LiveData<Float>) object, fieldId);
            case 1:
                return onChangeCurrencySign((LiveData<String>) object, fieldId);
            case 2:
                return onChangeOnSale((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeNowPriceHigh((LiveData<Float>) object, fieldId);
            case 4:
                return onChangeWasPriceLow((LiveData<Float>) object, fieldId);
            case 5:
                return onChangeSpecialPrice((LiveData<Float>) object, fieldId);
            case 6:
                return onChangeDescription((LiveData<String>) object, fieldId);
            case 7:
                return onChangeWasPriceHigh((LiveData<Float>) object, fieldId);
            case 8:
                return onChangeIsSaleSavings((LiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeHasRange((LiveData<Boolean>) object, fieldId);
            case 10:
                return onChangeIsDiscounted((LiveData<Boolean>) object, fieldId);
            case 11:
                return onChangeTitle((LiveData<String>) object, fieldId);
            case 12:
                return onChangeRegularPrice((LiveData<Float>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the pending bits and clears them in one locked step, so a change that lands during
        // the pass sets a fresh bit for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once into a local, so the whole pass works against one view model even if
        // setViewModel runs meanwhile.
        PriceViewModelContract viewModel = this.viewModel;

        LiveData<Float> specialMaxPriceData = null;
        LiveData<Float> specialMinPriceData = null;
        LiveData<Float> maxPriceData = null;
        LiveData<Float> minPriceData = null;
        Float specialMaxPrice = null;
        Float specialMinPrice = null;
        Float maxPrice = null;
        Float minPrice = null;
        String currencySymbol = null;
        String titleText = null;
        String descriptionText = null;
        String unitPriceText = null;
        String unitPriceDescription = null;
        String finalPriceText = null;
        String finalPriceDescription = null;
        String shippingPriceText = null;
        String shippingPriceDescription = null;
        String discountPriceText = null;
        String discountPriceDescription = null;
        String subtotalPriceText = null;
        String subtotalPriceDescription = null;
        String savingsPriceText = null;
        String savingsPriceDescription = null;
        String taxPriceText = null;
        String taxPriceDescription = null;
        String totalPriceText = null;
        String totalPriceDescription = null;
        boolean isOnSale = false;
        boolean isNotOnSale = false;
        boolean hasRange = false;
        boolean hasNoRange = false;
        boolean isDiscountedVisible = false;

        // 0x7fff covers all fifteen entry bits. The branch bits above it are only added inside
        // this block, so when it is skipped every later section is skipped too.
        if ((dirtyFlags & 0x7fffL) != 0L) {
            // 0x600b is special max (0x1), currency (0x2) and special min (0x8) plus 0x6000.
            // Currency is included because the unitPrice strings built from these values also
            // embed the symbol.
            long specialPriceFlags = dirtyFlags & 0x600bL;
            String specialMaxPriceFormatted = null;
            String specialMinPriceFormatted = null;
            String finalPriceFormatted = null;
            String finalPriceFormattedText = null;
            if (specialPriceFlags != 0L) {
                if (viewModel != null) {
                    specialMaxPriceData = viewModel.getSpecialMaxPrice();
                    specialMinPriceData = viewModel.getSpecialMinPrice();
                }

                // Registers ids 0 and 3 for these objects so their changes come back through
                // onFieldChange; a null object drops the registration. Updates are only observed
                // while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, specialMaxPriceData);
                updateLiveDataRegistration(3, specialMinPriceData);

                if (specialMaxPriceData != null) {
                    specialMaxPrice = specialMaxPriceData.getValue();
                }
                if (specialMinPriceData != null) {
                    specialMinPrice = specialMinPriceData.getValue();
                }

                specialMaxPriceFormatted = unitPrice.getResources().getString(R.string.product_price_format, specialMaxPrice);
                specialMinPriceFormatted = unitPrice.getResources().getString(R.string.product_price_format, specialMinPrice);
                // 0x600a leaves out the special max bit because finalPrice shows only the special
                // minimum.
                if ((dirtyFlags & 0x600aL) != 0L) {
                    finalPriceFormatted = finalPrice.getResources().getString(R.string.product_price_format, specialMinPrice);
                    // String.format with no arguments runs the formatter again over
                    // already-formatted text, so a %% in it becomes %. This copy feeds the
                    // description, while finalPriceText uses finalPriceFormatted as it is.
                    finalPriceFormattedText = String.format(finalPriceFormatted);
                }
            }

            // 0x70bb holds every bit whose section embeds the currency sign (0x1, 0x2, 0x8, 0x10,
            // 0x20, 0x80, 0x1000) plus 0x6000. Example: with only getPrice changed, dirtyFlags is
            // 0x80. 0x80 & 0x70bb is non-zero, so the symbol is re-read here before the 0x6082
            // section rebuilds the total and tax texts with it.
            if ((dirtyFlags & 0x70bbL) != 0L) {
                LiveData<String> currencySignData = null;
                if (viewModel != null) {
                    currencySignData = viewModel.getCurrencySign();
                }

                updateLiveDataRegistration(1, currencySignData);

                if (currencySignData != null) {
                    currencySymbol = currencySignData.getValue();
                }

                // Runs under the same condition as the special min/max read above, so both
                // formatted bounds are set whenever these strings are built.
                if (specialPriceFlags != 0L) {
                    unitPrice.getResources().getString(R.string.title_description_now_price_range, currencySymbol, specialMinPriceFormatted, currencySymbol, specialMaxPriceFormatted);
                    String nowPriceRangeText = unitPrice.getResources().getString(R.string.title_description_now_price_range, currencySymbol, specialMinPriceFormatted, currencySymbol, specialMaxPriceFormatted);
                    String maxPriceWithCurrency = unitPrice.getResources().getString(R.string.product_price_with_currency_format, currencySymbol, specialMaxPriceFormatted);
                    String minPriceWithCurrency = unitPrice.getResources().getString(R.string.product_price_with_currency_format, currencySymbol, specialMinPriceFormatted);
                    String.format(nowPriceRangeText);
                    unitPriceDescription = String.format(nowPriceRangeText);
                    // The text joins the two currency-prefixed bounds through product_price_range,
                    // while the description uses the now-price-range resource.
                    unitPriceText = unitPrice.getResources().getString(R.string.product_price_range, minPriceWithCurrency, maxPriceWithCurrency);
                }
                if ((dirtyFlags & 0x600aL) != 0L) {
                    String finalPriceWithCurrency = String.format(finalPrice.getResources().getString(R.string.product_price_with_currency_format), currencySymbol, finalPriceFormattedText);
                    finalPriceText = finalPrice.getResources().getString(R.string.product_price_with_currency_format, currencySymbol, finalPriceFormatted);
                    finalPriceDescription = String.format(finalPrice.getResources().getString(R.string.content_description_now_price), finalPriceWithCurrency);
                }
            }

            // 0x701d joins the on-sale bit 0x4 with the bits of the values whose visibility
            // depends on it (special min/max, min/max) plus 0x6000. This keeps isOnSale fresh
            // whenever a later on-sale branch is resolved.
            if ((dirtyFlags & 0x701dL) != 0L) {
                LiveData<Boolean> onSaleData = null;
                if (viewModel != null) {
                    onSaleData = viewModel.getHasSpecialPrice();
                }

                updateLiveDataRegistration(2, onSaleData);

                isOnSale = ViewDataBinding.safeUnbox(onSaleData != null ? onSaleData.getValue() : null);

                // remember which on-sale branch the dependent expressions below have to evaluate
                if ((dirtyFlags & 0x600dL) != 0L) {
                    // On sale, bits 0x10000 and 0x100000 ask the block after the main section to
                    // compare the special minimum and maximum. When not on sale that comparison is
                    // skipped, because unitPrice and finalPrice get false anyway.
                    if (isOnSale) {
                        dirtyFlags |= 0x10000L | 0x100000L;
                    } else {
                        dirtyFlags |= 0x8000L | 0x80000L;
                    }
                }

                // 0x7014 is on-sale, max and min plus 0x6000. On sale, bits 0x400000 and 0x4000000
                // request the min/max comparison that decides between discountPrice and
                // subtotalPrice.
                if ((dirtyFlags & 0x7014L) != 0L) {
                    if (isOnSale) {
                        dirtyFlags |= 0x400000L | 0x4000000L;
                    } else {
                        dirtyFlags |= 0x200000L | 0x2000000L;
                    }
                }

                // Needed only by the 0x6004 visibility writes. safeUnbox of a null
                // getHasSpecialPrice value yields false above, so a missing flag counts as not on
                // sale.
                if ((dirtyFlags & 0x6004L) != 0L) {
                    isNotOnSale = ViewDataBinding.safeUnbox(!isOnSale);
                }
            }

            // 0x7012 is max, min and currency plus 0x6000. The shipping and discount ranges use
            // both bounds and the symbol, so a change in any of them rebuilds both texts and
            // descriptions.
            if ((dirtyFlags & 0x7012L) != 0L) {
                if (viewModel != null) {
                    maxPriceData = viewModel.getMaxPrice();
                    minPriceData = viewModel.getMinPrice();
                }

                updateLiveDataRegistration(4, maxPriceData);
                updateLiveDataRegistration(12, minPriceData);

                if (maxPriceData != null) {
                    maxPrice = maxPriceData.getValue();
                }
                if (minPriceData != null) {
                    minPrice = minPriceData.getValue();
                }

                String shippingMaxFormatted = shippingPrice.getResources().getString(R.string.product_price_format, maxPrice);
                String discountMaxFormatted = discountPrice.getResources().getString(R.string.product_price_format, maxPrice);
                String shippingMinFormatted = shippingPrice.getResources().getString(R.string.product_price_format, minPrice);
                String shippingRangeDescription = shippingPrice.getResources().getString(R.string.title_description_now_price_range, currencySymbol, minPrice, currencySymbol, maxPrice);
                String discountMinFormatted = discountPrice.getResources().getString(R.string.product_price_format, minPrice);
                String shippingMaxWithCurrency = shippingPrice.getResources().getString(R.string.product_price_with_currency_format, currencySymbol, shippingMaxFormatted);
                String discountMaxWithCurrency = discountPrice.getResources().getString(R.string.product_price_with_currency_format, currencySymbol, discountMaxFormatted);
                String shippingMinWithCurrency = shippingPrice.getResources().getString(R.string.product_price_with_currency_format, currencySymbol, shippingMinFormatted);
                shippingPriceDescription = String.format(shippingRangeDescription);
                String discountRangeDescription = discountPrice.getResources().getString(R.string.title_description_was_price_range, currencySymbol, discountMinFormatted, currencySymbol, discountMaxFormatted);
                String discountMinWithCurrency = discountPrice.getResources().getString(R.string.product_price_with_currency_format, currencySymbol, discountMinFormatted);
                shippingPriceText = shippingPrice.getResources().getString(R.string.product_price_range, shippingMinWithCurrency, shippingMaxWithCurrency);
                discountPriceDescription = String.format(discountRangeDescription);
                discountPriceText = discountPrice.getResources().getString(R.string.product_price_range, discountMinWithCurrency, discountMaxWithCurrency);

                // 0x7002 drops the max bit because subtotalPrice shows only the minimum, so a
                // max-only change (0x10) skips it.
                if ((dirtyFlags & 0x7002L) != 0L) {
                    String subtotalFormatted = subtotalPrice.getResources().getString(R.string.product_price_format, minPrice);
                    String subtotalFormattedText = String.format(subtotalFormatted);
                    subtotalPriceText = subtotalPrice.getResources().getString(R.string.product_price_with_currency_format, currencySymbol, subtotalFormatted);
                    String subtotalWithCurrency = String.format(subtotalPrice.getResources().getString(R.string.product_price_with_currency_format), currencySymbol, subtotalFormattedText);
                    subtotalPriceDescription = String.format(subtotalPrice.getResources().getString(R.string.content_description_was_price), subtotalWithCurrency);
                }
            }

            // 0x6022 is special price and currency. The savingsPrice text wraps the
            // currency-prefixed value in title_special_price_special, and its description wraps it
            // in content_description_now_price.
            if ((dirtyFlags & 0x6022L) != 0L) {
                LiveData<Float> specialPriceData = null;
                if (viewModel != null) {
                    specialPriceData = viewModel.getSpecialPrice();
                }
                updateLiveDataRegistration(5, specialPriceData);
                Float specialPriceValue = specialPriceData != null ? specialPriceData.getValue() : null;
                String specialFormatted = savingsPrice.getResources().getString(R.string.product_price_format, specialPriceValue);
                String specialFormattedText = String.format(specialFormatted);
                String specialWithCurrency = savingsPrice.getResources().getString(R.string.product_price_with_currency_format, currencySymbol, specialFormatted);
                String specialWithCurrencyText = String.format(savingsPrice.getResources().getString(R.string.product_price_with_currency_format), currencySymbol, specialFormattedText);
                savingsPriceText = savingsPrice.getResources().getString(R.string.title_special_price_special, specialWithCurrency);
                savingsPriceDescription = String.format(savingsPrice.getResources().getString(R.string.content_description_now_price), specialWithCurrencyText);
            }

            // The memberPrice text is the getSpecialPriceRange string as given, with no
            // formatting.
            if ((dirtyFlags & 0x6040L) != 0L) {
                LiveData<String> descriptionData = null;
                if (viewModel != null) {
                    descriptionData = viewModel.getSpecialPriceRange();
                }
                updateLiveDataRegistration(6, descriptionData);
                if (descriptionData != null) {
                    descriptionText = descriptionData.getValue();
                }
            }

            // 0x6082 is price and currency. One price value feeds two views: totalPrice, wrapped
            // in title_special_price_normal with a was-price description, and taxPrice, as plain
            // currency text with a now-price description.
            if ((dirtyFlags & 0x6082L) != 0L) {
                LiveData<Float> priceData = null;
                if (viewModel != null) {
                    priceData = viewModel.getPrice();
                }
                updateLiveDataRegistration(7, priceData);
                Float priceVal = null;
                if (priceData != null) {
                    priceVal = priceData.getValue();
                }
                String totalFormatted = totalPrice.getResources().getString(R.string.product_price_format, priceVal);
                String taxFormatted = taxPrice.getResources().getString(R.string.product_price_format, priceVal);
                String totalWithCurrency = totalPrice.getResources().getString(R.string.product_price_with_currency_format, currencySymbol, totalFormatted);
                String totalFormattedText = String.format(totalFormatted);
                taxPriceText = taxPrice.getResources().getString(R.string.product_price_with_currency_format, currencySymbol, taxFormatted);
                String taxFormattedText = String.format(taxFormatted);
                totalPriceText = totalPrice.getResources().getString(R.string.title_special_price_normal, totalWithCurrency);
                String totalWithCurrencyText = String.format(totalPrice.getResources().getString(R.string.product_price_with_currency_format), currencySymbol, totalFormattedText);
                String taxWithCurrencyText = String.format(taxPrice.getResources().getString(R.string.product_price_with_currency_format), currencySymbol, taxFormattedText);
                totalPriceDescription = String.format(totalPrice.getResources().getString(R.string.content_description_was_price), totalWithCurrencyText);
                taxPriceDescription = String.format(taxPrice.getResources().getString(R.string.content_description_now_price), taxWithCurrencyText);
            }

            // The value is the negated getLoading flag, so a null or false value gives true; it is
            // handed to setInvisible for frameContainer.
            if ((dirtyFlags & 0x6100L) != 0L) {
                LiveData<Boolean> availableData = null;
                if (viewModel != null) {
                    availableData = viewModel.getLoading();
                }
                updateLiveDataRegistration(8, availableData);
                isDiscountedVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(availableData != null ? availableData.getValue() : null));
            }

            // 0x6600 is the range bit 0x200 and the availability bit 0x400 plus 0x6000.
            long rangeFlags = dirtyFlags & 0x6600L;
            if (rangeFlags != 0L) {
                LiveData<Boolean> priceRangeData = null;
                if (viewModel != null) {
                    priceRangeData = viewModel.isPriceRange();
                }
                updateLiveDataRegistration(9, priceRangeData);
                hasRange = ViewDataBinding.safeUnbox(priceRangeData != null ? priceRangeData.getValue() : null);

                if (rangeFlags != 0L) {
                    // With a price range, bits 0x40000 and 0x1000000 request the getAvailable read
                    // below. Without a range availability is not read, because both layouts that
                    // use it get false.
                    if (hasRange) {
                        dirtyFlags |= 0x40000L | 0x1000000L;
                    } else {
                        dirtyFlags |= 0x20000L | 0x800000L;
                    }
                }

                // hasNoRange feeds firstPriceLayout only, so it is derived under 0x6200, which
                // leaves out the availability bit.
                if ((dirtyFlags & 0x6200L) != 0L) {
                    hasNoRange = ViewDataBinding.safeUnbox(!hasRange);
                }
            }

            // The getPriceRange string becomes the text of both originalPrice and salePrice.
            if ((dirtyFlags & 0x6800L) != 0L) {
                LiveData<String> titleData = null;
                if (viewModel != null) {
                    titleData = viewModel.getPriceRange();
                }
                updateLiveDataRegistration(11, titleData);
                if (titleData != null) {
                    titleText = titleData.getValue();
                }
            }
        }

        boolean equalsSpecialMax = false;
        boolean differsSpecialMax = false;
        // Entered only on sale, after a special-bound or on-sale change. The LiveData objects are
        // fetched again because the 0x600b section may not have run: if only getHasSpecialPrice
        // changed (0x4), specialMaxPriceData is still null at this point.
        if ((dirtyFlags & 0x110000L) != 0L) {
            if (viewModel != null) {
                specialMaxPriceData = viewModel.getSpecialMaxPrice();
                specialMinPriceData = viewModel.getSpecialMinPrice();
            }
            updateLiveDataRegistration(0, specialMaxPriceData);
            updateLiveDataRegistration(3, specialMinPriceData);
            // Falls back to the value read in the main section when the getter returns null.
            Float maxValue = specialMaxPriceData != null ? specialMaxPriceData.getValue() : specialMaxPrice;
            Float minValue = specialMinPriceData != null ? specialMinPriceData.getValue() : specialMinPrice;

            // Float.equals compares bit patterns, so 0.0f and -0.0f differ and NaN equals NaN; a
            // null minimum leaves the result false. Example: 9.99f and 9.99f give true, so
            // finalPrice gets true and unitPrice false.
            if (minValue != null) {
                equalsSpecialMax = minValue.equals(maxValue);
            }

            // Computed only when 0x100000 was set, which happens together with 0x10000 and only on
            // sale.
            if ((dirtyFlags & 0x100000L) != 0L) {
                differsSpecialMax = !equalsSpecialMax;
            }
        }

        boolean equalsMinMax = false;
        boolean differsMinMax = false;
        // Same pattern for the regular bounds, requested by 0x400000 and 0x4000000 on sale.
        // Example: min 5.0f and max 8.0f give equalsMinMax false, so discountPrice gets true and
        // subtotalPrice false.
        if ((dirtyFlags & 0x4400000L) != 0L) {
            if (viewModel != null) {
                maxPriceData = viewModel.getMaxPrice();
                minPriceData = viewModel.getMinPrice();
            }
            updateLiveDataRegistration(4, maxPriceData);
            updateLiveDataRegistration(12, minPriceData);
            Float maxValue = maxPriceData != null ? maxPriceData.getValue() : maxPrice;
            Float minValue = minPriceData != null ? minPriceData.getValue() : minPrice;

            if (minValue != null) {
                equalsMinMax = minValue.equals(maxValue);
            }

            if ((dirtyFlags & 0x4000000L) != 0L) {
                differsMinMax = !equalsMinMax;
            }
        }

        boolean isDiscounted = false;
        boolean isNotDiscounted = false;
        // Read only when a price range is shown. isNotDiscounted is the negated getAvailable
        // value; safeUnbox turns null into false, so a null value counts as unavailable.
        if ((dirtyFlags & 0x1040000L) != 0L) {
            LiveData<Boolean> discountedData = null;
            if (viewModel != null) {
                discountedData = viewModel.getAvailable();
            }
            updateLiveDataRegistration(10, discountedData);
            isDiscounted = ViewDataBinding.safeUnbox(discountedData != null ? discountedData.getValue() : null);

            if ((dirtyFlags & 0x40000L) != 0L) {
                isNotDiscounted = !isDiscounted;
            }
        }

        // 0x600d is special max, on-sale and special min plus 0x6000, the inputs of the unitPrice
        // and finalPrice visibility.
        long onSaleFlags = dirtyFlags & 0x600dL;
        boolean isFinalPriceVisible = false;
        boolean isUnitPriceVisible = false;
        if (onSaleFlags != 0L) {
            // Both are false when not on sale. On sale exactly one is true: finalPrice when the
            // special bounds are equal, and unitPrice otherwise, including when the minimum is
            // null.
            isFinalPriceVisible = !isOnSale ? false : equalsSpecialMax;
            isUnitPriceVisible = !isOnSale ? false : differsSpecialMax;
        }

        // secondPriceLayout gets hasRange && available and thirdPriceLayout gets hasRange &&
        // !available. Without a range both get false, whatever the availability value.
        long layoutFlags = dirtyFlags & 0x6600L;
        boolean isMinVisible = false;
        if (layoutFlags != 0L) {
            if (!hasRange) {
                isNotDiscounted = false;
            }
            isMinVisible = !hasRange ? false : isDiscounted;
        } else {
            // Forced false when the range masks are clean; thirdPriceLayout is not written in that
            // case anyway.
            isNotDiscounted = false;
        }

        // discountPrice gets true on sale with distinct regular bounds, and subtotalPrice on sale
        // with equal bounds; both are false when not on sale.
        long regularPriceFlags = dirtyFlags & 0x7014L;
        boolean isSaleVisible = false;
        boolean isSaleMinVisible = false;
        if (regularPriceFlags != 0L) {
            isSaleVisible = isOnSale ? differsMinMax : false;
            isSaleMinVisible = !isOnSale ? false : equalsMinMax;
        }

        // Each write below is guarded by the mask of its inputs, so a pass touches only views
        // whose values were recomputed.
        if ((dirtyFlags & 0x6100L) != 0L) {
            com.obvador.app.platform.databinding.ViewBindingsKt.setInvisible(this.frameContainer, isDiscountedVisible);
        }

        if ((dirtyFlags & 0x6200L) != 0L) {
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.firstPriceLayout, hasNoRange);
        }

        // Both layouts share the 0x6600 mask, so an availability change rewrites both.
        if (layoutFlags != 0L) {
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.secondPriceLayout, isMinVisible);
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.thirdPriceLayout, isNotDiscounted);
        }

        if ((dirtyFlags & 0x6800L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPrice, titleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salePrice, titleText);
        }

        // The not-on-sale group (originalPrice, taxPrice, shippingPrice) and the on-sale group
        // (salePrice, memberPrice, totalPrice, savingsPrice) always receive opposite flags.
        if ((dirtyFlags & 0x6004L) != 0L) {
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.originalPrice, isNotOnSale);
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.salePrice, isOnSale);
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.memberPrice, isOnSale);
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.taxPrice, isNotOnSale);
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.shippingPrice, isNotOnSale);
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.totalPrice, isOnSale);
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.savingsPrice, isOnSale);
        }

        if ((dirtyFlags & 0x6040L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberPrice, descriptionText);
        }

        if ((dirtyFlags & 0x6082L) != 0L) {
            // setContentDescription exists from API level 4, so each description write checks the
            // build level first.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.taxPrice.setContentDescription(taxPriceDescription);
                this.totalPrice.setContentDescription(totalPriceDescription);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxPrice, taxPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPrice, totalPriceText);
        }

        if ((dirtyFlags & 0x7012L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.shippingPrice.setContentDescription(shippingPriceDescription);
                this.discountPrice.setContentDescription(discountPriceDescription);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingPrice, shippingPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountPrice, discountPriceText);
        }

        // Uses the same 0x7014 mask under which isSaleVisible and isSaleMinVisible were resolved.
        if (regularPriceFlags != 0L) {
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.discountPrice, isSaleVisible);
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.subtotalPrice, isSaleMinVisible);
        }

        if ((dirtyFlags & 0x7002L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.subtotalPrice.setContentDescription(subtotalPriceDescription);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtotalPrice, subtotalPriceText);
        }

        if ((dirtyFlags & 0x6022L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.savingsPrice.setContentDescription(savingsPriceDescription);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.savingsPrice, savingsPriceText);
        }

        // Written under 0x600b, the mask the unitPrice strings were built under, so the values set
        // here are the ones just computed.
        if ((dirtyFlags & 0x600bL) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.unitPrice.setContentDescription(unitPriceDescription);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitPrice, unitPriceText);
        }

        // Uses the 0x600d mask from the on-sale resolution, so unitPrice and finalPrice always
        // receive complementary flags on sale and false otherwise.
        if (onSaleFlags != 0L) {
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.unitPrice, isUnitPriceVisible);
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.finalPrice, isFinalPriceVisible);
        }

        // Only currency and special-minimum changes reach here, matching the 0x600a condition
        // under which finalPriceText and its description were built.
        if ((dirtyFlags & 0x600aL) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.finalPrice.setContentDescription(finalPriceDescription);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finalPrice, finalPriceText);
        }
    }
}
