/*
 * Abstract base for the shimmer binding. It holds the ShimmerFrameLayout and the
 * HomeBannersViewModelApi field, and declares setViewModel abstract so code typed against this
 * base can bind a view model without knowing the concrete binding.
 */
package com.obvador.app.platform.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obvador.app.platform.presentation.main.viewmodel.HomeBannersViewModelApi;

public abstract class MainShimmerBindingBase extends ViewDataBinding {

    public final ShimmerFrameLayout shimmerView;

    // region Bindable fields
    protected HomeBannersViewModelApi mViewModel;
    // endregion Bindable fields

    protected MainShimmerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ShimmerFrameLayout shimmerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerView = shimmerView;
    }

    // region Setters and Getters
    public abstract void setViewModel(HomeBannersViewModelApi viewModel);
    // endregion Setters and Getters

}
