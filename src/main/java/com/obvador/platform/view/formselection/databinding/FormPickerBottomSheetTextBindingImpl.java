/*
 * Binds a text string and a FormListViewModel to the bottom-sheet text layout, but only the text
 * ever reaches a view. setText sets dirty bit 0x1 and requests a rebind. executeBindings then
 * copies the text into textView when either that bit or the full-refresh bit 0x4 is set.
 * setViewModel only stores the field, with no dirty bit and no rebind, and no LiveData is
 * observed.
 */
package com.obvador.platform.view.formselection.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.platform.view.formselection.BindingVariables;
import com.obvador.platform.view.formselection.ViewIds;
import com.obvador.platform.view.formselection.form.picker.viewmodel.FormListViewModel;

public class FormPickerBottomSheetTextBindingImpl extends FormPickerBottomSheetTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.RECYCLER_VIEW, 2);
    }
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;
    public FormPickerBottomSheetTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: slot 0 holds the root layout, slot 1 the text view, and slot 2 the
        // RecyclerView, found by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FormPickerBottomSheetTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields because nothing is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it is part of the 0x5 mask that executeBindings
                // checks.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // TEXT and VIEW_MODEL are accepted; any other id returns false.
        if (BindingVariables.TEXT == variableId) {
            setText((String) variable);
        }
        else if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((FormListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.TEXT);
        super.requestRebind();
    }

    public void setViewModel(FormListViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        // For example, after setText alone the mask is 0x1. Since 0x1 & 0x5 is nonzero, textView
        // gets the new text, and a null text is passed on as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
}
