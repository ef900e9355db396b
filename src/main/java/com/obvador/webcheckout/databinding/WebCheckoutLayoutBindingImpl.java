/*
 * Binds the web checkout screen, where the only bound value is the progress bar's visibility,
 * driven by the view model's loading LiveData. The dirty bits are 0x1 when the observed loading
 * value changes, 0x2 when a view model is set and 0x4 on full invalidation. Any of them makes
 * executeBindings read the LiveData, register it again and update the progress bar. The web view
 * layout and error screen are only found and exposed here; nothing is bound to them.
 */
package com.obvador.webcheckout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.view.checkout.webcheckout.viewmodel.WebCheckoutViewModel;
import com.obvador.platform.view.webview.layout.ui.PoqWebViewLayout;
import com.obvador.wishlist.BindingVariables;
import com.obvador.webcheckout.IdResources;

public class WebCheckoutLayoutBindingImpl extends WebCheckoutLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id: the web view layout goes to slot 2 and the error screen to slot 3.
        // The root frame takes slot 0 and the progress bar slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.webViewLayout, 2);
        sViewsWithIds.put(IdResources.errorScreen, 3);
    }

    private final FrameLayout frameLayout;

    private long dirtyFlags = -1;

    public WebCheckoutLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, numbered 0 to 3, as laid out in the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WebCheckoutLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not the slot order: the error screen
        // is slot 3 and the web view layout slot 2.
        super(bindingComponent, root, 1,
                (ProgressBar) bindings[1],
                (ErrorScreen) bindings[3],
                (PoqWebViewLayout) bindings[2]);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x4, which the mask 7 in executeBindings covers, so the first pass always
        // updates the progress bar.
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelData(LiveData<Boolean> viewModelData, int fieldId) {
        // A change in the loading value arrives with the catch-all id and sets bit 0x1; other ids
        // are ignored.
        if (fieldId == BindingVariables.allVariableId) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WebCheckoutViewModel viewModel = this.viewModel;
        Boolean loading = null;

        boolean androidXDataBinderUtilimplSafeUnboxViewModelDataE = false;
        LiveData<Boolean> viewModelData = null;
        // Mask 7 covers all three bits, so the loading value is read again after a loading change,
        // a new view model or a full invalidation.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                viewModelData = viewModel.getLoading();
            }

            // Keeps the LiveData observed in slot 0, replacing any earlier registration, so later
            // loading changes call onFieldChange.
            updateLiveDataRegistration(0, viewModelData);

            if (viewModelData != null) {
                loading = viewModelData.getValue();
            }
            // safeUnbox turns a null Boolean into false, so with no view model or no loading value
            // yet the progress bar is given false; a true value passes through as true.
            androidXDataBinderUtilimplSafeUnboxViewModelDataE = ViewDataBinding.safeUnbox(loading);
        }
        if ((dirtyFlags & 7) != 0) {
            ViewBindingsKt.setVisible(this.progressBar, androidXDataBinderUtilimplSafeUnboxViewModelDataE);
        }
    }

    public void setViewModel(WebCheckoutViewModel viewModel) {
        this.viewModel = viewModel;
        // Sets bit 0x2 so the next pass reads the new view model's loading LiveData.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModelVariableId);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableWasSet = true;
        // Any other variable id returns false and changes nothing.
        if (BindingVariables.viewModelVariableId == variableId) {
            setViewModel((WebCheckoutViewModel) variable);
        } else { variableWasSet = false;
        }
        return variableWasSet;
    }
}
