/*
 * Binds an address-editing form: a scroll view, a card that includes the address-input layout, and
 * a save button that submits an AddressEditor. Setters mark dirty bits and request a rebind.
 * executeBindings then takes and clears the bits under the lock, re-registers the view model's
 * validation-error flag and passes it to the scroll view. It also hands the view model to the
 * included binding and runs that binding's pending work. Invalidation, pending checks and the
 * lifecycle owner are passed on to the included binding too.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvador.app.platform.BindingVariables;
import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.generated.callback.ClickCallback;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditor;
import com.obvador.app.platform.view.common.FormValidatorScrollView;

public class EditAddressBinding extends AddressActionsBinding implements ClickCallback.ClickHandler {

    /**
     * View 1, the card, hosts the address-input layout. mapBindings returns that binding at slot
     * 3, after the scroll view (0), the card (1) and the save button (2).
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final EditAddressInfoInputViewContentBinding addressInfoBinding;
    private final CardView cardView;
    private final View.OnClickListener clickListener;
    /**
     * Dirty bits are 1 for a validation-flag change, 2 for a new view model and 4 for full
     * invalidation. The constructor's invalidateAll replaces the starting -1 with 4.
     */
    private long dirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includes;
        includes.setIncludes(1, new String[]{"edit_address_info_input_view_content"}, new int[]{3}, new int[]{LayoutIds.edit_address_info_input_view_content});
        sViewsWithIds = null;
    }

    public EditAddressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EditAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Button) bindings[2], (FormValidatorScrollView) bindings[0]);
        this.saveButton.setTag((Object) null);
        this.scrollView.setTag((Object) null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag((Object) null);
        this.addressInfoBinding = (EditAddressInfoInputViewContentBinding) bindings[3];
        setContainedBinding(this.addressInfoBinding);
        setRootTag(root);
        // Source id 1 is what handleClick receives when the save button is tapped.
        this.clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * Handles local field 0, the validation-error flag registered in executeBindings. A catch-all
     * change sets bit 1 so the next pass re-reads the flag; other ids are ignored.
     */
    private boolean onChangeAddressField(ObservableBoolean observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.viewModel != variableId) {
            return false;
        }
        setViewModel((AddressEditor) variable);
        return true;
    }

    public void setViewModel(AddressEditor ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.addressInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg) {
        // Calls submit only when a view model is set; with none, the tap is ignored.
        boolean viewModelNull = false;
        AddressEditor viewModel = this.viewModel;
        if (viewModel != null) {
            viewModelNull = true;
        }
        if (viewModelNull) {
            viewModel.submit();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 is enough because bit 4 alone matches every mask used in
            // executeBindings: 7, 6 and 4.
            this.dirtyFlags = 4;
        }
        this.addressInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAddressField((ObservableBoolean) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ObservableBoolean address;
        boolean hasValidationError;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddressEditor viewModel = this.viewModel;
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                address = viewModel.getValidationError();
            } else {
                address = null;
            }
            // Moves the listener to the current view model's flag. With no view model, null is
            // registered, the earlier listener is dropped and hasValidationError stays false.
            updateRegistration(0, address);
            hasValidationError = false;
            if (address != null) {
                hasValidationError = address.get();
            }
        } else {
            hasValidationError = false;
        }
        if ((dirtyFlags & 4) != 0) {
            // Attached only on full invalidation, because the listener object never changes after
            // construction.
            this.saveButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 7) != 0) {
            this.scrollView.setScrollTo(hasValidationError);
        }
        if ((dirtyFlags & 6) != 0) {
            this.addressInfoBinding.setViewModel(viewModel);
        }
        ViewDataBinding.executeBindingsOn(this.addressInfoBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.addressInfoBinding.setLifecycleOwner(lifecycleOwner);
    }
}
