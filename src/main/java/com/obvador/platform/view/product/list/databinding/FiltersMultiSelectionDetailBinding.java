/*
 * Connects a FiltersScreenViewModel to the filter multi-selection detail layout, whose only bound
 * behaviour is the apply button's click. The button gets a listener that leads into onItemClicked,
 * which reads the current model at click time and calls apply() on it. Because clicks read
 * mViewModel directly, setViewModel only flags bit 0; executeBindings ignores that bit and acts
 * only on the invalidate-all bit, attaching the listener on the first pass.
 */
package com.obvador.platform.view.product.list.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.product.list.R;

public class FiltersMultiSelectionDetailBinding extends FiltersMultiSelectionDetailBaseBinding implements com.obvador.platform.view.product.list.generated.callback.ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views found by id go into fixed slots 2 to 4 of the bindings array; slots 0 and 1, the root
     * and the apply button, are not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.layoutContainer, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    private final RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback9;

    // bit 0: view model, bit 1: invalidate all
    private long mDirtyFlags = -1L;

    public FiltersMultiSelectionDetailBinding(DataBindingComponent bindingComponent,
            View root) {
        // Five slots, indices 0 to 4, matching the layout of the array described above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FiltersMultiSelectionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 means no observable fields are tracked, which is why onFieldChange
        // reports no change.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root and the apply button are already in the bindings array, so their tags are
        // cleared.
        this.mboundView0.setTag(null);
        this.applyButton.setTag(null);

        setRootTag(root);
        // listeners
        mCallback9 = new com.obvador.platform.view.product.list.generated.callback.ClickCallback(this, 1);
        // Replaces the initial -1 with just bit 1 and schedules a rebind, so the first
        // executeBindings attaches the click listener.
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only VIEW_MODEL is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (com.obvador.platform.view.product.list.BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((com.obvador.platform.view.product.filters.viewmodel.FiltersScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before flagging bit 0 and requesting a rebind; that rebind changes no view,
     * but every later click uses the new model.
     */
    public void setViewModel(com.obvador.platform.view.product.filters.viewmodel.FiltersScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.obvador.platform.view.product.list.BindingVariables.VIEW_MODEL);
        super.requestRebind();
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

    /**
     * Runs when the apply button is clicked; the int id and the clicked view are not used.
     */
    @Override
    public final void onItemClicked(int arg0, android.view.View callbackArg_0) {
        // viewModel
        com.obvador.platform.view.product.filters.viewmodel.FiltersScreenViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // A click before setViewModel, or after setting null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.apply();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites instead of ORing, so a pending bit 0 is dropped; executeBindings never
            // reads bit 0, so nothing it does is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means flags set while views are being
            // updated stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listener is attached; after only
        // setViewModel they are 0x1 and nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {
            this.applyButton.setOnClickListener(mCallback9);
        }
    }
}
