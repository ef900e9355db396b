/*
 * Binds a FormListViewModel and a format string to a fuller picker layout: a root layout, four
 * text views and a list. It uses the same dirty-bit scheme as the simpler picker but observes five
 * LiveData slots: hasSelection, hasForms, selectedValue, and the low-stock and out-of-stock flags
 * reached through the view model's stock source. Selection switches between titleText and
 * actionText. titleText shows the format string filled with a placeholder resource; actionText
 * shows it filled with the selected value. The two stock flags show subtitleText and detailText.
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
import com.obvador.platform.view.formselection.StringIds;
import com.obvador.platform.view.formselection.ViewIds;
import com.obvador.platform.view.formselection.form.picker.viewmodel.FormListViewModel;
import com.obvador.platform.view.formselection.stock.StockStatusSource;

public class FormPickerFullBindingImpl extends FormPickerGridBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The list is found by its id and placed in slot 5; slots 0 to 4 are the bound views cast
        // in the private constructor.
        VIEWS_WITH_IDS.put(ViewIds.list, 5);
    }

    // 0x1-0x10: observed LiveData, 0x20: title, 0x40: view model, 0x80: full rebind
    private long mDirtyFlags = -1L;

    public FormPickerFullBindingImpl(DataBindingComponent bindingComponent, View root) {
        // This counts six view slots. The 5 passed to super is a separate count: the LiveData
        // observer slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private FormPickerFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The text views are passed in slot order 2, 3, 4 and then 1, so the parameter order does
        // not follow the slot order.
        super(bindingComponent, root, 5,
                (LinearLayout) objects[0],
                (TextView) objects[2],
                (TextView) objects[3],
                (TextView) objects[4],
                (TextView) objects[1],
                (RecyclerView) objects[5]);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask in executeBindings, so the first pass computes and applies
            // every view.
            mDirtyFlags = 0x80L;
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
        // Stores the value in the inherited text field. Bit 0x20 is in masks 0xa0 and 0xe4, so
        // both titleText and actionText get new text.
        this.text = title;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.TEXT);
        super.requestRebind();
    }

    public void setViewModel(FormListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 is in every mask except 0xa0, so a new view model refreshes all observers
            // and visibilities but not titleText's text.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 is hasSelection, 1 is hasForms, 2 is
        // selectedValue, 3 is the low-stock flag and 4 is the out-of-stock flag.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnabled((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelVisible((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelSelected((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelRequired((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(LiveData<Boolean> viewModelEnabled, int fieldId) {
        // Only notifications carrying the ALL field id set bit 0x1; any other id returns false and
        // schedules nothing.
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

    private boolean onChangeViewModelSelected(LiveData<Boolean> viewModelSelected, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRequired(LiveData<Boolean> viewModelRequired, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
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
            mDirtyFlags = 0;
        }
        String formatTitleString = this.text;
        FormListViewModel formViewModel = this.viewModel;
        String textFromResource = null;
        String viewModelTitleGetValue = null;
        boolean viewModelEnabledGetValue = false;
        boolean notViewModelEnabledGetValue = false;
        boolean viewModelVisibleGetValue = false;
        boolean viewModelSelectedGetValue = false;
        boolean viewModelRequiredGetValue = false;
        LiveData<Boolean> viewModelEnabled = null;
        LiveData<Boolean> viewModelVisible = null;
        LiveData<String> viewModelTitle = null;
        LiveData<Boolean> viewModelSelected = null;
        LiveData<Boolean> viewModelRequired = null;
        StockStatusSource formStockSource = null;

        // Mask 0xa0 holds only the text bit and the full-rebind bit, so view-model changes never
        // rebuild titleText's text. The placeholder is read through titleText's resources, and a
        // null format string makes String.format throw.
        if ((dirtyFlags & 0xa0L) != 0) {
            textFromResource = String.format(formatTitleString,
                    this.titleText.getResources().getString(StringIds.placeholder));
        }

        // 0xff covers every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                if (formViewModel != null) {
                    viewModelEnabled = formViewModel.getHasSelection();
                }
                updateLiveDataRegistration(0, viewModelEnabled);

                viewModelEnabledGetValue = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
                // This negates the selection flag; a null or unset hasSelection gives true here,
                // which shows titleText.
                notViewModelEnabledGetValue = ViewDataBinding.safeUnbox(!viewModelEnabledGetValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (formViewModel != null) {
                    viewModelVisible = formViewModel.getHasForms();
                }
                updateLiveDataRegistration(1, viewModelVisible);

                viewModelVisibleGetValue = ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.getValue() : null);
            }

            if ((dirtyFlags & 0xe4L) != 0) {
                if (formViewModel != null) {
                    viewModelTitle = formViewModel.getSelectedValue();
                }
                updateLiveDataRegistration(2, viewModelTitle);

                // Example: text "Chosen: %s" with selected value "B" yields "Chosen: B" for
                // actionText.
                viewModelTitleGetValue = String.format(formatTitleString, viewModelTitle != null ? viewModelTitle.getValue() : null);
            }

            // The stock source comes from a plain getter and is not observed. It is read again
            // whenever either stock bit, the view-model bit or the full-rebind bit is set. A null
            // view model or a null source leaves both stock slots unregistered and both flags
            // false.
            if ((dirtyFlags & 0xd8L) != 0) {
                if (formViewModel != null) {
                    formStockSource = formViewModel.getStockTypeViewModel();
                }
                // Masks 0xc8 and 0xd0 split the outer mask, so a change to one stock LiveData
                // re-reads only that value.
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (formStockSource != null) {
                        viewModelSelected = formStockSource.getLowOnStock();
                    }
                    updateLiveDataRegistration(3, viewModelSelected);

                    viewModelSelectedGetValue = ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.getValue() : null);
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (formStockSource != null) {
                        viewModelRequired = formStockSource.getOutOfStock();
                    }
                    updateLiveDataRegistration(4, viewModelRequired);

                    viewModelRequiredGetValue = ViewDataBinding.safeUnbox(viewModelRequired != null ? viewModelRequired.getValue() : null);
                }
            }
        }

        if ((dirtyFlags & 0xc2L) != 0) {
            // rootLayout's visibility follows hasForms, so a null or false value hides the whole
            // layout.
            ViewBindingsKt.setVisible(this.rootLayout, viewModelVisibleGetValue);
        }

        if ((dirtyFlags & 0xc1L) != 0) {
            // Example: hasSelection true hides titleText and shows actionText; false or null does
            // the reverse.
            ViewBindingsKt.setVisible(this.titleText, notViewModelEnabledGetValue);
            ViewBindingsKt.setVisible(this.actionText, viewModelEnabledGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, textFromResource);
        }

        if ((dirtyFlags & 0xc8L) != 0) {
            // The low-stock flag shows subtitleText, and the out-of-stock flag below shows
            // detailText; each is hidden when its value is null.
            ViewBindingsKt.setVisible(this.subtitleText, viewModelSelectedGetValue);
        }

        if ((dirtyFlags & 0xd0L) != 0) {
            ViewBindingsKt.setVisible(this.detailText, viewModelRequiredGetValue);
        }

        if ((dirtyFlags & 0xe4L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, viewModelTitleGetValue);
        }
    }
}
