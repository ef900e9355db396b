/*
 * Binds one size option to a FrameLayout holding a size label, a title shown while selected and a
 * subtitle shown while stock is low, and turns a click on the frame into notifyIndexObserver.
 * Three observables from SizeItemViewModel are registered as local fields 0 to 2 and mark bits
 * 0x1, 0x2 and 0x4 in dirtyFlags. setViewModel adds 0x8 and invalidateAll sets 0x10.
 * executeBindings takes the bits, re-reads only the observables whose own bit or 0x18 is set, then
 * updates the affected views.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvador.app.client.generated.callback.ClickCallback;
import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.app.platform.presentation.product.size.viewmodel.SizeItemViewModel;

public class ProductSizeItemBindingImpl extends ProductSizeBinding implements ClickCallback.Handler2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull private final FrameLayout frameLayout;
    /**
     * Taken from bindings[2] and bindings[3]; the base class receives only sizeText.
     */
    @NonNull private final TextView titleText;
    @NonNull private final TextView subtitleText;
    // listeners
    @Nullable private final View.OnClickListener clickCallback;
    // dirty flag
    private long dirtyFlags = -1;

    public ProductSizeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: index 0 the frame, 1 sizeText, 2 titleText, 3 subtitleText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProductSizeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, registration ids 0 to 2.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[1]
        );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.sizeText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new com.obvador.app.client.generated.callback.ClickCallback(this, 1);
        // Sets 0x10 so the first pass fills every view and attaches clickCallback.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 21 is handled, routed to setViewModel; any other id returns false.
        if (21 == variableId) {
            setViewModel((SizeItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SizeItemViewModel viewModel) {
        this.viewModel = viewModel;
        // 0x8 is in every read mask of executeBindings, so a new model re-reads and re-registers
        // all three observables.
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void handleClick(int flag, android.view.View viewSource) {
        // callback impl
        com.obvador.app.platform.presentation.product.size.viewmodel.SizeItemViewModel viewModel = this.viewModel;
        // The click is ignored when no view model is set; flag is not checked because this class
        // creates just one ClickCallback, number 1.
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.notifyIndexObserver();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR'd; 0x10 lies in every mask, so no pending work is lost.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local field 0 is selectedState, 1 is label and 2 is lowStockState, as registered in
        // executeBindings; casts must match those types.
        switch (localFieldId) {
            case 0 :
                return onChangeAvailableObservable((ObservableBoolean) observable, fieldId);
            case 1 :
                return onChangeLabelObservable((ObservableField<java.lang.String>) observable, fieldId);
            case 2 :
                return onChangeEnabledObservable((ObservableBoolean) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeEnabledObservable(ObservableBoolean EnabledObservable, int fieldId) {
        // Local field 2, lowStockState: fieldId 0 is what ObservableBoolean sends on set, and this
        // marks 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAvailableObservable(ObservableBoolean AvailableObservable, int fieldId) {
        // Local field 0, selectedState: bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabelObservable(ObservableField<java.lang.String> LabelObservable, int fieldId) {
        // Local field 1, label: bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock so changes during this pass trigger another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.obvador.app.platform.presentation.product.size.viewmodel.SizeItemViewModel viewModel = this.viewModel;
        // With a null view model or observable these defaults stand: no label, not selected and
        // not low on stock, which yields black text and an enabled frame.
        java.lang.String labelGet = null;
        int sizeTextColor = 0;
        boolean lowStockStateGet = false;
        boolean enabled = false;
        boolean selectedStateGet = false;

        // For example, a change to label alone sets 0x2, so only the 0x1a blocks run and sizeText
        // gets new text while color, visibility and enabled state are untouched.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean selectedState = null;
                if (viewModel != null) {
                    selectedState = viewModel.getSelectedState();
                }
                updateRegistration(0, selectedState);
                if (selectedState != null) {
                    selectedStateGet = selectedState.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<java.lang.String> label = null;
                if (viewModel != null) {
                    label = viewModel.getLabel();
                }
                updateRegistration(1, label);
                if (label != null) {
                    labelGet = label.get();
                }
            }
            // updateRegistration moves the listener to the current lowStockState and unregisters
            // it when null.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean lowStockState = null;
                if (viewModel != null) {
                    lowStockState = viewModel.getLowStockState();
                }
                updateRegistration(2, lowStockState);
                if (lowStockState != null) {
                    lowStockStateGet = lowStockState.get();
                }
                if (lowStockStateGet) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
                // greyed out and not clickable while the flag is set
                sizeTextColor = getColorFromResource(this.sizeText, lowStockStateGet ? com.boxlunch.android.R.color.grey : com.boxlunch.android.R.color.black);
                enabled = !lowStockStateGet;
            }
        }

        // Subtitle visibility follows lowStockState directly, so it shows exactly when the frame
        // is disabled.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.frameLayout.setEnabled(enabled);
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.subtitleText, lowStockStateGet);
            this.sizeText.setTextColor(sizeTextColor);
        }
        // The click listener is attached only on passes carrying 0x10, which only invalidateAll
        // sets.
        if ((dirtyFlags & 0x10L) != 0) {
            this.frameLayout.setOnClickListener(this.clickCallback);
        }
        // titleText is shown only while selectedState is true; setVisible receives false when
        // there is no view model.
        if ((dirtyFlags & 0x19L) != 0) {
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.titleText, selectedStateGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.sizeText, labelGet);
        }
    }
}
