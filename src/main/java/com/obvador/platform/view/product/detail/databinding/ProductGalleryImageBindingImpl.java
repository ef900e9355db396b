/*
 * Binds the single-image layout. It accepts an ImageUrlSource but reads nothing from it and
 * observes no LiveData, so the local field count is zero, onFieldChange always returns false and
 * each pass only clears the dirty flags.
 */
package com.obvador.platform.view.product.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.product.detail.DataBindingVariables;
import com.obvador.platform.view.product.gallery.productgallery.viewmodel.ImageUrlSource;

public class ProductGalleryImageBindingImpl extends ProductGalleryImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ProductGalleryImageBindingImpl(DataBindingComponent bindingComponent, View view) {
        // One slot, the ImageView at index 0; with sViewsWithIds null, no id lookup is needed.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1,
            sIncludes, sViewsWithIds));
    }

    private ProductGalleryImageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (ImageView) bindings[0]
        );
        // The layout tag was needed only for mapping; setRootTag then associates the root with
        // this binding.
        this.imageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 only keeps hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (DataBindingVariables.viewModel == variableId) {
            setViewModel((ImageUrlSource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ImageUrlSource viewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind; no pass reads a
        // value from it.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass just resets the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
