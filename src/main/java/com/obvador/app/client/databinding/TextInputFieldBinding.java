/*
 * Binds a country picker view model to a TextInputLayout and its EditText. The field shows the
 * country name, the layout shows an error taken from an observable int, a click asks the view
 * model to show the picker, and each text change asks it to reset the error. The ObservableField
 * text and the ObservableInt are tracked in local slots 0 and 1. Their changes, setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings applies only the
 * groups whose bits are set.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TextInputFieldBinding extends AddressFieldBinding implements com.obvador.app.client.generated.callback.TextChangedCallback.Handler2, com.obvador.app.client.generated.callback.ClickCallback.Handler2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Final and created once in the constructor, with this binding as its handler; it is attached
     * to the field only on a full invalidate.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged textChangedListener;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * Starts at -1 so every bit is pending until the constructor's invalidateAll sets it to 0x8;
     * guarded by synchronizing on this binding.
     */
    private long mDirtyFlags = -1L;

    public TextInputFieldBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two view slots: the layout at 0 and the EditText at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TextInputFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            );
        this.inputLayout.setTag(null);
        this.inputField.setTag(null);
        setRootTag(root);
        // Both listeners are final, so they must be assigned here; they are given ids 1 and 2,
        // which the handlers below do not look at.
        this.textChangedListener = new com.obvador.app.client.generated.callback.TextChangedCallback(this, 1);
        this.clickListener = new com.obvador.app.client.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.obvador.app.platform.presentation.addressBook.viewModel.CountryPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.obvador.app.platform.presentation.addressBook.viewModel.CountryPickerViewModel ViewModel) {
        this.mAddressBookViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new view model re-reads and re-registers
            // both the text and the error observable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone suffices because 0xd, 0xe and the listener block all include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 counts; marking the matching bit and returning true makes the base
     * binding schedule a rebind.
     */
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorCount(androidx.databinding.ObservableInt ViewModelErrorCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextP= null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        int viewModelErrorCountP = 0;
        androidx.databinding.ObservableInt viewModelErrorCount = null;
        com.obvador.app.platform.presentation.addressBook.viewModel.CountryPickerViewModel viewModel = this.mAddressBookViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines text (0x1), view model (0x4) and invalidate (0x8). A missing view model
            // or field leaves the text null and registers null at slot 0, which drops any earlier
            // observation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getCountryName();
                    }
                    updateRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextP = viewModelText.get();
                }
            }
            // 0xe combines error (0x2), view model and invalidate; without a view model or
            // observable, setErrorRes receives 0.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorCount
                        viewModelErrorCount = viewModel.getErrorObservable();
                    }
                    updateRegistration(1, viewModelErrorCount);


                if (viewModelErrorCount != null) {
                    // read viewModel.errorCount.get()
                    viewModelErrorCountP = viewModelErrorCount.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.obvador.app.platform.databinding.TextBindingsKt.setErrorRes(this.inputLayout, viewModelErrorCountP);
        }
        // Listeners are attached only on a full invalidate. Changing the view model needs no
        // re-attach, because each handler reads mAddressBookViewModel when it is called.
        if ((dirtyFlags & 0x8L) != 0) {

            this.inputField.setOnClickListener(clickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, textChangedListener, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText returns early when the contents are unchanged, so an
            // unchanged country name does not fire the text watcher, while a changed one does and
            // leads to onTextChanged2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelTextP);
        }
    }
    /**
     * Runs for every text change on the field, including those caused by the binding's own
     * setText; it does nothing while no view model is bound.
     */
    @Override
    public final void onTextChanged2(int callbackId, CharSequence arg0, int arg1, int arg2, int arg3) {
        com.obvador.app.platform.presentation.addressBook.viewModel.CountryPickerViewModel viewModel = this.mAddressBookViewModel;
        if ((viewModel != null)) {
            // viewModel.resetError(viewModel.errorCount)
            viewModel.resetError(viewModel.getErrorObservable());
        }
    }
    /**
     * A click while no view model is bound is ignored.
     */
    @Override
    public final void handleClick(int callbackId, android.view.View callbackArg_0) {
        com.obvador.app.platform.presentation.addressBook.viewModel.CountryPickerViewModel viewModel = this.mAddressBookViewModel;
        if ((viewModel != null)) {
            viewModel.showCountryPicker();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.errorCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
