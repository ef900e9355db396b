/*
 * Concrete binding for an address book row that copies text and visibility from an
 * AddressLabelProvider into six text views and sends a click on the row container back to the view
 * model. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, then updates only the
 * views those bits cover. handleClick is reached through the ClickCallback built in the
 * constructor, which the first binding pass sets as the container's listener.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AddressBookItemBinding extends AddressBookBinding implements com.obvador.app.client.generated.callback.ClickCallback.Handler2 {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id table to map views
     * from.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flags: 0x1 = viewModel, 0x2 = click listener
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Maps the seven tagged views under root into an array of size 7, which the private
     * constructor then casts slot by slot.
     */
    public AddressBookItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AddressBookItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot order matters: bindings[0] is the LinearLayout container and the others are text
        // views, passed in the order the parent constructor expects; localFieldCount 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        // initialize components
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.cityText.setTag(null);
        this.itemContainer.setTag(null);
        this.selectedIndicatorText.setTag(null);
        this.countryText.setTag(null);
        this.deliveryLabelText.setTag(null);
        // The setTag(null) calls above clear the binding tags that mapBindings read, and
        // setRootTag then ties root to this binding.
        setRootTag(root);
        // listeners
        this.mCallback1 = new com.obvador.app.client.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = false;
        // 21 is the only variable id handled; any other id returns false, so the caller can tell
        // the variable was not set here.
        if (21 == variableId) {
            setViewModel((com.obvador.app.client.presentation.addressbook.viewmodel.AddressLabelProvider) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final com.obvador.app.client.presentation.addressbook.viewmodel.AddressLabelProvider viewModel) {
        // The field is assigned before the flag is set and the rebind requested, so the pass that
        // follows reads the new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 falls inside the 0x3 mask in executeBindings but not the 0x2 mask, so a new
            // view model refreshes text and visibility without reattaching the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the -1 start value until the constructor's
            // invalidateAll overwrites it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x2 replaces any pending bits, and because it lies
            // inside both masks in executeBindings it alone causes a full pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With localFieldCount 0 no observable is registered, so there is no field change to react
        // to.
        return false;
    }


    @Override
    public final void handleClick(final int sourceId, final View callbackArg0) {
        // localize variables for thread safety
        // viewModel
        final com.obvador.app.platform.presentation.addressBook.viewModel.AddressItem viewModel = this.viewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        // Without a view model the click is dropped; sourceId is not checked because this binding
        // creates a single callback.
        if (viewModelJavaLangObjectNull) {


            viewModel.open();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a bit set by another thread
        // after this point survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        final com.obvador.app.client.presentation.addressbook.viewmodel.AddressLabelProvider viewModel = this.viewModel;
        // viewModel.isDefault()
        boolean viewModelGetDefault = false;
        // viewModel.getNote()
        String viewModelGetAssociatedCountry = null;
        // viewModel.getTitle()
        String viewModelGetTitle = null;
        // viewModel.getSubtitle()
        String viewModelGetSubtitle = null;
        // viewModel.getLabel()
        String viewModelGetSelectedDeliveryAddressLabel = null;
        // viewModel.getSummary()
        String viewModelGetAssociatedCity = null;
        // viewModel.isSelected()
        boolean viewModelIsSelectedDeliveryAddress = false;
        // viewModel.getPosition()
        int viewModelGetSelectedIndicatorTextRes = 0;

        // The getters run only when a bit in 0x3 is set and a view model exists; with a null view
        // model the defaults (null strings, false, 0) are written to the views instead.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelGetAssociatedCountry = viewModel.getNote();
            viewModelGetDefault = viewModel.isDefault();
            viewModelGetSelectedIndicatorTextRes = viewModel.getPosition();
            viewModelGetSelectedDeliveryAddressLabel = viewModel.getLabel();
            viewModelGetTitle = viewModel.getTitle();
            viewModelGetSubtitle = viewModel.getSubtitle();
            viewModelIsSelectedDeliveryAddress = viewModel.isSelected();
            viewModelGetAssociatedCity = viewModel.getSummary();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelGetSubtitle);
            // Subtitle visibility follows isDefault, not whether the subtitle text is empty.
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.subtitleText, viewModelGetDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, viewModelGetAssociatedCity);
            // The int overload of setText treats the getPosition value as a string resource id,
            // not as a number to display.
            this.selectedIndicatorText.setText(viewModelGetSelectedIndicatorTextRes);
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.selectedIndicatorText, viewModelIsSelectedDeliveryAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryText, viewModelGetAssociatedCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryLabelText, viewModelGetSelectedDeliveryAddressLabel);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the 0x2 bit reaches this block, so the listener is set on the first pass and
            // after invalidateAll, not on every view model change.
            this.itemContainer.setOnClickListener(mCallback1);
        }
    }
}
