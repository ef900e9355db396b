/*
 * Binds a layout whose root is a HotTopicProductDetailCarouselView, which the base class exposes
 * as carousel. It maps one view, observes no LiveData (the 0 passed to the base constructor) and
 * keeps no variables, so a bind pass only clears the dirty flag and writes nothing to the view.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.recommendedproducts.HotTopicProductDetailCarouselView;

public class HotTopicProductDetailCarouselBinding extends HotTopicCarouselBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The -1 start leaves every bit pending until the constructor's invalidateAll sets the single
     * bit 1.
     */
    private long mDirtyFlags = -1;

    public HotTopicProductDetailCarouselBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, sIncludes, sViewsWithIds));
    }

    private HotTopicProductDetailCarouselBinding(DataBindingComponent component, View bindingComponent, Object[] objects) {
        super(component, bindingComponent, 0, (HotTopicProductDetailCarouselView) objects[0]);
        this.carousel.setTag(null);
        setRootTag(bindingComponent);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can ask for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock so hasPendingBindings reports false after one
            // pass.
            this.mDirtyFlags = 0;
        }
    }
}
