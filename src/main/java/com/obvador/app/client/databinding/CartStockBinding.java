/*
 * Binds a cart line's quantity stepper to a QuantityViewContract view model: the primary image
 * decrements, the secondary image increments and the label shows the quantity. The view model's
 * canDecrement and quantity LiveData are observed in local slots 0 and 1, and each change sets a
 * bit in mDirtyFlags. executeBindings later takes and clears those bits and refreshes only the
 * views whose inputs changed. Clicks go through ClickCallback ids into handleClick, which forwards
 * them to the current view model.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obvador.platform.view.checkout.cart.viewmodel.QuantityViewContract;

public class CartStockBinding extends CartItemImageBinding implements com.obvador.app.client.generated.callback.ClickCallback.Handler2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final View.OnClickListener incrementCallback;
    private final View.OnClickListener decrementCallback;
    /**
     * Dirty bits: 0x1 canDecrement changed, 0x2 quantity changed, 0x4 view model replaced, 0x8
     * full rebind. The initial -1 marks everything dirty until invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public CartStockBinding(DataBindingComponent bindingComponent, View root) {
        // Four binding slots: 0 root layout, 1 primary image, 2 label, 3 secondary image. No
        // includes or id lookups are needed, so both static tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CartStockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves the observer slots used by updateLiveDataRegistration(0,
        // canDecrement) and (1, quantity).
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clears the layout tags that mapBindings used to locate these views.
        this.cartItemImagePrimary.setTag(null);
        this.cartItemImageSecondary.setTag(null);
        this.cartItemImageLabel.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        incrementCallback = new com.obvador.app.client.generated.callback.ClickCallback(this, 2);
        decrementCallback = new com.obvador.app.client.generated.callback.ClickCallback(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches listeners and reads both
        // LiveData values.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is needed because mDirtyFlags is written from observer callbacks and setters as
        // well as from executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the index passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeCanDecrement((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeQuantity((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCanDecrement(LiveData<Boolean> CanDecrement, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, meaning the whole value changed, marks the binding dirty. Any other
            // id returns false, so no rebind is scheduled.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeQuantity(MutableLiveData<java.lang.Integer> Quantity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 21 is accepted. Any other id returns false so the caller knows the variable was
        // not consumed.
        if (21 == variableId) {
            setViewModel((QuantityViewContract) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(QuantityViewContract ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        // The 0x4 bit makes the next pass re-read both LiveData fields from the new model and
        // re-register their observers.
        super.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // If no view model is set, a click does nothing.
        switch(sourceId) {
            case 1: {
                QuantityViewContract viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.decrement();
                }
                break;
            }
            case 2: {
                QuantityViewContract viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.increment();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelCanDecrementGet = false;
        java.lang.String stringValueOfQuantityGet = null;
        // Snapshotting and zeroing under the lock means a change arriving mid-pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuantityViewContract viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers canDecrement changed, view model replaced, or full rebind.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Boolean> viewModelCanDecrement;
                if (viewModel != null) {
                    // read viewModel.canDecrement
                    viewModelCanDecrement = viewModel.getCanDecrement();
                } else {
                    viewModelCanDecrement = null;
                }
                // Moves observer slot 0 to the current LiveData. A null model unregisters it, and
                // safeUnbox then turns the null value into false.
                updateLiveDataRegistration(0, viewModelCanDecrement);


                // read viewModel.canDecrement.getValue()
                viewModelCanDecrementGet = ViewDataBinding.safeUnbox(viewModelCanDecrement != null ? viewModelCanDecrement.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<java.lang.Integer> viewModelQuantity;
                if (viewModel != null) {
                    // read viewModel.quantity
                    viewModelQuantity = viewModel.getQuantity();
                } else {
                    viewModelQuantity = null;
                }
                // With a null model or null value, safeUnbox yields 0, so the label shows "0".
                updateLiveDataRegistration(1, viewModelQuantity);


                // read String.valueOf(viewModel.quantity.getValue())
                stringValueOfQuantityGet = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelQuantity != null ? viewModelQuantity.getValue() : null));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A false canDecrement disables the decrement image, so its listener cannot fire.
            this.cartItemImagePrimary.setEnabled(viewModelCanDecrementGet);
        }
        // Listeners are attached only on a full rebind because the callback objects never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cartItemImagePrimary.setOnClickListener(decrementCallback);
            this.cartItemImageSecondary.setOnClickListener(incrementCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.cartItemImageLabel, stringValueOfQuantityGet);
        }
    }
}
