/*
 * Abstract data-binding holder for a FrameLayout, keeping the frame a subclass passes in and a
 * protected AccountBadgeViewModel slot that the subclass assigns.
 */
package com.obvador.platform.view.account.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.account.account.viewmodel.AccountBadgeViewModel;

public abstract class AccountFrameBindingBase extends ViewDataBinding {
    protected AccountBadgeViewModel viewModel;

    @NonNull
    public final FrameLayout frame;

    protected AccountFrameBindingBase(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frame
        ) {
        // localFieldCount sizes the observer slots in ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
    }

}
