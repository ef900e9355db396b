/*
 * Binds one cart product row to a CartScreenViewModel and a nullable selected flag. Each of the 26
 * LiveData slots read from the view model has its own bit in dirtyFlags; when an observed value
 * changes, onFieldChange sets that bit and a rebind is requested. executeBindings takes a snapshot
 * of the bits and clears them. It then re-reads and re-registers only the LiveData whose masks
 * match, and writes text, visibility, clickability, images and pricing to the views guarded by the
 * same masks. setSelected, setCartItem and invalidateAll set bits 26, 27 and 28. Construction ends
 * with invalidateAll, so the first pass binds every view. Every read and write of dirtyFlags is
 * synchronized on the binding, so bits set during a pass survive to the next one.
 */
package com.obvador.app.client.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.boxlunch.android.R;
import com.obvador.app.client.presentation.cart.CartScreenViewModel;
import com.obvador.app.client.presentation.cart.CartSizeTextKt;
import com.obvador.app.client.view.cart.CartProductDeliveryOptionsView;
import com.obvador.app.client.view.cart.CartViewExtensionsKt;
import com.obvador.app.client.view.product.bopis.model.BopisStoreAvailabilityData;
import com.obvador.app.client.view.product.detail.domain.ProductDeliveryOption;
import com.obvador.app.client.view.product.special.SpecialProductsView;
import com.obvador.app.client.view.product.special.SpecialProductsViewKt;
import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.app.platform.domain.models.Price;
import com.obvador.app.platform.view.common.BrandTextView;
import com.obvador.app.platform.view.common.ProductImageView;
import com.obvador.core.ui.view.price.PoqPriceView;
import com.obvador.core.ui.view.price.PriceViewExtKt;
import com.obvador.platform.view.checkout.cart.model.CartListItem;
import com.obvador.platform.view.checkout.cart.ui.QuantitySelector;
import com.obvador.platform.view.checkout.cart.viewmodel.QuantityViewContract;

import java.util.List;

/**
 * Extends CartProductBinding, which supplies most view fields and the selected and viewModel
 * variables read here; this class keeps five more bound views of its own.
 */
public class CartProductItemBinding extends CartProductBinding {
    /**
     * Null because this layout pulls in no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 18 to 22 of the array from mapBindings; these five views have ids but
     * no binding expressions, so they are located by id rather than by tag.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Brand view at slot 2; only setupBrand writes to it, when slot 10 changes or the view model
     * or a full rebind is involved.
     */
    private final BrandTextView brandView;
    // One bit per observed LiveData or variable that needs rebinding
    private long dirtyFlags;
    /**
     * Price text at slot 7; receives the currency-prefixed price and is shown only while the
     * disabled LiveData is false.
     */
    private final TextView priceText2;
    /**
     * Price view at slot 8; receives the SimplePrice from slot 2 and is shown only while disabled
     * is true, the reverse of priceText2.
     */
    private final PoqPriceView priceView;
    /**
     * Quantity text at slot 12; its text and content description follow the quantity LiveData, and
     * it turns invisible, keeping its space, while the row is selected.
     */
    private final TextView quantityText2;
    /**
     * Title text at slot 3, set directly from the title LiveData without a binding adapter.
     */
    private final TextView titleText;

    static {
        // Built once per class and shared by every inflated row.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.brand_title_container, 18);
        sparseIntArray.put(R.id.cart_item_amount_container, 19);
        sparseIntArray.put(R.id.cart_quantity_container, 20);
        sparseIntArray.put(R.id.horizontal_divider_top, 21);
        sparseIntArray.put(R.id.horizontal_divider_bottom, 22);
    }

    public CartProductItemBinding(DataBindingComponent bindingComponent, View view) {
        // 23 is the number of views the layout binds, slots 0 to 22, which the private constructor
        // then casts one by one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, includes, viewsWithIds));
    }

    /**
     * Each onChange handler keeps the same rule: only property id 0, a change of the LiveData's
     * own value, sets the bit, and any other id returns false so no rebind follows. The bit is 1
     * shifted by the slot number, here 65536 for slot 16, and in executeBindings it only reaches
     * bindProductOptions.
     */
    private boolean onChangeBopisAvailability(LiveData<BopisStoreAvailabilityData> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 65536;
        }
        return true;
    }

    /**
     * Bit 1024 (slot 10) only drives brandView.setupBrand.
     */
    private boolean onChangeBrandName(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Bit 524288 (slot 19); the cart line is read only for its line id, which goes to
     * bindProductOptions.
     */
    private boolean onChangeCartItemQuantity(LiveData<CartListItem.CartLine> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 524288;
        }
        return true;
    }

    /**
     * Bit 128 (slot 7) rebuilds the colour message in nameText and is also part of the options
     * mask, so the delivery options are rebound too.
     */
    private boolean onChangeColor(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bit 16 (slot 4) re-reads both the base price and the price, since both strings embed the
     * currency sign: 16 & 0x18000011 and 16 & 0x18004010 are both non-zero.
     */
    private boolean onChangeCurrencySign(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 2097152 (slot 21) reloads productImage.
     */
    private boolean onChangeImageUrl(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2097152;
        }
        return true;
    }

    /**
     * Bit 1048576 (slot 20) is passed as enabled to bindProductOptions.
     */
    private boolean onChangeEnabled(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1048576;
        }
        return true;
    }

    /**
     * Bit 2 (slot 1) belongs to the view model's selected LiveData, which is distinct from the
     * selected variable of setSelected; it reaches the views only as selectedValue in
     * bindProductOptions.
     */
    private boolean onChangeSelected(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 32768 (slot 15) re-reads both size-text flags and the delivery text, then calls
     * setSizeText on colorText.
     */
    private boolean onChangeAvailabilityFlag(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        return true;
    }

    /**
     * Bit 4194304 (slot 22) is paired with slot 15: the two flags are read and passed together.
     */
    private boolean onChangeSecondaryFlag(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4194304;
        }
        return true;
    }

    /**
     * Bit 64 (slot 6) toggles brandText between visible and invisible, with the value inverted.
     */
    private boolean onChangeHidden(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 256 (slot 8) swaps which of priceText2 and priceView is visible.
     */
    private boolean onChangeDisabled(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Bit 4 (slot 2) only feeds applyPricing on priceView.
     */
    private boolean onChangePriceModel(LiveData<Price.SimplePrice> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8192 (slot 13) only reaches bindProductOptions.
     */
    private boolean onChangeOptionEnabled(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Bit 16384 (slot 14) also forces the currency sign to be re-read, because the price string is
     * built with it.
     */
    private boolean onChangePrice(LiveData<Float> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Bit 2048 (slot 11) only reaches bindProductOptions.
     */
    private boolean onChangeDeliveryOption(LiveData<ProductDeliveryOption> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Bit 262144 (slot 18) sets sizeText and its visibility.
     */
    private boolean onChangeSpecialTitle(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 262144;
        }
        return true;
    }

    /**
     * Bit 8388608 (slot 23) rebuilds both the visible quantity message and its content
     * description.
     */
    private boolean onChangeQuantity(LiveData<Integer> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8388608;
        }
        return true;
    }

    /**
     * Bit 16777216 (slot 24) only reaches bindProductOptions.
     */
    private boolean onChangeFormattedPrice(LiveData<SpannableStringBuilder> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16777216;
        }
        return true;
    }

    /**
     * Bit 512 (slot 9) sets nameText visible or gone.
     */
    private boolean onChangeVisible(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Bit 32 (slot 5) sets colorText visible or gone.
     */
    private boolean onChangeChecked(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 4096 (slot 12) is read under a wider mask than its own, since the delivery text feeds
     * both setSizeText and bindProductOptions.
     */
    private boolean onChangeDeliveryText(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Bit 131072 (slot 17) replaces the messages in specialProducts.
     */
    private boolean onChangeOptionsList(LiveData<List<SpannableStringBuilder>> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 131072;
        }
        return true;
    }

    /**
     * Bit 1 (slot 0) rebuilds the stockText string.
     */
    private boolean onChangeBasePrice(LiveData<Float> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 8 (slot 3) updates titleText and the content descriptions of thumbnail and productImage,
     * which embed the title.
     */
    private boolean onChangeTitle(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 33554432 (slot 25), the highest LiveData slot, sets priceText and reaches
     * bindProductOptions.
     */
    private boolean onChangeLabel(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 33554432;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Runs when a LiveData registered through updateLiveDataRegistration changes. i is the
        // slot given at registration, so each case must match the slot used in executeBindings, or
        // the wrong bit is set and the wrong views refresh. Bit n always stands for slot n; bits
        // 26, 27 and 28 are kept for the selected variable, the view model and invalidateAll.
        switch (i) {
            case 0:
                return onChangeBasePrice((LiveData) obj, i2);
            case 1:
                return onChangeSelected((LiveData) obj, i2);
            case 2:
                return onChangePriceModel((LiveData) obj, i2);
            case 3:
                return onChangeTitle((LiveData) obj, i2);
            case 4:
                return onChangeCurrencySign((LiveData) obj, i2);
            case 5:
                return onChangeChecked((LiveData) obj, i2);
            case 6:
                return onChangeHidden((LiveData) obj, i2);
            case 7:
                return onChangeColor((LiveData) obj, i2);
            case 8:
                return onChangeDisabled((LiveData) obj, i2);
            case 9:
                return onChangeVisible((LiveData) obj, i2);
            case 10:
                return onChangeBrandName((LiveData) obj, i2);
            case 11:
                return onChangeDeliveryOption((LiveData) obj, i2);
            case 12:
                return onChangeDeliveryText((LiveData) obj, i2);
            case 13:
                return onChangeOptionEnabled((LiveData) obj, i2);
            case 14:
                return onChangePrice((LiveData) obj, i2);
            case 15:
                return onChangeAvailabilityFlag((LiveData) obj, i2);
            case 16:
                return onChangeBopisAvailability((LiveData) obj, i2);
            case 17:
                return onChangeOptionsList((LiveData) obj, i2);
            case 18:
                return onChangeSpecialTitle((LiveData) obj, i2);
            case 19:
                return onChangeCartItemQuantity((LiveData) obj, i2);
            case 20:
                return onChangeEnabled((LiveData) obj, i2);
            case 21:
                return onChangeImageUrl((LiveData) obj, i2);
            case 22:
                return onChangeSecondaryFlag((LiveData) obj, i2);
            case 23:
                return onChangeQuantity((LiveData) obj, i2);
            case 24:
                return onChangeFormattedPrice((LiveData) obj, i2);
            case 25:
                return onChangeLabel((LiveData) obj, i2);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a change that arrives while views are being written
        // sets a fresh bit and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both variables are read once, so the whole pass uses one consistent pair even if a
        // setter runs meanwhile.
        Boolean selected = this.selected;
        CartScreenViewModel viewModel = this.viewModel;
        // Bits that feed bindProductOptions: slots 1, 7, 11, 12, 13, 16, 19, 20, 24 and 25, plus
        // bits 26, 27 and 28.
        long optionsDirty = 0x1f193882L & dirtyFlags;
        boolean notSelected;
        boolean isSelected;
        // isSelected and notSelected depend only on the selected variable, so they are computed
        // only when bit 26 or 28 is set; otherwise they stay false and the block that uses them is
        // skipped. Example: setSelected(null) gives safeUnbox(null) = false, so notSelected is
        // true and the card stays clickable.
        if (optionsDirty != 0L && (dirtyFlags & 0x14000000L) != 0L) {
            isSelected = ViewDataBinding.safeUnbox(selected);
            notSelected = ViewDataBinding.safeUnbox(!isSelected);
        } else {
            isSelected = false;
            notSelected = false;
        }
        // Each local below is filled only when its mask matches and is used later only under the
        // same or a narrower mask, so the null or false defaults are never written to a view.
        boolean hasSpecialTitle;
        boolean notDisabled;
        Price.SimplePrice priceModel;
        Boolean secondaryFlag;
        Boolean enabled;
        String specialTitle;
        boolean checked;
        boolean disabled;
        String brandName;
        String deliveryText;
        boolean notHidden;
        String quantityDescription;
        Boolean optionEnabled;
        SpannableStringBuilder formattedPrice;
        ProductDeliveryOption deliveryOption;
        String priceWithCurrency;
        String colorMessage;
        String imageDescription;
        String deleteDescription;
        String cartLineId;
        BopisStoreAvailabilityData bopisAvailability;
        boolean visible;
        boolean selectedValue;
        String basePriceWithCurrency;
        String quantityMessage;
        String title;
        String imageUrl;
        String color;
        String label;
        Boolean availabilityFlag;
        QuantityViewContract quantityViewContract;
        List<SpannableStringBuilder> optionsList;
        // 0x1fffffff covers every bit from slot 0 up to bit 28; if none is set, nothing is read
        // and no view is touched.
        if ((0x1fffffffL & dirtyFlags) != 0L) {
            // Slots 0 and 4 plus bits 27 and 28: the base price string also needs the currency
            // sign, so a currency change rebuilds it.
            long basePriceDirty = dirtyFlags & 0x18000011L;
            String basePriceText;
            if (basePriceDirty != 0L) {
                LiveData<Float> basePriceData;
                if (viewModel != null) {
                    basePriceData = viewModel.getBasePrice();
                } else {
                    basePriceData = null;
                }
                // Registering slot 0 observes the new LiveData and drops any earlier one; passing
                // null when the view model is null just removes the observer.
                updateLiveDataRegistration(0, basePriceData);
                Float basePrice = basePriceData != null ? basePriceData.getValue() : null;
                // Formats the raw Float with the product price format; stockText's resources serve
                // only for the string lookup.
                basePriceText = this.stockText.getResources().getString(R.string.product_price_format, basePrice);
            } else {
                basePriceText = null;
            }
            if (optionsDirty != 0L) {
                LiveData<Boolean> selectedData;
                LiveData<String> colorData;
                LiveData<ProductDeliveryOption> deliveryOptionData;
                LiveData<Boolean> optionEnabledData;
                LiveData<BopisStoreAvailabilityData> bopisData;
                LiveData<CartListItem.CartLine> cartLineData;
                LiveData<Boolean> enabledData;
                LiveData<SpannableStringBuilder> formattedPriceData;
                LiveData<String> labelData;
                if (viewModel != null) {
                    selectedData = viewModel.getSelected();
                    colorData = viewModel.getColor();
                    deliveryOptionData = viewModel.getDeliveryOption();
                    optionEnabledData = viewModel.getOptionEnabled();
                    bopisData = viewModel.getBopisAvailability();
                    cartLineData = viewModel.getCartLine();
                    enabledData = viewModel.getEnabled();
                    formattedPriceData = viewModel.getFormattedPrice();
                    labelData = viewModel.getLabel();
                } else {
                    cartLineData = null;
                    selectedData = null;
                    enabledData = null;
                    bopisData = null;
                    colorData = null;
                    optionEnabledData = null;
                    formattedPriceData = null;
                    labelData = null;
                    deliveryOptionData = null;
                }
                // All nine option slots are registered again on each options pass, so a swapped
                // view model is observed in place of the old one.
                updateLiveDataRegistration(1, selectedData);
                updateLiveDataRegistration(7, colorData);
                updateLiveDataRegistration(11, deliveryOptionData);
                updateLiveDataRegistration(13, optionEnabledData);
                updateLiveDataRegistration(16, bopisData);
                updateLiveDataRegistration(19, cartLineData);
                updateLiveDataRegistration(20, enabledData);
                updateLiveDataRegistration(24, formattedPriceData);
                updateLiveDataRegistration(25, labelData);
                Boolean selectedState = selectedData != null ? selectedData.getValue() : null;
                if (colorData != null) {
                    color = colorData.getValue();
                } else {
                    color = null;
                }
                if (deliveryOptionData != null) {
                    deliveryOption = deliveryOptionData.getValue();
                } else {
                    deliveryOption = null;
                }
                if (optionEnabledData != null) {
                    optionEnabled = optionEnabledData.getValue();
                } else {
                    optionEnabled = null;
                }
                if (bopisData != null) {
                    bopisAvailability = bopisData.getValue();
                } else {
                    bopisAvailability = null;
                }
                CartListItem.CartLine cartLine;
                if (cartLineData != null) {
                    cartLine = cartLineData.getValue();
                } else {
                    cartLine = null;
                }
                if (enabledData != null) {
                    enabled = enabledData.getValue();
                } else {
                    enabled = null;
                }
                if (formattedPriceData != null) {
                    formattedPrice = formattedPriceData.getValue();
                } else {
                    formattedPrice = null;
                }
                label = labelData != null ? labelData.getValue() : null;
                // safeUnbox turns a missing or null selected value into false.
                selectedValue = ViewDataBinding.safeUnbox(selectedState);
                // Only the line id is kept from the cart line; a null line gives a null id.
                cartLineId = cartLine != null ? cartLine.getLineId() : null;
                // Within the options pass the colour message is rebuilt only for slot 7, a new
                // view model or a full rebind; a change to slot 11 alone leaves it null, and the
                // nameText update below is skipped too.
                if ((dirtyFlags & 0x18000080L) != 0L) {
                    colorMessage = String.format(
                            this.nameText.getResources().getString(R.string.product_color_message), color);
                } else {
                    colorMessage = null;
                }
            } else {
                cartLineId = null;
                colorMessage = null;
                enabled = null;
                bopisAvailability = null;
                color = null;
                optionEnabled = null;
                formattedPrice = null;
                label = null;
                deliveryOption = null;
                selectedValue = false;
            }
            if ((dirtyFlags & 0x18000004L) != 0L) {
                LiveData<Price.SimplePrice> priceModelData;
                if (viewModel != null) {
                    priceModelData = viewModel.getPriceModel();
                } else {
                    priceModelData = null;
                }
                updateLiveDataRegistration(2, priceModelData);
                if (priceModelData != null) {
                    priceModel = priceModelData.getValue();
                } else {
                    priceModel = null;
                }
            } else {
                priceModel = null;
            }
            if ((dirtyFlags & 0x18000008L) != 0L) {
                LiveData<String> titleData;
                if (viewModel != null) {
                    titleData = viewModel.getTitle();
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(3, titleData);
                if (titleData != null) {
                    title = titleData.getValue();
                } else {
                    title = null;
                }
                // Both content descriptions embed the title, so they are rebuilt whenever the
                // title is, even when the title is null.
                imageDescription = String.format(this.productImage.getResources()
                        .getString(R.string.content_description_cart_product_image), title);
                deleteDescription = this.thumbnail.getResources()
                        .getString(R.string.content_description_delete_item, title);
            } else {
                title = null;
                imageDescription = null;
                deleteDescription = null;
            }
            String currencySign;
            // Slots 0, 4 and 14: the currency sign is read whenever either price string must be
            // rebuilt, because each embeds it.
            if ((dirtyFlags & 0x18004011L) != 0L) {
                LiveData<String> currencySignData;
                if (viewModel != null) {
                    currencySignData = viewModel.getCurrencySign();
                } else {
                    currencySignData = null;
                }
                updateLiveDataRegistration(4, currencySignData);
                if (currencySignData != null) {
                    currencySign = currencySignData.getValue();
                } else {
                    currencySign = null;
                }
                // basePriceText exists only when basePriceDirty is set, so a change to slot 14
                // alone leaves this null and stockText is not updated.
                if (basePriceDirty != 0L) {
                    basePriceWithCurrency = this.stockText.getResources()
                            .getString(R.string.product_price_with_currency_format, currencySign, basePriceText);
                } else {
                    basePriceWithCurrency = null;
                }
            } else {
                currencySign = null;
                basePriceWithCurrency = null;
            }
            if ((dirtyFlags & 0x18000020L) != 0L) {
                LiveData<Boolean> checkedData;
                if (viewModel != null) {
                    checkedData = viewModel.getChecked();
                } else {
                    checkedData = null;
                }
                updateLiveDataRegistration(5, checkedData);
                // A missing LiveData or a null value counts as false.
                checked = ViewDataBinding.safeUnbox(checkedData != null ? checkedData.getValue() : null);
            } else {
                checked = false;
            }
            if ((dirtyFlags & 0x18000040L) != 0L) {
                LiveData<Boolean> hiddenData;
                if (viewModel != null) {
                    hiddenData = viewModel.getHidden();
                } else {
                    hiddenData = null;
                }
                updateLiveDataRegistration(6, hiddenData);
                // Inverted: a null or false hidden value gives notHidden true, so brandText is
                // shown.
                notHidden = ViewDataBinding.safeUnbox(
                        !ViewDataBinding.safeUnbox(hiddenData != null ? hiddenData.getValue() : null));
            } else {
                notHidden = false;
            }
            if ((dirtyFlags & 0x18000100L) != 0L) {
                LiveData<Boolean> disabledData;
                if (viewModel != null) {
                    disabledData = viewModel.getDisabled();
                } else {
                    disabledData = null;
                }
                updateLiveDataRegistration(8, disabledData);
                disabled = ViewDataBinding.safeUnbox(disabledData != null ? disabledData.getValue() : null);
                // Example: disabled true gives notDisabled false, so priceText2 becomes invisible
                // and priceView visible.
                notDisabled = ViewDataBinding.safeUnbox(!disabled);
            } else {
                disabled = false;
                notDisabled = false;
            }
            if ((dirtyFlags & 0x18000200L) != 0L) {
                LiveData<Boolean> visibleData;
                if (viewModel != null) {
                    visibleData = viewModel.getVisible();
                } else {
                    visibleData = null;
                }
                updateLiveDataRegistration(9, visibleData);
                visible = ViewDataBinding.safeUnbox(visibleData != null ? visibleData.getValue() : null);
            } else {
                visible = false;
            }
            if ((dirtyFlags & 0x18000400L) != 0L) {
                LiveData<String> brandNameData;
                if (viewModel != null) {
                    brandNameData = viewModel.getBrandName();
                } else {
                    brandNameData = null;
                }
                updateLiveDataRegistration(10, brandNameData);
                if (brandNameData != null) {
                    brandName = brandNameData.getValue();
                } else {
                    brandName = null;
                }
            } else {
                brandName = null;
            }
            // 0x1f59b882 is the options mask plus slots 15 and 22, the union of what the two users
            // of the delivery text, bindProductOptions and setSizeText, depend on.
            if ((dirtyFlags & 0x1f59b882L) != 0L) {
                LiveData<String> deliveryTextData;
                if (viewModel != null) {
                    deliveryTextData = viewModel.getDeliveryText();
                } else {
                    deliveryTextData = null;
                }
                updateLiveDataRegistration(12, deliveryTextData);
                if (deliveryTextData != null) {
                    deliveryText = deliveryTextData.getValue();
                } else {
                    deliveryText = null;
                }
            } else {
                deliveryText = null;
            }
            if ((dirtyFlags & 0x18004010L) != 0L) {
                LiveData<Float> priceData;
                if (viewModel != null) {
                    priceData = viewModel.getPrice();
                } else {
                    priceData = null;
                }
                updateLiveDataRegistration(14, priceData);
                Float price = priceData != null ? priceData.getValue() : null;
                // Two steps, as for the base price: the number is formatted first, then combined
                // with the currency sign read above.
                String priceFormatted = this.priceText2.getResources().getString(R.string.product_price_format, price);
                priceWithCurrency = this.priceText2.getResources()
                        .getString(R.string.product_price_with_currency_format, currencySign, priceFormatted);
            } else {
                priceWithCurrency = null;
            }
            // The quantity contract comes from a plain getter, not LiveData, so it is not
            // observed; it is fetched again only for a new view model or a full rebind.
            if ((0x18000000L & dirtyFlags) != 0L && viewModel != null) {
                quantityViewContract = viewModel.getQuantityViewContract();
            } else {
                quantityViewContract = null;
            }
            // Slots 12, 15 and 22: a change in the delivery text or in either flag re-reads both
            // flags, since setSizeText takes all three together.
            if ((dirtyFlags & 0x18409000L) != 0L) {
                LiveData<Boolean> availabilityFlagData;
                LiveData<Boolean> secondaryFlagData;
                if (viewModel != null) {
                    availabilityFlagData = viewModel.getAvailabilityFlag();
                    secondaryFlagData = viewModel.getSecondaryFlag();
                } else {
                    availabilityFlagData = null;
                    secondaryFlagData = null;
                }
                updateLiveDataRegistration(15, availabilityFlagData);
                updateLiveDataRegistration(22, secondaryFlagData);
                if (availabilityFlagData != null) {
                    availabilityFlag = availabilityFlagData.getValue();
                } else {
                    availabilityFlag = null;
                }
                if (secondaryFlagData != null) {
                    secondaryFlag = secondaryFlagData.getValue();
                } else {
                    secondaryFlag = null;
                }
            } else {
                availabilityFlag = null;
                secondaryFlag = null;
            }
            if ((dirtyFlags & 0x18020000L) != 0L) {
                LiveData<List<SpannableStringBuilder>> optionsListData;
                if (viewModel != null) {
                    optionsListData = viewModel.getOptionsList();
                } else {
                    optionsListData = null;
                }
                updateLiveDataRegistration(17, optionsListData);
                if (optionsListData != null) {
                    optionsList = optionsListData.getValue();
                } else {
                    optionsList = null;
                }
            } else {
                optionsList = null;
            }
            if ((dirtyFlags & 0x18040000L) != 0L) {
                LiveData<String> specialTitleData;
                if (viewModel != null) {
                    specialTitleData = viewModel.getSpecialTitle();
                } else {
                    specialTitleData = null;
                }
                updateLiveDataRegistration(18, specialTitleData);
                if (specialTitleData != null) {
                    specialTitle = specialTitleData.getValue();
                } else {
                    specialTitle = null;
                }
                // Any non-null special title, even an empty string, makes sizeText visible; null
                // hides it as gone.
                if (specialTitle != null) {
                    hasSpecialTitle = true;
                } else {
                    hasSpecialTitle = false;
                }
            } else {
                specialTitle = null;
                hasSpecialTitle = false;
            }
            if ((dirtyFlags & 0x18200000L) != 0L) {
                LiveData<String> imageUrlData;
                if (viewModel != null) {
                    imageUrlData = viewModel.getImageUrl();
                } else {
                    imageUrlData = null;
                }
                updateLiveDataRegistration(21, imageUrlData);
                if (imageUrlData != null) {
                    imageUrl = imageUrlData.getValue();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
            if ((dirtyFlags & 0x18800000L) != 0L) {
                LiveData<Integer> quantityData;
                if (viewModel != null) {
                    quantityData = viewModel.getQuantity();
                } else {
                    quantityData = null;
                }
                updateLiveDataRegistration(23, quantityData);
                Integer quantity;
                if (quantityData != null) {
                    quantity = quantityData.getValue();
                } else {
                    quantity = null;
                }
                // The same quantity value feeds the spoken description and the visible message,
                // through two different format strings.
                quantityDescription = String.format(this.quantityText2.getResources()
                        .getString(R.string.content_description_product_quantity_message), quantity);
                quantityMessage = String.format(
                        this.quantityText2.getResources().getString(R.string.product_quantity_message), quantity);
            } else {
                quantityDescription = null;
                quantityMessage = null;
            }
        } else {
            // No bit is set: every local gets a default, but none is applied because every view
            // update below is gated as well.
            checked = false;
            notHidden = false;
            hasSpecialTitle = false;
            visible = false;
            selectedValue = false;
            notDisabled = false;
            disabled = false;
            title = null;
            specialTitle = null;
            label = null;
            colorMessage = null;
            imageDescription = null;
            availabilityFlag = null;
            deliveryText = null;
            deleteDescription = null;
            secondaryFlag = null;
            quantityViewContract = null;
            optionsList = null;
            imageUrl = null;
            priceWithCurrency = null;
            brandName = null;
            quantityMessage = null;
            quantityDescription = null;
            optionEnabled = null;
            bopisAvailability = null;
            deliveryOption = null;
            cartLineId = null;
            basePriceWithCurrency = null;
            color = null;
            formattedPrice = null;
            priceModel = null;
            enabled = null;
        }
        // From here the gates mirror the reads above; each view is written only when a bit it
        // depends on was set.
        if ((dirtyFlags & 0x18000080L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, colorMessage);
        }
        if ((dirtyFlags & 0x18000200L) != 0L) {
            ViewBindingsKt.setVisibleOrGone(this.nameText, visible);
        }
        // Bits 26 and 28 only. When selected, the thumbnail is shown and clickable and
        // quantitySelector is visible, while the card and quantityText are not clickable and
        // quantityText2 is invisible. When not selected, the reverse holds. A new view model alone
        // does not run this block.
        if ((dirtyFlags & 0x14000000L) != 0L) {
            this.cardView.setClickable(notSelected);
            this.cardView.setFocusable(notSelected);
            this.thumbnail.setClickable(isSelected);
            this.thumbnail.setFocusable(isSelected);
            ViewBindingsKt.setVisibleOrGone(this.thumbnail, isSelected);
            this.quantityText.setClickable(notSelected);
            this.quantityText.setEnabled(notSelected);
            this.quantityText.setFocusable(notSelected);
            ViewBindingsKt.setVisibleOrInvisible(this.quantityText2, notSelected);
            ViewBindingsKt.setVisibleOrInvisible(this.quantitySelector, isSelected);
        }
        if ((dirtyFlags & 0x18000008L) != 0L) {
            // Content descriptions are set only when the build SDK level reported by
            // ViewDataBinding is 4 or higher; the title text is set either way.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.thumbnail.setContentDescription(deleteDescription);
                this.productImage.setContentDescription(imageDescription);
            }
            this.titleText.setText(title);
        }
        // Slot 25 plus bits 27 and 28; label was read inside the options pass, whose mask contains
        // all three.
        if ((0x1a000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, label);
        }
        if ((dirtyFlags & 0x18000040L) != 0L) {
            ViewBindingsKt.setVisibleOrInvisible(this.brandText, notHidden);
        }
        if ((dirtyFlags & 0x18200000L) != 0L) {
            // Runs for every url change, including a null url when the LiveData holds none.
            ViewBindingsKt.loadImage(this.productImage, imageUrl, null, null, Boolean.TRUE, null, null, null, null);
        }
        if ((dirtyFlags & 0x18040000L) != 0L) {
            TextViewBindingAdapter.setText(this.sizeText, specialTitle);
            ViewBindingsKt.setVisibleOrGone(this.sizeText, hasSpecialTitle);
        }
        if ((dirtyFlags & 0x18000020L) != 0L) {
            ViewBindingsKt.setVisibleOrGone(this.colorText, checked);
        }
        if ((dirtyFlags & 0x18409000L) != 0L) {
            // colorText takes its visibility from slot 5 above and its text from this call.
            CartSizeTextKt.setSizeText(this.colorText, deliveryText, availabilityFlag, secondaryFlag);
        }
        if ((dirtyFlags & 0x18000011L) != 0L) {
            TextViewBindingAdapter.setText(this.stockText, basePriceWithCurrency);
        }
        if ((0x18800000L & dirtyFlags) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.quantityText2.setContentDescription(quantityDescription);
            }
            TextViewBindingAdapter.setText(this.quantityText2, quantityMessage);
        }
        if ((dirtyFlags & 0x18000400L) != 0L) {
            this.brandView.setupBrand(brandName);
        }
        if ((0x18004010L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.priceText2, priceWithCurrency);
        }
        if ((dirtyFlags & 0x18000100L) != 0L) {
            // The two price views are shown one at a time: disabled false shows the text, true
            // shows the price view. Both use invisible, so their layout space is kept.
            ViewBindingsKt.setVisibleOrInvisible(this.priceText2, notDisabled);
            ViewBindingsKt.setVisibleOrInvisible(this.priceView, disabled);
        }
        if ((dirtyFlags & 0x18000004L) != 0L) {
            PriceViewExtKt.applyPricing(this.priceView, priceModel);
        }
        // Bit 28 alone, which only invalidateAll sets: the listener on deliveryOptions is cleared
        // before bindProductOptions runs in the same pass, so any listener that call installs is
        // kept.
        if ((0x10000000L & dirtyFlags) != 0L) {
            this.deliveryOptions.setOnClickListener(null);
        }
        if (optionsDirty != 0L) {
            // Receives both selection values: selectedValue from slot 1 of the view model and the
            // raw selected variable, which may be null, along with the view model itself.
            CartViewExtensionsKt.bindProductOptions(this.deliveryOptions, selectedValue, viewModel, label,
                    optionEnabled, bopisAvailability, deliveryOption, cartLineId, deliveryText, color,
                    formattedPrice, enabled, selected);
        }
        if ((0x18020000L & dirtyFlags) != 0L) {
            // A null list is passed through unchanged when the LiveData or its value is missing.
            SpecialProductsViewKt.setMessages(this.specialProducts, optionsList);
        }
        if ((dirtyFlags & 0x18000000L) != 0L) {
            // Passes null when the view model is null, because quantityViewContract then stays
            // null.
            this.quantitySelector.setViewModel(quantityViewContract);
        }
    }

    @Override // com.obvador.app.client.databinding.CartProductBinding
    public void setSelected(Boolean bool) {
        this.selected = bool;
        synchronized (this) {
            this.dirtyFlags |= 67108864;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Sets bit 27, which is in every mask except the selected-only one and the listener reset, so
     * a new view model re-reads and re-registers all 26 LiveData slots.
     */
    public void setCartItem(CartScreenViewModel cartScreenViewModel) {
        this.viewModel = cartScreenViewModel;
        synchronized (this) {
            this.dirtyFlags |= 134217728;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (10 == i) {
            setSelected((Boolean) obj);
        } else if (21 != i) {
            return false;
        } else {
            setCartItem((CartScreenViewModel) obj);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 268435456;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * objArr comes from mapBindings in slot order; 26 is the number of LiveData slots handled by
     * onFieldChange. Slots 18 to 22 are the id-only views listed in viewsWithIds.
     */
    private CartProductItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 26, (LinearLayout) objArr[18], (FrameLayout) objArr[19], (TextView) objArr[5], (CardView) objArr[0], (ImageView) objArr[9], (TextView) objArr[4], (TextView) objArr[17], (TextView) objArr[11], (ProductImageView) objArr[1], (TextView) objArr[10], (TextView) objArr[6], (TextView) objArr[14], (FrameLayout) objArr[20], (View) objArr[22], (View) objArr[21], (CartProductDeliveryOptionsView) objArr[16], (SpecialProductsView) objArr[15], (QuantitySelector) objArr[13]);
        // Marks everything pending until invalidateAll, at the end, narrows the flags to bit 28.
        this.dirtyFlags = -1;
        // Clears the tag each bound view carried from inflation, now that mapBindings has placed
        // it in objArr.
        this.nameText.setTag(null);
        this.cardView.setTag(null);
        this.thumbnail.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        this.brandText.setTag(null);
        this.productImage.setTag(null);
        this.sizeText.setTag(null);
        this.colorText.setTag(null);
        this.stockText.setTag(null);
        // The views this class keeps for itself are assigned here, before invalidateAll schedules
        // a pass that writes to them.
        TextView textView = (TextView) objArr[12];
        this.quantityText2 = textView;
        textView.setTag(null);
        BrandTextView brandTextView = (BrandTextView) objArr[2];
        this.brandView = brandTextView;
        brandTextView.setTag(null);
        TextView textView2 = (TextView) objArr[3];
        this.titleText = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) objArr[7];
        this.priceText2 = textView3;
        textView3.setTag(null);
        PoqPriceView poqPriceView = (PoqPriceView) objArr[8];
        this.priceView = poqPriceView;
        poqPriceView.setTag(null);
        this.deliveryOptions.setTag(null);
        this.specialProducts.setTag(null);
        this.quantitySelector.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(view);
        // Must stay last: it schedules the first full bind, which reads the view fields assigned
        // above.
        invalidateAll();
    }
}
