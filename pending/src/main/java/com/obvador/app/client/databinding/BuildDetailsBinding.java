/*
 * Binds a page header view model to one title TextView and shows a build-details label together
 * with the view model's build info. setViewModel, invalidateAll and updates from the observed
 * build-info LiveData each set a bit in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock, re-reads the LiveData, re-registers it at local slot
 * 0 and pushes the text to the view.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BuildDetailsBinding extends PageTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits, guarded by synchronizing on this binding; the flag mapping at the end
     * lists what each bit means. Starting at -1 marks every bit pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public BuildDetailsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated views and returns an array with one view slot; slot 0 is
        // cast to the TextView handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BuildDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[0]
            );
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (21 == variableId) {
            setViewModel((com.obvador.app.client.view.page.viewmodel.PageHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.obvador.app.client.view.page.viewmodel.PageHeaderViewModel ViewModel) {
        this.pageViewModel = ViewModel;
        synchronized(this) {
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBuildInfo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change; marking 0x1 and returning true lets the base binding
     * schedule a rebind.
     */
    private boolean onChangeViewModelBuildInfo(androidx.lifecycle.LiveData<java.lang.String> ViewModelBuildInfo, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvador.app.client.view.page.viewmodel.PageHeaderViewModel viewModel = this.pageViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBuildInfo = null;
        java.lang.String viewModelBuildInfoE = null;

        // 0x7 covers all three bits, so any pending change re-reads the whole chain. For example,
        // after setViewModel the flags are 0x2, and 0x2 & 0x7 is nonzero, so both blocks run.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.buildInfo
                    viewModelBuildInfo = viewModel.getBuildInfo();
                }
                // Runs even without a view model: registering null at slot 0 drops the observer on
                // any earlier LiveData.
                updateLiveDataRegistration(0, viewModelBuildInfo);


                if (viewModelBuildInfo != null) {
                    // read viewModel.buildInfo.getValue()
                    viewModelBuildInfoE = viewModelBuildInfo.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The build info passes through as null when there is no view model, no LiveData or no
            // value yet.
            VersionTextBindingAdapter.setVersionText(this.titleText, this.titleText.getResources().getString(com.boxlunch.android.R.string.build_details), viewModelBuildInfoE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.buildInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
