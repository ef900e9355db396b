/*
 * Binds a layout whose root is the video view itself, mapped into a one-element array and stored
 * from slot 0. The only variable is the view model, accepted through setVariable by its id.
 * invalidateAll sets bit 0x2 and requests a rebind, and executeBindings just clears the flags, so
 * this binding writes no view property.
 */
package com.obvador.platform.view.product.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.product.detail.DataBindingVariables;
import com.obvador.platform.view.video.ui.PoqVideoView;
import com.obvador.platform.view.video.viewmodel.ProductVideoListener;

public class VideoViewBindingImpl extends VideoViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // variables
    private long mDirtyFlags = -1L;

    public VideoViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private VideoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PoqVideoView) bindings[0]
            );
        this.videoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag used, and hasPendingBindings reports true while any bit
                // remains set.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other id returns false, so the caller learns that this binding does not declare that
        // variable.
        if (DataBindingVariables.viewModel == variableId) {
            setViewModel((ProductVideoListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ProductVideoListener viewModel) {
        // Only stores the listener: no dirty bit is set and no rebind is requested, so the views
        // are not touched here.
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
