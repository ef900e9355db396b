/*
 * Binds a MultiSelectionViewModel to a summary row made of a text and an apply button, with a
 * RecyclerView taken from the layout by id but not bound here. Three LiveData fields of the model
 * (title, applyEnabled and selectedItems) are observed in local slots 0 to 2; a change in one of
 * them, or a new model, sets a dirty bit, and executeBindings re-reads only the values the set
 * bits need. The summary text is built from the title and the selected items, the button's enabled
 * state follows applyEnabled, and a click on the button calls reset() on the current model.
 */
package com.obvador.platform.view.product.list.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.product.list.R;

public class ItemFilterMultiSelectionBinding extends ItemFilterMultiSelectionBaseBinding implements com.obvador.platform.view.product.list.generated.callback.ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // itemsRecyclerView is found by id into slot 3; slots 0 to 2 (summary layout at the root,
        // summary text, apply button) are not listed here.
        sViewsWithIds.put(R.id.itemsRecyclerView, 3);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback8;

    // bit 0: title, bit 1: apply enabled, bit 2: selected items, bit 3: view model, bit 4: invalidate all
    private long mDirtyFlags = -1L;

    public ItemFilterMultiSelectionBinding(DataBindingComponent bindingComponent,
            View root) {
        // Four slots, indices 0 to 3, matching the casts in the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFilterMultiSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed LiveData, numbered as in updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        // These views are already in the bindings array, so their tags are cleared.
        this.summaryLayout.setTag(null);
        this.summaryText.setTag(null);
        this.applyButton.setTag(null);

        setRootTag(root);
        // listeners
        mCallback8 = new com.obvador.platform.view.product.list.generated.callback.ClickCallback(this, 1);
        // Sets only bit 0x10, which every mask in executeBindings includes, so the first pass
        // reads all values and attaches the listener.
        invalidateAll();
    }

    /**
     * Flags applyEnabled (0x2) when the change is reported under ALL; returning true asks for a
     * rebind, and other ids are ignored.
     */
    private boolean onEnabledChanged(androidx.lifecycle.LiveData<Boolean> LiveData, int BR) {
        if (BR == com.obvador.platform.view.product.list.BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flags the title (0x1) for a change under ALL.
     */
    private boolean onTitleChanged(androidx.lifecycle.LiveData<String> LiveData, int BR) {
        if (BR == com.obvador.platform.view.product.list.BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flags the selected items (0x4) for a change under ALL.
     */
    private boolean onFiltersChanged(androidx.lifecycle.LiveData<java.util.List<com.obvador.platform.view.product.filters.model.UiFilterMultiSelectionItem>> LiveData, int BR) {
        if (BR == com.obvador.platform.view.product.list.BindingVariables.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only VIEW_MODEL is accepted; other ids return false and change nothing.
        if (com.obvador.platform.view.product.list.BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((com.obvador.platform.view.product.filters.viewmodel.MultiSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flags bit 0x8, which is in both masks of executeBindings, so the new model's LiveData are
     * re-registered and all values re-read.
     */
    public void setViewModel(com.obvador.platform.view.product.filters.viewmodel.MultiSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
     * Apply-button click handler: despite the button's name it calls reset(), and both parameters
     * are unused.
     */
    @Override
    public final void onItemClicked(int arg0, android.view.View callbackArg_0) {
        // viewModel
        com.obvador.platform.view.product.filters.viewmodel.MultiSelectionViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // A click with no model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.reset();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags rather than ORing, which is safe because 0x10 alone passes
            // every check in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slot numbers match the registrations in executeBindings: 0 title, 1 applyEnabled, 2
        // selectedItems; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.lifecycle.LiveData<String>) observable, fieldId);
            case 1 :
                return onEnabledChanged((androidx.lifecycle.LiveData<Boolean>) observable, fieldId);
            case 2 :
                return onFiltersChanged((androidx.lifecycle.LiveData<java.util.List<com.obvador.platform.view.product.filters.model.UiFilterMultiSelectionItem>>) observable, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so changes flagged during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults that remain when the model or a LiveData is null: null title and list, and
        // false for the enabled state.
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.obvador.platform.view.product.filters.model.UiFilterMultiSelectionItem>> viewModelSelectedItems = null;
        java.util.List<com.obvador.platform.view.product.filters.model.UiFilterMultiSelectionItem> viewModelSelectedItemsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.Boolean viewModelEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabled = null;

        com.obvador.platform.view.product.filters.viewmodel.MultiSelectionViewModel viewModel = mViewModel;

        // 0x1f covers all five bits, so any flagged change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d is bits 0, 2, 3 and 4 (title, selected items, model, invalidate-all). Example:
            // a selected-items change sets 0x4, and 0x4 & 0x1d is non-zero, so both title and
            // items are re-read.
            if ((dirtyFlags & 0x1dL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.selectedItems
                        viewModelSelectedItems = viewModel.getSelectedItems();
                    }
                    // Registration comes before reading values, so later changes in the current
                    // LiveData reach onFieldChange; passing null leaves the slot unobserved.
                    updateLiveDataRegistration(0, viewModelTitle);
                    updateLiveDataRegistration(2, viewModelSelectedItems);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
                    if (viewModelSelectedItems != null) {
                        // read viewModel.selectedItems.getValue()
                        viewModelSelectedItemsGetValue = viewModelSelectedItems.getValue();
                    }
            }
            // 0x1a is bits 1, 3 and 4 (applyEnabled, model, invalidate-all); 0x4 & 0x1a is zero,
            // so a selected-items change leaves the button state alone.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.applyEnabled
                        viewModelEnabled = viewModel.getApplyEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelEnabled);


                    // A null LiveData or value stays null here, and safeUnbox below turns that
                    // into false, leaving the button disabled.
                    if (viewModelEnabled != null) {
                        // read viewModel.applyEnabled.getValue()
                        viewModelEnabledGetValue = viewModelEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.applyEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledGetValue);
            }
        }
        // Both values may be null when the model or its LiveData is null; bindSummary receives
        // them as they are.
        if ((dirtyFlags & 0x1dL) != 0) {
            com.obvador.platform.view.product.filters.adapter.viewholder.FilterSummaryKtKt.bindSummary(this.summaryText, viewModelSelectedItemsGetValue, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Uses the same 0x1a mask as the read above, so the value set here is always one
            // computed in this pass.
            this.applyButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue);
        }
        // Only invalidate-all attaches the listener, so it is set once and each click reads
        // whichever model is current.
        if ((dirtyFlags & 0x10L) != 0) {
            this.applyButton.setOnClickListener(mCallback8);
        }
    }
}
