/*
 * Binds a layout whose root LinearLayout wraps the carousel view, with no variables or observed
 * fields. The static id table sends R.id.carouselView to slot 1 of the mapped array, while the
 * root lands in slot 0, which is why mapping asks for two slots. After storing both views, the
 * constructor requests the first rebind, whose only effect is clearing the dirty flag.
 */
package com.obvador.platform.view.product.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.product.detail.R;

public class UserGeneratedContentCarouselBindingImpl extends UserGeneratedContentCarouselBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The carousel is found by its id, while the root needs no entry since it is taken from
        // index 0.
        sViewsWithIds.put(R.id.carouselView, 1);
    }
    // views
    private final android.widget.LinearLayout linearLayout;
    // variables
    private long mDirtyFlags = -1L;

    public UserGeneratedContentCarouselBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private UserGeneratedContentCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obvador.platform.view.content.usergeneratedcontent.view.PoqUserGeneratedContentCarouselView) bindings[1]
            );
        // The root is kept in a private field rather than exposed, and only its tag is cleared;
        // the carousel keeps whatever tag it has.
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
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
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
