/*
 * Binds the product filters screen layout so that tapping applyButton calls apply() on the
 * FiltersScreenViewModel held in the binding. The click listener is a ClickCallback that routes
 * back into handleClick, which reads the current view model at click time. No LiveData is
 * observed, so setting a view model only marks bit 0x1. executeBindings attaches the listener only
 * when bit 0x2 from invalidateAll is present.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.boxlunch.android.R;
import com.obvador.app.client.generated.callback.ClickCallback;
import com.obvador.platform.view.product.filters.viewmodel.FiltersScreenViewModel;

public class ProductFiltersBindingImpl extends ProductFiltersBinding implements ClickCallback.Handler2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    /**
     * One listener is reused across passes. It carries source id 1, which handleClick does not
     * check.
     */
    private final View.OnClickListener mCallback;
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.apply_button_container, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    public ProductFiltersBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProductFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[3]
                , (android.view.View) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.Button) bindings[1]
                );
        // All bits start set; the invalidateAll call below narrows this to 0x2.
        this.mDirtyFlags = -1L;
        this.applyButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.obvador.app.client.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((FiltersScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(FiltersScreenViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 drives no view update in executeBindings, so the listener is not reattached.
            // It still reaches the new view model because handleClick reads the field on each
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        FiltersScreenViewModel viewModel = this.viewModel;

        // A click before any view model is set, or after it is set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.apply();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 from invalidateAll attaches the listener. A pass caused by setViewModel
        // alone (0x1) skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.applyButton.setOnClickListener(mCallback);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
