/*
 * Shows the title LiveData of an AccountHeaderViewModel in a TextView inside a root FrameLayout.
 * Setting the model, or a title change, only marks bits in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the bits, re-registers the title observer and writes
 * the value into the text view. The bits are 0x1 for the title, 0x2 for the model and 0x4 for a
 * full invalidation.
 */
package com.obvador.platform.view.account.account.databinding;

import com.obvador.platform.view.account.account.BindingVariables;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class AccountTitleBinding extends AccountTitleBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    /**
     * Both views are kept privately here, because AccountTitleBindingBase exposes none.
     */
    @NonNull
    private final FrameLayout frame;
    @NonNull
    private final TextView titleText;

    public AccountTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Callback for slot 0, the title LiveData. A change reported as defaultVariable marks 0x1; any
     * other field id returns false.
     */
    private boolean onChangeTitle(LiveData<String> Title, int fieldId) {
        if (fieldId == com.obvador.platform.view.account.account.BindingVariables.defaultVariable) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.obvador.platform.view.account.account.BindingVariables.viewModelVariable == variableId) {
            setViewModel((com.obvador.platform.view.account.account.viewmodel.AccountHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x2 so the next pass reads the title from the new model; with null, the observer is
     * dropped and the text is set to null.
     */
    public void setViewModel(@Nullable com.obvador.platform.view.account.account.viewmodel.AccountHeaderViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.obvador.platform.view.account.account.BindingVariables.viewModelVariable);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

   @Override
   protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only slot 0 exists, matching the single observer slot passed to the base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((LiveData<String>) observable, fieldId);
        }
        return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            // Snapshot and clear under the lock, so changes during binding set new bits and
            // trigger another pass.
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            com.obvador.platform.view.account.account.viewmodel.AccountHeaderViewModel viewModel = this.viewModel;
            java.lang.String javaLangStringViewModelTitle = null;
            androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
            // 0x7 covers all three bits, so any dirty bit re-reads the title and resets the text.
            // Example: a model swap sets 0x2, 0x2 & 0x7 is 0x2, so both blocks run.
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                // Moves the slot-0 observer to the current title LiveData, or removes it when
                // there is none, so a replaced model's updates no longer reach this view.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    javaLangStringViewModelTitle = viewModelTitle.getValue();
            }
        }
            if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, javaLangStringViewModelTitle);
            }
    }

    /**
     * mapBindings was asked for two views with no id table, so index 0 is the root frame and index
     * 1 is the title text; both tags are cleared before the first full bind is queued.
     */
    private AccountTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
