/*
 * Binds an address edit screen to an EditAddressViewModel. A form scroll view scrolls according to
 * the model's validationError flag, a submit button calls submit(), and an included content layout
 * receives the same view model. Pending checks, invalidation, binding passes and lifecycle owner
 * are all forwarded to the included binding, so parent and child refresh together.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.boxlunch.android.R;
import com.obvador.app.platform.view.common.FormValidatorScrollView;

public class HotTopicEditAddressBinding extends AddressFormBinding implements com.obvador.app.client.generated.callback.ClickCallback.Handler2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CardView cardView;
    private final HotTopicUsEditAddressInfoViewContentBinding addressEditBinding;
    private final View.OnClickListener submitCallback;
    /**
     * Bits: 0x1 validationError changed, 0x2 view model replaced, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public HotTopicEditAddressBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 scroll form, 1 card, 2 submit button, 3 the included content binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HotTopicEditAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the validationError ObservableBoolean.
        super(bindingComponent, root, 1
                , (Button) bindings[2]
                , (FormValidatorScrollView) bindings[0]
        );
        this.addressSubmitButton.setTag(null);
        this.addressForm.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.addressEditBinding = (HotTopicUsEditAddressInfoViewContentBinding) bindings[3];
        // Registering the child ties it to this binding, so it is executed through
        // executeBindingsOn rather than scheduling its own rebind.
        setContainedBinding(this.addressEditBinding);
        setRootTag(root);
        // listeners
        submitCallback = new com.obvador.app.client.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The content layout is included inside slot 1 (the card) and its binding is placed in
        // slot 3.
        sIncludes.setIncludes(1, new String[]{"hot_topic_us_edit_address_info_view_content"}, new int[]{3}, new int[]{R.layout.hot_topic_us_edit_address_info_view_content});
        sViewsWithIds = null;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting on this binding
        // flushes both.
        if (addressEditBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the child here makes the first pass rebind the included layout along with
        // the parent.
        addressEditBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeValidationError((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeValidationError(ObservableBoolean ValidationError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.obvador.app.client.presentation.addressbook.viewmodel.EditAddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.obvador.app.client.presentation.addressbook.viewmodel.EditAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean formScrollViewSetScrollTo = false;
        com.obvador.app.client.presentation.addressbook.viewmodel.EditAddressViewModel viewModel = mViewModel;
        ObservableBoolean validationError = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.validationError
                validationError = viewModel.getValidationError();
            }
            // updateRegistration is used because validationError is an ObservableBoolean, not
            // LiveData. A null model unregisters slot 0.
            updateRegistration(0, validationError);


            if (validationError != null) {
                // read viewModel.validationError.get()
                formScrollViewSetScrollTo = validationError.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.addressSubmitButton.setOnClickListener(submitCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model or null flag, false is passed to setScrollTo.
            this.addressForm.setScrollTo(formScrollViewSetScrollTo);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 excludes 0x1, so a validation change alone does not re-push the model to the
            // child.
            this.addressEditBinding.setViewModel(viewModel);
        }
        // Runs the child's pending bindings after the parent has given it the current model.
        executeBindingsOn(addressEditBinding);
    }

    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // Only one callback exists, so sourceId is not checked. A click with no model does
        // nothing.
        com.obvador.app.client.presentation.addressbook.viewmodel.EditAddressViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.submit();
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so any LiveData it observes follows this screen's
        // lifecycle.
        addressEditBinding.setLifecycleOwner(lifecycleOwner);
    }
}
