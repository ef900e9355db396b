/*
 * Abstract data-binding holder exposing two Buttons and a content FrameLayout supplied by a
 * subclass, plus a protected AccountSectionViewModel slot that the subclass assigns.
 */
package com.obvador.platform.view.account.account.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.account.account.viewmodel.AccountSectionViewModel;

public abstract class AccountButtonsBindingBase extends ViewDataBinding {
    protected AccountSectionViewModel viewModel;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final Button secondaryButton;

    /**
     * localFieldCount sizes the observer slots in ViewDataBinding; the three views are marked
     * non-null and are kept as given.
     */
    protected AccountButtonsBindingBase(Object bindingComponent, View root, int localFieldCount
        , Button primaryButton
        , FrameLayout contentFrame
        , Button secondaryButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.contentFrame = contentFrame;
        this.secondaryButton = secondaryButton;
    }

}
