/*
 * Keeps a picker's views in step with a FormListViewModel by observing its getHasSelection,
 * getHasForms and getSelectedValue LiveData in three slots. A change in any of them, or a new hint
 * or view model, sets a bit in dirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits and recomputes only the outputs whose mask matches. It shows the container
 * when forms exist, gives the title and value texts opposite visibility from the selection, and
 * formats the hint with either a string resource or the selected value. Flag updates happen under
 * the object's own lock.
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

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.platform.view.formselection.form.picker.viewmodel.FormListViewModel;

public class HotTopicInseamPickerGridBindingImpl extends HotTopicInseamPickerGridBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * One bit per pending input: 0x1 selection LiveData, 0x2 forms LiveData, 0x4 selected value
     * LiveData, 0x8 hint, 0x10 view model, 0x20 full refresh; the initial -1 marks everything
     * dirty.
     */
    private long dirtyFlags = -1L;

    static {
        // Maps the two views without binding expressions to slots 3 and 4 of the mapped view
        // array; slots 0 to 2 hold the views whose tags the private constructor clears.
        viewIdMap.put(com.boxlunch.android.R.id.form_picker_grid_size_guide, 3);
        viewIdMap.put(com.boxlunch.android.R.id.recycler_view, 4);
    }

    /**
     * Finds five views under root and hands them to the private constructor, which casts them by
     * slot.
     */
    public HotTopicInseamPickerGridBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    /**
     * Slot 0 holds the getHasSelection LiveData, so a change sets bit 0x1, which reruns the title
     * and value visibility block. Only fieldId 0 is handled; returning true lets ViewDataBinding
     * schedule a rebind.
     */
    private boolean onChangeViewModelLoading(LiveData<Boolean> viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds the getHasForms LiveData; bit 0x2 reruns the container visibility block.
     */
    private boolean onChangeViewModelVisible(LiveData<Boolean> viewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds the getSelectedValue LiveData; bit 0x4 reruns only the value text formatting.
     */
    private boolean onChangeViewModelTitle(LiveData<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    /**
     * Routes variable ids 19 and 21 to setHint and setViewModel. A value of the wrong type fails
     * the cast with ClassCastException, and any other id returns false so the caller knows this
     * layout lacks that variable.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (19 == variableId) {
            setHint((String) value);
        } else if (21 == variableId) {
            setViewModel((FormListViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the hint in the title field and sets bit 0x8. Both the title and the value texts
     * depend on it, because it is their format pattern.
     */
    public void setHint(String hint) {
        this.title = hint;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Bit 0x10 is in every mask that reads the view model, so the next pass re-reads all three
     * LiveData and re-registers them against the new instance.
     */
    public void setViewModel(FormListViewModel viewModel) {
        this.pickerViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * True while any bit is set, including right after construction, because the constructor calls
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Replaces all pending bits with 0x20 alone; every mask in executeBindings includes 0x20, so
     * the next pass recomputes every output.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20;
        }
        requestRebind();
    }

    /**
     * Dispatches a change from LiveData slot 0, 1 or 2 to its handler. The casts rely on
     * executeBindings registering exactly those types in those slots, and unknown slots are
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelVisible((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving mid-pass sets fresh
        // bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String hint = this.title;
        String viewModelTitleGetValueJavaLangStringFormatHintJavaLangObject = null;
        boolean viewModelVisibleGetValueGet = false;
        boolean viewModelVisibleGetValue = false;
        Boolean viewModelVisibleValue = null;
        LiveData<Boolean> viewModelVisibleGetValue1 = null;
        boolean viewModelLoadingGetValue = false;
        Boolean viewModelLoadingValue = null;
        LiveData<Boolean> viewModelLoading = null;
        LiveData<String> viewModelTitleGetValue = null;
        FormListViewModel viewModel = this.pickerViewModel;
        String viewModelTitleGetValueGet = null;
        String viewModelTitleGetValueJavaLangStringFormatHintJavaLangObjectJavaLangObject = null;
        // Each mask names the inputs an output depends on: 0x28 is hint or full refresh; 0x31 is
        // selection, view model or full refresh; 0x32 is forms, view model or full refresh; 0x3c
        // is selected value, hint, view model or full refresh.
        if ((dirtyFlags & 0x3cL) != 0) {
            // The title text depends only on the hint and a string resource, so view model changes
            // never recompute it. The hint is the format pattern here and below, so it must be
            // non-null whenever these blocks run.
            if ((dirtyFlags & 0x28L) != 0) {
                // read String.format(hint, resources.getString(R.string.message_select_one))
                viewModelTitleGetValueJavaLangStringFormatHintJavaLangObjectJavaLangObject = String.format(hint, this.titleText.getResources().getString(com.boxlunch.android.R.string.message_select_one));
            }
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                // With no view model the LiveData stays null, its value reads as null, and
                // safeUnbox turns that into false.
                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisibleGetValue1 = viewModel.getHasSelection();
                }
                // Registering in slot 0 routes this LiveData's changes to
                // onChangeViewModelLoading.
                updateLiveDataRegistration(0, viewModelVisibleGetValue1);


                if (viewModelVisibleGetValue1 != null) {
                    // read viewModel.visible.getValue()
                    viewModelVisibleValue = viewModelVisibleGetValue1.getValue();
                }


                // safeUnbox maps a null Boolean to false, so with no selection value the value
                // text is hidden and the title text shown; a value of true reverses both.
                viewModelVisibleGetValue = ViewDataBinding.safeUnbox(viewModelVisibleValue);
                // read !(viewModel.visible.getValue())
                viewModelVisibleGetValueGet = ViewDataBinding.safeUnbox(!viewModelVisibleGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getHasForms();
                }
                // Slot 1 routes changes to onChangeViewModelVisible.
                updateLiveDataRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingValue = viewModelLoading.getValue();
                }


                // A null forms value becomes false before it reaches the container's visibility.
                viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingValue);
            }
            if ((dirtyFlags & 0x3cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitleGetValue = viewModel.getSelectedValue();
                }
                // Slot 2 routes changes to onChangeViewModelTitle.
                updateLiveDataRegistration(2, viewModelTitleGetValue);


                // The value text is the hint formatted with the selected value: for hint "Size %s"
                // and value "32" it reads "Size 32", and a null value formats as "null".
                if (viewModelTitleGetValue != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValueGet = viewModelTitleGetValue.getValue();
                }


                // read String.format(hint, viewModel.title.getValue())
                viewModelTitleGetValueJavaLangStringFormatHintJavaLangObject = String.format(hint, viewModelTitleGetValueGet);
            }
        }
        // Views are written only for masks that changed, so an update to the selected value alone
        // leaves visibility and the title text untouched.
        if ((dirtyFlags & 0x32L) != 0) {

            ViewBindingsKt.setVisible(this.pickerContainer, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The title and value texts get opposite flags from the same selection value.
            ViewBindingsKt.setVisible(this.titleText, viewModelVisibleGetValueGet);
            ViewBindingsKt.setVisible(this.valueText, viewModelVisibleGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValueJavaLangStringFormatHintJavaLangObjectJavaLangObject);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            TextViewBindingAdapter.setText(this.valueText, viewModelTitleGetValueJavaLangStringFormatHintJavaLangObject);
        }
    }

    /**
     * Casts the mapped views by slot: 0 is the container, 1 the value text, 2 the title text, 3
     * the label text and 4 the options list. The 3 passed to super declares three LiveData slots.
     */
    private HotTopicInseamPickerGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (RecyclerView) bindings[4]
        );
        // Clears the tags on the three bound views.
        this.pickerContainer.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first binding pass.
        invalidateAll();
    }
}
