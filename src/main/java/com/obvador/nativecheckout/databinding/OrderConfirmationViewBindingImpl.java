/*
 * Binds an OrderConfirmationViewModel to the confirmation layout. A new view model or a change in
 * its observed LiveData sets bits in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under a lock and updates only what they mark. The confirm button sends
 * clicks through an indexed listener to the view model's notifyCompleted.
 */
package com.obvador.nativecheckout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obvador.nativecheckout.BindingVariables;
import com.obvador.nativecheckout.NativeCheckoutStringIds;
import com.obvador.nativecheckout.NativeCheckoutViewIds;
import com.obvador.nativecheckout.generated.callback.IndexedClickListener;
import com.obvador.platform.view.checkout.nativecheckout.confirmation.viewmodel.OrderConfirmationViewModel;

public class OrderConfirmationViewBindingImpl extends OrderConfirmationViewBinding implements IndexedClickListener.IndexedClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no expressions, mapped to slots 3 and 4 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(NativeCheckoutViewIds.buttonsContainer, 3);
        sViewsWithIds.put(NativeCheckoutViewIds.messageText, 4);
    }

    /**
     * Bit 0x1 marks a LiveData value change, 0x2 a new view model and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback;

    public OrderConfirmationViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills 5 slots: the root, title and button take 0 to 2, and the id-only views
        // take 3 and 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    private OrderConfirmationViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[3]
            , (Button) bindings[2]
            , (TextView) bindings[4]
        );
        // Clears the tags mapBindings read once the views are held, then setRootTag ties the root
        // view to this binding.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(view);
        // The index 1 comes back as the first argument of onIndexedClick, which ignores it because
        // this is the only listener.
        this.mCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits, but 0x4 alone still passes the 0x7 mask in
            // executeBindings, so everything rebinds.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable was not taken.
        if (BindingVariables.viewModelVariable == variableId) {
            setViewModel((OrderConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelMessage((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(LiveData<String> viewModelMessage, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the binding dirty.
        if (fieldId == BindingVariables.noneVariable) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(OrderConfirmationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModelVariable);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so changes that arrive during
            // binding set fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageGet = null;
        com.obvador.platform.view.checkout.nativecheckout.confirmation.viewmodel.OrderConfirmationViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessage = null;
        // All three bits feed the title. For example, flags 0x1 give 0x1 & 0x7 = 0x1, which is
        // nonzero, so the title is recomputed.
        long dirtyFlagViewModelMessage = dirtyFlags & 0x7L;

        if (dirtyFlagViewModelMessage != 0) {
            if (viewModel != null) {
                viewModelMessage = viewModel.getOrderNumber();
            }
            // Registering again on each pass moves observation to a new LiveData when the view
            // model changes.
            updateLiveDataRegistration(0, viewModelMessage);
            viewModelMessageGet = viewModelMessage != null ? viewModelMessage.getValue() : null;

            // The order number is the single format argument, even when it is null.
            viewModelMessageGet = this.titleText.getResources().getString(NativeCheckoutStringIds.errorMessageId, viewModelMessageGet);
        }

        if (dirtyFlagViewModelMessage != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelMessageGet);
        }
        // Only a full rebind attaches the listener, since mCallback never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.confirmButton.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onIndexedClick(int _internalCallbackArgumentIndex, View _internalCallbackViewArg) {
        // viewModel
        com.obvador.platform.view.checkout.nativecheckout.confirmation.viewmodel.OrderConfirmationViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);


        // A click before any view model is set does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.notifyCompleted();
        }
    }
}
