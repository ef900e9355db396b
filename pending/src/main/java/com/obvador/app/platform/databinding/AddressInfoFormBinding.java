/*
 * Binds an address-entry form to an AddressBookViewModel: a submit button, a scrolling form
 * container, and a card that holds an included address-input binding. setViewModel and changes to
 * the view model's validation observable set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, then decides which views to refresh. On a refresh
 * it pushes the validation flag into the scroll view and hands the view model down to the included
 * binding. A tap on the submit button goes through ClickCallback to handleClick, which calls
 * submit on the current view model.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvador.app.platform.BindingVariables;
import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.generated.callback.ClickCallback;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel;

public class AddressInfoFormBinding extends AddressBookFormBindingBase implements ClickCallback.ClickHandler {

    /**
     * Four view slots are mapped from the root; the included input layout sits inside slot 1 (the
     * card) and its binding is stored in slot 3, which the private constructor reads back.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"us_add_address_info_input_view_content"}, new int[]{3}, new int[]{LayoutIds.us_add_address_info_input_view_content});
        // Null means no views are captured by id alone; every slot comes from binding tags or the
        // include.
        sViewsWithIds = null;
    }

    private final androidx.cardview.widget.CardView cardView;

    /**
     * Child binding for the included input layout; lifecycle owner, invalidation, pending checks
     * and execution are all forwarded to it.
     */
    private final com.obvador.app.platform.databinding.AddressFormBinding inputViewContent;

    /**
     * Created once in the constructor with callback id 1 and attached to the submit button on a
     * full rebind.
     */
    private final android.view.View.OnClickListener clickListener;
    // 0x1: validation observable changed, 0x2: view model set, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public AddressInfoFormBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Only a change under the catch-all field id (sent by ObservableBoolean.set) marks the
     * validation flag dirty; other field ids are ignored and return false.
     */
    private boolean onChangeViewModel(ObservableBoolean observable, int fieldId) {
        if (fieldId == BindingVariables._all) {

            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int id, Object variable) {
        boolean success = true;
        // Only the view-model variable is accepted; any other id returns false so the caller knows
        // this binding did not take it.
        if (BindingVariables.VIEW_MODEL == id) {
            setViewModel((AddressBookViewModel) variable);
        }
        else {
            success = false;
        }
        return success;
    }

    public void setViewModel(AddressBookViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding first, then schedules executeBindings to apply the
        // new 0x2 bit.
        notifyPropertyChanged(BindingVariables.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while the included child still has unapplied changes, even
        // when this binding's own flags are clear.
        if (inputViewContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(int viewId, View callbackArg_0) {

        // The field is read once into a local so the null check and the submit call see the same
        // view model; viewId is not consulted.
        AddressBookViewModel viewModel = this.mViewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {

            viewModel.submit();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed: bit 0x4 matches both the 0x7 and 0x6 masks, so it alone
            // makes every step of executeBindings run.
            mDirtyFlags = 0x4L;
        }
        inputViewContent.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the validation ObservableBoolean registered by
                // updateRegistration(0, ...) in executeBindings.
                return onChangeViewModel((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressBookViewModel viewModel = this.mViewModel;
        ObservableBoolean validationBoolObservable1 = null;
        boolean viewModelValidationErrorFocused = false;

        // Any bit triggers this step. Example: setViewModel alone gives 0x2, so the observable is
        // fetched again, re-registered and read, while the listener step is skipped because 0x4 is
        // clear.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {

                    validationBoolObservable1 = viewModel.getValidationError();
                }
                // Registers the current observable in slot 0, in place of whatever was registered
                // there before, so only the present view model's flag reports changes.
                updateRegistration(0, validationBoolObservable1);


                if (validationBoolObservable1 != null) {

                    viewModelValidationErrorFocused = validationBoolObservable1.get();
                }
        }
        // The click listener never changes, so it is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.submitButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The flag stays false when there is no view model or no observable.
            this.formScrollView.setScrollTo(viewModelValidationErrorFocused);
        }
        // A validation-only change (0x1) does not hand the view model to the child again; only 0x2
        // or 0x4 does.
        if ((dirtyFlags & 0x6L) != 0) {

            this.inputViewContent.setViewModel(viewModel);
        }
        // Runs the child's pending bindings in the same pass, after it may have received a new
        // view model.
        ViewDataBinding.executeBindingsOn(inputViewContent);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle as this one.
        inputViewContent.setLifecycleOwner(lifecycleOwner);
    }
    private AddressInfoFormBinding(DataBindingComponent component, View root, Object[] bindings) {
        // One local field matches slot 0; bindings[2] is the submit button and bindings[0] the
        // scroll view.
        super(component, root, 1
            , (android.widget.Button) bindings[2]
            , (com.obvador.app.platform.view.common.FormValidatorScrollView) bindings[0]
            );
        this.submitButton.setTag(null);
        this.formScrollView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.inputViewContent = (com.obvador.app.platform.databinding.AddressFormBinding) bindings[3];
        // Registers the include as a child, so that its own rebinds go through this binding.
        setContainedBinding(this.inputViewContent);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickCallback(this, 1);
        // Runs last, after clickListener is assigned, so that the first executeBindings is a full
        // pass that can attach it.
        invalidateAll();
    }

}
