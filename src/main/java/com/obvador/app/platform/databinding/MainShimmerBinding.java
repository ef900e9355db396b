/*
 * Shows a shimmer placeholder while home banners load. The view model's getBannersLoading flag is
 * observed in slot 0, and its value drives ViewBindingsKt.setVisible on the shimmer view.
 * setViewModel, the flag's change callback and invalidateAll each set one dirty bit and request a
 * rebind. executeBindings rereads the flag when any of those bits is set.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obvador.app.platform.BindingVariables;
import com.obvador.app.platform.presentation.main.viewmodel.HomeBannersViewModelApi;

public class MainShimmerBinding extends MainShimmerBindingBase {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final LinearLayout mRootLayout;


    /**
     * Bit 1 means the loading flag changed, 2 a new view model and 4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MainShimmerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MainShimmerBinding(DataBindingComponent bindingComponent, View root,
            Object[] views) {
        // One observable slot, for the loading flag.
        super(bindingComponent, root, 1
                , (ShimmerFrameLayout) views[0]
        );

        shimmerView.setTag(null);

        mRootLayout = (LinearLayout) views[1];
        mRootLayout.setTag(null);


        setRootTag(root);

        invalidateAll();
    }

    /**
     * Only a whole-object change (_all) marks bit 1. Other field ids return false and cause no
     * rebind.
     */
    private boolean onChangeViewModelFlag(ObservableBoolean ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        if (BindingVariables.viewModel == variableId) {
            setViewModel((HomeBannersViewModelApi) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Implements the base's abstract setter, so callers holding the base type can bind a view
     * model.
     */
    @Override
    public void setViewModel(HomeBannersViewModelApi homeViewModel) {
        this.mViewModel = homeViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);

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
            mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelFlag((ObservableBoolean) variable, fieldId);
            }
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing happen under one lock, so a concurrent setter's bit is kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Local variables
        HomeBannersViewModelApi viewModel = mViewModel;
        boolean isLoading = false;
        ObservableBoolean loading = null;

        // 7 covers all three bits, so any change rereads the flag. Example: when the view model is
        // replaced, dirtyFlags is 2, and the new model's flag is registered and read.
        if ((dirtyFlags & 7L) != 0) {

            if (viewModel != null) {
                loading = viewModel.getBannersLoading();
            }
            // With no view model the slot is cleared, isLoading stays false and setVisible
            // receives false.
            updateRegistration(0, loading);

            if (loading != null) {
                isLoading = loading.get();
            }
        }
        if ((dirtyFlags & 7L) != 0) {

            ViewBindingsKt.setVisible(shimmerView, isLoading);
        }
    }

}
