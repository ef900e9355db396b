/*
 * Binds a view model to a constraint layout holding a progress bar and a text view. The bar is
 * shown while the loading LiveData is true, and the text is shown only while the error-message
 * LiveData holds a value. Setters and LiveData callbacks record what changed as bits in
 * mDirtyFlags and request a rebind: 0x1 is slot 0, 0x2 is slot 1, 0x4 is a new view model and 0x8
 * is a full invalidation. executeBindings later takes those bits and updates only the views whose
 * inputs changed.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obvador.app.client.presentation.bigspin.viewmodel.BigSpinViewModel;
import com.obvador.app.platform.databinding.ViewBindingsKt;

public class BigSpinMediatorBindingImpl extends BigSpinMediatorBinding {

    private static final ViewDataBinding .IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private final ProgressBar progressBar;
    private final TextView titleText;

    public BigSpinMediatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps three views from the root into the bindings array, whose indices 0 to 2 the private
        // constructor reads back.
        this(bindingComponent, root, ViewDataBinding .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds ));
    }
    private BigSpinMediatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: slot 0 for the message LiveData and slot 1 for the loading
        // LiveData, as registered in executeBindings.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x8 lies in both masks 0xd and
                // 0xe used by executeBindings, so every view is rebound.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet =  true;
        // 21 is the view model variable id
        if (21  == variableId) {
            setViewModel ((BigSpinViewModel) variable);
        }
        else {
            variableSet =  false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BigSpinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new view model makes the next pass re-read and
            // re-register both LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind ();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot index matches the first argument given to updateLiveDataRegistration; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        // Only a change reported with field id 0 marks the slot dirty and returns true so that a
        // rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags  = 0;
        }
        BigSpinViewModel viewModel = this.mViewModel;
        java.lang.String viewModelErrorMessageAndroidDatabindingObservableNull = null;
        boolean viewModelIsLoading = false;
        boolean viewModelErrorMessageAndroidDatabindingObservableUnwrapViewModelErrorMessage;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is 0x1|0x4|0x8, so the message is re-read when its LiveData fired, the view
                // model changed or everything was invalidated, but not when only loading changed
                // (0x2).
                if ((dirtyFlags & 0xdL) != 0) {
                    LiveData<String> viewModelErrorMessage;
                    if (viewModel != null) {
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    } else {
                        viewModelErrorMessage = null;
                    }
                    // Points slot 0 at the current LiveData, or at null when there is no view
                    // model, so its later updates come back through onFieldChange.
                    updateLiveDataRegistration(0, viewModelErrorMessage);
                    if (viewModelErrorMessage != null) {
                        viewModelErrorMessageAndroidDatabindingObservableNull = viewModelErrorMessage.getValue();
                    } else {
                        viewModelErrorMessageAndroidDatabindingObservableNull = null;
                    }
                    // the message view is shown only while there is a message
                    viewModelErrorMessageAndroidDatabindingObservableUnwrapViewModelErrorMessage = (viewModelErrorMessageAndroidDatabindingObservableNull) != (null);
                } else {
                    viewModelErrorMessageAndroidDatabindingObservableNull = null;
                    viewModelErrorMessageAndroidDatabindingObservableUnwrapViewModelErrorMessage = false;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    LiveData<Boolean> viewModelIsLoadingData;
                    if (viewModel != null) {
                        viewModelIsLoadingData = viewModel.isLoading();
                    } else {
                        viewModelIsLoadingData = null;
                    }
                    updateLiveDataRegistration(1, viewModelIsLoadingData);
                    // safeUnbox turns a missing LiveData or a null value into false, so the
                    // progress bar is hidden by default.
                    viewModelIsLoading = ViewDataBinding.safeUnbox(viewModelIsLoadingData != null ? viewModelIsLoadingData.getValue() : null);
                }
        } else {
            // With no bits set nothing below runs, so this default only satisfies definite
            // assignment.
            viewModelErrorMessageAndroidDatabindingObservableUnwrapViewModelErrorMessage = false;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: with flags 0x2 only, this runs while the text branch below is skipped,
            // leaving the message untouched.
            ViewBindingsKt.setVisible(this.progressBar, viewModelIsLoading);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null message both hides the text view and clears its text.
            ViewBindingsKt.setVisible(this.titleText, viewModelErrorMessageAndroidDatabindingObservableUnwrapViewModelErrorMessage);
            TextViewBindingAdapter.setText(this.titleText, viewModelErrorMessageAndroidDatabindingObservableNull);
        }
    }
    /**
     * invalidateAll in the constructor overwrites this with 0x8 before any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
