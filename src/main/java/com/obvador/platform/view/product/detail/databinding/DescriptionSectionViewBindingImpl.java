/*
 * Binds a DescriptionSectionViewModel to the description section. The model's getAvailable
 * LiveData drives visibilityContainer and its getDescription LiveData drives descriptionText.
 * Changes are recorded as bits in mDirtyFlags: 0x1 for the availability LiveData, 0x2 for the
 * description LiveData, 0x4 when the model is replaced and 0x8 for full invalidation.
 * requestRebind schedules executeBindings, which takes and clears the bits under the lock,
 * re-reads only the affected values and pushes them into the views. The two LiveData objects are
 * observed as local fields 0 and 1.
 */
package com.obvador.platform.view.product.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.product.detail.DataBindingVariables;
import com.obvador.platform.view.product.detail.ProductDetailIds;

public class DescriptionSectionViewBindingImpl extends DescriptionSectionViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id rather than by binding tag, with their slot in the bindings array:
     * descriptionContainer at 2 and titleText at 3. Slots 0 and 1 hold the views that take
     * expressions.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ProductDetailIds.descriptionContainer, 2);
        sViewsWithIds.put(ProductDetailIds.titleText, 3);
    }

    public DescriptionSectionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DescriptionSectionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 2 covers the two observed LiveData objects. Slots are passed out of
        // order: slot 1 is descriptionText and slot 0 is visibilityContainer.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // These two views were located by their binding tags. The tags are no longer needed once
        // the views are mapped, so they are cleared before setRootTag ties this binding to root.
        this.descriptionText.setTag(null);
        this.visibilityContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets both views even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 on its own falls inside both masks 0xd and 0xe in
                // executeBindings, so every value is recomputed and any earlier bits add nothing.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.obvador.platform.view.product.description.viewmodel.DescriptionSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and then sets bit 0x4, which both masks in executeBindings include, so
     * visibility and text are both re-read from the new model. A null model is accepted; the next
     * rebind then passes false and a null text.
     */
    public void setViewModel(com.obvador.platform.view.product.description.viewmodel.DescriptionSectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisible((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeDescriptionText((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        // Only a change reported with the all id (0) counts; any other field id sets no bit and
        // returns false.
        if (fieldId == DataBindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescriptionText(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescriptionText, int fieldId) {
        if (fieldId == DataBindingVariables.all) {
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
            // The flags are swapped out under the lock, so changes that arrive while binding set
            // new bits for the next pass. Example: after only the description LiveData emits,
            // dirtyFlags is 0x2. Since 0x2 & 0xd is 0, availability is skipped, and since 0x2 &
            // 0xe is non-zero, the text is re-read and set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescriptionTextGetValue = null;
        boolean viewModelVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescriptionText = null;
        com.obvador.platform.view.product.description.viewmodel.DescriptionSectionViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelVisibleValue = null;
        java.lang.String viewModelDescriptionTextValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelVisible = viewModel.getAvailable();
                    }
                    // With no model, null is registered in slot 0, which drops any earlier
                    // observation and leaves the value null.
                    updateLiveDataRegistration(0, viewModelVisible);


                    if (viewModelVisible != null) {
                        viewModelVisibleValue = viewModelVisible.getValue();
                    }


                // safeUnbox turns a null Boolean into false, so a missing model or an unset
                // LiveData passes false to setVisible.
                viewModelVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelDescriptionText = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(1, viewModelDescriptionText);


                    if (viewModelDescriptionText != null) {
                        viewModelDescriptionTextValue = viewModelDescriptionText.getValue();
                    }
                    viewModelDescriptionTextGetValue = viewModelDescriptionTextValue;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelDescriptionTextGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.visibilityContainer, viewModelVisibleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
