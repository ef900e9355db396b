/*
 * Binds one wishlist row to a WishlistItemViewModel through six observed LiveData slots:
 * add-to-cart state, the item, the form list, availability, the product card and a name, each tied
 * to one dirty bit. Listeners and setViewModel set bits and request a rebind. executeBindings
 * takes the bits, rereads the LiveData whose masks match and calls the adapters for the button,
 * form picker, product card, icon description and container visibility. A value used by two
 * adapters is read under the union of their masks, so a change to either input reruns both, and
 * bits 0x40 and 0x80 are in every mask.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.boxlunch.android.R;
import com.obvador.platform.component.wishlistv3.domain.model.WishlistVariant;
import com.obvador.platform.uicomponents.productcard.model.ProductCard;
import com.obvador.platform.uicomponents.productcard.ui.ProductCardUiKt;
import com.obvador.platform.view.formselection.addtocart.model.AddToCartViewDTO;
import com.obvador.platform.view.formselection.addtocart.ui.AddToCartButtonKt;
import com.obvador.platform.view.formselection.form.model.UiFormWithStock;
import com.obvador.platform.view.formselection.form.picker.view.FormPickerViewKt;
import com.obvador.platform.view.formselection.form.viewmodel.FormSelectionViewModel;
import com.obvador.platform.view.formselection.handler.SelectionHandler;
import com.obvador.platform.view.wishlistv3.model.WishlistEntry;
import com.obvador.platform.view.wishlistv3.viewmodel.WishlistItemViewModel;
import com.obvador.platform.view.wishlistv3.viewmodel.WishlistViewModelContract;
import com.obvador.app.client.view.wishlistv3.bindings.WishlistBindingsKt;

import java.util.List;

public class WishlistItemBinding extends HotTopicItemWishlistV3Binding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the divider at index 5 is located by resource id; the other views are located by their
     * binding tags.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.horizontal_divider, 5);
    }

    /**
     * LinearLayout at index 2 that the superclass has no field for; it is kept here for the colour
     * picker visibility adapter.
     */
    private final LinearLayout containerLayout;
    private long dirtyFlags = -1;
    /**
     * Scans root for 6 views and hands the array to the private constructor for casting.
     */
    public WishlistItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private WishlistItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed slots, matching cases 0 to 5 in onFieldChange; each cast
        // assumes the layout puts that view type at the given index.
        super(bindingComponent, root, 6
            , (com.obvador.platform.view.formselection.addtocart.ui.PoqAddToCartButton) bindings[4]
            , (com.obvador.app.client.view.product.form.picker.view.image.ui.HotTopicFormPickerImageView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.obvador.platform.uicomponents.productcard.ui.PoqProductCardView) bindings[0]
            );
        // The tags were needed only by mapBindings to locate the views, so they are cleared once
        // the views are captured.
        this.addToCartButton.setTag(null);
        this.pickerImage.setTag(null);
        this.wishlistIcon.setTag(null);
        this.productCard.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Requests a full rebind so the first pass sets every view, including the picker title
        // that only bit 0x80 writes.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings takes and zeroes the flags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment suffices because 0x80 is part of every mask in executeBindings.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Slot 0, getAddToCartState(); a LiveData value change arrives as fieldId 0, sets 0x1 and
     * returns true so a rebind is scheduled.
     */
    private boolean onChangeAddToCartState(androidx.lifecycle.LiveData<com.obvador.platform.view.formselection.addtocart.model.AddToCartViewDTO<com.obvador.platform.component.wishlistv3.domain.model.WishlistVariant>> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, getItem(); bit 0x2 rereads the product id and handler for the picker.
     */
    private boolean onChangeItem(androidx.lifecycle.LiveData<com.obvador.platform.view.wishlistv3.model.WishlistEntry.WishlistItem> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds formViewModel.getPrimaryFormList(); bit 0x4 reruns both the picker and the
     * container visibility.
     */
    private boolean onChangeFormItems(androidx.lifecycle.LiveData<java.util.List<com.obvador.platform.view.formselection.form.model.UiFormWithStock>> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, isAvailable(); bit 0x8 reruns the container visibility and rereads the form list it
     * needs.
     */
    private boolean onChangeAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, getProductCard(); bit 0x10 rebinds the product card only.
     */
    private boolean onChangeProductCard(androidx.lifecycle.LiveData<com.obvador.platform.uicomponents.productcard.model.ProductCard> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, getName(); bit 0x20 rebuilds the delete content description.
     */
    private boolean onChangeName(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot indices match the updateLiveDataRegistration calls in executeBindings; an unknown
        // slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAddToCartState((androidx.lifecycle.LiveData<com.obvador.platform.view.formselection.addtocart.model.AddToCartViewDTO<com.obvador.platform.component.wishlistv3.domain.model.WishlistVariant>>) object, fieldId);
            case 1 :
                return onChangeItem((androidx.lifecycle.LiveData<com.obvador.platform.view.wishlistv3.model.WishlistEntry.WishlistItem>) object, fieldId);
            case 2 :
                return onChangeFormItems((androidx.lifecycle.LiveData<java.util.List<com.obvador.platform.view.formselection.form.model.UiFormWithStock>>) object, fieldId);
            case 3 :
                return onChangeAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeProductCard((androidx.lifecycle.LiveData<com.obvador.platform.uicomponents.productcard.model.ProductCard>) object, fieldId);
            case 5 :
                return onChangeName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under one lock keeps any change reported during the pass for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Localize variables for thread safety.
        WishlistItemViewModel wishlistViewModel = this.wishlistViewModel;
        // First holds the raw name, then the formatted description built from it.
        java.lang.String wishlistItemDeleteItemDescription = null;
        AddToCartViewDTO addToCartStateGet = null;
        SelectionHandler addToCartHandler = null;
        java.lang.String itemEntryItemId = null;
        java.util.List formItemsGet = null;
        java.lang.Boolean availableGet = null;
        ProductCard productCardGet = null;

        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 covers only slot 0 and the two full-rebind bits; an absent LiveData leaves the
            // state null for the button adapter.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<AddToCartViewDTO<WishlistVariant>> addToCartState = null;
                if (wishlistViewModel != null) {
                    // read wishlistViewModel.addToCartState
                    addToCartState = wishlistViewModel.getAddToCartState();
                }
                updateLiveDataRegistration(0, addToCartState);

                if (addToCartState != null) {
                    // read wishlistViewModel.addToCartState.get()
                    addToCartStateGet = addToCartState.getValue();
                }
            }
            // 0xc6 includes 0x4 because the picker adapter takes the form list, product id and
            // handler in one call, so a form list change alone also rereads the item.
            if ((dirtyFlags & 0xc6L) != 0) {
                LiveData<WishlistEntry.WishlistItem> itemLiveData = null;
                WishlistViewModelContract parentViewModel = null;
                // The parent view model and its handler come from plain getters with no observer,
                // so they are reread only when a 0xc6 bit is set.
                if (wishlistViewModel != null) {
                    // read wishlistViewModel.item
                    itemLiveData = wishlistViewModel.getItem();
                    // read wishlistViewModel.wishlistViewModel
                    parentViewModel = wishlistViewModel.getWishlistViewModel();
                }
                updateLiveDataRegistration(1, itemLiveData);

                WishlistEntry.WishlistItem itemEntry = null;
                if (itemLiveData != null) {
                    // read wishlistViewModel.item.get()
                    itemEntry = itemLiveData.getValue();
                }
                // read wishlistViewModel.wishlistViewModel.addToCartHandler
                addToCartHandler = parentViewModel != null ? parentViewModel.getAddToCartHandler() : null;
                // read wishlistViewModel.item.get().productId
                itemEntryItemId = itemEntry != null ? itemEntry.getProductId() : null;
            }
            // 0xce is the union of the picker mask 0xc6 and the visibility mask 0xcc, since both
            // adapters consume formItemsGet.
            if ((dirtyFlags & 0xceL) != 0) {
                FormSelectionViewModel wishlistViewModelFormViewModel = null;
                // Only primaryFormList is registered as a slot; formViewModel itself is reread
                // only when a 0xce bit is set.
                if (wishlistViewModel != null) {
                    // read wishlistViewModel.formViewModel
                    wishlistViewModelFormViewModel = wishlistViewModel.getFormViewModel();
                }

                LiveData<List<UiFormWithStock>> primaryFormList = null;
                if (wishlistViewModelFormViewModel != null) {
                    // read wishlistViewModel.formViewModel.primaryFormList
                    primaryFormList = wishlistViewModelFormViewModel.getPrimaryFormList();
                }
                updateLiveDataRegistration(2, primaryFormList);

                if (primaryFormList != null) {
                    // read wishlistViewModel.formViewModel.primaryFormList.get()
                    formItemsGet = primaryFormList.getValue();
                }
            }
            // 0xcc includes the form list bit because the visibility adapter takes availability
            // and forms together; a form list change alone rereads availableGet so the adapter
            // gets the current value, not the local default null.
            if ((dirtyFlags & 0xccL) != 0) {
                LiveData<Boolean> available = null;
                if (wishlistViewModel != null) {
                    // read wishlistViewModel.available
                    available = wishlistViewModel.isAvailable();
                }
                updateLiveDataRegistration(3, available);

                if (available != null) {
                    // read wishlistViewModel.available.get()
                    availableGet = available.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<ProductCard> productCardLiveData = null;
                if (wishlistViewModel != null) {
                    // read wishlistViewModel.productCard
                    productCardLiveData = wishlistViewModel.getProductCard();
                }
                // Registration replaces the previous observer for slot 4; a null view model passes
                // null and drops it.
                updateLiveDataRegistration(4, productCardLiveData);

                if (productCardLiveData != null) {
                    // read wishlistViewModel.productCard.get()
                    productCardGet = productCardLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<String> name = null;
                if (wishlistViewModel != null) {
                    // read wishlistViewModel.name
                    name = wishlistViewModel.getName();
                }
                updateLiveDataRegistration(5, name);

                if (name != null) {
                    // read wishlistViewModel.name.get()
                    wishlistItemDeleteItemDescription = name.getValue();
                }
                // Resources come from wishlistIcon because the description is set on that view; a
                // null name is still passed as the format argument.
                wishlistItemDeleteItemDescription = this.wishlistIcon.getResources().getString(R.string.content_description_wishlist_item_delete_item, wishlistItemDeleteItemDescription);
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Runs under the same 0xc1 mask as the read, so the button never gets a value left
            // over from a skipped block.
            AddToCartButtonKt.bindSelection(this.addToCartButton, addToCartStateGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Constant title, written only on a full rebind.
            this.pickerImage.setTitle(this.pickerImage.getResources().getString(R.string.wishlist_form_picker_colour_title));
        }
        if ((dirtyFlags & 0xc6L) != 0) {
            // Called under 0xc6; formItemsGet is also read for 0xc6, because the 0xce block's mask
            // covers it.
            FormPickerViewKt.bindSelectFormWithKey(this.pickerImage, formItemsGet, itemEntryItemId, addToCartHandler);
        }
        // The description is applied only when the reported build SDK level is at least 4.
        if ((dirtyFlags & 0xe0L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.wishlistIcon.setContentDescription(wishlistItemDeleteItemDescription);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The product card adapter receives null when the view model or its card LiveData is
            // absent.
            ProductCardUiKt.bindProductCard(this.productCard, productCardGet);
        }
        if ((dirtyFlags & 0xccL) != 0) {
            // Availability and form list are passed boxed and possibly null; both are reread under
            // 0xcc.
            WishlistBindingsKt.setColourPickerVisibility(this.containerLayout, availableGet, formItemsGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the view model variable id; other ids return false so the caller knows this layout
        // has no such variable.
        if (21 == variableId) {
            setViewModel((com.obvador.platform.view.wishlistv3.viewmodel.WishlistItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obvador.platform.view.wishlistv3.viewmodel.WishlistItemViewModel ViewModel) {
        // The wishlistViewModel field is inherited; bit 0x40 makes the next pass reread every slot
        // from the new instance.
        this.wishlistViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding about variable 21 before the rebind is scheduled.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

}
