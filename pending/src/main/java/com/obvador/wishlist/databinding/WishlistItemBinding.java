/*
 * Binds one wishlist row's views to an ItemViewModel and turns taps on the row into view-model
 * calls. Each observable the view model exposes is registered in a numbered slot. When one
 * changes, onFieldChange routes it to an onChange method that sets one bit in mDirtyFlags, and a
 * later executeBindings reads and clears those bits and updates only the views whose inputs
 * changed. Replacing the view model sets bit 0x20 and invalidateAll sets bit 0x40, and either one
 * makes every dependent block rerun. Taps on the favorite icon and the add button come back
 * through onClick.
 */
package com.obvador.wishlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.app.platform.presentation.wishlist.viewModel.ItemViewModel;
import com.obvador.core.presentation.viewmodel.price.PriceViewModelContract;
import com.obvador.wishlist.BindingVariables;
import com.obvador.wishlist.WishlistIds;
import com.obvador.wishlist.WishlistStrings;
import com.obvador.wishlist.generated.callback.WishlistCallbacks;

public class WishlistItemBinding extends ItemWishlistContentBinding implements WishlistCallbacks.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that carry an id but no binding tag; detailsLayout goes to index 7 of the
     * bindings array so the superclass receives it.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WishlistIds.detailsLayout, 7);
    }

    /**
     * Attached to favoriteIcon in executeBindings. It carries source id 1, which onClick maps to
     * onRemoveClicked.
     */
    private final View.OnClickListener mCallbackSecondary;
    /**
     * Attached to addButton. It carries source id 2, which onClick maps to onAddToBagClicked.
     */
    private final View.OnClickListener mCallbackPrimary;

    /**
     * Bit set of pending work: 0x1 to 0x10 are observable slots 0 to 4, 0x20 is a new view model
     * and 0x40 is a full rebind. It is guarded by this and reset to 0 at the start of each
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public WishlistItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // Collects the 8 tagged or id-mapped views from the root into an array, and the private
        // constructor casts each entry by its index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private WishlistItemBinding(final DataBindingComponent bindingComponent,final View root,final Object[] bindings) {
        // The 5 is the number of observable slots (0 to 4) used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5,
                (android.widget.Button) bindings[6],(android.widget.LinearLayout) bindings[7],(com.obvador.app.platform.view.common.BrandTextView) bindings[2],(android.widget.RelativeLayout) bindings[0],(android.widget.ImageView) bindings[5],(com.obvador.core.ui.view.price.PoqPriceView) bindings[4],(com.obvador.app.platform.view.common.ProductImageView) bindings[1],(android.widget.TextView) bindings[3]);
        // Clears the layout tags that mapBindings used to locate these views.
        this.addButton.setTag(null);
        this.brandText.setTag(null);
        this.imageContainer.setTag(null);
        this.favoriteIcon.setTag(null);
        this.priceView.setTag(null);
        this.productImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackSecondary = new com.obvador.wishlist.generated.callback.WishlistCallbacks(this, 1);
        mCallbackPrimary = new com.obvador.wishlist.generated.callback.WishlistCallbacks(this, 2);
        // Sets bit 0x40, so the first executeBindings fills every view and attaches both click
        // listeners.
        invalidateAll();
    }

    /**
     * Handles slot 2, which executeBindings registers with viewModel.getBrand(). Bit 0x4 refreshes
     * only the brand text. Any fieldId other than allVariableId is ignored and reported as
     * unhandled.
     */
    private boolean onChangeViewModelCounter(ObservableField<String> ViewModelCounter, int fieldId) {
        if (fieldId == BindingVariables.allVariableId) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1, fed by addToBagHidden. Bit 0x2 reruns only the add-button visibility block.
     */
    private boolean onChangeViewModelCount(ObservableBoolean ViewModelCount, int fieldId) {
        if (fieldId == BindingVariables.allVariableId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 0, fed by sellable. Bit 0x1 reruns the button's enabled state and its text.
     */
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BindingVariables.allVariableId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 3, fed by imageUrl. Bit 0x8 reloads the product image.
     */
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BindingVariables.allVariableId) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 4, fed by title. Bit 0x10 refreshes the title text and both content
     * descriptions.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BindingVariables.allVariableId) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is accepted, and a value of another type makes the cast
        // throw ClassCastException. Unknown ids return false, so the caller knows nothing was set.
        if (BindingVariables.viewModelVariableId == variableId) {
            bindViewModel((ItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void bindViewModel(final ItemViewModel viewModel) {
        // Bit 0x20 is in every mask executeBindings checks, so swapping the view model rereads all
        // its values and moves each slot's registration to the new observables.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.viewModelVariableId);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again whenever a
            // change sets a bit before the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View viewSource) {
        // sourceId is the id each callback was created with. With a null view model the tap does
        // nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.onRemoveClicked
                final ItemViewModel viewModel = this.viewModel;
                final boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onRemoveClicked();
                }
                break;
            }
            case 2: {
                // viewModel.onAddToBagClicked
                final ItemViewModel viewModel = this.viewModel;
                final boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onAddToBagClicked();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 0x40 alone matches every mask (0x60, 0x61,
            // 0x62, 0x64, 0x68, 0x70), so every block runs anyway.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateRegistration call in
        // executeBindings; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCount((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCounter((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears under the lock, so a change that arrives while the views are being
        // updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // local observables, fields & expressions
        // viewModel
        final ItemViewModel viewModel = this.viewModel;
        // viewModel.sellable
        final ObservableBoolean viewModelSellable = (dirtyFlags & 0x61L) != 0
                ? viewModel != null ? viewModel.getSellable() : null : null;
        if ((dirtyFlags & 0x61L) != 0) {
            // Registers sellable in slot 0, so its later changes reach onChangeViewModelIsLoading
            // and set bit 0x1.
            updateRegistration(0, viewModelSellable);
        }
        // A null view model or a null observable yields false, so the button ends up disabled and
        // shows the outOfStock string.
        final boolean isSellable = (dirtyFlags & 0x61L) != 0
                && (viewModelSellable != null ? viewModelSellable.get() : false);
        if ((dirtyFlags & 0x61L) != 0) {
            // records which text branch was taken
            dirtyFlags |= isSellable ? 0x100L : 0x80L;
        }
        // For example, sellable true picks WishlistStrings.addToBag, while false or no view model
        // picks outOfStock.
        final String isSoldOutAddToBagString = (dirtyFlags & 0x61L) != 0
                ? addButton.getResources().getString(
                        isSellable? WishlistStrings.addToBag : WishlistStrings.outOfStock) : null;

        // viewModel.addToBagHidden
        final ObservableBoolean viewModelAddToBagHidden = (dirtyFlags & 0x62L) != 0
                ? viewModel != null ? viewModel.getAddToBagHidden() : null : null;
        if ((dirtyFlags & 0x62L) != 0) {
            updateRegistration(1, viewModelAddToBagHidden);
        }
        // Inverts addToBagHidden. When the observable is missing the result is true, so the button
        // stays visible.
        final boolean addToBagVisible = (dirtyFlags & 0x62L) != 0
                && !(viewModelAddToBagHidden != null ? viewModelAddToBagHidden.get() : false);

        // viewModel.brand
        final ObservableField<String> viewModelBrand = (dirtyFlags & 0x64L) != 0
                ? viewModel != null ? viewModel.getBrand() : null : null;
        if ((dirtyFlags & 0x64L) != 0) {
            updateRegistration(2, viewModelBrand);
        }
        final String viewModelBrandValue = (dirtyFlags & 0x64L) != 0
                ? viewModelBrand != null ? viewModelBrand.get() : null : null;

        // viewModel.priceViewModel
        final PriceViewModelContract viewModelPrice = (dirtyFlags & 0x60L) != 0
                ? viewModel != null ? viewModel.getPriceViewModel() : null : null;

        // viewModel.imageUrl
        final ObservableField<String> viewModelImageUrl = (dirtyFlags & 0x68L) != 0
                ? viewModel != null ? viewModel.getImageUrl() : null : null;
        if ((dirtyFlags & 0x68L) != 0) {
            updateRegistration(3, viewModelImageUrl);
        }
        final String viewModelImageUrlValue = (dirtyFlags & 0x68L) != 0
                ? viewModelImageUrl != null ? viewModelImageUrl.get() : null : null;

        // viewModel.title
        final ObservableField<String> viewModelTitle = (dirtyFlags & 0x70L) != 0
                ? viewModel != null ? viewModel.getTitle() : null : null;
        if ((dirtyFlags & 0x70L) != 0) {
            updateRegistration(4, viewModelTitle);
        }
        final String viewModelTitleP = (dirtyFlags & 0x70L) != 0
                ? viewModelTitle != null ? viewModelTitle.get() : null : null;
        // Both descriptions embed the current title and are recomputed along with it under mask
        // 0x70.
        final String titleTextStringAddButtonDescriptionViewModelTitleP = (dirtyFlags & 0x70L) != 0
                ? addButton.getResources().getString(WishlistStrings.addButtonDescription, viewModelTitleP) : null;
        final String titleTextStringFavoriteDescriptionViewModelTitleP = (dirtyFlags & 0x70L) != 0
                ? favoriteIcon.getResources().getString(WishlistStrings.favoriteDescription, viewModelTitleP) : null;

        if ((dirtyFlags & 0x70L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.addButton.setContentDescription(titleTextStringAddButtonDescriptionViewModelTitleP);
                this.favoriteIcon.setContentDescription(titleTextStringFavoriteDescriptionViewModelTitleP);
            }
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleP);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.addButton.setEnabled(isSellable);
            TextViewBindingAdapter.setText(this.addButton, isSoldOutAddToBagString);
        }
        // Listeners are attached only on a full rebind. A view model swap alone (0x20) leaves them
        // in place, since onClick reads this.viewModel when the tap happens.
        if ((dirtyFlags & 0x40L) != 0) {
            this.addButton.setOnClickListener(mCallbackPrimary);
            this.favoriteIcon.setOnClickListener(mCallbackSecondary);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ViewBindingsKt.setVisible(this.addButton, addToBagVisible);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.brandText.setupBrand(viewModelBrandValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.priceView.setViewModel(viewModelPrice);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Runs when imageUrl changes or the view model is replaced. A null URL is passed
            // straight to loadImage.
            ViewBindingsKt.loadImage(this.productImage, viewModelImageUrlValue, null, null, Boolean.TRUE, null, null, null, null);
        }
    }
}
