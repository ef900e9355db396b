/*
 * Binds an address-saving screen made of a scroll view, a card that hosts an included form layout,
 * and a button. setViewModel stores the view model, sets bit 0x2 and requests a rebind.
 * executeBindings then reads the view model's validationError observable, passes its value to the
 * scroll view's setScrollTo, installs the button listener and hands the view model to the included
 * form binding. Changes to validationError return through onFieldChange as bit 0x1, and button
 * taps reach handleClick, which calls submit.
 */
package com.obvador.app.platform.databinding;

import android.view.View;

import com.obvador.app.platform.BindingVariables;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditor;

public class AddressEditBindingImpl extends AddressBookSaveBinding implements com.obvador.app.platform.generated.callback.ClickCallback.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (the card) contains one included layout whose binding goes into slot 3; the 4 is
        // the total number of binding slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
            new String[] {"us_edit_address_info_view_content"},
            new int[] {3},
            new int[] {com.obvador.app.platform.R.layout.us_edit_address_info_view_content});
        sViewsWithIds = null;
    }
    // views
    private final androidx.cardview.widget.CardView mboundView1;
    private final AddressFormContentBinding mboundView3;
    private final android.view.View.OnClickListener mCallback2;

    public AddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots from the view tree: 0 is the scroll view, 1 the card, 2 the
        // button and 3 the included form binding, in the order the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; only slot 0, which holds validationError, is ever registered.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.obvador.app.platform.view.common.FormValidatorScrollView) bindings[0]
            );
        this.mSaveAddressButton.setTag(null);
        this.mScrollView.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AddressFormContentBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setRootTag(root);

        // Source id 1 is passed back to handleClick, which ignores it.
        mCallback2 = new com.obvador.app.platform.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced by 0x4. Every
                // mask in executeBindings contains 0x4, so the next pass redoes all of its work.
                mDirtyFlags = 0x4L;
        }

        mboundView3.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it through executeBindingsOn.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing. A
        // value of the wrong type fails the cast with ClassCastException.
        if (BindingVariables.viewModel == variableId) {

            setViewModel((AddressEditor) variable);
        }
        else {
            variableSet = false;
            return variableSet;
        }

        return variableSet;
    }

    public void setViewModel(AddressEditor ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 triggers the re-registration (mask 0x7) and the hand-off to the form binding
            // (mask 0x6), but not the listener install (mask 0x4).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean LoadingStatus, int fieldId) {
        // Only a change reported under the catch-all id marks the field dirty; any other property
        // id is ignored.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // listener callbacks
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        AddressEditor viewModel = mViewModel;
        // With no view model set, a tap is ignored.
        if (viewModel != null) {
            viewModel.submit();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change reported while this
            // pass runs sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressEditor viewModel = mViewModel;
        boolean loadingViewModelGetValue = false;
        androidx.databinding.ObservableBoolean loadingViewModelGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    loadingViewModelGet = viewModel.getValidationError();
                }
                // Re-registering slot 0 moves the listener to the current view model's observable;
                // passing null stops watching the old one.
                updateRegistration(0, loadingViewModelGet);


                if (loadingViewModelGet != null) {
                    loadingViewModelGetValue = loadingViewModelGet.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener reads mViewModel at tap time, so it is installed only on invalidate
            // passes and a new view model needs no reinstall.
            this.mSaveAddressButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: validationError becomes true, so bit 0x1 is set. 0x1 & 0x7 is nonzero, so
            // the scroll view gets true, while 0x1 & 0x6 and 0x1 & 0x4 are zero, so the form
            // binding and listener are left alone. A null observable gives false.
            this.mScrollView.setScrollTo(loadingViewModelGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView3.setViewModel(viewModel);
        }
        // This runs the included binding's pending work on every pass, even when none of this
        // binding's own bits were set.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.validationError
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }
}
