/*
 * Binds the single-WebView layout. It accepts an HtmlContentViewModel but reads nothing from it,
 * so each binding pass only clears the dirty flags. No LiveData is observed, which is why the
 * local field count is zero and onFieldChange always returns false.
 */
package com.obvador.platform.view.product.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.htmlcontent.viewmodel.HtmlContentViewModel;
import com.obvador.platform.view.product.detail.DataBindingVariables;

public class HtmlContentBindingImpl extends HtmlContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public HtmlContentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The layout maps to one slot, the WebView at index 0, and no id table is passed because
        // sViewsWithIds is null.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1,
            sIncludes, sViewsWithIds));
    }

    private HtmlContentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (WebView) bindings[0]
        );
        this.webView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 keeps hasPendingBindings true until executeBindings clears it.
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
        // Only the viewModel id is accepted; other ids return false.
        if (DataBindingVariables.viewModel == variableId) {
            setViewModel((HtmlContentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(HtmlContentViewModel viewModel) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, and no pass
        // reads a value from it.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass consists only of resetting the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
