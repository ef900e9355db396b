/*
 * Binds a cart summary panel to a CheckoutPanelViewModel and an isSelected flag through the
 * Android data binding library. Setters and observed LiveData changes (price, special price,
 * original price, special-price flag, currency sign, item count) set bits in dirtyFlags.
 * executeBindings takes and clears those bits, rebuilds only the strings whose inputs changed, and
 * writes them to the views inherited from CartSummaryBinding. The total uses either the special
 * price or the regular price, chosen during the same pass from the hasSpecialPrice value. A tap on
 * applyButton comes back through handleClick, which calls refresh on the view model.
 */
package com.obvador.cart.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.cart.CartConstants;
import com.obvador.cart.CartId;
import com.obvador.cart.CartStyleRes;
import com.obvador.cart.CartString;
import com.obvador.core.presentation.viewmodel.price.PriceViewModelContract;
import com.obvador.platform.view.checkout.cart.viewmodel.CheckoutPanelViewModel;

public class CartItemBinding extends CartSummaryBinding implements com.obvador.app.client.generated.callback.ClickCallback.Handler2 {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the divider view, found by its id, in slot 8 of the bindings array. It is passed to
        // the base class, but nothing here binds it or clears its tag.
        sViewsWithIds.put(CartId.divider, 8);
    }

    /**
     * The ConstraintLayout in slot 0 of the bindings array. It is kept here only so its layout tag
     * can be cleared, since CartSummaryBinding has no field for it.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Created with source id 1 and attached to applyButton on each full bind. Clicks come back
     * through handleClick.
     */
    private final View.OnClickListener clickListener;
    /**
     * Pending-work bits, guarded by synchronized(this). 0x400 and 0x800 are only ever set in the
     * local copy inside executeBindings, never in this field.
     */
    private long dirtyFlags;

    public CartItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 9-slot array (indices 0–8) from the tagged views and from the id
        // mapping in sViewsWithIds.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CartItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData observer slots (0–6) used below. The arguments follow
        // CartSummaryBinding's parameter order: slot 7 becomes applyButton, 3 titleText, 4
        // subtitleText, 8 divider, 5 priceText, 1 quantityText, 2 discountText and 6 totalText.
        super(bindingComponent, root, 7
                , (Button) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
        );
        // This value is overwritten by invalidateAll at the end of the constructor, which sets
        // exactly 0x200.
        this.dirtyFlags = -1;

        // Clears the layout tags that mapBindings used to place each view.
        this.applyButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        this.discountText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        this.clickListener = new com.obvador.app.client.generated.callback.ClickCallback(this, 1);
        // Schedules the first full bind, which attaches the click listener and fills every text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a pass is still owed. The flags are read under the lock that every
        // writer takes.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces the pending bits with 0x200. That bit is in every mask tested in
        // executeBindings, so the next pass recomputes every value and reattaches the listener.
        synchronized (this) {
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.obvador.cart.BR.isEditMode == variableId) {
            setSelected((Boolean) variable);
        } else {
            if (CartConstants.TWENTY_ONE != variableId) {
                return false;
            }
            setViewModel((CheckoutPanelViewModel) variable);
        }
        return true;
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        CheckoutPanelViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.refresh();
        }
    }

    /**
     * Bit 0x100 is in every mask for values derived from the view model. The next pass therefore
     * reads the new view model's LiveData and moves observer slots 0–6 onto them.
     */
    public void setViewModel(CheckoutPanelViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(CartConstants.TWENTY_ONE);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is tested only by mask 0x280, so changing isSelected reruns just the applyButton
     * enabled state.
     */
    public void setSelected(Boolean Selected) {
        this.isSelected = Selected;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.obvador.cart.BR.isEditMode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeObservable0((LiveData<Float>) object, fieldId);
            case 1:
                return onChangeObservable1((LiveData<Float>) object, fieldId);
            case 2:
                return onChangeObservable2((LiveData<Float>) object, fieldId);
            case 3:
                return onChangeObservable3((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeObservable4((LiveData<String>) object, fieldId);
            case 5:
                return onChangeObservable5((LiveData<Integer>) object, fieldId);
            case 6:
                return onChangeObservable6((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeObservable0(LiveData<Float> Observable, int fieldId) {
        // Only fieldId CartConstants.DEFAULT_INDEX marks the binding dirty. The six handlers below
        // follow this pattern, each with its own bit.
        if (fieldId == CartConstants.DEFAULT_INDEX) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable1(LiveData<Float> Observable, int fieldId) {
        if (fieldId == CartConstants.DEFAULT_INDEX) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable2(LiveData<Float> Observable, int fieldId) {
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

    private boolean onChangeObservable4(LiveData<String> Observable, int fieldId) {
        if (fieldId == CartConstants.DEFAULT_INDEX) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable5(LiveData<Integer> Observable, int fieldId) {
        if (fieldId == CartConstants.DEFAULT_INDEX) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable6(LiveData<Boolean> Observable, int fieldId) {
        if (fieldId == CartConstants.DEFAULT_INDEX) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the pending bits under the lock, so a change that arrives during the
        // pass sets fresh bits for the next pass. Bits added later in this method go only to the
        // local copy.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean isSelected = this.isSelected;
        CheckoutPanelViewModel viewModel = this.viewModel;
        // applyButton is enabled when isSelected is false or null. true gives false, while null
        // unboxes to false and so gives true.
        boolean applyButtonEnabled = (dirtyFlags & 0x280L) != 0L
                ? ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(isSelected))) : false;
        PriceViewModelContract viewModelPriceFormatter;
        LiveData<Float> viewModelPriceFormatterPrice;
        Float viewModelPriceFormatterPriceGetValue;
        String viewModelPriceFormatterCurrencySign;
        boolean totalUsesSpecialPrice;
        String discountTextValue;
        boolean viewModelPriceFormatterHasSpecialPriceValue;
        String subtitleTextValue;
        String itemCountText;
        // 0x37f is every stored bit except isSelected's 0x80, so a change to isSelected alone
        // skips all price and count work.
        if ((0x37fL & dirtyFlags) != 0L) {
            // 0x35f also leaves out the item count's 0x20, so an item-count change alone never
            // touches the price formatter.
            if ((dirtyFlags & 0x35fL) != 0L) {
                if (viewModel != null) {
                    viewModelPriceFormatter = viewModel.getPriceFormatter();
                } else {
                    viewModelPriceFormatter = null;
                }
                // 0x311 groups price (0x1) with the currency sign (0x10). The discount text needs
                // both, so a change to either one re-reads the price.
                long priceFlags = dirtyFlags & 0x311L;
                String formattedPrice;
                if (priceFlags != 0L) {
                    if (viewModelPriceFormatter != null) {
                        viewModelPriceFormatterPrice = viewModelPriceFormatter.getPrice();
                    } else {
                        viewModelPriceFormatterPrice = null;
                    }
                    updateLiveDataRegistration(0, viewModelPriceFormatterPrice);
                    if (viewModelPriceFormatterPrice != null) {
                        viewModelPriceFormatterPriceGetValue = viewModelPriceFormatterPrice.getValue();
                    } else {
                        viewModelPriceFormatterPriceGetValue = null;
                    }
                    // Formats the raw price with CartString.priceFormat first; the currency sign
                    // is joined on further down, after it has been read.
                    formattedPrice = this.discountText.getResources().getString(CartString.priceFormat, viewModelPriceFormatterPriceGetValue);
                } else {
                    formattedPrice = null;
                    viewModelPriceFormatterPrice = null;
                    viewModelPriceFormatterPriceGetValue = null;
                }
                // 0x314 does the same for the original price (0x4) and the currency sign, feeding
                // subtitleText.
                long originalPriceFlags = dirtyFlags & 0x314L;
                String formattedOriginalPrice;
                if (originalPriceFlags != 0L) {
                    LiveData<Float> viewModelPriceFormatterOriginalPrice;
                    if (viewModelPriceFormatter != null) {
                        viewModelPriceFormatterOriginalPrice = viewModelPriceFormatter.getOriginalPrice();
                    } else {
                        viewModelPriceFormatterOriginalPrice = null;
                    }
                    updateLiveDataRegistration(2, viewModelPriceFormatterOriginalPrice);
                    Float viewModelPriceFormatterOriginalPriceGetValue = viewModelPriceFormatterOriginalPrice != null
                            ? viewModelPriceFormatterOriginalPrice.getValue() : null;
                    formattedOriginalPrice = this.subtitleText.getResources().getString(CartString.priceFormat, viewModelPriceFormatterOriginalPriceGetValue);
                } else {
                    formattedOriginalPrice = null;
                }
                if ((dirtyFlags & 0x308L) != 0L) {
                    LiveData<Boolean> viewModelPriceFormatterHasSpecialPrice;
                    if (viewModelPriceFormatter != null) {
                        viewModelPriceFormatterHasSpecialPrice = viewModelPriceFormatter.getHasSpecialPrice();
                    } else {
                        viewModelPriceFormatterHasSpecialPrice = null;
                    }
                    // Slot 3 registers hasSpecialPrice for the visibility of the four price rows,
                    // under bit 0x8.
                    updateLiveDataRegistration(3, viewModelPriceFormatterHasSpecialPrice);
                    viewModelPriceFormatterHasSpecialPriceValue = ViewDataBinding.safeUnbox(
                            viewModelPriceFormatterHasSpecialPrice != null ? viewModelPriceFormatterHasSpecialPrice.getValue() : null);
                } else {
                    viewModelPriceFormatterHasSpecialPriceValue = false;
                }
                // 0x357 is the union of the subtitle (0x314), discount (0x311) and total (0x353)
                // masks, because each of those strings needs the currency sign. Inside, each
                // string is built only when its own mask is set.
                if ((0x357L & dirtyFlags) != 0L) {
                    LiveData<String> currencySign;
                    if (viewModelPriceFormatter != null) {
                        currencySign = viewModelPriceFormatter.getCurrencySign();
                    } else {
                        currencySign = null;
                    }
                    updateLiveDataRegistration(4, currencySign);
                    if (currencySign != null) {
                        viewModelPriceFormatterCurrencySign = currencySign.getValue();
                    } else {
                        viewModelPriceFormatterCurrencySign = null;
                    }
                    if (originalPriceFlags != 0L) {
                        subtitleTextValue = this.subtitleText.getResources().getString(CartString.originalPriceFormat,
                                viewModelPriceFormatterCurrencySign, formattedOriginalPrice);
                    } else {
                        subtitleTextValue = null;
                    }
                    if (priceFlags != 0L) {
                        discountTextValue = this.discountText.getResources().getString(CartString.currencyPriceFormat,
                                viewModelPriceFormatterCurrencySign, formattedPrice);
                    } else {
                        discountTextValue = null;
                    }
                } else {
                    subtitleTextValue = null;
                    discountTextValue = null;
                    viewModelPriceFormatterCurrencySign = null;
                }
                // 0x353 covers everything the total depends on: price, special price, currency
                // sign, and the hasSpecialPrice registration in slot 6 (0x40).
                long totalPriceFlags = dirtyFlags & 0x353L;
                if (totalPriceFlags != 0L) {
                    LiveData<Boolean> viewModelPriceFormatterHasSpecialPrice;
                    if (viewModelPriceFormatter != null) {
                        viewModelPriceFormatterHasSpecialPrice = viewModelPriceFormatter.getHasSpecialPrice();
                    } else {
                        viewModelPriceFormatterHasSpecialPrice = null;
                    }
                    // Registering hasSpecialPrice again in slot 6 gives the total its own bit
                    // 0x40, separate from the visibility bit 0x8 in slot 3.
                    updateLiveDataRegistration(6, viewModelPriceFormatterHasSpecialPrice);
                    totalUsesSpecialPrice = ViewDataBinding.safeUnbox(
                            viewModelPriceFormatterHasSpecialPrice != null ? viewModelPriceFormatterHasSpecialPrice.getValue() : null);
                    if (totalPriceFlags != 0L) {
                        // 0x800L reads the special price, 0x400L the regular price for the total
                        if (totalUsesSpecialPrice) {
                            dirtyFlags |= 0x800L;
                        } else {
                            dirtyFlags |= 0x400L;
                        }
                    }
                } else {
                    totalUsesSpecialPrice = false;
                }
            } else {
                viewModelPriceFormatterHasSpecialPriceValue = false;
                totalUsesSpecialPrice = false;
                subtitleTextValue = null;
                discountTextValue = null;
                viewModelPriceFormatterPrice = null;
                viewModelPriceFormatter = null;
                viewModelPriceFormatterCurrencySign = null;
                viewModelPriceFormatterPriceGetValue = null;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                LiveData<Integer> viewModelItemCount;
                if (viewModel != null) {
                    viewModelItemCount = viewModel.getItemCount();
                } else {
                    viewModelItemCount = null;
                }
                updateLiveDataRegistration(5, viewModelItemCount);
                Integer viewModelItemCountGetValue;
                if (viewModelItemCount != null) {
                    viewModelItemCountGetValue = viewModelItemCount.getValue();
                } else {
                    viewModelItemCountGetValue = null;
                }
                Resources viewModelItemCountRes = this.priceText.getResources();
                int itemCountPlurals = CartStyleRes.resourceId;
                viewModelItemCountRes.getQuantityString(itemCountPlurals, ViewDataBinding.safeUnbox(viewModelItemCountGetValue), viewModelItemCountGetValue);
                // priceText shows a plural string picked by item count, with the count passed both
                // as the quantity and as the format argument. For example, a count of 3 selects
                // the form for 3 and inserts 3. A null count unboxes to 0 when the form is chosen.
                itemCountText = this.priceText.getResources().getQuantityString(itemCountPlurals,
                        ViewDataBinding.safeUnbox(viewModelItemCountGetValue), viewModelItemCountGetValue);
            } else {
                itemCountText = null;
            }
        } else {
            viewModelPriceFormatterHasSpecialPriceValue = false;
            totalUsesSpecialPrice = false;
            itemCountText = null;
            subtitleTextValue = null;
            discountTextValue = null;
            viewModelPriceFormatterPrice = null;
            viewModelPriceFormatter = null;
            viewModelPriceFormatterCurrencySign = null;
            viewModelPriceFormatterPriceGetValue = null;
        }
        // Reached only when the total uses the regular price. The price may already have been read
        // under 0x311; this read covers passes where only the total's inputs changed, such as a
        // pass with just 0x40.
        if ((dirtyFlags & 0x400L) != 0L) {
            if (viewModelPriceFormatter != null) {
                viewModelPriceFormatterPrice = viewModelPriceFormatter.getPrice();
            }
            updateLiveDataRegistration(0, viewModelPriceFormatterPrice);
            if (viewModelPriceFormatterPrice != null) {
                viewModelPriceFormatterPriceGetValue = viewModelPriceFormatterPrice.getValue();
            }
        }
        Float viewModelPriceFormatterSpecialPriceGetValue;
        // Read only when hasSpecialPrice chose the special price for the total; otherwise the
        // value stays null and is not used.
        if ((dirtyFlags & 0x800L) != 0L) {
            LiveData<Float> viewModelPriceFormatterSpecialPrice;
            if (viewModelPriceFormatter != null) {
                viewModelPriceFormatterSpecialPrice = viewModelPriceFormatter.getSpecialPrice();
            } else {
                viewModelPriceFormatterSpecialPrice = null;
            }
            updateLiveDataRegistration(1, viewModelPriceFormatterSpecialPrice);
            if (viewModelPriceFormatterSpecialPrice != null) {
                viewModelPriceFormatterSpecialPriceGetValue = viewModelPriceFormatterSpecialPrice.getValue();
            } else {
                viewModelPriceFormatterSpecialPriceGetValue = null;
            }
        } else {
            viewModelPriceFormatterSpecialPriceGetValue = null;
        }
        long totalFlags = dirtyFlags & 0x353L;
        String totalTextValue;
        // Example: only the special price changes, so dirtyFlags is 0x2. 0x2 & 0x311 and 0x2 &
        // 0x314 are zero, so the discount and subtitle strings are neither built nor written. 0x2
        // & 0x353 is nonzero, so hasSpecialPrice is read; if it is true, 0x800 is added, and the
        // special price is formatted into totalText with the currency sign.
        if (totalFlags != 0L) {
            // Picks the special or regular price using the same flag that added 0x800 or 0x400, so
            // the value picked is the one read just above.
            Float viewModelPriceFormatterHasSpecialPriceGetValueSpecialPriceGetValuePriceGetValue =
                    totalUsesSpecialPrice ? viewModelPriceFormatterSpecialPriceGetValue : viewModelPriceFormatterPriceGetValue;
            String formattedTotalPrice = this.totalText.getResources().getString(CartString.priceFormat,
                    viewModelPriceFormatterHasSpecialPriceGetValueSpecialPriceGetValuePriceGetValue);
            totalTextValue = this.totalText.getResources().getString(CartString.currencyPriceFormat,
                    viewModelPriceFormatterCurrencySign, formattedTotalPrice);
        } else {
            totalTextValue = null;
        }
        if ((dirtyFlags & 0x280L) != 0L) {
            this.applyButton.setEnabled(applyButtonEnabled);
        }
        if ((dirtyFlags & 0x200L) != 0L) {
            this.applyButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            // titleText, subtitleText, quantityText and discountText are shown only while
            // hasSpecialPrice is true; a null flag hides them.
            ViewBindingsKt.setVisible(this.titleText, viewModelPriceFormatterHasSpecialPriceValue);
            ViewBindingsKt.setVisible(this.subtitleText, viewModelPriceFormatterHasSpecialPriceValue);
            ViewBindingsKt.setVisible(this.quantityText, viewModelPriceFormatterHasSpecialPriceValue);
            ViewBindingsKt.setVisible(this.discountText, viewModelPriceFormatterHasSpecialPriceValue);
        }
        if ((dirtyFlags & 0x314L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextValue);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, itemCountText);
        }
        if ((dirtyFlags & 0x311L) != 0L) {
            TextViewBindingAdapter.setText(this.discountText, discountTextValue);
        }
        if (totalFlags != 0L) {
            TextViewBindingAdapter.setText(this.totalText, totalTextValue);
        }
    }
    /* dirty flags
        0x1L: viewModel.priceFormatter.price
        0x2L: viewModel.priceFormatter.specialPrice
        0x4L: viewModel.priceFormatter.originalPrice
        0x8L: viewModel.priceFormatter.hasSpecialPrice() for the price rows
        0x10L: viewModel.priceFormatter.currencySign
        0x20L: viewModel.itemCount
        0x40L: viewModel.priceFormatter.hasSpecialPrice() for the total
        0x80L: isSelected
        0x100L: viewModel
        0x200L: all bindings
        0x400L: total shows the regular price
        0x800L: total shows the special price
    */
}
