/*
 * Binds an EditAccountContract to a frame layout holding a progress bar and an included
 * account-form binding. The bar is shown while the view model's ObservableBoolean is true, and the
 * same view model is handed down to the include. Changes are recorded as bits in mDirtyFlags (0x1
 * loading, 0x2 include, 0x4 view model, 0x8 full invalidation) and applied in executeBindings,
 * which also always runs the include's own bindings. Invalidation, pending checks and the
 * lifecycle owner are passed through to the include so that the two bindings stay in step.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.boxlunch.android.R;
import com.obvador.app.client.presentation.editaccount.EditAccountContract;
import com.obvador.app.platform.databinding.ViewBindingsKt;

public class EditAccountBindingImpl extends EditAccountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include placed in root slot 0 is stored at bindings index 2, which the constructor
        // casts to HotTopicActivityEditAccountContentBinding.
        sIncludes.setIncludes(0, new String[]{"hot_topic_activity_edit_account_content"}, new int[]{2}, new int[]{R.layout.hot_topic_activity_edit_account_content});
        sViewsWithIds = null;
    }

    private long mDirtyFlags;
    private final FrameLayout mboundView0;

    public EditAccountBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EditAccountBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                final Object[] bindings) {
        // Index 2 is the include and index 1 the progress bar, as filled by mapBindings from
        // sIncludes; the 2 reserves the local observable slots read back in onFieldChange.
        super(bindingComponent, root, 2, (HotTopicActivityEditAccountContentBinding) bindings[2], (ProgressBar) bindings[1]);
        // invalidateAll at the end of this constructor replaces this with 8.
        this.mDirtyFlags = -1L;
        // Registers the include as a child of this binding.
        this.setContainedBinding(this.accountForm);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onLoadingChanged(final ObservableBoolean loading, final int fieldId) {
        // Only field id 0 marks the change; other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onIncludeChanged(final HotTopicActivityEditAccountContentBinding include, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            this.setViewModel((EditAccountContract) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(final EditAccountContract viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since executeBindings runs the
        // include too.
        if (this.accountForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // Invalidates the include as well, so a forced pass also rebinds its views.
        this.accountForm.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onLoadingChanged((ObservableBoolean) object, fieldId);
            case 1:
                return this.onIncludeChanged((HotTopicActivityEditAccountContentBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean loadingP = false;
        final EditAccountContract viewModel = this.viewModel;
        // 0xD is 0x1|0x4|0x8, so loading is re-read on its own change, a new view model or full
        // invalidation, but not when only the include changed (0x2).
        final long loadingdirtyFlags = dirtyFlags & 0xD;
        if (loadingdirtyFlags != 0L) {
            ObservableBoolean loading = null;
            if (viewModel != null) {
                loading = viewModel.isLoading();
            }
            // Points slot 0 at the current ObservableBoolean, or clears it when there is no view
            // model, so later toggles reach onLoadingChanged.
            this.updateRegistration(0, loading);
            if (loading != null) {
                loadingP = loading.get();
            }
        }
        // 0xC is 0x4|0x8, so the include gets the view model only when the model was replaced or
        // everything was invalidated, and not on a loading toggle.
        if ((dirtyFlags & 0xC) != 0L) {
            this.accountForm.setViewModel(viewModel);
        }
        if (loadingdirtyFlags != 0L) {
            ViewBindingsKt.setVisible(this.progressBar, loadingP);
        }
        // Runs on every pass whatever the flags, so the include's own pending changes are applied
        // together with this binding.
        ViewDataBinding.executeBindingsOn(this.accountForm);
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so that it observes under the same lifecycle.
        this.accountForm.setLifecycleOwner(lifecycleOwner);
    }
}
