/*
 * Abstract ViewDataBinding base that keeps a check box, a relative layout and a linear layout from
 * an inflated layout, plus a MyAccountViewModel slot that subclasses fill by implementing
 * setViewModel.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.view.account.MyAccountViewModel;

public abstract class AccountSettingsBinding extends ViewDataBinding {

    public final CheckBox checkBox;

    public final RelativeLayout relativeLayout;

    public final LinearLayout linearLayout;


    // variables
    protected MyAccountViewModel viewModel;

    /**
     * The views arrive already resolved and cast, and each is stored once in a final field;
     * localFieldCount goes to ViewDataBinding, which sizes its table of observer slots from it.
     */
    protected AccountSettingsBinding(Object bindingComponent, View root, int localFieldCount,
        CheckBox checkBox, RelativeLayout relativeLayout, LinearLayout linearLayout) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.relativeLayout = relativeLayout;
        this.linearLayout = linearLayout;
    }

    public abstract void setViewModel(MyAccountViewModel viewModel);
}
