/*
 * Binds a FormListViewModel and a title format string to the picker layout. Setters and LiveData
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears the flags under the lock, and updates only the views whose masks overlap the snapshot.
 * Three LiveData slots are observed: hasSelection drives label visibility, hasForms drives
 * container visibility, and selectedValue is formatted into the label text. With a null view model
 * every slot is left unregistered and both views are hidden.
 */
package com.obvador.platform.view.formselection.databinding;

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
import com.obvador.platform.view.formselection.BindingVariables;
import com.obvador.platform.view.formselection.ViewIds;
import com.obvador.platform.view.formselection.form.picker.viewmodel.FormListViewModel;

public class FormPickerBindingImpl extends FormPickerBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The list is found by its id and placed in slot 2; the container and label fill slots 0
        // and 1, as the casts in the private constructor show.
        VIEWS_WITH_IDS.put(ViewIds.list, 2);
    }

    // 0x1-0x4: observed LiveData, 0x8: title, 0x10: view model, 0x20: full rebind
    private long mDirtyFlags = -1L;

    public FormPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // This counts three view slots. The 3 passed to super is a separate count: the LiveData
        // observer slots 0 to 2 that onFieldChange handles.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private FormPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 3,
                (LinearLayout) objects[0],
                (TextView) objects[1],
                (RecyclerView) objects[2]);
        // Clears the binding tags of the two bound views once they are mapped.
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 on its own satisfies every mask in executeBindings (0x31, 0x32 and 0x3c), so
            // all three blocks run on the next pass.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than TEXT or VIEW_MODEL returns false, which tells the caller the variable
        // was not handled.
        if (BindingVariables.TEXT == variableId) {
            setTitle((String) variable);
        } else if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((FormListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // Bit 0x8 appears only in mask 0x3c, so a new title reformats the label text without
            // touching either visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.TEXT);
        super.requestRebind();
    }

    public void setViewModel(FormListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 appears in all three masks, so a new view model re-reads and re-registers
            // every LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is hasSelection, 1 is
        // hasForms and 2 is selectedValue.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnabled((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelVisible((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(LiveData<Boolean> viewModelEnabled, int fieldId) {
        // LiveData changes are reported with the ALL field id. Returning true makes the base class
        // schedule a rebind that picks up bit 0x1.
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisible(LiveData<Boolean> viewModelVisible, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(LiveData<String> viewModelTitle, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are copied and zeroed under the lock, a change that arrives
            // mid-pass sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        String viewModelTitleGetValue = null;
        String formatTitleString = this.title;
        boolean darwableViewModelEnabledGetValue = false;
        boolean darwableViewModelVisibleGetValue = false;
        FormListViewModel formViewModel = this.viewModel;
        String viewModelTitleGetR4viewModel = null;
        LiveData<String> viewModelTitle = null;
        LiveData<Boolean> viewModelVisible = null;
        LiveData<Boolean> viewModelEnabled = null;

        // 0x3f covers every bit, so this guard is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (formViewModel != null) {
                    viewModelEnabled = formViewModel.getHasSelection();
                }
                // Registering again on each pass moves the observer to whatever LiveData the
                // current view model returns; passing null drops the earlier registration in slot
                // 0.
                updateLiveDataRegistration(0, viewModelEnabled);

                // safeUnbox turns a null or unset value into false, which hides the label.
                darwableViewModelEnabledGetValue = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (formViewModel != null) {
                    viewModelVisible = formViewModel.getHasForms();
                }
                updateLiveDataRegistration(1, viewModelVisible);

                darwableViewModelVisibleGetValue = ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x3cL) != 0) {

                if (formViewModel != null) {
                    viewModelTitle = formViewModel.getSelectedValue();
                }
                updateLiveDataRegistration(2, viewModelTitle);

                viewModelTitleGetR4viewModel = viewModelTitle != null ? viewModelTitle.getValue() : null;

                // Example: a title of "Form: %s" with selected value "A" gives "Form: A".
                // String.format rejects a null format string, so the title must be set before this
                // block runs.
                viewModelTitleGetValue = String.format(formatTitleString, viewModelTitleGetR4viewModel);
            }
        }

        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingsKt.setVisible(this.container, darwableViewModelVisibleGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The label's visibility follows hasSelection, while its text is set separately below,
            // so the label can hold updated text while it is hidden.
            ViewBindingsKt.setVisible(this.label, darwableViewModelEnabledGetValue);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            TextViewBindingAdapter.setText(this.label, viewModelTitleGetValue);
        }
    }

}
