/*
 * Binding for a full-screen gallery page that has no binding expressions: it only locates the
 * views and stores the view model. photoView and imageFrame are found by id in slots 1 and 2, and
 * the root frame sits in slot 0. No LiveData is observed, so the field count is 0 and
 * onFieldChange always returns false.
 */
package com.obvador.platform.view.product.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.product.detail.DataBindingVariables;
import com.obvador.platform.view.product.detail.ProductDetailIds;

public class FullScreenImageGalleryViewBindingImpl extends FullScreenImageGalleryViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ProductDetailIds.photoView, 1);
        sViewsWithIds.put(ProductDetailIds.imageFrame, 2);
    }
    /**
     * Slot 0 of the bindings array, kept privately because the base class exposes only photoView
     * and imageFrame.
     */
    private final android.widget.FrameLayout frameContainer;

    public FullScreenImageGalleryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FullScreenImageGalleryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.frameContainer = (android.widget.FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (DataBindingVariables.viewModel == variableId) {
            setViewModel((com.obvador.platform.view.product.gallery.fullscreengallery.viewmodel.ImageUrlSource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model only; no dirty bit is set and no rebind is requested.
     */
    public void setViewModel(com.obvador.platform.view.product.gallery.fullscreengallery.viewmodel.ImageUrlSource ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
