/*
 * Binds a login support view model to a progress image and to submit and cancel buttons. The view
 * model's service URL field is observed as local field 0. A change to that field, a new view model
 * or a full rebind sets a bit, and executeBindings then passes the current string to the progress
 * image. Both buttons use this class as their ClickCallback handler, told apart by source id in
 * handleClick.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.BindingVariables;
import com.obvador.app.platform.generated.callback.ClickCallback;
import com.obvador.app.platform.presentation.login.viewmodel.LoginSupportViewModel;
import com.obvador.app.platform.view.common.ProgressImageView;

public class LoginProgressButtonBinding extends LoginSubmitBinding implements ClickCallback.ClickHandler {
    /**
     * There are no included layouts and no views mapped by id.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    private final FrameLayout rootFrame;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    /**
     * Bits: 1 for the service URL field, 2 for the view model, 4 for a full rebind.
     */
    private long dirtyFlags = -1;

    public LoginProgressButtonBinding(DataBindingComponent bindingComponent, View root) {
        // There are 4 slots: 0 root frame, 1 progress image, 2 submit button, 3 cancel button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    /**
     * Local field 0 marks bit 1 on a whole-object change. Other field ids are ignored.
     */
    private boolean onImageChanged(ObservableField<String> image, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((LoginSupportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(LoginSupportViewModel ViewModel) {
        // Bit 2 makes the next pass re-read the service URL from the new view model.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only the local bits matter.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    // Source 1 is the submit button, source 2 the cancel button
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Unknown source ids are ignored, and with no view model both buttons do nothing.
        LoginSupportViewModel obj;
        switch (sourceId) {
            case 1:
                obj = this.viewModel;
                if ((obj != null ? 1 : 0) != 0) {
                    obj.onSubmitClick();
                    return;
                }
                return;
            case 2:
                obj = this.viewModel;
                if ((obj != null ? 1 : 0) != 0) {
                    obj.onCancelClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside mask 7 and is the bit tested for attaching listeners, so a full
            // pass does both.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onImageChanged((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginSupportViewModel contract = this.viewModel;
        String serviceUrl = null;
        // 7 is 1|2|4, so any dirty bit re-reads the URL. serviceUrl stays null when the view model
        // or field is missing, and that null is passed to setImage.
        if ((7 & dirtyFlags) != 0) {
            ObservableField<String> image;
            if (contract != null) {
                image = contract.getServiceUrl();
            } else {
                image = null;
            }
            // This points local field 0 at the current URL field, or at nothing when there is no
            // view model.
            updateRegistration(0, image);
            if (image != null) {
                serviceUrl = image.get();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            this.progressImage.setImage(serviceUrl);
        }
        // The click listeners are attached only on a full rebind.
        if ((dirtyFlags & 4) != 0) {
            this.submitButton.setOnClickListener(this.firstClickListener);
            this.cancelButton.setOnClickListener(this.secondClickListener);
        }
    }

    private LoginProgressButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the URL. Slots 1, 2 and 3 become the progress image, submit button and
        // cancel button.
        super(bindingComponent, root, 1, (ProgressImageView) bindings[1], (Button) bindings[2], (Button) bindings[3]);
        this.progressImage.setTag(null);
        this.submitButton.setTag(null);
        this.cancelButton.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Ids 2 and 1 match the cancel and submit cases in handleClick.
        this.secondClickListener = new ClickCallback(this, 2);
        this.firstClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }
}
