/*
 * Keeps a product description layout in step with a DescriptionSectionViewModel. The view model's
 * description text goes into titleView, and its getAvailable flag is passed to setVisible for
 * expandContainer. Setting the view model, a LiveData change or invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose bits are set. While bound, the two LiveData objects
 * are observed through observer slots 0 and 1, which onFieldChange routes back to the matching
 * bit.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.databinding.ViewBindingsKt;

public class ProductDescriptionBindingImpl  extends ProductDescriptionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id go to binding indexes 2 to 4. The title TextView and root FrameLayout
        // at indexes 1 and 0 are not listed here; the constructor clears their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.boxlunch.android.R.id.description_click_container, 2);
        sViewsWithIds.put(com.boxlunch.android.R.id.description_title, 3);
        sViewsWithIds.put(com.boxlunch.android.R.id.description_style, 4);
    }
    /**
     * Bit map: 0x1 means the description LiveData changed, 0x2 the visibility LiveData changed,
     * 0x4 the view model was replaced, and 0x8 a full invalidation. The all-ones start value is
     * replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ProductDescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five view slots are mapped: the root, titleView and the three id-listed views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProductDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching the two LiveData slots registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.titleView.setTag(null);
        this.expandContainer.setTag(null);
        setRootTag(root);
        // Forces a first pass over every view even before a view model is set; that pass leaves
        // the text null and passes false to setVisible.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 21 is the id this layout uses for its view model variable. Any other id returns false,
        // so the caller knows the variable does not belong to this binding.
        if (21 == variableId) {
            setDescriptionViewModel((com.obvador.platform.view.product.description.viewmodel.DescriptionSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDescriptionViewModel(com.obvador.platform.view.product.description.viewmodel.DescriptionSectionViewModel DescriptionViewModel) {
        // The field is written before the flag, so a rebind caused by bit 0x4 sees the new view
        // model. Bit 0x4 is in both masks 0xd and 0xe, so both the text and the visibility
        // branches run.
        this.viewModel = DescriptionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
                // Assigns rather than ORs. 0x8 lies inside both masks 0xd and 0xe, so it alone
                // makes every view update on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration: 0 is the description
        // LiveData and 1 the visibility LiveData. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDescriptionVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDescription(androidx.lifecycle.LiveData<java.lang.String> Description, int fieldId) {
        // Only field id 0 counts as a change; returning true tells the base class a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescriptionVisible(androidx.lifecycle.LiveData<java.lang.Boolean> DescriptionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears in one locked step. A change that arrives while views are being
            // set then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean descriptionVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> descriptionViewModelDescription = null;
        java.lang.String descriptionViewModelDescriptionGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDescriptionVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> descriptionViewModelDescriptionVisible = null;
        com.obvador.platform.view.product.description.viewmodel.DescriptionSectionViewModel descriptionViewModel = this.viewModel;

        // 0xd: description text changed, 0xe: visibility changed
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a new description value sets 0x1. 0x1 & 0xd is nonzero while 0x1 & 0xe is
            // 0, so only this branch runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (descriptionViewModel != null) {
                        // read descriptionViewModel.description
                        descriptionViewModelDescription = descriptionViewModel.getDescription();
                    }
                    // Re-registers slot 0 on the current LiveData, or on null when there is no
                    // view model, so the observer follows view model replacements.
                    updateLiveDataRegistration(0, descriptionViewModelDescription);


                    if (descriptionViewModelDescription != null) {
                        // read descriptionViewModel.description.getValue()
                        descriptionViewModelDescriptionGetValue = descriptionViewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (descriptionViewModel != null) {
                        descriptionViewModelDescriptionVisible = descriptionViewModel.getAvailable();
                    }
                    updateLiveDataRegistration(1, descriptionViewModelDescriptionVisible);


                    if (descriptionViewModelDescriptionVisible != null) {
                        descriptionVisibleGetValue = descriptionViewModelDescriptionVisible.getValue();
                    }


                    // A null view model, a null LiveData and a null value all unbox to false.
                    androidxDatabindingViewDataBindingSafeUnboxDescriptionVisibleGetValue = ViewDataBinding.safeUnbox(descriptionVisibleGetValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model or no value, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, descriptionViewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewBindingsKt.setVisible(this.expandContainer, androidxDatabindingViewDataBindingSafeUnboxDescriptionVisibleGetValue);
        }
    }
}
