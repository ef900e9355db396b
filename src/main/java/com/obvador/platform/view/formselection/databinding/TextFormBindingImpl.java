/*
 * Binds a FormSectionTextViewModel and a title string to the text form section. One LiveData slot
 * observes the view model's hasForms value, which shows or hides the container. The title is
 * written unchanged into the hint view. Setters and the LiveData callback OR bits into mDirtyFlags
 * and request a rebind. executeBindings copies and clears the flags under the lock and updates
 * only the views whose masks match.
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

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.platform.view.formselection.BindingVariables;
import com.obvador.platform.view.formselection.ViewIds;
import com.obvador.platform.view.formselection.form.text.viewmodel.FormSectionTextViewModel;

public class TextFormBindingImpl extends TextFormBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The label is found by its id and placed in slot 2; the container and hint fill slots 0
        // and 1, as the casts in the private constructor show.
        VIEWS_WITH_IDS.put(ViewIds.label, 2);
    }

    // 0x1: observed LiveData, 0x2: title, 0x4: view model, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public TextFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private TextFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 1 is the single LiveData observer slot used by onFieldChange, separate from the
        // three view slots passed to mapBindings.
        super(bindingComponent, root, 1,
                (TextView) objects[2],
                (LinearLayout) objects[0],
                (TextView) objects[1]);
        this.container.setTag(null);
        this.hint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks, 0xd and 0xa, so the first pass sets both the container's
            // visibility and the hint text.
            mDirtyFlags = 0x8L;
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
            setViewModel((FormSectionTextViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // Bit 0x2 is only in mask 0xa, so a new title updates the hint without reading the
            // view model again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.TEXT);
        super.requestRebind();
    }

    public void setViewModel(FormSectionTextViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is only in mask 0xd, so a new view model re-registers the observer and
            // refreshes the container's visibility but leaves the hint alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false and schedules no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(LiveData<Boolean> viewModelEnabled, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        boolean darwableViewModelEnabledGetValue = false;
        FormSectionTextViewModel formViewModel = this.viewModel;
        String formatTitleString = this.title;
        Boolean viewModelEnabledGetValue = null;
        LiveData<Boolean> viewModelEnabled = null;

        // 0xd combines the LiveData bit, the view-model bit and the full-rebind bit. A null view
        // model registers null, which drops any earlier observer.
        if ((dirtyFlags & 0xdL) != 0) {

            if (formViewModel != null) {
                viewModelEnabled = formViewModel.getHasForms();
            }
            updateLiveDataRegistration(0, viewModelEnabled);

            viewModelEnabledGetValue = viewModelEnabled != null ? viewModelEnabled.getValue() : null;
            // safeUnbox maps null or unset to false, so the container stays hidden until hasForms
            // holds true.
            darwableViewModelEnabledGetValue = ViewDataBinding.safeUnbox(viewModelEnabledGetValue);

        }

        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingsKt.setVisible(this.container, darwableViewModelEnabledGetValue);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // The title is set as given, with no String.format, so percent signs in it appear
            // literally.
            TextViewBindingAdapter.setText(this.hint, formatTitleString);
        }
    }

}
