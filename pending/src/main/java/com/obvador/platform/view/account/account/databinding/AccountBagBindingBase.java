/*
 * Abstract data-binding holder for a layout with a bag row. It keeps the LinearLayout and the
 * BagBadgeTextView that a subclass passes to the constructor, plus a protected view-model slot for
 * the subclass to fill.
 */
package com.obvador.platform.view.account.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.view.modularBag.BagBadgeTextView;
import com.obvador.platform.view.account.account.viewmodel.AccountDeepLinkViewModel;

public abstract class AccountBagBindingBase extends ViewDataBinding {
    /**
     * Read by subclasses while binding; nothing in this class assigns it.
     */
    protected AccountDeepLinkViewModel viewModel;

    @NonNull
    public final LinearLayout bagLayout;

    @NonNull
    public final BagBadgeTextView bagBadge;

    protected AccountBagBindingBase(Object bindingComponent, View root, int localFieldCount
        , LinearLayout bagLayout
        , BagBadgeTextView bagBadge
        ) {
        super(bindingComponent, root, localFieldCount);
        this.bagLayout = bagLayout;
        this.bagBadge = bagBadge;
    }

}
