/*
 * Shows a live-selling list screen driven by a LiveSellingListViewModel. Its loading LiveData
 * switches between the recycler view and a shimmer view, and its error-visible LiveData shows or
 * hides an ErrorScreen. setViewModel, onFieldChange and invalidateAll record changes in
 * mDirtyFlags: 0x1 loading, 0x2 error visibility, 0x4 view model and 0x8 full refresh.
 * executeBindings reads each LiveData value only when its own bit or a shared bit is set. The
 * error screen's title is set from a string resource only on a full refresh.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.core.ui.view.screen.ErrorScreen;

public class LiveSellingBinding extends LiveSellingListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The shimmer view is looked up by id and placed at index 3 of the four-element bindings
        // array.
        sViewsWithIds.put(com.boxlunch.android.R.id.shimmer_live_selling_view, 3);
    }

    // One bit per binding expression that still has to be re-evaluated
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    public LiveSellingBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LiveSellingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 loading and 1 error visibility.
        super(bindingComponent, root, 2
                , (com.obvador.core.ui.view.screen.ErrorScreen) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.view.View) bindings[3]
                );
        this.errorScreen.setTag(null);
        this.recyclerView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 21 is accepted. Other ids return false.
        if (21 == variableId) {
            setViewModel((com.obvador.app.client.view.liveselling.viewmodel.LiveSellingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obvador.app.client.view.liveselling.viewmodel.LiveSellingListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model rereads loading and error visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls in every mask and also triggers the title assignment.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeErrorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewLoading, int fieldId) {
        // A value change of the loading LiveData arrives as fieldId 0 and sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes during the pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewLoading = null;
        com.obvador.app.client.view.liveselling.viewmodel.LiveSellingListViewModel viewModel = this.viewModel;
        LiveData<Boolean> viewErrorVisible = null;
        boolean loading = false;
        boolean notLoading = false;
        boolean errorVisible = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8 + 0x4 + 0x1, so an error-visibility change alone leaves the list
            // untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        viewLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(0, viewLoading);

                    // A missing view model or a null value unboxes to false. The list is then
                    // shown and the shimmer hidden.
                    loading = ViewDataBinding.safeUnbox(viewLoading != null ? viewLoading.getValue() : null);
                    notLoading = ViewDataBinding.safeUnbox(!loading);
            }
            // 0xe is 0x8 + 0x4 + 0x2.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        viewErrorVisible = viewModel.getErrorVisible();
                    }
                    updateLiveDataRegistration(1, viewErrorVisible);

                    // A null value unboxes to false, which hides the error screen.
                    errorVisible = ViewDataBinding.safeUnbox(viewErrorVisible != null ? viewErrorVisible.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.errorScreen, errorVisible);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            ErrorScreen screen = this.errorScreen;
            // The title comes from account_error_screen_title. It is set only when 0x8 is present,
            // that is after invalidateAll.
            screen.setTitleText(screen.getResources().getString(com.boxlunch.android.R.string.account_error_screen_title));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The list and the shimmer placeholder are shown alternately while loading
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.recyclerView, notLoading);
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.contentView, loading);
        }
    }
}
