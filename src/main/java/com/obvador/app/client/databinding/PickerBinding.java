/*
 * Binds a picker layout to a FormListViewModel and a title format string. The hasSelection,
 * hasForms and selectedValue LiveData are observed in slots 0 to 2. Their changes, setTitle and
 * setViewModel set bits in a 6-bit dirty mask. executeBindings then reads the dirty values,
 * toggles the visibility of rootLayout and titleView, and formats titleView's text.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.boxlunch.android.R;
import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.platform.view.formselection.form.picker.viewmodel.FormListViewModel;

public class PickerBinding extends HotTopicFormPickerImageBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps recycler_view to slot 2. It is found by id, so the constructor does not clear its tag.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recycler_view, 2);
    }

    /**
     * Bit 1 is hasSelection (slot 0), 2 is hasForms (slot 1), 4 is selectedValue (slot 2), 8 is
     * the title, 16 is the view model and 32 is a full rebind. The constructor's invalidateAll
     * replaces the initial -1 with 0x20.
     */
    private long dirtyFlags = -1;

    public PickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }


    /**
     * Slot 0 holds the hasSelection LiveData, so this bit drives titleView's visibility.
     */
    private boolean onChangeLoading(LiveData<Boolean> observable, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds hasForms, which drives rootLayout's visibility.
     */
    private boolean onChangeEmpty(LiveData<Boolean> observable, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds selectedValue, which feeds the formatted title text.
     */
    private boolean onChangeTitle(LiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 19 sets the title and id 21 the view model; any other id returns false.
        if (19 == variableId) {
            setTitle((String) variable);
        } else if (21 == variableId) {
            setViewModel((FormListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }


    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            // Bit 8 is only in mask 0x3C, so a new title just reformats the text.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(19);

        super.requestRebind();
    }

    public void setViewModel(FormListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 is in all three masks, so every LiveData is re-registered from the new view
            // model.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);

        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 appears in every mask, so this forces a complete pass.
            this.dirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeEmpty((LiveData<Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeTitle((LiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }

        String textViewSelected = null;

        boolean viewModelHasSelectionJavaLangObjectBoolean1 = false;

        boolean viewModelHasFormBoolean1 = false;

        String title = this.mTitle;

        FormListViewModel viewModel = this.mViewModel;

        if ((dirtyFlagsLocal & 0x3FL) != 0) {

            if ((dirtyFlagsLocal & 0x31L) != 0) {
                LiveData<Boolean> viewModelHasSelection1 = ((viewModel) != null) ? viewModel.getHasSelection() : null;
                updateLiveDataRegistration(0, viewModelHasSelection1);
                // safeUnbox turns a missing LiveData or a null value into false, which hides
                // titleView.
                viewModelHasSelectionJavaLangObjectBoolean1 = ViewDataBinding.safeUnbox(viewModelHasSelection1 != null ? viewModelHasSelection1.getValue() : null);
            }
            if ((dirtyFlagsLocal & 0x32L) != 0) {
                LiveData<Boolean> viewModelHasForms = ((viewModel) != null) ? viewModel.getHasForms() : null;
                updateLiveDataRegistration(1, viewModelHasForms);
                viewModelHasFormBoolean1 = ViewDataBinding.safeUnbox(viewModelHasForms != null ? viewModelHasForms.getValue() : null);
            }

            if ((dirtyFlagsLocal & 0x3CL) != 0) {
                LiveData<String> selectedValue = ((viewModel) != null) ? viewModel.getSelectedValue() : null;
                updateLiveDataRegistration(2, selectedValue);
                // The title is a format string that takes the selected value.
                textViewSelected = String.format(title, selectedValue != null ? selectedValue.getValue() : null);
            }
        }
        // rootLayout is shown only while hasForms is true.
        if ((dirtyFlagsLocal & 0x32L) != 0) {
            ViewBindingsKt.setVisible(this.rootLayout, viewModelHasFormBoolean1);
        }
        if ((dirtyFlagsLocal & 0x31L) != 0) {
            ViewBindingsKt.setVisible(this.titleView, viewModelHasSelectionJavaLangObjectBoolean1);
        }
        if ((dirtyFlagsLocal & 0x3CL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, textViewSelected);
        }
    }

    private PickerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 is the number of LiveData slots. bindings[0] and bindings[1] come from tags, and
        // bindings[2] comes from the recycler_view id.
        super(bindingComponent, view, 3, (LinearLayout) bindings[0], (TextView) bindings[1], (RecyclerView) bindings[2]);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
