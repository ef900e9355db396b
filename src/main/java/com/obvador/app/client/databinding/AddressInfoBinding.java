/*
 * Binds an address form screen to an AddressFormViewModel. The view model is passed on to an
 * included input-field layout, its validation-error flag drives scrolling of the form's scroll
 * view, and a click on the save button calls submit(). setViewModel, onFieldChange and
 * invalidateAll record changes as bits in mDirtyFlags: 0x1 for the validation observable, 0x2 for
 * the view model and 0x4 for a full refresh. executeBindings later consumes those bits in one
 * pass. The included binding follows this one through invalidation, pending checks, execution and
 * lifecycle owner changes.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class AddressInfoBinding extends AddressBookFormBinding implements com.obvador.app.client.generated.callback.ClickCallback.Handler2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four bound views in total. The card view at index 1 contains the included layout, which
        // is placed at index 3 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1
            , new String[] {"hot_topic_us_add_address_info_input_view_content"}
            , new int[] {3}
            , new int[] {com.boxlunch.android.R.layout.hot_topic_us_add_address_info_input_view_content});
        sViewsWithIds = null;
    }

    // One bit per binding expression that still has to be re-evaluated
    private long mDirtyFlags = -1L;
    private final androidx.cardview.widget.CardView mCardView;
        /**
         * Child binding for the included input fields. It receives the same view model, and is
         * invalidated, checked and executed together with this binding.
         */
        private final com.obvador.app.client.databinding.AddressEditBinding mIncludedLayout;
    public AddressInfoBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AddressInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding watches. Slot 0 is the validation
        // ObservableBoolean registered in executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[2]
                , (com.obvador.app.platform.view.common.FormValidatorScrollView) bindings[0]
                );
        this.saveButton.setTag(null);
        this.formScrollView.setTag(null);
        this.mCardView = (androidx.cardview.widget.CardView) bindings[1];
        this.mCardView.setTag(null);
        this.mIncludedLayout = (com.obvador.app.client.databinding.AddressEditBinding) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(mIncludedLayout);
        setRootTag(root);
        // Click listener for the save button, created with this binding as handler and source id
        // 1. It is attached in executeBindings on a full refresh.
        mCallback = new com.obvador.app.client.generated.callback.ClickCallback(this, 1);

        // Replaces the initial all-ones flags with the single full-refresh bit, so the first
        // executeBindings evaluates every expression.
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 21 is accepted. Any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (21 == variableId) {
            setViewModel((com.obvador.app.client.presentation.addressbook.viewmodel.AddressFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.obvador.app.client.presentation.addressbook.viewmodel.AddressFormViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread the validation flag and push the new view model
            // into the included layout.
            mDirtyFlags |= 0x2L;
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
        // A pending change in the included layout counts as pending here too, even when this
        // binding's own flags are clear.
        if (mIncludedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        com.obvador.app.client.presentation.addressbook.viewmodel.AddressFormViewModel viewModel = this.viewModel;
        boolean javaLangObjectNullViewModel = false;

        // With no view model set, the click is ignored.
        javaLangObjectNullViewModel = (viewModel) != (null);
        if (javaLangObjectNullViewModel) {

            viewModel.submit();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR. The 0x4 bit alone falls in every mask in
            // executeBindings, so it forces a complete pass.
            mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated as well, so a full refresh reaches its fields.
        mIncludedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedContent((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedContent(androidx.databinding.ObservableBoolean Included, int fieldId) {
        // Only fieldId 0 marks the validation expression dirty. Other field ids are reported as
        // not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. Changes arriving during the pass then
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean included = null;
        com.obvador.app.client.presentation.addressbook.viewmodel.AddressFormViewModel viewModel = this.viewModel;
        boolean viewModelIncludedGetPViewModelIncluded = false;

        // Mask 0x7 covers the observable, view model and full-refresh bits, so any of them rereads
        // getValidationError().
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    included = viewModel.getValidationError();
                }
                // Passing null unregisters slot 0, so a removed view model stops notifications
                // from its old observable.
                updateRegistration(0, included);

                if (included != null) {
                    // The flag stays false when there is no view model or no observable, for
                    // example before setViewModel is called.
                    viewModelIncludedGetPViewModelIncluded = included.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener never changes, so it is attached only on a full refresh (0x4).
            this.saveButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.formScrollView.setScrollTo(viewModelIncludedGetPViewModelIncluded);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 means only a new view model or a full refresh re-sends it. A validation
            // change alone does not.
            this.mIncludedLayout.setViewModel(viewModel);
        }
        // Runs the included layout's pending bindings after its view model was updated above.
        ViewDataBinding.executeBindingsOn(mIncludedLayout);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner.
        mIncludedLayout.setLifecycleOwner(lifecycleOwner);
    }

    private final View.OnClickListener mCallback;
}
