/*
 * Binds one wishlist row, feeding a WishlistItemViewModel into an add-to-cart button, a form
 * picker, a product card, an image description and the row's visibility. setViewModel and six
 * LiveData observers set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, then reads only the LiveData whose own bit, or the view-model
 * or invalidate-all bit, is set. It re-registers observers on those LiveData and pushes their
 * values into the views. The constructor ends with invalidateAll so that the first pass reads
 * everything.
 */
package com.obvador.platform.view.wishlistv3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.platform.component.wishlistv3.domain.model.WishlistVariant;
import com.obvador.platform.uicomponents.productcard.model.ProductCard;
import com.obvador.platform.uicomponents.productcard.ui.PoqProductCardView;
import com.obvador.platform.uicomponents.productcard.ui.ProductCardUiKt;
import com.obvador.platform.view.formselection.addtocart.model.AddToCartViewDTO;
import com.obvador.platform.view.formselection.addtocart.ui.AddToCartButtonKt;
import com.obvador.platform.view.formselection.addtocart.ui.PoqAddToCartButton;
import com.obvador.platform.view.formselection.form.model.UiFormWithStock;
import com.obvador.platform.view.formselection.form.picker.view.FormPickerViewKt;
import com.obvador.platform.view.formselection.form.picker.view.image.ui.PoqFormPickerImageView;
import com.obvador.platform.view.formselection.form.viewmodel.FormSelectionViewModel;
import com.obvador.platform.view.formselection.handler.SelectionHandler;
import com.obvador.platform.view.wishlistv3.BindingIds;
import com.obvador.platform.view.wishlistv3.WishlistIds;
import com.obvador.platform.view.wishlistv3.WishlistStrings;
import com.obvador.platform.view.wishlistv3.model.WishlistEntry;
import com.obvador.platform.view.wishlistv3.viewmodel.WishlistItemViewModel;
import com.obvador.platform.view.wishlistv3.viewmodel.WishlistViewModelContract;

import java.util.List;

public class ItemWishlistV3Binding extends ItemWishlistV3BindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The separator is placed in slot 5 by its id, while slots 0 to 4 are filled from binding
        // tags in the layout.
        sViewsWithIds.put(WishlistIds.separatorView, 5);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    // bits 0x1..0x20: observed LiveData fields 0..5, 0x40: view model changed, 0x80: invalidate all
    private long mDirtyFlags = -1;

    public ItemWishlistV3Binding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Six slots, one per view taken from the array in the private constructor (indices 0 to
        // 5).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWishlistV3Binding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 6 passed up is the number of observed LiveData fields, matching onFieldChange cases
        // 0 to 5, not the number of views.
        super(bindingComponent, root, 6, (PoqAddToCartButton) bindings[4]
                , (PoqFormPickerImageView) bindings[3]
                , (View) bindings[5]
                , (ImageView) bindings[1]
                , (PoqProductCardView) bindings[0]
        );
        // Clears the binding tags that mapBindings used to find these views. separatorView is left
        // alone because it was found by id.
        this.addToCartButton.setTag(null);
        this.pickerImage.setTag(null);
        this.imageView.setTag(null);
        this.productCard.setTag(null);
        this.rootLayout = (LinearLayout) bindings[2];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x80 so the first executeBindings pass reads every value. It also sets the
        // picker title, which only that bit triggers.
        invalidateAll();
    }
    // Invalidate All when necessary.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR, because 0x80 alone already selects every branch: each mask
            // in executeBindings includes it.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True while any bit, including one set by a LiveData change, has not yet been consumed by
        // executeBindings.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    // Variable setters
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id leaves the binding untouched and returns false, telling the caller
        // the id is not used here.
        if (BindingIds.viewModel == variableId) {
            setViewModel((WishlistItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null view model is accepted. All six LiveData then stay null, so the views get null values
     * and the row is hidden because the visibility flag stays false.
     */
    public void setViewModel(@Nullable WishlistItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask, so a new view model makes the next pass re-read all six
            // LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the first arguments given to updateLiveDataRegistration in
        // executeBindings. For example, a change in the name LiveData arrives as 5 and sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeAddToCartState((LiveData<AddToCartViewDTO<WishlistVariant>>) object, fieldId);
            case 1 :
                return onChangeItem((LiveData<WishlistEntry.WishlistItem>) object, fieldId);
            case 2 :
                return onChangeFormFields((LiveData<List<UiFormWithStock>>) object, fieldId);
            case 3 :
                return onChangeVisible((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeProductCard((LiveData<ProductCard>) object, fieldId);
            case 5 :
                return onChangeName((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddToCartState(LiveData<AddToCartViewDTO<WishlistVariant>> LiveData, int fieldId) {
        // Only a whole-value change (BindingIds.none) marks the field dirty. Returning true asks
        // ViewDataBinding to schedule a rebind, and returning false ignores the event.
        if (fieldId == BindingIds.none) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 shares mask 0xc6 with the form list, so a change of item rebinds the whole form
     * picker.
     */
    private boolean onChangeItem(LiveData<WishlistEntry.WishlistItem> LiveData, int fieldId) {
        if (fieldId == BindingIds.none) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormFields(LiveData<List<UiFormWithStock>> LiveData, int fieldId) {
        if (fieldId == BindingIds.none) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BindingIds.none) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductCard(LiveData<ProductCard> LiveData, int fieldId) {
        if (fieldId == BindingIds.none) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(LiveData<String> LiveData, int fieldId) {
        if (fieldId == BindingIds.none) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A LiveData change that arrives during
        // this pass sets fresh bits and is picked up by a following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that a concurrent setViewModel cannot swap the model halfway
        // through the pass.
        WishlistItemViewModel viewModel = this.viewModel;
        LiveData<AddToCartViewDTO<WishlistVariant>> viewModelAddToCartState = null;
        AddToCartViewDTO viewModelAddToCartStateValue = null;
        com.obvador.platform.view.wishlistv3.model.WishlistEntry.WishlistItem viewModelItemValue = null;
        String viewModelItemItemId = null;
        LiveData<List<UiFormWithStock>> viewModelFormViewModelPrimaryFormList = null;
        List<UiFormWithStock> viewModelFormViewModelPrimaryFormListValue = null;
        boolean viewModelIsAvailableViewGONEViewVISIBLE = false;
        LiveData<ProductCard> viewModelProductCard = null;
        ProductCard viewModelProductCardValue = null;
        String viewModelNameImageViewResourcesGetStringWishlistStringsImageContentDescription = null;
        LiveData<String> viewModelName = null;
        String viewModelNameValue = null;
        SelectionHandler viewModelFormViewModelAddToCartHandler = null;
        LiveData<WishlistEntry.WishlistItem> viewModelItem = null;
        LiveData<Boolean> viewModelIsAvailable = null;
        FormSelectionViewModel viewModelFormViewModel = null;
        WishlistViewModelContract viewModelWishlistViewModel = null;

        // 0xff covers every bit. The reads below run only for groups whose mask intersects the
        // snapshot; for example, a snapshot of 0x20 alone enters just the 0xe0 block.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines the add-to-cart state bit (0x1) with the view-model bit (0x40) and the
            // invalidate-all bit (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                // Field 0 is re-registered against whatever was read, even when viewModel is null.
                // A null model therefore leaves nothing observed and a null value.
                if (viewModel != null) {
                    // read LiveData<AddToCartViewDTO<WishlistVariant>> viewModelAddToCartState
                    viewModelAddToCartState = viewModel.getAddToCartState();
                }
                // listener update checks
                updateLiveDataRegistration(0, viewModelAddToCartState);


                if (viewModelAddToCartState != null) {
                    // read com.obvador.platform.view.formselection.addtocart.model.AddToCartViewDTO<WishlistVariant> viewModelAddToCartStateValue
                    viewModelAddToCartStateValue = viewModelAddToCartState.getValue();
                }
            }
            // 0xc6 groups the item bit (0x2) and the form list bit (0x4). The picker binding needs
            // the item id, the form list and the add-to-cart handler together, so a change in
            // either LiveData recomputes all three.
            if ((dirtyFlags & 0xc6L) != 0) {

                if (viewModel != null) {
                    // read LiveData<WishlistItem> viewModelItem
                    viewModelItem = viewModel.getItem();
                    // read FormSelectionViewModel viewModelFormViewModel
                    viewModelFormViewModel = viewModel.getFormViewModel();
                    // read WishlistViewModelContract viewModelWishlistViewModel
                    viewModelWishlistViewModel = viewModel.getWishlistViewModel();
                }
                // listener update checks
                updateLiveDataRegistration(1, viewModelItem);
                if (viewModelItem != null) {

                    // read com.obvador.platform.view.wishlistv3.model.WishlistItem viewModelItemValue
                    viewModelItemValue = viewModelItem.getValue();
                }
                // The form list LiveData comes from the form view model, but it is still observed
                // as field 2 of this binding.
                if (viewModelFormViewModel != null) {

                    // read LiveData<List<UiFormWithStock>> viewModelFormViewModelPrimaryFormList
                    viewModelFormViewModelPrimaryFormList = viewModelFormViewModel.getPrimaryFormList();
                }
                updateLiveDataRegistration(2, viewModelFormViewModelPrimaryFormList);
                // The handler is taken from the wishlist view model and is not observed. It is
                // refreshed only when bit 0x2, 0x4, 0x40 or 0x80 triggers this block.
                if (viewModelWishlistViewModel != null) {

                    // read com.obvador.platform.view.formselection.handler.SelectionHandler viewModelFormViewModelAddToCartHandler
                    viewModelFormViewModelAddToCartHandler = viewModelWishlistViewModel.getAddToCartHandler();
                }

                // A null item value leaves the item id null for the picker binding.
                if (viewModelItemValue != null) {

                    // read viewModelItemValue.getItemId()
                    viewModelItemItemId = viewModelItemValue.getItemId();
                }
                if (viewModelFormViewModelPrimaryFormList != null) {
                    // read value.List<UiFormWithStock> viewModelFormViewModelPrimaryFormListValue
                    viewModelFormViewModelPrimaryFormListValue = viewModelFormViewModelPrimaryFormList.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read LiveData<Boolean> viewModelIsAvailable
                    viewModelIsAvailable = viewModel.isAvailable();
                }
                // listener update checks
                updateLiveDataRegistration(3, viewModelIsAvailable);


                if (viewModelIsAvailable != null) {
                    // safeUnbox maps a null Boolean to false, so an unset availability hides the
                    // row.
                    viewModelIsAvailableViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(viewModelIsAvailable.getValue());
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read LiveData<ProductCard> viewModelProductCard
                    viewModelProductCard = viewModel.getProductCard();
                }
                // listener update checks
                updateLiveDataRegistration(4, viewModelProductCard);


                if (viewModelProductCard != null) {
                    // read com.obvador.platform.uicomponents.productcard.model.ProductCard viewModelProductCardValue
                    viewModelProductCardValue = viewModelProductCard.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read LiveData<String> viewModelName
                    viewModelName = viewModel.getName();
                }
                // listener update checks
                updateLiveDataRegistration(5, viewModelName);


                if (viewModelName != null) {
                    // read value.String viewModelNameValue
                    viewModelNameValue = viewModelName.getValue();
                }


                // This is computed even when the name value is null; the null is then passed as
                // the format argument to the description string.
                viewModelNameImageViewResourcesGetStringWishlistStringsImageContentDescription = imageView.getResources().getString(WishlistStrings.imageContentDescription, viewModelNameValue);
            }
        }
        // Each view update below uses the same mask as the read block that produced its value, so
        // views whose inputs did not change are not touched.
        if ((dirtyFlags & 0xc1L) != 0) {

            AddToCartButtonKt.bindSelection(this.addToCartButton, viewModelAddToCartStateValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Uses bit 0x80 alone: the title does not depend on data, so it is set on the first
            // pass and after invalidateAll, never on data changes.
            this.pickerImage.setTitle(this.pickerImage.getResources().getString(WishlistStrings.pickerTitle));
        }
        if ((dirtyFlags & 0xc6L) != 0) {

            FormPickerViewKt.bindSelectFormWithKey(this.pickerImage, viewModelFormViewModelPrimaryFormListValue, viewModelItemItemId, viewModelFormViewModelAddToCartHandler);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // setContentDescription exists from API 4, which is why it is guarded here.
            if (getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(viewModelNameImageViewResourcesGetStringWishlistStringsImageContentDescription);
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            ProductCardUiKt.bindProductCard(this.productCard, viewModelProductCardValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The unboxed availability flag goes to setVisible for the whole row, and false
            // includes the null case.
            ViewBindingsKt.setVisible(this.rootLayout, viewModelIsAvailableViewGONEViewVISIBLE);
        }
    }
}
