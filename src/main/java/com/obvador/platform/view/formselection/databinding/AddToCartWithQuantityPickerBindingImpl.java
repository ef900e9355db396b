/*
 * Binds an AddToCartFormViewModel to the add-to-cart layout. The plain button shows a label and a
 * content description formatted with the quantity, and it is enabled unless the stock source
 * reports out of stock. Changes reach the view through a bitmask of dirty flags: setViewModel, the
 * LiveData callbacks and invalidateAll set bits while holding the object's lock, and requestRebind
 * schedules the work. executeBindings reads and clears the mask in a single step, then updates
 * only the views whose inputs changed. Both LiveData values are registered again on each matching
 * rebind, so the binding follows whichever instances the current view model returns.
 */
package com.obvador.platform.view.formselection.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obvador.platform.view.formselection.BindingVariables;
import com.obvador.platform.view.formselection.StringIds;
import com.obvador.platform.view.formselection.ViewIds;
import com.obvador.platform.view.formselection.addtocart.ui.PoqAddToCartButton;
import com.obvador.platform.view.formselection.addtocart.viewmodel.AddToCartFormViewModel;
import com.obvador.platform.view.formselection.stock.StockStatusSource;

public class AddToCartWithQuantityPickerBindingImpl extends AddToCartWithQuantityPickerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the add-to-cart button's view id at slot 2 of the bindings array, which is where
        // the constructor casts it.
        sViewsWithIds.put(ViewIds.ADD_TO_CART_BUTTON, 2);
    }
    private final LinearLayout mboundView0;
    // 0x1: viewModel.quantity, 0x2: stock out-of-stock flag, 0x4: viewModel, 0x8: invalidate all
    private long mDirtyFlags = -1L;
    public AddToCartWithQuantityPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array from the inflated tree: slot 0 holds the root
        // layout, slot 1 the plain button, and slot 2 the add-to-cart button, found by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AddToCartWithQuantityPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the LiveData observer slots 0 (quantity) and 1 (out of stock)
        // used by updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (PoqAddToCartButton) bindings[2]
            , (Button) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags left from inflation on the views this class updates. setRootTag then
        // links the root view to this binding.
        this.mboundView0.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // Schedules the first bind with only the full-refresh bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it, because bit 0x8 alone already turns
                // on every update path in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting value of -1, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only VIEW_MODEL is accepted. Returning false tells the caller this layout has no
        // variable with that id.
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((AddToCartFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AddToCartFormViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 forces both the text update and the enabled update, because both read
            // through the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the quantity and 1
        // is the out-of-stock flag.
        switch (localFieldId) {
            case 0 :
                return onChangeQuantity((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeStockAvailable((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuantity(LiveData<Integer> ViewModelQuantity, int fieldId) {
        // Only a change to the whole value (ALL) marks the quantity bit. Other field ids are
        // ignored, and the method reports no change.
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStockAvailable(LiveData<Boolean> ViewModelStockTypeViewModelOutOfStock, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags while holding the lock. Changes that arrive during the bind
        // then set new bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddToCartFormViewModel viewModel = this.viewModel;
        boolean buttonEnabled = false;
        String contentDescription;
        String buttonText;

        if ((dirtyFlags & 0xfL) != 0) {
            // For example, a quantity change sets 0x1. Since 0x1 & 0xd is nonzero, the text is
            // rebuilt; since 0x1 & 0xe is zero, the enabled state is left as it was.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Integer> viewModelQuantity;
                if (viewModel != null) {
                    viewModelQuantity = viewModel.getQuantity();
                } else {
                    viewModelQuantity = null;
                }
                // Registering slot 0 again moves the observer to the current view model's
                // LiveData, or removes it when that LiveData is null.
                updateLiveDataRegistration(0, viewModelQuantity);
                Integer viewModelQuantityGetValue;
                if (viewModelQuantity != null) {
                    viewModelQuantityGetValue = viewModelQuantity.getValue();
                } else {
                    viewModelQuantityGetValue = null;
                }
                // The quantity, which may be null, is passed as the format argument to both string
                // resources.
                contentDescription = button.getResources().getString(StringIds.ADD_TO_CART_CONTENT_DESCRIPTION, viewModelQuantityGetValue);
                buttonText = button.getResources().getString(StringIds.ADD_TO_CART_BUTTON_TEXT, viewModelQuantityGetValue);
            } else {
                buttonText = null;
                contentDescription = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                StockStatusSource viewModelStockTypeViewModel;
                if (viewModel != null) {
                    viewModelStockTypeViewModel = viewModel.getStockTypeViewModel();
                } else {
                    viewModelStockTypeViewModel = null;
                }
                LiveData<Boolean> viewModelStockTypeViewModelOutOfStock;
                if (viewModelStockTypeViewModel != null) {
                    viewModelStockTypeViewModelOutOfStock = viewModelStockTypeViewModel.getOutOfStock();
                } else {
                    viewModelStockTypeViewModelOutOfStock = null;
                }
                // Slot 1 observes the out-of-stock flag. A null source or a null value unboxes to
                // false, and !false is true, so the button ends up enabled.
                updateLiveDataRegistration(1, viewModelStockTypeViewModelOutOfStock);
                // enabled while the product is not out of stock
                buttonEnabled = safeUnbox(!safeUnbox(viewModelStockTypeViewModelOutOfStock != null
                        ? viewModelStockTypeViewModelOutOfStock.getValue() : null));
            }
        } else {
            buttonText = null;
            contentDescription = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.button.setContentDescription(contentDescription);
            }
            TextViewBindingAdapter.setText(this.button, buttonText);
        }
        // Skipped when neither the stock flag nor the view model changed, so the button keeps its
        // last enabled state.
        if ((dirtyFlags & 0xeL) != 0) {
                this.button.setEnabled(buttonEnabled);
        }
    }
}
