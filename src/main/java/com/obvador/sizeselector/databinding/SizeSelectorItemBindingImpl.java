/*
 * Binds a SizeItemViewModel to one size list row. It sets the label text, the row's enabled state
 * and a status label from lowStockState, shows a name label while selectedState is true, and sends
 * clicks back to the view model. Setting the view model, or a change in one of its three
 * observables, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits and refreshes only the dependent views: 0x1 label, 0x2 lowStockState, 0x4
 * selectedState, 0x8 view model, 0x10 full refresh.
 */
package com.obvador.sizeselector.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvador.app.platform.presentation.product.size.viewmodel.SizeItemViewModel;
import com.obvador.sizeselector.SizeSelectorSdkVersions;

public class SizeSelectorItemBindingImpl extends SizeSelectorItemBinding implements com.obvador.sizeselector.generated.callback.SizeSelectorClickCallback.ClickHandler {

    /**
     * There are no included layouts and no id-only views, so mapBindings collects just the tagged
     * views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout rootLayout;
    private final TextView nameLabel;
    private final TextView statusLabel;
    /**
     * Created once with source id 1, and attached to the root only on a full refresh.
     */
    private final android.view.View.OnClickListener mCallback1;

    public SizeSelectorItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds four tagged views: index 0 the root, 1 the size label, 2 the name
        // label and 3 the status label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SizeSelectorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observables this binding listens to: label, lowStockState and
        // selectedState.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];

        // The binding tags are needed only while mapping, so each view's tag is reset to null;
        // setRootTag then links the root back to this binding.
        this.rootLayout.setTag(null);
        this.nameLabel = (android.widget.TextView) bindings[2];

        this.nameLabel.setTag(null);
        this.statusLabel = (android.widget.TextView) bindings[3];

        this.statusLabel.setTag(null);
        this.sizeLabel.setTag(null);
        setRootTag(root);
        mCallback1 = new com.obvador.sizeselector.generated.callback.SizeSelectorClickCallback(this, 1);
        // Sets only bit 0x10, replacing the all-ones initial value of mDirtyFlags, so the first
        // executeBindings fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only the id held in SizeSelectorSdkVersions.minSdkVersion is accepted; any other id
            // returns false to tell the caller the variable was not taken.
            if (SizeSelectorSdkVersions.minSdkVersion == variableId) {
                setViewModel((SizeItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(SizeItemViewModel ViewModel) {
        // The field is written before the flag, so the next executeBindings reads the new model;
        // bit 0x8 refreshes all three groups of views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(SizeSelectorSdkVersions.minSdkVersion);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration slots in executeBindings: 0 holds the
        // label, 1 lowStockState and 2 selectedState.
        switch (localFieldId) {
            case 0 :
                return onLabelChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onSelectableChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onEnabledChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onLabelChanged(ObservableField<String> Label, int fieldId) {
        // Only a change reported with fieldId equal to defaultValue (0) is handled; returning true
        // tells the framework a rebind is needed.
        if (fieldId == SizeSelectorSdkVersions.defaultValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectableChanged(ObservableBoolean Selectable, int fieldId) {
        // Marks bit 0x2, the lowStockState group.
        if (fieldId == SizeSelectorSdkVersions.defaultValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(ObservableBoolean Enabled, int fieldId) {
        // Marks bit 0x4, the selectedState group.
        if (fieldId == SizeSelectorSdkVersions.defaultValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change arriving during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSelectableEnabled = false;
        java.lang.String viewModelLabelPGet = null;
        ObservableBoolean viewModelSelectedState = null;
        ObservableBoolean viewModelEnabled = null;
        SizeItemViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelLabel = null;
        boolean viewModelEnabledP = false;
        boolean viewModelEnabledInverse = false;

        // 0x1f covers every bit; each group below runs when its own bit, the view model bit 0x8 or
        // the full-refresh bit 0x10 is set.
        if ((dirtyFlags & 0x1fl) != 0) {


            // 0x19 = label 0x1 | 0x8 | 0x10. A label change alone gives 0x1, so only this block
            // and the setText below run.
            if ((dirtyFlags & 0x19l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabel = viewModel.getLabel();
                    }
                    // Points local field 0 at the current observable, so a replaced view model's
                    // old label stops driving rebinds.
                    updateRegistration(0, viewModelLabel);


                    if (viewModelLabel != null) {
                        // read viewModel.label.get()
                        viewModelLabelPGet = viewModelLabel.get();
                    }
            }
            // 0x1a = lowStockState 0x2 | 0x8 | 0x10.
            if ((dirtyFlags & 0x1al) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lowStockState
                        viewModelEnabled = viewModel.getLowStockState();
                    }
                    updateRegistration(1, viewModelEnabled);


                    // With no view model or observable the value stays false, so the row is
                    // enabled and the status label hidden.
                    if (viewModelEnabled != null) {
                        // read viewModel.lowStockState.get()
                        viewModelEnabledP = viewModelEnabled.get();
                    }


                    // read !viewModel.lowStockState.get()
                    viewModelEnabledInverse = !viewModelEnabledP;
            }
            // 0x1c = selectedState 0x4 | 0x8 | 0x10; with no view model the name label stays
            // hidden.
            if ((dirtyFlags & 0x1cl) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedState
                        viewModelSelectedState = viewModel.getSelectedState();
                    }
                    updateRegistration(2, viewModelSelectedState);


                    if (viewModelSelectedState != null) {
                        // read viewModel.selectedState.get()
                        viewModelSelectableEnabled = viewModelSelectedState.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The row accepts input only while lowStockState is false, and the status label is
            // shown exactly when it is true.
            this.rootLayout.setEnabled(viewModelEnabledInverse);
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.statusLabel, viewModelEnabledP);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener never changes, so it is set only on a full refresh.
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.nameLabel, viewModelSelectableEnabled);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null label, from a missing view model or observable, is passed on as null text.
            TextViewBindingAdapter.setText(this.sizeLabel, viewModelLabelPGet);
        }
    }
    @Override
    public final void onClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SizeItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks arriving before a view model is set do nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.notifyIndexObserver();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): viewModel.label
        flag 1 (0x2l): viewModel.lowStockState
        flag 2 (0x4l): viewModel.selectedState
        flag 3 (0x8l): viewModel
        flag 4 (0x10l): invalidate all
    flag mapping end*/
}
