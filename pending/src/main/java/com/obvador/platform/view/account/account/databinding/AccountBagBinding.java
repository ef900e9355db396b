/*
 * Keeps a title label and a count badge in step with two LiveData values from an
 * AccountDeepLinkViewModel. Change callbacks and setViewModel only set bits in mDirtyFlags under
 * the object lock and request a rebind. executeBindings later takes and clears those bits,
 * re-reads and re-registers the LiveData whose masks match, and writes the badge text, the badge
 * visibility and the title. The title goes to the TextView held in countText, at binding index 1.
 */
package com.obvador.platform.view.account.account.databinding;

import com.obvador.platform.view.account.account.BindingVariables;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.app.platform.view.modularBag.BagBadgeTextView;

/**
 * Binds a title and a count LiveData; bits 0x1 title, 0x2 count, 0x4 view model, 0x8 full rebind.
 */
public class AccountBagBinding extends AccountBagBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final TextView countText;

    public AccountBagBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three views: layout at index 0, title text at 1, badge at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for slot 1. Only a change on the default field id marks the
     * count bit; any other id leaves the flags alone and returns false.
     */
    private boolean onChangeCount(LiveData<Integer> Count, int fieldId) {
        if (fieldId == com.obvador.platform.view.account.account.BindingVariables.defaultVariable) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(LiveData<String> Title, int fieldId) {
        if (fieldId == com.obvador.platform.view.account.account.BindingVariables.defaultVariable) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only the view model id is accepted; any other id returns false without touching state. A
     * non-matching object for that id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.obvador.platform.view.account.account.BindingVariables.viewModelVariable == variableId) {
            setViewModel((com.obvador.platform.view.account.account.viewmodel.AccountDeepLinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 is in both masks 0xd and 0xe, so both title and count are reloaded.
     */
    public void setViewModel(@Nullable com.obvador.platform.view.account.account.viewmodel.AccountDeepLinkViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
            // Replaces the flags instead of OR-ing them. Because 0x8 is in both masks 0xd and 0xe,
            // executeBindings still rebinds the title and the count.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

   @Override
   protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration: 0 is the title, 1 is
        // the count. Any unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((LiveData<String>) observable, fieldId);
            case 1 :
                return onChangeCount((LiveData<Integer>) observable, fieldId);
        }
        return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized (this) {
                // Copying and zeroing under the lock means changes that arrive during binding set
                // fresh bits for a later pass instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            com.obvador.platform.view.account.account.viewmodel.AccountDeepLinkViewModel viewModel = this.viewModel;
            java.lang.String viewModelCountToString = null;
            java.lang.String javaLangStringViewModelTitle = null;
            androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
            androidx.lifecycle.LiveData<java.lang.Integer> viewModelCount = null;
            boolean viewModelCountPositive = false;
            java.lang.Integer viewModelCountGet = null;
            // 0xf is the union of all four bits.
            if ((dirtyFlags & 0xfL) != 0) {
                // Mask 0xd covers the title, view model and full-rebind bits. With a null view
                // model, null is registered, which drops the slot 0 observer and binds a null
                // title.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(0, viewModelTitle);
                    if (viewModelTitle != null) {
                        javaLangStringViewModelTitle = viewModelTitle.getValue();
                }
            }
            // Mask 0xe covers the count, view model and full-rebind bits. Example: a count of 3
            // gives the text "3" and a visible badge, while a count of 0 gives "0" with the badge
            // hidden.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelCount = viewModel.getCount();
                }
                updateLiveDataRegistration(1, viewModelCount);
                if (viewModelCount != null) {
                    viewModelCountGet = viewModelCount.getValue();
                }
                // A null count leaves the badge text null instead of throwing.
                if (viewModelCountGet != null) {
                    viewModelCountToString = viewModelCountGet.toString();
                }
                // the badge is only shown for a positive count
                if (ViewDataBinding.safeUnbox(viewModelCountGet) > 0) {
                    viewModelCountPositive = true;
            }
        }
        }
            // Each view is written under the same mask that computed its value, so a locally null
            // value from a skipped branch is never applied.
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bagBadge, viewModelCountToString);
                ViewBindingsKt.setVisible(this.bagBadge, viewModelCountPositive);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, javaLangStringViewModelTitle);
            }
    }

    /**
     * bindings[0] (layout) and bindings[2] (badge) go to the base class; bindings[1] is kept here
     * as countText. The argument 2 is the number of observed slots.
     */
    private AccountBagBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: title and count.
        super(bindingComponent, root, 2
        , (LinearLayout) bindings[0]
        , (BagBadgeTextView) bindings[2]
        );
        this.bagLayout.setTag(null);
        this.bagBadge.setTag(null);
        this.countText = (TextView) bindings[1];
        this.countText.setTag(null);
        setRootTag(root);
        // Narrows the all-bits start value to 0x8 and requests the first bind.
        invalidateAll();
    }
}
