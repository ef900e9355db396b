/*
 * Binds a LoginSupportViewModel to a frame holding a ProgressImageView and two Buttons.
 * mDirtyFlags records what changed: bit 1 when the observed ObservableField fires, bit 2 when a
 * view model is set, and bit 4 on a full invalidate. executeBindings copies and clears the flags,
 * reloads the image when any of the three bits is set, and attaches the click listeners only on
 * bit 4. Clicks return through ClickCallback as handleClick and reach the view model only when one
 * is set.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.generated.callback.ClickCallback;
import com.obvador.app.platform.presentation.login.viewmodel.LoginSupportViewModel;
import com.obvador.app.platform.view.common.ProgressImageView;

public class LoginButtonsBindingImpl extends LoginButtonsBinding implements ClickCallback.Handler2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private final FrameLayout mRootView;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public LoginButtonsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LoginButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks; slot 0 is the image field
        // registered in executeBindings.
        super(bindingComponent, root, 1, (ProgressImageView) bindings[1], (Button) bindings[3], (Button) bindings[2]);
        this.mDirtyFlags = -1;
        this.progressImage.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.mRootView = (FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 come back as callbackId in handleClick; these listeners are created once and
        // reused on every rebind.
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback2 = new ClickCallback(this, 2);
        // Replaces the -1 above with the full-invalidate bit 4, so the first pass both loads the
        // image and wires the buttons.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModel, int fieldId) {
        // Only field id 0 marks the image dirty; any other id returns false, which tells the base
        // class nothing changed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 21 is routed to setViewModel; any other id returns false so the caller knows this
        // binding does not hold that variable.
        if (21 == variableId) {
            setViewModel((LoginSupportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(LoginSupportViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under one lock means a change that arrives mid-update sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LoginSupportViewModel viewModel = this.viewModel;
        String viewModelTitleGetValue = null;
        if ((7 & dirtyFlags) != 0) {
            ObservableField<String> viewModelTitle = null;
            if (viewModel != null) {
                viewModelTitle = viewModel.getImageUrl();
            }
            // Called even with null, so the field of a previous view model stops being observed
            // when the view model is cleared or replaced.
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGetValue = viewModelTitle.get();
            }
        }
        if ((7 & dirtyFlags) != 0) {
            this.progressImage.setImage(viewModelTitleGetValue);
        }
        if ((4 & dirtyFlags) != 0) {
            // Primary gets callback 2 and secondary gets callback 1, matching the cases in
            // handleClick.
            this.primaryButton.setOnClickListener(this.mCallback2);
            this.secondaryButton.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void handleClick(int callbackId, View param1) {
        boolean ViewModelNotNull = false;
        switch (callbackId) {
            case 1:
                LoginSupportViewModel viewModel = this.viewModel;
                ViewModelNotNull = viewModel != null;
                if (ViewModelNotNull) {
                    viewModel.onSecondaryButtonClick();
                    return;
                }
                return;
            case 2:
                LoginSupportViewModel viewModel1 = this.viewModel;
                ViewModelNotNull = viewModel1 != null;
                if (ViewModelNotNull) {
                    viewModel1.onPrimaryButtonClick();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
